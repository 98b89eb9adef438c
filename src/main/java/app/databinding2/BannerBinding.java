/*
 * Binds an inflated banner layout: mapBindings walks the root view and fills a three-slot array,
 * and slots 0, 1 and 2 become the root ConstraintLayout, the ConvenientBanner and the
 * RecyclerView. There are no variables or observable fields, so invalidateAll is the only thing
 * that sets the dirty flag, and executeBindings clears it without writing to any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;

public class BannerBinding extends BaseBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view's resource id to its slot in the array that mapBindings returns.
        // These slot numbers must match the casts in the three-argument constructor.
        sViewsWithIds.put(2131296436, 1);
        sViewsWithIds.put(2131296675, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so a pass is reported as pending until invalidateAll narrows it
     * to bit 1.
     */
    public long dirtyFlags = -1L;

    public BannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConvenientBanner) bindings[1],
                (RecyclerView) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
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
