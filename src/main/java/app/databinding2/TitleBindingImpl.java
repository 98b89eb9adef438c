/*
 * Concrete binding for the collection title layout. It maps the root and one TitleView.
 * executeBindings sets the title bar's back icon and text whenever bit 1 is dirty. The layout has
 * no variables, so that bit is set only by the initial -1 flags and by invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.R;
import com.lannera.healthy.view.TitleView;

public class TitleBindingImpl extends AbstractTitleBinding {

    // Inclusion
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The one id fills slot 1, the TitleView; slot 0 is the root, so mapBindings needs two
        // slots.
        sViewsWithIds.put(2131296814, 1);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public TitleBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    public TitleBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TitleView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, and the view calls then run outside
            // it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The layout's constant title bar: the back arrow and the collection's name.
        if ((dirtyFlags & 1L) != 0) {
            titleView.setLeftIcon(R.drawable.back_white);
            // The string is resolved from the root view's context on each run, so the title
            // follows that context's resources.
            titleView.setCenterText(getRoot().getContext().getString(R.string.collection));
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
            // Setting 1 makes the next execution repeat both title calls.
            mDirtyFlags = 1L;
        }
        requestRebind();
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
