/*
 * Binds a layout with a TitleView and a FrameLayout that has no variables and no expressions.
 * mapBindings fills three slots: 1 and 2 from the id table and slot 0, the root, from its binding
 * tag, which the constructor clears. The dirty flag only records that a pass is pending:
 * invalidateAll sets it and executeBindings clears it without changing any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.view.TitleView;

public class FrameTitleItemBinding extends FrameTitleBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The -1 set here is replaced by 1 when the constructor calls invalidateAll; any nonzero value
     * means a pass is pending.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(2131296814, 1);
        sViewsWithIds.put(2131296560, 2);
    }

    public FrameTitleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing depends on data, so the pass only clears the marker that hasPendingBindings
            // reads.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules a pass even though it changes no view; it still clears the flag.
        requestRebind();
    }

    public FrameTitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (TitleView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings is true until the first pass runs.
        invalidateAll();
    }

    /**
     * Callers always get false here and nothing is stored.
     */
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
