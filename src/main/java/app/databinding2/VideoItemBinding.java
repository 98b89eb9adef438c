/*
 * Binds a video item to a VideoItemBean and shows its motion name in a text view. Slot 0 is the
 * root ConstraintLayout, slot 1 the name text and slot 2 the image passed to BaseVideoItemBinding.
 * Dirty bit 1 marks a new item and bit 2 a full rebind. setVideoItem stores the bean, sets bit 1,
 * notifies observers and requests a rebind; executeBindings snapshots and clears the flags before
 * updating the text.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lannera.healthy.bean.VideoItemBean;
import com.lannera.healthy.R;

public class VideoItemBinding extends BaseVideoItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image is looked up by id. The root and the name text, slots 0 and 1, are found
        // by their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.image, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView motionNameText;

    public long dirtyFlags = -1L;

    public VideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.motionNameText = (TextView) bindings[1];
        this.motionNameText.setTag(null);

        setRootTag(root);
        invalidateAll();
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
            // Bit 2 alone is enough for the first pass to write the name, because executeBindings
            // tests mask 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setVideoItem(@Nullable VideoItemBean item) {
        this.videoItem = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String motionName = null;
        VideoItemBean item = this.videoItem;
        // Mask 3 means bit 1 or bit 2. With a null item the name stays null; for example,
        // setVideoItem(null) leaves the text empty.
        if ((dirtyFlags & 3L) != 0L && item != null) motionName = item.getMotionName();
        if ((dirtyFlags & 3L) != 0L) TextViewBindingAdapter.setText(this.motionNameText, motionName);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 3) {
            setVideoItem((VideoItemBean) variable);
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
