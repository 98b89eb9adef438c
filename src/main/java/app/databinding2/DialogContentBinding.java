/*
 * Concrete binding for the dialog layout. It maps nine slots from the root view, passes the slot
 * views to DialogButtonsBinding and keeps the root RelativeLayout itself. Its one variable, the
 * click listener, is written by setListener or by setVariable with id 2, which sets dirty bit 0x1
 * and requests a rebind. executeBindings then takes and clears the flags under the lock; when bit
 * 0x1 or the invalidate bit 0x2 is set, it attaches the listener to the cancel and confirm
 * buttons.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.lannera.healthy.R;

public class DialogContentBinding extends DialogButtonsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The listed ids fill slots 3 to 8; slots 1 and 2, the two buttons, have no entry, so
     * mapBindings locates them by their binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout rootLayout4;

    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(2131296432, 5);
        sViewsWithIds.put(2131296395, 6);
        sViewsWithIds.put(2131296448, 7);
        sViewsWithIds.put(R.id.icon, 8);
    }

    public DialogContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property id sent here is the same variable id that setVariable accepts, 2.
        notifyPropertyChanged(2);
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
            // 0x2 is the invalidate-all bit; executeBindings() treats it like a listener change through the 0x3
            // mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public DialogContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
        );
        // Clears the tags mapBindings used to locate the two buttons, once that lookup is done.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.rootLayout4 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mListener = this.mListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.cancelButton.setOnClickListener(mListener);
            this.confirmButton.setOnClickListener(mListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value of another type under id 2 fails the cast with ClassCastException; any other id
        // returns false and changes nothing.
        if (variableId == 2) {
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
