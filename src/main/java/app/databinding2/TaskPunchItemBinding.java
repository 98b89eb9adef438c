/*
 * Binds a punch task row to a TaskPunchBean and a click listener. The bean's title goes to
 * subtitleView, and a time range built from its start and end times goes to titleView. Dirty bit 1
 * marks a new listener, bit 2 a new bean and bit 4 a full rebind. The setters set their bit,
 * notify observers and request a rebind; executeBindings snapshots and clears the flags under the
 * lock, then updates each group of views under its own mask. One listener serves both the action
 * button and the content layout.
 */
package app.databinding2;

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

import com.lannera.healthy.bean.TaskPunchBean;
import com.lannera.healthy.R;

public class TaskPunchItemBinding extends BaseTaskPunchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 5 and 6 (the icon and one other view) are found by id. Slots 0 to 4 are the
        // tagged views that this class clears and binds.
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(2131296419, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public TaskPunchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public TaskPunchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[4],
                (TextView) bindings[6],
                (ImageView) bindings[5],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]
        );

        this.actionButton.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);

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
    public void setTaskPunch(@Nullable TaskPunchBean taskPunch) {
        this.taskPunch = taskPunch;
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
        TaskPunchBean taskPunch = this.taskPunch;
        String endTime = null;
        String timeRange = null;
        String title = null;

        // Mask 6 means bit 2 or bit 4, so the strings are rebuilt when the bean changes or
        // everything is invalidated, but not when only the listener changes.
        boolean dirtyHasTask = (dirtyFlags & 6L) != 0L;
        if (dirtyHasTask) {
            if (taskPunch != null) {
                endTime = taskPunch.getEndTime();
                timeRange = taskPunch.getStartTime();
                title = taskPunch.getTitle();
            }
            // start and end time joined with the text resources around them
            timeRange = this.titleView.getResources().getString(2131820723) + timeRange;
            // The texts are read through titleView's Resources, so they follow that view's
            // configuration, such as its locale.
            timeRange += this.titleView.getResources().getString(2131820724);
            timeRange += endTime;
            timeRange += this.titleView.getResources().getString(2131820847);
        }

        // Mask 5 means bit 1 or bit 4. Both clickable views get the same listener, and a null
        // listener clears both.
        if ((dirtyFlags & 5L) != 0L) {
            this.actionButton.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 6L) != 0L) {
            // The time range goes to titleView and the bean's title goes to subtitleView, so each
            // view's field name does not match what it shows.
            TextViewBindingAdapter.setText(this.titleView, timeRange);
            TextViewBindingAdapter.setText(this.subtitleView, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        // Id 3 is the bean variable and id 1 the listener; any other id is declined by returning
        // false.
        if (variableId == 3) {
            setTaskPunch((TaskPunchBean) variable);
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
