/*
 * Declares the fields of a frame layout with an action button, plus a click-listener slot that
 * concrete subclasses fill through setClickListener.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameButtonBindingBase extends ViewDataBinding {

    public final FrameLayout containerLayout;
    public final Button actionButton;
    /**
     * Not final and starts null, so a subclass's setClickListener can replace it at any time.
     */
    public View.OnClickListener clickListener;

    /**
     * Passes the binding component, root and field count up to ViewDataBinding before storing the
     * container and button.
     */
    public FrameButtonBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout containerLayout, TextView firstText, ImageView iconImage, Button actionButton, TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.actionButton = actionButton;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
