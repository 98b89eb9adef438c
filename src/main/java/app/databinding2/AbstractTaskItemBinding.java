package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a task item row, holding two text views and two image views as final fields.
 * TaskItemBindingImpl fills them from the ids named content, title, image and right.
 */
public abstract class AbstractTaskItemBinding extends ViewDataBinding {

    public final TextView contentView;

    public final ImageView iconView;

    public final ImageView rightView;

    public final TextView labelView;

    public AbstractTaskItemBinding(Object component, View v, int i, TextView contentView, ImageView iconView, ImageView rightView, TextView labelView) {
        super(component, v, i);
        this.contentView = contentView;
        this.iconView = iconView;
        this.rightView = rightView;
        this.labelView = labelView;
    }
}
