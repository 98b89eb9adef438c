/*
 * Concrete binding for the exercise detail layout. It uses a 21-slot array, keeps the slot 0 root
 * ConstraintLayout here and passes the other 20 views to ExerciseItemBinding. A click listener,
 * set through setListener or setVariable with id 1, is attached by executeBindings to five views:
 * the action, delete and submit buttons, the icon and the status text. Bit 0x1 marks a listener
 * change and 0x2 a full invalidate; either one triggers the listener pass, and hasPendingBindings
 * reports any bit still set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

public class ExerciseDetailBinding extends ExerciseItemBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the ids for slots 6 to 20; slots 1 to 5, the five views that receive the listener, are
     * located by their binding tags instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;

    static {
        sViewsWithIds.put(2131296663, 6);
        sViewsWithIds.put(2131296510, 7);
        sViewsWithIds.put(2131296352, 8);
        sViewsWithIds.put(2131296687, 9);
        sViewsWithIds.put(2131296598, 10);
        sViewsWithIds.put(2131296664, 11);
        sViewsWithIds.put(2131296474, 12);
        sViewsWithIds.put(2131296476, 13);
        sViewsWithIds.put(2131296448, 14);
        sViewsWithIds.put(2131296995, 15);
        sViewsWithIds.put(2131296473, 16);
        sViewsWithIds.put(2131296439, 17);
        sViewsWithIds.put(2131296475, 18);
        sViewsWithIds.put(2131297016, 19);
        sViewsWithIds.put(2131296340, 20);
    }

    public ExerciseDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 is the slot count, one above the highest slot, 20, that sViewsWithIds assigns.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    @Override
    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 here matches the id that setVariable routes to this method.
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
            // 0x2 forces a full rebind, and it is included in the 0x3 mask in executeBindings().
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public ExerciseDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor and is not in slot order; for example
        // moneyText is slot 10 and statusText is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[14]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        );
        // Clears the tags of the five tag-located views and the root after mapBindings has used
        // them to find those views.
        this.actionButton.setTag(null);
        this.deleteButton.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.statusText.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last sets bit 0x2 in place of the initial -1 flags, so the first
        // pass attaches whatever listener is set by then, or null.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a listener set during the pass raise a
        // new bit and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mListener = this.mListener;
        // Example: after setListener alone, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so all
        // five views get the new listener; with no bits set, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(mListener);
            this.deleteButton.setOnClickListener(mListener);
            this.iconView.setOnClickListener(mListener);
            this.statusText.setOnClickListener(mListener);
            this.submitButton.setOnClickListener(mListener);
        }
    }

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
