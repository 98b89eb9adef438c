/*
 * Declares the title text, the radio group and a click-listener slot for a layout with two radio
 * options. Subclasses provide setClickListener.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBindingBase extends ViewDataBinding {

    public final TextView titleText;
    public final RadioGroup radioGroup;
    /**
     * Starts null and is not final, so a subclass's setClickListener can replace it at any time.
     */
    public View.OnClickListener clickListener;
    
    public RadioGroupBindingBase(Object bindingComponent, View root, int localFieldCount, RadioButton option1, RadioButton option2, TextView title, RadioGroup radioGroup) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = title;
        this.radioGroup = radioGroup;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
