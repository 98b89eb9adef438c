/*
 * Concrete binding for a detail layout with twelve clickable items, a star view and a guideline.
 * The constructor maps fourteen views, passes thirteen of them to the StarRatingBinding base in
 * that class's parameter order and keeps the root itself. Its one variable is a click listener:
 * setClickListener raises bit 0x1 of dirtyFlags and invalidateAll sets bit 0x2. Each
 * executeBindings pass that finds either bit sets the same listener on all twelve items.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.view.StarView;
import com.lannera.healthy.view.TitleContentView;

public class ProductDetailBinding extends StarRatingBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Only slot 13, the guideline, is keyed here. Slots 0 to 12 are the views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131296510, 13);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x2.
     */
    public long dirtyFlags = -1;

    public ProductDetailBinding(DataBindingComponent bindingComponent, View view) {
        // Fourteen slots, for indices 0 to 13.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, includedLayouts, viewsWithIds));
    }

    public ProductDetailBinding(DataBindingComponent bindingComponent, View view, Object[] objArray) {
        // The index order follows the base constructor's parameters, not the slot numbers, so
        // reordering either side swaps which view lands in which field.
        super(
                bindingComponent,
                view,
                0,
                (TitleContentView) objArray[9],
                (TextView) objArray[5],
                (TitleContentView) objArray[7],
                (TextView) objArray[6],
                (TitleContentView) objArray[10],
                (Guideline) objArray[13],
                (ImageView) objArray[1],
                (TextView) objArray[12],
                (TextView) objArray[2],
                (TitleContentView) objArray[8],
                (StarView) objArray[4],
                (TextView) objArray[3],
                (TitleContentView) objArray[11]);

        // Clears the tag on each mapped view after lookup, the root included; the guideline is the
        // only mapped view left untouched.
        nameItem.setTag(null);
        nameValue.setTag(null);
        ageItem.setTag(null);
        ageValue.setTag(null);
        heightItem.setTag(null);
        avatarImage.setTag(null);
        bio.setTag(null);
        rootLayout = (ConstraintLayout) objArray[0];
        rootLayout.setTag(null);
        tagText.setTag(null);
        weightItem.setTag(null);
        starRating.setTag(null);
        rateText.setTag(null);
        goalItem.setTag(null);

        setRootTag(view);
        // Runs last so the first pass sees every field assigned. With no listener yet, that pass
        // sets null on all twelve views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2, which the 0x3 mask in executeBindings still accepts.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Worked case: the flags are 0x2 after construction, and this call makes them 0x3. The
        // next pass then sets the listener on every item and clears the flags to 0.
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Id 1 matches the id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a listener set during this pass flags the next
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // The same listener object goes to every view, so it can tell the clicks apart only by the
        // View passed to onClick.
        if ((dirtyFlags & 0x3L) != 0) {

            this.nameItem.setOnClickListener(clickListener);
            this.nameValue.setOnClickListener(clickListener);
            this.ageItem.setOnClickListener(clickListener);
            this.ageValue.setOnClickListener(clickListener);
            this.heightItem.setOnClickListener(clickListener);
            this.avatarImage.setOnClickListener(clickListener);
            this.bio.setOnClickListener(clickListener);
            this.tagText.setOnClickListener(clickListener);
            this.weightItem.setOnClickListener(clickListener);
            this.starRating.setOnClickListener(clickListener);
            this.rateText.setOnClickListener(clickListener);
            this.goalItem.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false, and a non-null value that is not a listener fails the cast.
        if (variableId == 1) {
            setClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
