/*
 * Abstract base for a profile-style layout binding. It stores a FrameLayout container, an image
 * and five text views as public final fields. It also declares a click-listener setter that a
 * concrete subclass implements to attach the listener to those views.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileBaseBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView statusText;
    public final TextView actionText;
    /**
     * Assigned by the subclass setter and read when its bindings run.
     */
    public View.OnClickListener clickListener;

    public ProfileBaseBinding(Object bindingComponent, View view, int localFieldCount,
                                 FrameLayout frameContainer, ImageView imageView,  TextView titleText, TextView subtitleText,
								 TextView detailText, TextView gemText, TextView statusText, TextView actionText) {
        super(bindingComponent, view, localFieldCount);
		this.frameContainer = frameContainer;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.actionText = actionText;
    }

    public abstract void setClickListener(View.OnClickListener ClickListener);
}
