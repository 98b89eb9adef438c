/*
 * Concrete binding for the action-button layout. It finds the layout's views once through
 * mapBindings, hands them to the base class and sets one click listener on the button. Setting the
 * listener raises bit 0x1 of dirtyFlags and schedules a rebind, and invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags under the lock, then applies the listener when
 * either bit is set. The constructor ends with invalidateAll so the first pass runs only after
 * every view field is assigned.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.R;

public class ActionButtonLayoutBinding extends ActionButtonBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps keys to slots in the array that mapBindings fills. Slots 0 and 1, the root and the
     * button, are not keyed here; they are the two views whose tags the constructor clears.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image, 2);
        viewsWithIds.put(2131296630, 3);
        viewsWithIds.put(2131296335, 4);
        viewsWithIds.put(2131296336, 5);
        viewsWithIds.put(2131296975, 6);
        viewsWithIds.put(2131296331, 7);
        viewsWithIds.put(2131296332, 8);
        viewsWithIds.put(2131296807, 9);
        viewsWithIds.put(2131296337, 10);
        viewsWithIds.put(2131296338, 11);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, before the constructor body runs, and invalidateAll then
     * narrows it to 0x2. Bit 0x1 marks a new listener and bit 0x2 a full invalidation.
     */
    public long dirtyFlags = -1;

    public ActionButtonLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // Twelve slots match the indices 0 to 11 read by the next constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includedLayouts, viewsWithIds));
    }

    public ActionButtonLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] objArray) {
        // Arguments follow the base constructor's parameter order rather than slot order, so slot
        // 1 becomes actionButton.
        super(
                bindingComponent,
                view,
                0,
                (TextView) objArray[7],
                (TextView) objArray[8],
                (TextView) objArray[4],
                (TextView) objArray[5],
                (TextView) objArray[10],
                (TextView) objArray[11],
                (Button) objArray[1],
                (ImageView) objArray[2],
                (TextView) objArray[3],
                (TextView) objArray[9],
                (TextView) objArray[6]);

        // Clears the tag on the button now that mapBindings has found it.
        actionButton.setTag(null);

        rootLayout = (ConstraintLayout) objArray[0];
        rootLayout.setTag(null);

        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so a pending 0x1 collapses into 0x2, which the 0x3 mask in
            // executeBindings still accepts.
            dirtyFlags = 0x2L;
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
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Stored before the flag is raised so the pass that sees bit 0x1 reads the new listener.
        // For example, the flags are 0x2 after construction, this call makes them 0x3, and the
        // next pass applies the listener and leaves 0.
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Id 1 is the same id that setVariable accepts for this listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass raises its
        // bit again for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // The 0x3 mask covers both the listener bit and the invalidate bit, and a null listener is
        // passed straight to the button.
        if ((dirtyFlags & 0x3L) != 0) {

            this.actionButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Generic entry point by variable id. Any other id returns false, and a non-null value
        // that is not an OnClickListener fails the cast with ClassCastException.
        if (variableId == 1) {
            setClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
