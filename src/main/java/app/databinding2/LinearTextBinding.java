/*
 * Binds a layout with a linear container, a label and an image, exposing no variables and no
 * observed fields. The constructor maps the root into a four-slot array, passes slots 1 to 3 to
 * the base class, keeps slot 0 as rootLayout and calls invalidateAll last. The single dirty bit is
 * set by invalidateAll and cleared by executeBindings, which updates no view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.R;

public class LinearTextBinding extends LinearTextBindingBase {


    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is not listed; it is the root whose tag is cleared in the constructor.
        viewsWithIds.put(R.id.image, 1);
        viewsWithIds.put(2131296443, 2);
        viewsWithIds.put(2131296432, 3);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Named differently from the other bindings' dirtyFlags but used the same way: nonzero means a
     * binding pass is pending.
     */
    public long fieldDirtyFlags = -1L;

    public LinearTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public LinearTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] results) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) results[3], (android.widget.TextView) results[2], (android.widget.ImageView) results[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) results[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves fieldDirtyFlags at 1, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return fieldDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            fieldDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no view depends on a variable here.
        synchronized (this) {
            fieldDirtyFlags = 0;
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
