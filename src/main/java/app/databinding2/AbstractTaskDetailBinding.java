package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a task-detail dialog layout. Its constructor receives ten views but keeps only
 * the container, title, message view and positive button. The divider, dialog layout, both icons,
 * negative button and progress bar are dropped, so this binding offers no handle to them.
 */
public abstract class AbstractTaskDetailBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final TextView title;

    public final TextView messageView;

    public final Button positive;

    public AbstractTaskDetailBinding(Object component, View v, int i, FrameLayout container, View divider, ConstraintLayout dialogLayout, ImageView iconView, TextView title, Button negative, TextView messageView, Button positive, ProgressBar progressBar, ImageView iconClose) {
        super(component, v, i);
        this.container = container;
        this.title = title;
        this.messageView = messageView;
        this.positive = positive;
    }
}
