/*
 * Declares the two icon views and the click-listener slot used by the concrete icon-text binding,
 * which implements setClickListener.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBindingBase extends ViewDataBinding {

    public final ImageView leftIcon;
    /**
     * Not final: IconTextBinding.setClickListener writes it and its executeBindings reads it.
     */
    public View.OnClickListener clickListener;
    public final ImageView rightIcon;
    
    public IconTextBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView leftIcon, TextView leftText, TextView desc, TextView labelText, TextView editText,
                               ImageView rightIcon, TextView rightText) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
