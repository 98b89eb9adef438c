/*
 * Base binding for the motion detail layout, exposing fourteen of its views as final fields and
 * holding two variables: a MotionDataBean and a click listener. MotionDetailFragmentBinding passes
 * twenty-two slot views in this constructor's order and implements both setters. Each setter
 * stores its field, marks a dirty bit and requests a rebind. The bean's motion name then feeds the
 * subtitle text, and the listener goes to the name and time texts.
 */
package app.databinding2;

import android.view.View;

public abstract class MotionDetailBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView calorieText;
    public final android.widget.TextView titleText;
    public final com.lannera.healthy.view.TitleView titleBar;
    public final android.widget.FrameLayout frameContainer;
    public final android.widget.TextView subtitleText;
    public final androidx.appcompat.widget.AppCompatEditText commentInput;
    public final androidx.recyclerview.widget.RecyclerView listRecycler;
    public final android.widget.TextView nameText;
    public final androidx.recyclerview.widget.RecyclerView secondaryRecyclerView;
    public final com.lannera.healthy.view.PlayView playView;
    public final android.widget.TextView durationText;
    public final android.widget.TextView timeText;
    public final android.widget.LinearLayout linearContainer;
    // variables
    public com.lannera.healthy.bean.MotionDataBean mBean;
    /**
     * Attached to nameText and timeText by the subclass; a null value removes any listener set
     * earlier.
     */
    public android.view.View.OnClickListener mListener;

    /**
     * Position decides each field's view, so the subclass's casts must follow this exact parameter
     * order.
     */
    public MotionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.FrameLayout frameContainer
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.recyclerview.widget.RecyclerView secondaryRecyclerView
        , android.view.View rightSeparator
        , android.view.View leftSeparator
        , androidx.appcompat.widget.AppCompatEditText commentInput
        , android.widget.LinearLayout header
        , android.widget.TextView emptyText
        , android.widget.LinearLayout linearContainer
        , androidx.constraintlayout.widget.Guideline topGuideline
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.recyclerview.widget.RecyclerView listRecycler
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView nameText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.lannera.healthy.view.PlayView playView
        , android.widget.TextView timeText
        , android.widget.TextView durationText
        , com.lannera.healthy.view.TitleView titleBar
        , android.widget.TextView calorieText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.frameContainer = frameContainer;
        this.secondaryRecyclerView = secondaryRecyclerView;
        this.commentInput = commentInput;
        this.linearContainer = linearContainer;
        this.listRecycler = listRecycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.playView = playView;
        this.timeText = timeText;
        this.durationText = durationText;
        this.titleBar = titleBar;
        this.calorieText = calorieText;
    }

    /**
     * Implemented by MotionDetailFragmentBinding with dirty bit 0x2 and variable id 1.
     */
    public abstract void setListener(android.view.View.OnClickListener Listener);
    /**
     * Implemented with dirty bit 0x1 and variable id 4; that bit selects the subtitle update in
     * executeBindings.
     */
    public abstract void setBean(com.lannera.healthy.bean.MotionDataBean Bean);

}
