/*
 * Concrete binding for a tab bar above a pager. It maps the ConstraintLayout root, the TabLayout
 * and the ViewPager, passes the latter two to the base class and keeps the root. There is no
 * variable, so the only flag bit, 0x1, is set by invalidateAll and cleared by the next
 * executeBindings. The tabs and pager are left for callers to set up.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class TabPagerLayoutBinding extends TabPagerLayoutBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot 1 is the TabLayout and slot 2 the ViewPager; slot 0, the root, is not keyed.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131296779, 1);
        viewsWithIds.put(2131297002, 2);
    }
    
    public final ConstraintLayout rootLayout;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1;

    public TabPagerLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots, for indices 0 to 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    public TabPagerLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] objArray) {
        super(
                bindingComponent,
                view,
                0,
                (TabLayout) objArray[1],
                (ViewPager) objArray[2]);

        rootLayout = (ConstraintLayout) objArray[0];
        // Clears the root's tag before setRootTag attaches this binding to it.
        rootLayout.setTag(null);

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
        // Nothing is applied; only the pending flag is cleared.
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
