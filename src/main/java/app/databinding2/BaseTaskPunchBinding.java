/*
 * Abstract binding for a task punch row. It keeps a label, a title, a subtitle, an icon, an action
 * Button and a content ConstraintLayout, plus two bindable variables: a click listener and a
 * TaskPunchBean. Subclasses implement the two setters so that each stores its value and schedules
 * a rebind; executeBindings then reads the stored fields and pushes them to the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.bean.TaskPunchBean;

public abstract class BaseTaskPunchBinding extends ViewDataBinding {

    /**
     * Written by setClickListener. TaskPunchItemBinding attaches it to both the action button and
     * the content layout.
     */
    @Nullable
    public View.OnClickListener clickListener;
    @Nullable
    public TaskPunchBean taskPunch;

    @NonNull
    public final TextView labelView;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView iconView;

    /**
     * The parameter order differs from the field declaration order, so callers must pass views in
     * the order listed here.
     */
    public BaseTaskPunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Button actionButton,
                                TextView labelView,
                                ImageView iconView,
                                ConstraintLayout contentLayout,
                                TextView titleView,
                                TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.labelView = labelView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setTaskPunch(@Nullable TaskPunchBean tasksPunch);
}
