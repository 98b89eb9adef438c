/*
 * Binds a radio group item whose title text receives a click listener. The constructor maps five
 * views, passes two RadioButtons, the title TextView and the RadioGroup to RadioGroupBindingBase,
 * and keeps the root FrameLayout itself. Bit 1 of the dirty flags marks a new listener and bit 2 a
 * full rebind. setVariable routes variable id 1 to setClickListener, which stores the listener,
 * sets bit 1, notifies observers and requests a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RadioGroupItemBinding extends RadioGroupBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids map slots 2 to 4. Slot 1, the title text, has no id entry and is found by its
        // binding tag.
        sViewsWithIds.put(2131296721, 2);
        sViewsWithIds.put(2131296585, 3);
        sViewsWithIds.put(2131296486, 4);
    }

    @NonNull
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1L;

    public RadioGroupItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RadioGroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RadioButton) bindings[4],
                (RadioButton) bindings[3],
                (TextView) bindings[1],
                (RadioGroup) bindings[2]
        );

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title is the only child view that executeBindings writes to, and it is the only
        // child whose tag is cleared here.
        this.titleText.setTag(null);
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
        // Mask 3 means bit 1 or bit 2, so even setClickListener(null) after construction still
        // pushes a null listener onto the title.
        if ((dirtyFlags & 3L) != 0L) this.titleText.setOnClickListener(clickListener);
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
