/*
 * Abstract base for a binding over a layout with a guideline, an image, a button and a text view.
 * It keeps the button as a public final field and holds the click listener whose setter a concrete
 * subclass implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonGuideBaseBinding extends ViewDataBinding {

    public final Button actionButton;
    public View.OnClickListener clickListener;

    public ButtonGuideBaseBinding(Object bindingComponent, View view, int localFieldCount,
                                     Guideline guideline, ImageView imageView, Button actionButton, TextView pairText) {
        super(bindingComponent, view, localFieldCount);
        this.actionButton = actionButton;
    }

    public abstract void setClickListener(View.OnClickListener ClickListener);
}
