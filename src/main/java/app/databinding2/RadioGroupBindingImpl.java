/*
 * Binds a FrameLayout root holding a RadioGroup of three RadioButtons and a TextView to
 * RadioGroupBinding, and attaches one click listener to the TextView. mapBindings fills six slots,
 * 2 to 5 from the id table and 0 and 1 from binding tags, which the constructor clears.
 * setClickListener marks bit 1 and invalidateAll bit 2. executeBindings clears the flags and
 * reapplies the listener if either bit was set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RadioGroupBindingImpl extends RadioGroupBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The -1 set here is replaced by 2 by the constructor's invalidateAll; bit 1 is a new listener
     * and bit 2 a full rebind.
     */
    public long dirtyFlags = -1;
    public final FrameLayout rootLayout;

    static {
        // Four resource ids mapped to slots 2 to 5 of the mapBindings array.
        sViewsWithIds.put(2131296344, 2);
        sViewsWithIds.put(2131296346, 3);
        sViewsWithIds.put(2131296345, 4);
        sViewsWithIds.put(2131296342, 5);
    }

    public RadioGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Property id 1 is the id setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2 instead of OR-ing, since a full rebind covers the listener
            // bit too.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    public RadioGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is passed first as a RadioButton, then slot 2 as the RadioGroup, slots 4 and 3 as
        // the other buttons and slot 1 as the TextView.
        super(bindingComponent, root, 0, (RadioButton) bindings[5], (RadioGroup) bindings[2], (RadioButton) bindings[4], (RadioButton) bindings[3], (TextView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the TextView and the root were found by binding tag, so only their tags need
        // clearing.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Read and zeroed under the lock so a concurrent setter's bit is kept for the next
            // pass.
            this.dirtyFlags = 0;
        }
        View.OnClickListener mClickListener = this.clickListener;
        // Flags 1 from setClickListener give 1 & 3 = 1 and flags 2 from invalidateAll give 2 & 3 =
        // 2; either reattaches the listener, and a null one removes it.
        if ((dirtyFlags & 3L) != 0L) {
            this.textView.setOnClickListener(mClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 must carry a View.OnClickListener or null; any other id returns false and stores
        // nothing.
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
