package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDialogBinding extends ViewDataBinding {

    public final TextView contentText;

    public final Button positive;

    public final TextView desc;

    public View.OnClickListener clickListener;

    /**
     * The message view is taken but not stored, so the field desc is the only text field besides
     * contentText.
     */
    public AbstractDialogBinding(Object component, View v, int i, TextView contentText, TextView message, Button positive, TextView desc) {
        super(component, v, i);
        this.contentText = contentText;
        this.positive = positive;
        this.desc = desc;
    }

    /**
     * Subclasses are responsible for passing the listener on to the positive view.
     */
    public abstract void setClickListener(View.OnClickListener view);
}
