/*
 * Binds a card layout with an image, several texts and image views, and routes one click listener
 * to the card root and to two image views. The constructor maps the root into a ten-slot array and
 * passes slots 1 to 9 to the AbstractMainBinding constructor. It keeps slot 0 as rootLayout,
 * clears the tags of slots 0 to 2 and calls invalidateAll. Each listener change or full
 * invalidation sets a dirty bit and requests a rebind. executeBindings later reapplies the current
 * listener to all three views whenever either bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.R;

import androidx.databinding.DataBindingComponent;

public class ImageCardBinding extends AbstractMainBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Maps each listed view id to its slot in the results array, from 3 to 9; R.id.image lands
        // in slot 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131296510, 3);
        viewsWithIds.put(R.id.image, 4);
        viewsWithIds.put(2131296603, 5);
        viewsWithIds.put(2131296569, 6);
        viewsWithIds.put(2131296769, 7);
        viewsWithIds.put(2131296637, 8);
        viewsWithIds.put(2131296340, 9);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set so the first hasPendingBindings call reports true before invalidateAll
     * runs.
     */
    public long dirtyFlags = -1L;

    public ImageCardBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent,
                rootView, 10, includes, viewsWithIds));
    }

    public ImageCardBinding(DataBindingComponent bindingComponent, View rootView, Object[] results) {
        super(bindingComponent, rootView, 0, (FrameLayout) results[9],
                (Guideline) results[3], (ImageView) results[4], (TextView) results[6],
                (ImageView) results[2], (TextView) results[5], (TextView) results[8],
                (ImageView) results[1], (TextView) results[7]);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) results[0];
        this.rootLayout.setTag(null);
        this.arrow.setTag(null);
        setRootTag(rootView);
        // Called after rootLayout is assigned, since executeBindings sets a listener on it.
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            // Bit 1 records a listener change; bit 2 is the initial full-bind bit set by
            // invalidateAll.
            dirtyFlags |= 1;
        }
        // Notifies property id 1, the same id setVariable routes here, before asking for a rebind.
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
            // Overwrites rather than ORs, so a pending bit 1 is dropped. The mask 3 in
            // executeBindings still fires on the remaining bit 2.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // Swapping the flags to 0 under the lock means a setClickListener racing this pass
            // sets bit 1 again and triggers another pass instead of being lost.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;

        // Example: construction leaves 2, so the first pass installs the listener, possibly null.
        // A later setClickListener leaves 1, and 1 & 3 is 1, so all three views get the new
        // listener.
        if ((localDirtyFlags & 3) != 0) {
            this.icon.setOnClickListener(listener);
            this.rootLayout.setOnClickListener(listener);
            this.arrow.setOnClickListener(listener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted. A non-listener value fails the cast with
        // ClassCastException, and other ids return false.
        if (variableId == 1) {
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
