package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.view.TitleView;

public class TitleBindingImpl extends AbstractTitleBinding {

    // Inclusion
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The TitleView is mapped to index 1 and the root sits at index 0.
        sViewsWithIds.put(2131296814, 1);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public TitleBindingImpl(DataBindingComponent component, View root) {
        // 2 slots are needed: the root and the TitleView.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    public TitleBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Only the TitleView goes to the superclass; the root is stored here.
        super(component, root, 0, (TitleView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        a(root);
        markDirty();
    }

    @Override
    public void a() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean e() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        f();
    }
}
