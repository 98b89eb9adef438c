/*
 * Binds one inflated date-form layout to DateFormBinding and wires a single click listener to the
 * submit button, the avatar image and the info layout. mapBindings fills 14 slots, ten from the id
 * table and slots 0 to 3 from binding tags, which the constructor clears. Setting the listener
 * marks bit 1 and invalidateAll marks bit 2. executeBindings clears the flags under the lock and
 * reattaches the listener to all three views when either bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.view.DateView;
import com.lannera.healthy.R;

public class DateFormItemBinding extends DateFormBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource ids, one of them given as R.id.title, mapped to slots 4 to 13 of the mapBindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(2131296570, 5);
        sViewsWithIds.put(2131296597, 6);
        sViewsWithIds.put(2131296943, 7);
        sViewsWithIds.put(2131297010, 8);
        sViewsWithIds.put(2131296809, 9);
        sViewsWithIds.put(2131296499, 10);
        sViewsWithIds.put(2131296692, 11);
        sViewsWithIds.put(2131296777, 12);
        sViewsWithIds.put(2131296515, 13);
    }
    /**
     * The constructor sets this to -1 after super returns and invalidateAll then sets 2; bit 1
     * means a new listener and bit 2 a full rebind.
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public DateFormItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public DateFormItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (ImageView) bindings[1]
                , (DateView) bindings[10]
                , (TextView) bindings[13]
                , (View) bindings[5]
                , (DateView) bindings[6]
                , (DateView) bindings[11]
                , (LinearLayout) bindings[3]
                , (DateView) bindings[12]
                , (DateView) bindings[9]
                , (ImageView) bindings[4]
                , (DateView) bindings[7]
                , (DateView) bindings[8]
        );
        // Assigned only after super() because Java allows no access to this object's fields before
        // the parent constructor finishes; invalidateAll below overwrites the value.
        this.mDirtyFlags = -1L;
        this.submitButton.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because the binding pass reads submitButton,
        // avatarImage and infoLayout.
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        // Schedules the pass that copies the new listener onto the three views.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and zeroed in one locked step so a concurrent setter's bit survives for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener mClickListener = this.clickListener;

        // Either bit reapplies the listener: flags 2 from invalidateAll give 2 & 3 = 2, flags 1
        // from setClickListener give 1; with flags 0 nothing is touched.
        if ((dirtyFlags & 3L) != 0L) {
            this.submitButton.setOnClickListener(mClickListener);
            this.avatarImage.setOnClickListener(mClickListener);
            this.infoLayout.setOnClickListener(mClickListener);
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
