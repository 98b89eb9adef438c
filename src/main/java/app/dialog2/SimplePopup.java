/*
 * A popup sized to its content that inflates the upgrade layout. Clicks reach the layout through
 * the binding's listener variable. A null listener is ignored, so one set earlier stays bound.
 */
package app.dialog2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.lannera.healthy.R;

import app.databinding2.IconTextBindingBase;

public class SimplePopup extends BasePopup {

    public IconTextBindingBase binding;

    public SimplePopup(Activity context) {
        super(context);
    }

    public void setClickListener(View.OnClickListener listener) {
        if (listener != null) {
            binding.setClickListener(listener);
        }
    }

    @Override
    public void initView() {
        // Inflated directly rather than through inflateBinding, with the same effect: inflate
        // without a parent, then set the result as the content view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_upgrade, null, false);
        setContentView(binding.getRoot());
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.enter_exit_scale_anim);
    }
}
