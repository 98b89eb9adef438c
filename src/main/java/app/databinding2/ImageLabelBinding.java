/*
 * Holds an image view and a text view as final fields for ImageLabelItemBinding, which passes
 * slots 1 and 2 of its bindings array; no variables are declared.
 */
package app.databinding2;

import android.view.View;

public abstract class ImageLabelBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView iconView;
    public final android.widget.TextView labelView;

    public ImageLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }

}
