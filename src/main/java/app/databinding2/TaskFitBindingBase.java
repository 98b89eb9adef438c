/*
 * Declares the views of a task row: an action button, a title, an avatar image, and price and
 * status texts. It also holds two bindable values, a TaskFitBean and a click listener. Both values
 * are plain mutable fields whose setters are abstract and left to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.bean.TaskFitBean;

public abstract class TaskFitBindingBase extends ViewDataBinding {

    public final Button actionButton;
    public final TextView titleText;
    public final ImageView avatarImage;
    public final TextView priceText;
    public final TextView statusText;
    /**
     * Starts null and stays so until assigned.
     */
    public TaskFitBean task;
    public android.view.View.OnClickListener clickListener;

    public TaskFitBindingBase(Object bindingComponent, View root, int localFieldCount, Button actionButton, TextView titleText, ImageView avatarImage,
                              ConstraintLayout container, TextView priceText, TextView statusText) {
        // ViewDataBinding receives the component, root and field count before any view field is
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.priceText = priceText;
        this.statusText = statusText;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public abstract void setTask(TaskFitBean task);
}
