/*
 * Binds a tab-and-pager screen. mapBindings fills four slots: slot 0 becomes the root
 * ConstraintLayout, and slots 1, 2 and 3 become the TitleView, TabLayout and ViewPager passed to
 * TabPagerBaseBinding. With no variables, the one dirty bit only records that invalidateAll asked
 * for a pass, and executeBindings clears it without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lannera.healthy.view.TitleView;
import com.google.android.material.tabs.TabLayout;

public class TabPagerBinding extends TabPagerBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // In this table, slot 1 is the title view, slot 2 the tabs and slot 3 the pager. The super
        // call therefore passes bindings[2] first, to match the superclass parameter order of
        // tabs, title, pager.
        sViewsWithIds.put(2131296814, 1);
        sViewsWithIds.put(2131296779, 2);
        sViewsWithIds.put(2131297002, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public TabPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[2], (TitleView) bindings[1], (ViewPager) bindings[3]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root was found by its tag; the three child views come from the id table.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
