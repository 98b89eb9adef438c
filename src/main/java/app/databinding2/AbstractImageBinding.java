/*
 * Base binding for a layout that exposes a single ImageView, kept as the final field image.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageBinding extends ViewDataBinding {

    public final ImageView image;

    public AbstractImageBinding(Object component, View v, int i, ImageView image) {
        super(component, v, i);
        this.image = image;
    }
}
