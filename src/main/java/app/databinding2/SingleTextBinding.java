/*
 * Concrete binding for a layout whose root is itself a single TextView. The one mapped slot
 * becomes the base textView field, and the flag cycle only records that the first, empty pass is
 * pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding extends SingleTextBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No views are keyed, because the only view, slot 0, is the root.
     */
    public static final SparseIntArray viewsWithIds = null;

    public long dirtyFlags = -1;

    public SingleTextBinding(DataBindingComponent bindingComponent, View view) {
        // One slot, index 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includedLayouts, viewsWithIds));
    }

    public SingleTextBinding(DataBindingComponent bindingComponent, View view, Object[] objArray) {
        super(
                bindingComponent,
                view,
                0,
                (TextView) objArray[0]);

        // The text view is the root, so this clears the root's tag before setRootTag.
        textView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
    public void executeBindings() {
        // There are no values to bind, so the pass only clears the flag set by invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
