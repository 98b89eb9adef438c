/*
 * Binds a list screen whose root is a SmartRefreshLayout wrapping a constraint layout, a view, a
 * text and a RecyclerView, with no variables or observed fields. The constructor maps five slots,
 * passes the list-related slots and the root to the AbstractListBinding constructor, keeps slot 1
 * as rootLayout and calls invalidateAll. A single dirty bit is set by invalidateAll and cleared by
 * executeBindings, which updates no view. So hasPendingBindings only reports whether a pass has
 * run since the last invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;

public class RefreshListBinding extends AbstractListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Slots 0 and 1 are not listed here; the constructor clears their tags after mapping.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131296609, 2);
        viewsWithIds.put(2131296612, 3);
        viewsWithIds.put(2131296675, 4);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public RefreshListBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5,
                includes, viewsWithIds));
    }

    public RefreshListBinding(DataBindingComponent component, View root, Object[] results) {
        super(component, root, 0, (View) results[2],
                (TextView) results[3], (RecyclerView) results[4],
                (SmartRefreshLayout) results[0]);
        this.rootLayout = (ConstraintLayout) results[1];
        this.rootLayout.setTag(null);
        // refreshLayout is slot 0, the root view, handed to the superclass constructor above.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Called after rootLayout is assigned; it leaves dirtyFlags at 1.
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
