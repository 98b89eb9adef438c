/*
 * Binds a row with an icon at each end and several text views, with one variable: a click listener
 * applied to both icons. setClickListener stores the listener, marks bit 1 dirty and requests a
 * rebind, while invalidateAll replaces the flags with bit 2. executeBindings takes and clears the
 * flags under the lock and reapplies the listener whenever either bit was set. The constructor
 * maps the root into an eight-slot array and casts the slots into the base-class fields. It ends
 * with invalidateAll, so the first pass always installs the listener, even while it is still null.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class IconTextBinding extends IconTextBindingBase {


    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Slots 0 to 2 are left out; those three views are the ones whose tags the constructor
        // clears.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131296986, 3);
        viewsWithIds.put(2131296556, 4);
        viewsWithIds.put(2131296557, 5);
        viewsWithIds.put(2131296553, 6);
        viewsWithIds.put(2131296554, 7);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public IconTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                includes, viewsWithIds));
    }

    public IconTextBinding(DataBindingComponent bindingComponent, View root, Object[] results) {
        super(bindingComponent, root, 0, (ImageView) results[2],
                (TextView) results[6], (TextView) results[7],
                (TextView) results[4], (TextView) results[5],
                (ImageView) results[1], (TextView) results[3]);
        this.leftIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) results[0];
        this.rootLayout.setTag(null);
        this.rightIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Uses the same property id that setVariable accepts.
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
        synchronized (this) {
            localFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Read outside the lock, so a listener set after the flags were taken is applied now. Its
        // own dirty bit also triggers another pass.
        View.OnClickListener listener = this.clickListener;

        // Mask 3 covers both bits. Flags of 2 after construction or 1 after a listener change both
        // pass, and 0 means there is nothing to do.
        if ((localFlags & 3) != 0) {
            this.leftIcon.setOnClickListener(listener);
            this.rightIcon.setOnClickListener(listener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, and a value of the wrong type throws ClassCastException on
        // the cast.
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
