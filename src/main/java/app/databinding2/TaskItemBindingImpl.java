/*
 * Concrete binding for the task item layout, which has no variables. Four R.id entries fill slots
 * 1 to 4 and the root fills slot 0. The constructor hands the four views to
 * AbstractTaskItemBinding. executeBindings only clears the pending flag that invalidateAll sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.R;

public class TaskItemBindingImpl extends AbstractTaskItemBinding {

    // Inclusion
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the constructor: slot 1 becomes iconView and
        // slot 4 becomes rightView.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.right, 4);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so that a rebind counts as pending before the first execution.
     */
    public long mDirtyFlags = -1L;

    public TaskItemBindingImpl(DataBindingComponent component, View root) {
        // Five slots: the root plus the four ids mapped above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    public TaskItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // contentView comes from index 3, the id named content, and labelView from index 2, the id
        // named title; the swap follows these mappings.
        super(component, root, 0, (TextView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
