/*
 * Binds a card layout whose action button receives a click listener. The constructor maps six
 * views, hands five to FrameButtonBindingBase and keeps the root ConstraintLayout itself. Bit 1 of
 * the dirty flags marks a new listener and bit 2 marks a full rebind. setVariable and
 * setClickListener set bit 1 and request a rebind; executeBindings snapshots and clears the flags,
 * then attaches the listener when either bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.R;

public class CardActionBinding extends FrameButtonBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 2 to 5. Slots 0 and 1, the root and the action button, have no id
        // entry and are found through their binding tags instead.
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(2131296775, 3);
        sViewsWithIds.put(2131296515, 4);
        sViewsWithIds.put(2131296340, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public CardActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CardActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[5],
                (TextView) bindings[4],
                (ImageView) bindings[2],
                (Button) bindings[1],
                (TextView) bindings[3]);

        this.rootLayout = (ConstraintLayout) bindings[0];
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
            // Bit 2 stands for a full rebind. Mask 3 in executeBindings includes it, so a full
            // rebind also reapplies the listener.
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
        // Mask 3 covers bit 1 (listener changed) and bit 2 (invalidateAll). A null listener is
        // still applied, which removes any earlier one.
        if ((dirtyFlags & 3L) != 0L) this.actionButton.setOnClickListener(clickListener);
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
