/*
 * Collects a code. firstButton is enabled only while the input holds exactly eight characters.
 * Clicks swap between two panels: third_button shows the second panel and the image, and the view
 * with the cancel id returns to the first panel. Callers read the code through getInputText and
 * receive clicks through the binding's listener variable.
 */
package app.dialog2;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import com.lannera.healthy.R;

import app.databinding2.EditInputBaseBinding;

public class CodeInputPopup extends BasePopup implements View.OnClickListener, TextWatcher {

    public EditInputBaseBinding binding;

    public CodeInputPopup(Activity context) {
        super(context);
    }

    public void setClickListener(View.OnClickListener listener) {
        if (listener != null) {
            binding.setClickListener(listener);
        }
    }

    @Override
    public void initView() {
        // The text watcher and click listeners are attached once, here, during the superclass
        // constructor.
        binding = inflateBinding(R.layout.popup_share_code);
        binding.inputField.addTextChangedListener(this);
        binding.imageView.setOnClickListener(this);
        binding.thirdButton.setOnClickListener(this);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.enter_exit_scale_anim);
    }

    public String getInputText() {
        return binding.inputField.getText().toString();
    }

    @Override
    public void onClick(View view) {
        // Views without a matching id fall through and change nothing.
        switch (view.getId()) {
            case R.id.cancel:
                binding.imageView.setVisibility(View.GONE);
                binding.secondContainer.setVisibility(View.GONE);
                binding.firstContainer.setVisibility(View.VISIBLE);
                break;
            case R.id.third_button:
                binding.imageView.setVisibility(View.VISIBLE);
                binding.secondContainer.setVisibility(View.VISIBLE);
                binding.firstContainer.setVisibility(View.GONE);

                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        // Example: 7 or 9 characters disable the button and exactly 8 enable it. The text is not
        // trimmed, so spaces count.
        binding.firstButton.setEnabled(text.length() == 8);
    }
}
