/*
 * Holds the views of a card showing a PunchCardBean: four text views, a cover image, an action
 * button and a comment RecyclerView, plus the two variable values a subclass applies.
 * clickListener and punchCard are written by the abstract setters and read when bindings execute;
 * the constructor only stores seven view references.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannera.healthy.bean.PunchCardBean;

public abstract class PunchCardBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView coverImage;
    public final Button actionButton;
    public final RecyclerView commentList;
    public final TextView timeText;
    public final TextView statusText;

    public View.OnClickListener clickListener;
    /**
     * May be null; the shown subclass then writes null to all four text views.
     */
    public PunchCardBean punchCard;

    public abstract void setClickListener(View.OnClickListener onClickListener);

    /**
     * The shown implementation marks its own dirty bit and schedules a rebind, so the texts change
     * on the next binding pass, not during this call.
     */
    public abstract void setPunchCard(PunchCardBean punchCardBean);

    public PunchCardBinding(Object bindingComponent, View view, int i, TextView titleText, TextView subtitleText, ImageView coverImage, Button actionButton, RecyclerView commentList, TextView timeText, TextView statusText) {
        super(bindingComponent, view, i);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.coverImage = coverImage;
        this.actionButton = actionButton;
        this.commentList = commentList;
        this.timeText = timeText;
        this.statusText = statusText;
    }
}
