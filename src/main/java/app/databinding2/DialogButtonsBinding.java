/*
 * Base binding for a dialog layout with a title, content area, divider and two buttons, plus one
 * click-listener variable that DialogContentBinding attaches to both buttons.
 */
package app.databinding2;

import android.view.View;

public abstract class DialogButtonsBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView contentText;
    public final android.widget.Button cancelButton;
    public final android.widget.Button confirmButton;
    public final android.widget.FrameLayout contentLayout;
    public final android.view.View dividerView;
    public final android.widget.TextView titleText;
    // variables
    public android.view.View.OnClickListener mListener;

    public DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout buttonLayout
        , android.widget.Button cancelButton
        , android.widget.Button confirmButton
        , android.widget.TextView contentText
        , android.widget.FrameLayout contentLayout
        , android.view.View dividerView
        , android.widget.ImageView iconView
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.titleText = titleText;
    }

    /**
     * DialogContentBinding stores the listener, sets dirty bit 0x1 and requests a rebind;
     * setVariable with id 2 is routed here too.
     */
    public abstract void setListener(android.view.View.OnClickListener Listener);

}
