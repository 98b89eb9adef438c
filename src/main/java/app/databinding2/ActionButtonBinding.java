/*
 * Abstract base for a data-binding class over a layout with an action button. It keeps the button
 * view as a public final field and holds the click listener that a concrete subclass stores and
 * then applies to that button.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {

    public final Button actionButton;
    public View.OnClickListener clickListener;

    public ActionButtonBinding(Object bindingComponent, View view, int localFieldCount,
                                  TextView invitationText, TextView interpretationText, TextView timeText, TextView descriptionText, TextView awardText,
                                  TextView copyrightText, Button actionButton, ImageView icon, TextView timeLabel, TextView awardLabel,
                                  TextView descriptionLabel) {
        super(bindingComponent, view, localFieldCount);
        this.actionButton = actionButton;
    }

    /**
     * Implementations store the listener in clickListener, mark it dirty and schedule a rebind.
     */
    public abstract void setClickListener(View.OnClickListener ClickListener);
}
