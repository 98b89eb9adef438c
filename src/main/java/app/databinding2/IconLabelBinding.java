/*
 * Base binding that exposes one icon view and one label view as final fields, each assigned once
 * from the constructor arguments; no variables are declared.
 */
package app.databinding2;

import android.view.View;

public abstract class IconLabelBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView iconView;
    public final android.widget.TextView labelView;

    public IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }

}
