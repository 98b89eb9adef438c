/*
 * Binds an image-and-text item layout that has no variables. The constructor maps five views and
 * passes them to BaseItemBinding: slot 0 becomes the container, slot 1 the image, slot 3 the text,
 * slot 2 the count text and slot 4 the right image. Its single dirty bit is set by invalidateAll
 * and cleared by executeBindings, which changes no view, so hasPendingBindings only reports
 * whether a pass is still scheduled.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.R;

public class ImageTextItemBinding extends BaseItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Every non-root view is found by id. Only slot 0, the root container, is left to its
        // binding tag.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(2131296603, 2);
        sViewsWithIds.put(2131296418, 3);
        sViewsWithIds.put(2131296670, 4);
    }

    public long dirtyFlags = -1L;

    public ImageTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (TextView) bindings[3],
            (ImageView) bindings[1],
            (ConstraintLayout) bindings[0],
            (TextView) bindings[2],
            (ImageView) bindings[4]);

        // The container is the root view, so this clears the tag mapBindings read before
        // setRootTag records the binding on that same view.
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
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
            dirtyFlags = 0L;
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
