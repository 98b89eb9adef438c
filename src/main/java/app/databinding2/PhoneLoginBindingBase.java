/*
 * Declares the submit button, the two edit fields, the title view and the click-listener slot of
 * the phone-login layout. The constructor hands the binding component, root and local field count
 * to ViewDataBinding, then stores the four views.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.view.TitleView;

public abstract class PhoneLoginBindingBase extends ViewDataBinding {

    public final Button submitButton;
    public final AppCompatEditText phoneInput;
    public final AppCompatEditText suggestInput;
    public final TitleView titleView;
    /**
     * Not final: PhoneLoginBinding.setClickListener writes it, and its executeBindings reads it
     * into the submit button.
     */
    public View.OnClickListener clickListener;

    public PhoneLoginBindingBase(Object bindingComponent, View root, int localFieldCount, Button submitButton, AppCompatEditText phoneInput, 
                                 Guideline guideline170, Guideline guideline172, Guideline guideline174, AppCompatEditText suggestInput, TitleView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.phoneInput = phoneInput;
        this.suggestInput = suggestInput;
        this.titleView = titleView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
