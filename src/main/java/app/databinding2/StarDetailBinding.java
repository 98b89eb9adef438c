/*
 * Binds a detail screen with a title bar, a star rating, images, an input field, several texts and
 * a buy button. It attaches one click listener to the inner container and to the buy button. The
 * constructor maps the root into fifteen slots, casts slots 1 to 14 into the base fields, keeps
 * slot 0 as rootLayout3, clears the tags of slots 0 to 2 and calls invalidateAll. Listener changes
 * set bit 1, and full invalidation sets bit 2. executeBindings consumes both under the lock before
 * reapplying the listener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.view.StarView;
import com.lannera.healthy.view.TitleView;
import com.lannera.healthy.R;

import androidx.databinding.DataBindingComponent;

public class StarDetailBinding extends StarDetailBindingBase {


    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Mixes literal ids with R.id.title and R.id.icon. Slots 3 to 14 are listed, while slots
        // 0, 1 and 2 are left to the tag clearing in the constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131296814, 3);
        viewsWithIds.put(R.id.title, 4);
        viewsWithIds.put(2131296759, 5);
        viewsWithIds.put(2131296448, 6);
        viewsWithIds.put(2131296594, 7);
        viewsWithIds.put(R.id.icon, 8);
        viewsWithIds.put(2131296366, 9);
        viewsWithIds.put(2131296449, 10);
        viewsWithIds.put(2131296595, 11);
        viewsWithIds.put(2131296468, 12);
        viewsWithIds.put(2131296569, 13);
        viewsWithIds.put(2131296587, 14);
    }

    public final ConstraintLayout rootLayout3;
    public long dirtyFlags = -1L;

    public StarDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15,
                includes, viewsWithIds));
    }

    public StarDetailBinding(DataBindingComponent bindingComponent, View root, Object[] results) {
        super(bindingComponent, root, 0, (ImageView) results[9],
                (View) results[6], (View) results[10],
                (AppCompatEditText) results[12], (ImageView) results[8],
                (ConstraintLayout) results[1], (TextView) results[13],
                (TextView) results[14], (TextView) results[7],
                (TextView) results[11], (Button) results[2],
                (StarView) results[5], (TextView) results[4],
                (TitleView) results[3]);
        // rootLayout is the base field for slot 1, the inner container, not the root; rootLayout3
        // holds slot 0.
        this.rootLayout.setTag(null);
        this.rootLayout3 = (ConstraintLayout) results[0];
        this.rootLayout3.setTag(null);
        this.buyButton.setTag(null);
        setRootTag(root);
        // Placed after all field assignments because executeBindings uses rootLayout and
        // buyButton.
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long localFlags;
        View.OnClickListener listener;
        synchronized (this) {
            localFlags = dirtyFlags;
            // Zeroing inside the same lock as the read means a concurrent setClickListener marks
            // bit 1 again for a later pass rather than being erased.
            dirtyFlags = 0;
        }
        listener = clickListener;

        // Example: a listener set after the first pass leaves localFlags at 1, and 1 & 3 is
        // nonzero, so both views receive it. A pass with flags 0 changes nothing.
        if ((localFlags & 3) != 0) {
            this.rootLayout.setOnClickListener(listener);
            this.buyButton.setOnClickListener(listener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the only one handled. Other ids return false, and a non-listener value
        // fails the cast.
        if (variableId == 1) {
            setClickListener((View.OnClickListener) variable);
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
