/*
 * Holds two icon-and-label pairs from a layout without variables. The subclass fills firstIcon,
 * firstLabel, secondIcon and secondLabel from binding slots 1, 3, 4 and 2, so field order and slot
 * order differ.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {
    public final ImageView firstIcon;
    public final TextView firstLabel;
    public final ImageView secondIcon;
    public final TextView secondLabel;

    public ImagePairBinding(Object bindingComponent, View view, int i, ImageView firstIcon, TextView firstLabel, ImageView secondIcon, TextView secondLabel) {
        super(bindingComponent, view, i);
        this.firstIcon = firstIcon;
        this.firstLabel = firstLabel;
        this.secondIcon = secondIcon;
        this.secondLabel = secondLabel;
    }
}
