/*
 * Binds a ConstraintLayout root holding two images and two text views to ImagePairBinding with no
 * variables. mapBindings fills five slots, 1 to 4 from the id table and the root in slot 0 from
 * its binding tag, which the constructor clears. The dirty flag only records that a pass is
 * pending; executeBindings clears it without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.R;

public class ImagePairItemBinding extends ImagePairBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Four resource ids, one of them R.id.content, mapped to slots 1 to 4 of the mapBindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;
        sViewsWithIds.put(2131296371, 1);
        sViewsWithIds.put(2131297011, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(2131296767, 4);
    }

    /**
     * Replaced by 1 when the constructor calls invalidateAll; nonzero means a pass is pending.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ImagePairItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the pending marker that hasPendingBindings reads.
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

    public ImagePairItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in order: 1 becomes firstIcon, 3 firstLabel, 4 secondIcon and 2
        // secondLabel, so the id table and this call must change together.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings reports true until the first pass.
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
