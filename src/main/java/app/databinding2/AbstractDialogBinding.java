package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDialogBinding extends ViewDataBinding {

    public final TextView negative;

    public final Button positive;

    public final TextView desc;

    public View.OnClickListener clickListener;

    /**
     * The message view is taken but not stored, so the field desc is the only text field besides
     * negative.
     */
    public AbstractDialogBinding(Object component, View v, int i, TextView negative, TextView message, Button positive, TextView desc) {
        super(component, v, i);
        this.negative = negative;
        this.positive = positive;
        this.desc = desc;
    }

    /**
     * Subclasses are responsible for passing the listener on to the negative and positive views.
     */
    public abstract void setClickListener(View.OnClickListener view);
}
