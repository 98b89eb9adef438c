/*
 * Binds a LinearLayout root holding an ImageView and a TextView, located by R.id.image and
 * R.id.text, to IconLabelBinding with no variables. mapBindings fills three slots; the root in
 * slot 0 comes from its binding tag and is the only tag cleared. invalidateAll sets the flag and
 * executeBindings just clears it, since no view value depends on data.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.R;

public class IconLabelItemBinding extends IconLabelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two view ids to slots 1 and 2 of the mapBindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.text, 2);
    }

    /**
     * Replaced by 1 when the constructor calls invalidateAll; nonzero means a pass is pending.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public IconLabelItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the pending marker; no view is changed.
            this.mDirtyFlags = 0L;
        }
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public IconLabelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the ImageView and slot 2 the TextView; a cast throws ClassCastException
        // if the layout swaps those view types.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 so a binding pass runs once after construction.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables in this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
