/*
 * Binds a ConstraintLayout root with a Guideline, a ProgressBar and a TextView to
 * ProgressGuideBinding with no variables. mapBindings fills four slots, 1 to 3 from the id table
 * and the root in slot 0 from its binding tag, which the constructor clears. invalidateAll sets
 * the dirty flag and executeBindings clears it without changing any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressGuideItemBinding extends ProgressGuideBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three resource ids mapped to slots 1 to 3 of the mapBindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296510, 1);
        sViewsWithIds.put(2131296659, 2);
        sViewsWithIds.put(2131296376, 3);
    }

    /**
     * Replaced by 1 when the constructor calls invalidateAll; nonzero means a pass is pending.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ProgressGuideItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the marker, since no view value depends on data.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; 1 is the only value set.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ProgressGuideItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the TextView, slot 1 to the Guideline and slot 2 to the ProgressBar; a
        // wrong view type in a slot throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[3], (Guideline) bindings[1], (ProgressBar) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
