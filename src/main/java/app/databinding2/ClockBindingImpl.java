/*
 * Binds the card-choice layout, whose views carry no expressions. The constructor finds the root,
 * the title bar and the list and places them in three binding slots. The dirty flags only track
 * whether a rebind is pending, and executeBindings just clears them because there is nothing to
 * write to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannera.healthy.R;
import com.lannera.healthy.view.TitleView;

/**
 * Binds activity_clock. Its views are only looked up; the sure button reaches the activity through
 * the layout's android:onClick.
 */
public class ClockBindingImpl extends ClockBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the title bar and slot 2 the list. Slot 0 is the root, which makes the three
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts non-zero, so hasPendingBindings is true until the constructor's invalidateAll sets it
     * to 1.
     */
    public long dirtyFlags = -1L;

    public ClockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ClockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TitleView) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that only marked the root for mapBindings.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later.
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
