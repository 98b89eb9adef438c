/*
 * Binds a dialog with a title, content text, another text and a button held in positive, and
 * attaches one click listener to that button. The constructor maps five slots, passes slots 1 to 4
 * to the AbstractDialogBinding constructor, keeps slot 0 as rootLayout, clears the tags of slots 0
 * and 1 and calls invalidateAll. Dirty tracking uses two bits: bit 1 for a listener change and bit
 * 2 for a full invalidation. executeBindings consumes both together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.R;

import androidx.databinding.DataBindingComponent;

public class TitleContentBinding extends AbstractDialogBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // R.id.title goes to slot 2 and R.id.content to slot 4; slots 0 and 1 have no id entry.
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(2131296991, 3);
        viewsWithIds.put(R.id.content, 4);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public TitleContentBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent,
                rootView, 5, includes, viewsWithIds));
    }

    public TitleContentBinding(DataBindingComponent bindingComponent, View rootView, Object[] results) {
        super(bindingComponent, rootView, 0, (TextView) results[4],
                (TextView) results[2], (Button) results[1],
                (TextView) results[3]);
        this.rootLayout = (ConstraintLayout) results[0];
        this.rootLayout.setTag(null);
        this.positive.setTag(null);
        setRootTag(rootView);
        // Runs after rootLayout is assigned and leaves the flags at 2L, so the first pass sets the
        // button's listener.
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            // The OR keeps a pending full-bind bit instead of overwriting it.
            dirtyFlags |= 1L;
        }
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long localFlags;
        View.OnClickListener listener;
        synchronized (this) {
            localFlags = dirtyFlags;
            // Taking and zeroing the flags together under the lock means a concurrent
            // setClickListener sets bit 1 again for the next pass rather than being erased.
            dirtyFlags = 0;
        }
        listener = clickListener;

        // Example: 2L after construction or 1L after a listener change gives a nonzero result, so
        // positive gets the current listener.
        if ((localFlags & 3L) != 0) {
            this.positive.setOnClickListener(listener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is routed to setClickListener; other ids report false.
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
