/*
 * Concrete binding for a single-image layout in which the root view is itself the ImageView. The
 * layout has no variables and no observed fields. The dirty flags therefore only record whether a
 * rebind is pending, and executeBindings just clears them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageBindingImpl extends AbstractImageBinding {

    // Inclusion
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 so that hasPendingBindings reports true before the first execution.
     */
    public long mDirtyFlags = -1L;

    public ImageBindingImpl(DataBindingComponent component, View root) {
        // One slot and no id map, so mapBindings fills only slot 0, the root, which the
        // constructor casts to ImageView.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    public ImageBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[0]);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a rebind as pending; requestRebind then schedules
            // executeBindings, which resets the flags to zero.
            mDirtyFlags = 1L;
        }
        requestRebind();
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
