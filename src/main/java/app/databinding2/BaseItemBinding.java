/*
 * Abstract binding for an item row with two text views, two image views and a ConstraintLayout
 * container. All five are final and set once from views a subclass pulls out of its mapped layout.
 * It declares no bindable variables, so subclasses only clear tags and track their dirty flag.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView text;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final ImageView imageRight;

    public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           TextView text,
                           ImageView image,
                           ConstraintLayout container,
                           TextView textCount,
                           ImageView imageRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
        this.image = image;
        this.container = container;
        this.textCount = textCount;
        this.imageRight = imageRight;
    }
}
