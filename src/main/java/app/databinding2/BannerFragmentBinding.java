/*
 * Binds a banner layout that has no variables. The short constructor has mapBindings fill a
 * seven-slot array from the root view: slot 0 is the root, and slots 1 to 6 are found through
 * sViewsWithIds. The long constructor hands those views to BannerPageBinding. With nothing bound,
 * the only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

public class BannerFragmentBinding extends BannerPageBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view id to its slot in the bindings array; the slots 1 to 6 used here must
     * stay below the count of 7 passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131296531, 1);
        sViewsWithIds.put(2131296372, 2);
        sViewsWithIds.put(2131296436, 3);
        sViewsWithIds.put(2131296539, 4);
        sViewsWithIds.put(2131296510, 5);
        sViewsWithIds.put(2131296552, 6);
    }

    public BannerFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No view work is needed, so clearing the flag is the whole pass and
                // hasPendingBindings turns false afterwards.
                mDirtyFlags = 0;
        }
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public BannerFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, reaches the base as contentLayout; the other slots are passed in the
        // base's parameter order, not in slot order, so slot 1 becomes imageView and slot 2
        // container.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.lannera.healthy.view.IndicatorView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.contentLayout.setTag(null);
        setRootTag(root);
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
