/*
 * Holds the container and label views of the linear-text layout as public final fields, after
 * passing the binding component, root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBindingBase extends ViewDataBinding {

    public final LinearLayout containerLayout;
    public final TextView labelText;

    public LinearTextBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout containerLayout, TextView labelText, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.labelText = labelText;
    }
}
