/*
 * Binds the punch-programme layout, whose only bound value is one click listener shared by two
 * buttons. The constructor fills five slots from the layout (the root, the two buttons, the title
 * bar and the list), then marks everything dirty. setClickListener, or setVariable with id 1,
 * stores the listener and sets the listener bit. executeBindings takes and clears the flags under
 * the lock and, when either the listener bit or the invalidate-all bit is set, gives both buttons
 * the current listener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannera.healthy.R;
import com.lannera.healthy.view.TitleView;

/**
 * Binds activity_join_punch: the click listener goes to the exchange button (btn_exchange_gift) and the punch
 * button (btn_punch), which the handler tells apart by id.
 */
public class JoinPunchBindingImpl extends JoinPunchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 are the tagged buttons; the title bar and the list are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Button exchangeGiftButton;
    @NonNull
    public final Button punchButton;
    public long dirtyFlags = -1L;

    public JoinPunchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all, counting the root in slot 0 along with the four views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public JoinPunchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (TitleView) bindings[3]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tag that marked this button for mapBindings is cleared once the view is taken.
        this.exchangeGiftButton = (Button) bindings[1];
        this.exchangeGiftButton.setTag(null);
        this.punchButton = (Button) bindings[2];
        this.punchButton.setTag(null);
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
            // Bit 2 is the "invalidate all" flag, bit 1 the listener.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // OR keeps a pending invalidate-all bit. For example, right after construction the
            // flags go from 2 to 3.
            dirtyFlags |= 1L;
        }
        // Tells observers of this binding that property 1 changed, which is the same id
        // setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed together under the lock, so a setter called while
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Mask 3 covers both bits. For example, after construction the flags are 2, so the buttons
        // get the listener, which is null if none has been set yet.
        if ((dirtyFlags & 3L) != 0L) {
            this.exchangeGiftButton.setOnClickListener(clickListener);
            this.punchButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
