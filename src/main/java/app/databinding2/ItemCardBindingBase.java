/*
 * Base binding that exposes a card's title, container and two icons as final fields and holds one
 * click-listener variable; ItemCardBinding stores that listener through setListener and attaches
 * it to the container and icons.
 */
package app.databinding2;

import android.view.View;

public abstract class ItemCardBindingBase extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView titleText;
    public final android.widget.LinearLayout container;
    public final android.widget.ImageView leftIcon;
    public final android.widget.ImageView rightIcon;
    // variables
    public android.view.View.OnClickListener mListener;

    public ItemCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.LinearLayout container
        , android.widget.ImageView leftIcon
        , android.widget.ImageView rightIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    /**
     * ItemCardBinding implements this and also routes setVariable id 1 here.
     */
    public abstract void setListener(android.view.View.OnClickListener Listener);

}
