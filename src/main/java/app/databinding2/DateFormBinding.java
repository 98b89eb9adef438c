/*
 * Holds the views of a form with seven DateView fields plus a submit button, an avatar image, a
 * title text and an info layout, together with a click-listener slot whose application is left to
 * a subclass. The constructor takes the views in the subclass's slot order and keeps eleven of
 * them as public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.view.DateView;

public abstract class DateFormBinding extends ViewDataBinding {

    public final Button submitButton;
    public final ImageView avatarImage;
    public final DateView startDate;
    public final TextView titleText;
    public final DateView endDate;
    public final DateView remindDate;
    public final LinearLayout infoLayout;
    public final DateView createDate;
    public final DateView updateDate;
    public final DateView expireDate;
    public final DateView finishDate;

    /**
     * Written by the subclass setter and read during executeBindings.
     */
    public View.OnClickListener clickListener;

    /**
     * The shown implementation stores the listener here and schedules a rebind; it reaches the
     * views only when bindings execute.
     */
    public abstract void setClickListener(View.OnClickListener listener);

    public DateFormBinding(Object bindingComponent, View view, int i, Button submitButton, ImageView avatarImage, DateView startDate, TextView titleText, View emptyView, DateView endDate, DateView remindDate, LinearLayout infoLayout, DateView createDate, DateView updateDate, ImageView proofImage, DateView expireDate, DateView finishDate) {
        super(bindingComponent, view, i);
        this.submitButton = submitButton;
        this.avatarImage = avatarImage;
        this.startDate = startDate;
        this.titleText = titleText;
        this.endDate = endDate;
        this.remindDate = remindDate;
        this.infoLayout = infoLayout;
        this.createDate = createDate;
        this.updateDate = updateDate;
        this.expireDate = expireDate;
        this.finishDate = finishDate;
    }
}
