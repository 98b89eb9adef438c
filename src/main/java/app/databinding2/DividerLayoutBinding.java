/*
 * Concrete binding for a layout of three divider views under a LinearLayout root. It has no
 * variables, so the dirty-flag cycle only tracks whether a first pass is still pending. The
 * constructor maps the four views, passes the three dividers to the base class and calls
 * invalidateAll. That call sets bit 0x1 and schedules a pass that just clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DividerLayoutBinding extends DividerTripleBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 1 to 3 are the dividers, in the order they are passed to the base constructor. Slot 0,
     * the root, is not keyed.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131296491, 1);
        viewsWithIds.put(2131296714, 2);
        viewsWithIds.put(2131296803, 3);
    }

    public final LinearLayout listLayout;
    /**
     * Holds -1 until invalidateAll sets it to 0x1. hasPendingBindings reports true until
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;

    public DividerLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots, for indices 0 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    public DividerLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] objArray) {
        super(
                bindingComponent,
                view,
                0,
                (View) objArray[1],
                (View) objArray[2],
                (View) objArray[3]);

        listLayout = (LinearLayout) objArray[0];
        // Clears the root's tag before setRootTag attaches this binding to it.
        listLayout.setTag(null);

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
        // There are no view values to set, so clearing the flags is all a pass does.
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
