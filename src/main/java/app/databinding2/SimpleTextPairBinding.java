/*
 * Concrete binding for a two-text layout with no variables. It maps the root and two text views,
 * hands all three to TextPairBinding (which owns the root field here) and runs a single empty
 * first pass. invalidateAll sets bit 0x1 of dirtyFlags and executeBindings only clears it, so
 * hasPendingBindings is true from construction until that pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleTextPairBinding extends TextPairBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 1 and 2 are the text views. Slot 0, the root, is not keyed and has its tag cleared in
     * the constructor.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131296352, 1);
        viewsWithIds.put(2131296450, 2);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1;

    public SimpleTextPairBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots, for indices 0 to 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    public SimpleTextPairBinding(DataBindingComponent bindingComponent, View view, Object[] objArray) {
        super(
                bindingComponent,
                view,
                0,
                (TextView) objArray[1],
                (TextView) objArray[2],
                (ConstraintLayout) objArray[0]);

        // rootLayout is the base-class field set by the super call above, so it is already
        // assigned here.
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
        // There are no values to bind, so a pass only clears the pending flag.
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
