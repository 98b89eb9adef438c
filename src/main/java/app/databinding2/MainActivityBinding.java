/*
 * Binds the main screen layout, which has no variables. mapBindings fills four slots: the
 * CoordinatorLayout root in slot 0 is kept here, and the check view, tab layout and view pager in
 * slots 1 to 3 go to MainTabsBinding. The dirty flag only records whether invalidateAll has run
 * since the last executeBindings, which clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

public class MainActivityBinding extends MainTabsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each of slots 1 to 3 is found by id, and its slot number decides which cast in the
     * constructor that view meets.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    static {
        sViewsWithIds.put(2131296334, 1);
        sViewsWithIds.put(2131296779, 2);
        sViewsWithIds.put(2131297002, 3);
    }

    public MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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

    public MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget in its slot; a different widget type there fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.lannera.healthy.view.ActivityCheckView) bindings[1]
            , (com.lannera.healthy.view.CustomTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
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
