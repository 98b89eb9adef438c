/*
 * Concrete binding for a layout of five text views in a ConstraintLayout root, with no variables.
 * The constructor maps six slots, gives five to the base class and keeps the root. invalidateAll
 * sets bit 0x1 of dirtyFlags and executeBindings just clears it, so the only work per pass is
 * ending the pending state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.R;

public class TimeTitleBinding extends TimeTitleBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Every text-view slot, 1 to 5, is keyed here. Only slot 0, the root, is not, and it is the
     * one view whose tag is cleared.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.time, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(2131296763, 3);
        viewsWithIds.put(2131296623, 4);
        viewsWithIds.put(2131296982, 5);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1;

    public TimeTitleBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots, for indices 0 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    public TimeTitleBinding(DataBindingComponent bindingComponent, View view, Object[] objArray) {
        // Order follows the base parameters: slot 4 fills fourthText, 3 firstText, 1 fifthText, 2
        // thirdText and 5 secondText.
        super(
                bindingComponent,
                view,
                0,
                (TextView) objArray[4],
                (TextView) objArray[3],
                (TextView) objArray[1],
                (TextView) objArray[2],
                (TextView) objArray[5]);

        rootLayout = (ConstraintLayout) objArray[0];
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
        // Nothing is bound, so the pass only clears the flag.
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
