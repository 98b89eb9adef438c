/*
 * Concrete binding for the task-detail dialog layout, which has no variables. It maps eleven
 * views, keeps the root as rootLayout and passes the other ten to the superclass. Its dirty flags
 * only mark a pending rebind, which executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TaskDetailBindingImpl extends AbstractTaskDetailBinding {

    // Inclusion
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten ids fill slots 1 to 10; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296659, 1);
        sViewsWithIds.put(2131296371, 2);
        sViewsWithIds.put(2131296420, 3);
        sViewsWithIds.put(2131296775, 4);
        sViewsWithIds.put(2131296428, 5);
        sViewsWithIds.put(2131296624, 6);
        sViewsWithIds.put(2131296395, 7);
        sViewsWithIds.put(2131296626, 8);
        sViewsWithIds.put(2131296504, 9);
        sViewsWithIds.put(2131296340, 10);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public TaskDetailBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    public TaskDetailBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order. Slot 10 becomes
        // container, 5 becomes title, 6 becomes messageView and 8 becomes positive; these are the
        // only four kept. A slot number changed in the id map must be changed in this call too.
        super(component, root, 0, (FrameLayout) bindings[10], (View) bindings[2], (ConstraintLayout) bindings[7], (ImageView) bindings[3], (TextView) bindings[5], (Button) bindings[9], (TextView) bindings[6], (Button) bindings[8], (ProgressBar) bindings[1], (ImageView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is reset here; every other view in this layout comes from the id
        // map.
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
