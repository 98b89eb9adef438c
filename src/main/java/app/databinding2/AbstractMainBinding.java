package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a main layout. It exposes a container, an image, an icon, an arrow and four
 * text views as final fields. The Guideline passed to the constructor is not kept. Implementing
 * setClickListener is left to subclasses.
 */
public abstract class AbstractMainBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final ImageView image;

    public final TextView title;

    public final ImageView icon;

    public final TextView subtitle;

    public final TextView label;

    public final ImageView arrow;

    public final TextView footer;

    /**
     * Not assigned in this class, so it stays null until a subclass sets it.
     */
    public View.OnClickListener clickListener;

    public AbstractMainBinding(Object component, View v, int i, FrameLayout container, Guideline guideline, ImageView image, TextView title, ImageView icon, TextView subtitle, TextView label, ImageView arrow, TextView footer) {
        super(component, v, i);
        this.container = container;
        this.image = image;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.label = label;
        this.arrow = arrow;
        this.footer = footer;
    }

    public abstract void setClickListener(View.OnClickListener view);
}
