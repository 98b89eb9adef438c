/*
 * Concrete binding for a FrameLayout holding a label and a tag cloud. It maps the three views,
 * passes the label and the cloud to the base class and keeps the frame as the root.
 * setClickListener raises bit 0x1 of dirtyFlags and invalidateAll sets bit 0x2. Each
 * executeBindings pass that finds either bit sets the listener on the label only.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moxun.tagcloudlib.view.TagCloudView;

public class TagCloudBinding extends TagCloudBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Only slot 2, the tag cloud, is keyed. Slot 1, the label, and slot 0, the frame, have their
     * tags cleared below.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131296781, 2);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x2.
     */
    public long dirtyFlags = -1;
    public final FrameLayout container;

    public TagCloudBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots, for indices 0 to 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    public TagCloudBinding(DataBindingComponent bindingComponent, View view, Object[] objArray) {
        super(
                bindingComponent,
                view,
                0,
                (TextView) objArray[1],
                (TagCloudView) objArray[2]);

        container = (FrameLayout) objArray[0];
        container.setTag(null);
        labelView.setTag(null);

        setRootTag(view);
        // Called last so the first pass sees all fields; with no listener yet, the label gets
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Example: 0x2 after construction becomes 0x3, and the next pass applies the listener and
        // resets the flags to 0. Id 1 below is the id that setVariable accepts.
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter called during this pass marks the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x3L) != 0) {

            // The tag cloud gets no listener from this binding.
            this.labelView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false, and a non-null value that is not a listener fails the cast.
        if (variableId == 1) {
            setClickListener((android.view.View.OnClickListener) variable);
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
