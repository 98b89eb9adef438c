/*
 * Concrete binding for a card item whose title and container sit beside two icons. It maps five
 * slots and keeps the root ConstraintLayout. Its one variable, the click listener, arrives through
 * setListener or setVariable with id 1, sets bit 0x1 and requests a rebind. executeBindings then
 * attaches the listener to the container and both icons whenever bit 0x1 or the invalidate bit 0x2
 * is present.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

public class ItemCardBinding extends ItemCardBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slot 4, the title, is looked up by id; slots 1 to 3 are the clickable views, located
     * through their binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout8;

    static {
        sViewsWithIds.put(2131296394, 4);
    }

    public ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is covered by the 0x3 mask in executeBindings().
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes views in its own parameter order, so slot 1 becomes rightIcon and slot 3
        // becomes leftIcon.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
        );
        this.container.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a listener set mid-pass
        // raises a new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mListener = this.mListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setOnClickListener(mListener);
            this.leftIcon.setOnClickListener(mListener);
            this.rightIcon.setOnClickListener(mListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setListener((android.view.View.OnClickListener) variable);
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
