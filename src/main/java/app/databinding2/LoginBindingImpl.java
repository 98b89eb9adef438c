/*
 * Concrete binding for the login layout, with one variable: the click listener under variable id
 * 1. The constructor takes eleven views from mapBindings and hands ten of them to the superclass.
 * setClickListener stores the listener, marks bit 1 dirty and requests a rebind. executeBindings
 * later installs the listener on the send-code text, the submit button and the three icons. The
 * two edit fields never receive it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoginBindingImpl extends AbstractLoginBinding {

    // Inclusion
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five ids fill slots 6 to 10: the three Guidelines, phoneInput and input. mapBindings
        // finds slots 0 to 5 without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296510, 6);
        sViewsWithIds.put(2131296511, 7);
        sViewsWithIds.put(2131296512, 8);
        sViewsWithIds.put(2131296639, 9);
        sViewsWithIds.put(2131296418, 10);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 with every bit set, so the first executeBindings passes the mask and installs
     * the listener, even while it is still null.
     */
    public long mDirtyFlags = -1L;

    public LoginBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    public LoginBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The argument order must follow the superclass parameters; for example index 10 is input
        // and index 9 is phoneInput.
        super(component, root, 0, (AppCompatEditText) bindings[10], (TextView) bindings[1], (Guideline) bindings[6], (Guideline) bindings[7], (Guideline) bindings[8], (Button) bindings[2], (AppCompatEditText) bindings[9], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[3]);
        // The views found by mapBindings have their tags reset to null once they are mapped.
        this.sendCode.setTag(null);
        this.submit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeIcon.setTag(null);
        this.eyeIcon.setTag(null);
        this.clearIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener mClickListener) {
        this.mClickListener = mClickListener;
        synchronized (this) {
            // Bit 1 records a listener change; OR-ing keeps any other bit that is already pending.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = mClickListener;
        // Mask 3 covers bit 1 (listener set) and bit 2 (invalidateAll). Example: after a full
        // execution the flags are 0. setClickListener makes them 1, and 1 & 3 is nonzero, so all
        // five views receive the new listener.
        if ((dirtyFlags & 3L) != 0) {
            this.sendCode.setOnClickListener(clickListener);
            this.submit.setOnClickListener(clickListener);
            this.closeIcon.setOnClickListener(clickListener);
            this.eyeIcon.setOnClickListener(clickListener);
            this.clearIcon.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags instead of OR-ing them, so a pending bit 1 is replaced.
            // The value 2 still passes the mask, so the listener is installed again anyway.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 goes through setClickListener, so the dirty marking and the notification
        // both happen. Any other id returns false.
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
