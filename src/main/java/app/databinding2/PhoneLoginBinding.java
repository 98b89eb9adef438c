/*
 * Binds a login form with a title view, two edit fields, three guidelines and a submit button, and
 * attaches one click listener to the submit button. The constructor maps the root into eight
 * slots, passes slots 1 to 7 to the base, keeps slot 0 as rootLayout, clears the tags of slots 0
 * and 1 and calls invalidateAll. setClickListener sets dirty bit 1 and invalidateAll sets bit 2.
 * executeBindings consumes both and reinstalls the current listener whenever either was set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.view.TitleView;

import androidx.databinding.DataBindingComponent;

public class PhoneLoginBinding extends PhoneLoginBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 0 and 1 have no id entry; their views are the ones whose tags the constructor
        // clears.
        viewsWithIds.put(2131296814, 2);
        viewsWithIds.put(2131296510, 3);
        viewsWithIds.put(2131296776, 4);
        viewsWithIds.put(2131296429, 5);
        viewsWithIds.put(2131296512, 6);
        viewsWithIds.put(2131296513, 7);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public PhoneLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 8, includes, viewsWithIds));
    }

    public PhoneLoginBinding(DataBindingComponent bindingComponent, View root, Object[] results) {
        super(bindingComponent, root, 0, (Button) results[1],
                (AppCompatEditText) results[5], (Guideline) results[3],
                (Guideline) results[6], (Guideline) results[7],
                (AppCompatEditText) results[4], (TitleView) results[2]);
        this.submitButton.setTag(null);
        this.rootLayout = (ConstraintLayout) results[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass finds submitButton ready. It
        // leaves the flags at 2.
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            // ORed in so an unprocessed full invalidation, bit 2, is kept.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long localFlags;
        synchronized (this) {
            localFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        View.OnClickListener listener = clickListener;

        // With localFlags of 2 after construction or 1 after setClickListener, the masked test is
        // nonzero. The button then gets whatever listener is current at that moment, null
        // included.
        if ((localFlags & 3) != 0) {
            this.submitButton.setOnClickListener(listener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            // Any other variable id is refused with false, and a value that is not an
            // OnClickListener throws on the cast.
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
