/*
 * Binds a refresh-wrapped recycler list with an empty-state layout and text, with no variables or
 * observed fields. The constructor maps the root into six slots and passes slots 1 to 5 to
 * RefreshRecyclerBindingBase. It keeps slot 0 as rootLayout2, the outer layout, separate from the
 * base's rootLayout in slot 1. Only one dirty bit exists: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without updating any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;

public class RefreshRecyclerBinding extends RefreshRecyclerBindingBase {


    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 0 is absent, since it is the root whose tag is cleared in the constructor. Slot 1
        // is listed and reaches the base as rootLayout.
        viewsWithIds.put(2131296432, 1);
        viewsWithIds.put(2131296676, 2);
        viewsWithIds.put(2131296675, 3);
        viewsWithIds.put(2131296672, 4);
        viewsWithIds.put(2131296470, 5);
    }

    public final ConstraintLayout rootLayout2;
    public long dirtyFlags = -1L;

    public RefreshRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                includes, viewsWithIds));
    }

    public RefreshRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] results) {
        super(bindingComponent, root, 0, (ConstraintLayout) results[1],
                (LinearLayout) results[5], (TextView) results[4],
                (RecyclerView) results[3], (SmartRefreshLayout) results[2]);
        this.rootLayout2 = (ConstraintLayout) results[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
