/*
 * Binds the checklist layout to one click listener shared by the root ConstraintLayout and the
 * action button. The constructor maps twelve views and passes them to BaseCheckListBinding in that
 * class's parameter order, so the slot-to-parameter pairing in the super call alone decides which
 * view becomes which choice. Bit 1 of the dirty flags marks a new listener and bit 2 a full
 * rebind; executeBindings snapshots and clears both under the lock before touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.view.CheckItemView;

public class CheckListBinding extends BaseCheckListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 2 to 11. Slot 0 is the root and slot 1 the action button, and
        // both are found through their binding tags.
        sViewsWithIds.put(2131296515, 2);
        sViewsWithIds.put(2131296444, 3);
        sViewsWithIds.put(2131296448, 4);
        sViewsWithIds.put(2131296630, 5);
        sViewsWithIds.put(2131296975, 6);
        sViewsWithIds.put(2131296807, 7);
        sViewsWithIds.put(2131296498, 8);
        sViewsWithIds.put(2131296493, 9);
        sViewsWithIds.put(2131296728, 10);
        sViewsWithIds.put(2131296719, 11);
    }

    public long dirtyFlags = -1L;

    public CheckListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public CheckListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The pairing works like this: slot 9 becomes choice1 and slot 8 becomes choice2; slot 5
        // becomes choice3; slots 11, 10, 7 and 6 become choice4 to choice7; slot 2 goes to the
        // caption parameter and slot 4 to lineSplit.
        super(
                bindingComponent, root, 0,

                (ConstraintLayout) bindings[0],  //rootLayout

                (TextView) bindings[3],  //headerText
                (View) bindings[4],  //lineSplit

                (CheckItemView) bindings[9],
                (CheckItemView) bindings[8],

                (TextView) bindings[2],

                (CheckItemView) bindings[5],
                (CheckItemView) bindings[11],
                (CheckItemView) bindings[10],
                (CheckItemView) bindings[7],
                (CheckItemView) bindings[6],
                (Button) bindings[1]
        );

        // Only the tags of slots 0 and 1 are cleared here. These are the same two views that
        // receive the listener in executeBindings.
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener clickListener = this.clickListener;
        // The listener is attached to both views when bit 1 or bit 2 is set. For example, after
        // construction the flags are 2, and 2 & 3 = 2, so the first pass applies the listener even
        // if it is still null.
        if ((dirtyFlags & 3L) != 0L) {
            this.rootLayout.setOnClickListener(clickListener);
            this.actionButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setClickListener((View.OnClickListener) variable);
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
