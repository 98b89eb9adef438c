/*
 * Base binding for a login layout. It holds two edit fields, the send-code text, the submit button
 * and three icons as final fields. The constructor also takes three Guidelines, which it does not
 * keep. The public mClickListener field holds whatever listener a subclass stores through
 * setClickListener.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLoginBinding extends ViewDataBinding {

    public final AppCompatEditText input;

    public final TextView sendCode;

    public final Button submit;

    public final AppCompatEditText phoneInput;

    public final ImageView closeIcon;

    public final ImageView eyeIcon;

    public final ImageView clearIcon;

    public View.OnClickListener mClickListener;

    public AbstractLoginBinding(Object component, View v, int i, AppCompatEditText input, TextView sendCode, Guideline startGuideline, Guideline centerGuideline, Guideline endGuideline, Button submit, AppCompatEditText phoneInput, ImageView closeIcon, ImageView eyeIcon, ImageView clearIcon) {
        super(component, v, i);
        this.input = input;
        this.sendCode = sendCode;
        this.submit = submit;
        this.phoneInput = phoneInput;
        this.closeIcon = closeIcon;
        this.eyeIcon = eyeIcon;
        this.clearIcon = clearIcon;
    }

    /**
     * LoginBindingImpl stores the listener here and attaches it to five views on the next
     * executeBindings.
     */
    public abstract void setClickListener(View.OnClickListener view);
}
