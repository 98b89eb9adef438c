/*
 * Abstract base for an input-form binding. It holds an image, three buttons, two ConstraintLayout
 * containers and an AppCompatEditText as public final fields, and declares a click-listener setter
 * for a concrete subclass to implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditInputBaseBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final Button firstButton;
    public final Button secondButton;
    public final ConstraintLayout firstContainer;
    public final AppCompatEditText inputField;
    public final ConstraintLayout secondContainer;
    public final Button thirdButton;
    /**
     * Held for the subclass to apply when its bindings run; this class only declares the setter.
     */
    public View.OnClickListener clickListener;

    public EditInputBaseBinding(Object bindingComponent, View view, int localFieldCount,
                                   ImageView imageView, Button firstButton, Button secondButton, TextView sectionLabel,
                                   ConstraintLayout firstContainer, ImageView firstIcon, AppCompatEditText inputField,
                                   ConstraintLayout secondContainer, Button clearButton) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstContainer = firstContainer;
        this.inputField = inputField;
        this.secondContainer = secondContainer;
        // The clearButton argument is exposed as thirdButton, so callers reach that button by that
        // field name.
        this.thirdButton = clearButton;
    }

    public abstract void setClickListener(View.OnClickListener ClickListener);
}
