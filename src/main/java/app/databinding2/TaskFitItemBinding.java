/*
 * Binds a fitness task row to a TaskFitBean and a click listener. The bean's title goes to
 * statusText and its tips to priceText, and priceText is hidden when the tips are empty. Dirty bit
 * 1 marks a new listener, bit 2 a new task and bit 4 a full rebind; each setter sets its bit,
 * notifies observers and requests a rebind. executeBindings snapshots and clears the flags,
 * derives the strings only when the task bits are set, then updates each group of views under its
 * own mask.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lannera.healthy.bean.TaskFitBean;
import com.lannera.healthy.R;

public class TaskFitItemBinding extends TaskFitBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids map slots 4 to 6. Slots 0 to 3 (the root, the button and the two text views
        // that receive values) are found through their binding tags.
        sViewsWithIds.put(2131296560, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(2131296419, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public TaskFitItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public TaskFitItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, 0,
                (Button) bindings[3],
                (TextView) bindings[6],
                (ImageView) bindings[5],
                (ConstraintLayout) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1]
        );

        // The tagged views lose their lookup tags here. rootLayout is assigned just before its tag
        // is cleared because it is a field of this class, not of the superclass.
        this.actionButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);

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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTask(@Nullable TaskFitBean task) {
        this.task = task;
        synchronized (this) {
            dirtyFlags |= 2L;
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

        View.OnClickListener clickListener = this.clickListener;
        TaskFitBean task = this.task;
        String subTitle = null;
        String title = null;
        // Mask 6 means bit 2 (task set) or bit 4 (full rebind). A change to bit 1 alone skips the
        // string work.
        boolean _dirtyFlagsTask = (dirtyFlags & 6L) != 0L;
        // 0 is View.VISIBLE; priceText stays visible unless the tips are empty.
        int priceTextVisible = 0;
        if (_dirtyFlagsTask) {
            // A null task leaves both title and tips null, so both text views are cleared and
            // priceText is hidden.
            if (task != null) {
                title = task.getTitle();
                subTitle = task.getTips();
            }

            boolean tipsEmpty = TextUtils.isEmpty(subTitle);
            if (_dirtyFlagsTask) {
                if (tipsEmpty) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            if (tipsEmpty) {
                // 8 is View.GONE. For example, tips that are "" or null hide priceText and free
                // its space in the layout.
                priceTextVisible = 8;
            }
        }

        // Mask 5 means bit 1 or bit 4, so a task change on its own does not reset the listener.
        if ((dirtyFlags & 5L) != 0L) this.actionButton.setOnClickListener(clickListener);

        if ((dirtyFlags & 6L) != 0L) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so a
            // repeat pass with the same task leaves the text alone.
            TextViewBindingAdapter.setText(this.priceText, subTitle);
            this.priceText.setVisibility(priceTextVisible);
            TextViewBindingAdapter.setText(this.statusText, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        if (variableId == 3) {
            setTask((TaskFitBean) variable);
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
