/*
 * Holds a RadioGroup, a TextView and a click-listener slot for a layout with three radio buttons.
 * The constructor receives all five views in the subclass's slot order but stores only the group
 * and the text view as fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {
    public final RadioGroup radioGroup;
    public final TextView textView;
    public View.OnClickListener clickListener;

    /**
     * The shown implementation stores the listener and schedules a rebind that attaches it to the
     * TextView.
     */
    public abstract void setClickListener(View.OnClickListener onClickListener);

    public RadioGroupBinding(Object bindingComponent, View view, int i, RadioButton radioButton, RadioGroup radioGroup, RadioButton radioButton2, RadioButton radioButton3, TextView textView) {
        super(bindingComponent, view, i);
        this.radioGroup = radioGroup;
        this.textView = textView;
    }
}
