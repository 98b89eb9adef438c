/*
 * Base binding for the exercise item layout that exposes its views as final fields and holds one
 * click-listener variable. ExerciseDetailBinding casts its slot views into this constructor's
 * positions and implements setListener, which stores mListener and schedules the rebind that
 * attaches it.
 */
package app.databinding2;

import android.view.View;

/**
 * Base for the exercise item layout. Only ten of the twenty constructor views are stored; the
 * rest exist only to keep the argument positions fixed.
 */
public abstract class ExerciseItemBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView statusText;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView moneyText;
    public final android.widget.Button actionButton;
    public final android.widget.Button deleteButton;
    public final android.widget.FrameLayout frameContainer;
    public final android.widget.Button submitButton;
    public final android.widget.TextView userNameText;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
    // variables
    public android.view.View.OnClickListener mListener;

    /**
     * Parameter position, not name, decides which view lands in each field, so a subclass passing
     * views in a different order would bind the wrong widgets to these fields.
     */
    public ExerciseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameContainer
        , android.widget.TextView durationText
        , android.widget.TextView titleView
        , android.view.View actionSeparator
        , android.widget.Button actionButton
        , android.widget.TextView subtitleView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView userNameText
        , android.widget.TextView calorieText
        , android.widget.Button deleteButton
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView iconView
        , android.widget.TextView moneyText
        , android.widget.TextView statusText
        , android.widget.ImageView repeatView
        , android.widget.TextView counterText
        , android.widget.Button submitButton
        , android.widget.TextView hintText
        , android.view.View imageSeparator
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        // The observable field count comes from the subclass, which passes 0; this matches its
        // onFieldChange, which returns false.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
        this.deleteButton = deleteButton;
        this.moneyText = moneyText;
        this.statusText = statusText;
        this.userNameText = userNameText;
        this.submitButton = submitButton;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    /**
     * Implemented in ExerciseDetailBinding, where setVariable with id 1 also reaches it.
     */
    public abstract void setListener(android.view.View.OnClickListener Listener);

}
