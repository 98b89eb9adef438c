/*
 * A fixed 220 by 270 dp message popup. setTexts fills its two text views, and clicks reach the
 * layout through the binding's listener variable.
 */
package app.dialog2;

import android.app.Activity;
import android.view.View;

import com.lannera.healthy.R;

import app.databinding2.AbstractDialogBinding;
import app.util.ScreenUtils;

public class MessagePopup extends BasePopup {

    public AbstractDialogBinding binding;

    public MessagePopup(Activity context) {
        super(context);
    }

    public void setTexts(String title, String content) {
        // The title argument goes to contentText and the content argument goes to desc.
        binding.contentText.setText(title);
        binding.desc.setText(content);
    }

    @Override
    public void initView() {
        binding = inflateBinding(R.layout.popup_update);
        setWidth(ScreenUtils.dpToPx(getContext(), 220));
        setHeight(ScreenUtils.dpToPx(getContext(), 270));
        setAnimationStyle(R.style.enter_exit_scale_anim);
    }

    public void setClickListener(View.OnClickListener listener) {
        if (listener != null) {
            binding.setClickListener(listener);
        }
    }
}
