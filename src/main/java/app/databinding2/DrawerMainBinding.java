/*
 * Binds a layout whose root is a DrawerLayout holding a title view, a tab strip, a pager and a
 * drawing view, with no variables and no observed fields. The one-argument constructor has the
 * binding library map the root into a seven-slot array, and the second constructor casts each slot
 * into the base-class fields. Dirty tracking is a single bit: invalidateAll sets it and
 * executeBindings clears it without touching any view. So hasPendingBindings is true only between
 * construction or invalidation and the next binding pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.lannera.healthy.view.CustomTabLayout;
import com.lannera.healthy.view.DrawView;
import com.lannera.healthy.view.TitleView;

import androidx.databinding.DataBindingComponent;

public class DrawerMainBinding extends DrawerMainBindingBase {


    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Keys are view ids and values are indexes into the mapped results array. Slot 0 has no
        // entry here; it is the view whose tag the constructor clears.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131296430, 1);
        viewsWithIds.put(2131296814, 2);
        viewsWithIds.put(2131296448, 3);
        viewsWithIds.put(2131297002, 4);
        viewsWithIds.put(2131296779, 5);
        viewsWithIds.put(2131296464, 6);
    }

    public long dirtyFlags = -1L;

    public DrawerMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                includes, viewsWithIds));
    }

    public DrawerMainBinding(DataBindingComponent bindingComponent, View root, Object[] results) {
        super(bindingComponent, root, 0, (ConstraintLayout) results[1],
                (View) results[3], (DrawView) results[6],
                (DrawerLayout) results[0], (CustomTabLayout) results[5],
                (TitleView) results[2], (ViewPager) results[4]);
        // Slot 0 is the one view not listed in viewsWithIds, so its tag is the one reset after
        // mapping.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before a rebind is requested. It leaves dirtyFlags
        // at 1.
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
        // Only clears the bit, which is what makes hasPendingBindings false after the first pass.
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
