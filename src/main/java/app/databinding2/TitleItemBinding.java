/*
 * Binds a title item layout with no variables. mapBindings fills five slots from the root; the
 * root ConstraintLayout of slot 0 is kept here, and the LinearLayout and three TextViews of slots
 * 1 to 4 go to BaseSummaryBinding. Only mDirtyFlags changes: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings tests it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.lannera.healthy.R;

public class TitleItemBinding extends BaseSummaryBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All four child slots are looked up by id, and each slot number must stay below the count of
     * 5 given to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    static {
        sViewsWithIds.put(2131296530, 1);
        sViewsWithIds.put(2131296990, 2);
        sViewsWithIds.put(2131296982, 3);
        sViewsWithIds.put(R.id.text, 4);
    }

    public TitleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // With no variables there is nothing to push to views, so a pass only clears the
                // flag.
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public TitleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three text views are passed as slots 4, 3 and 2, so the base receives them in that
        // order rather than in slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables in this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
