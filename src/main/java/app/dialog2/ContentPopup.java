/*
 * A rules popup 90% of the screen wide whose height follows its content. Clicks reach the layout
 * through the binding's listener variable, and a null listener is ignored.
 */
package app.dialog2;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;

import com.lannera.healthy.R;

import app.databinding2.ActionButtonBinding;
import app.util.ScreenUtils;

public class ContentPopup extends BasePopup {

    public ActionButtonBinding binding;

    public ContentPopup(Activity context) {
        super(context);
    }

    public void setClickListener(View.OnClickListener listener) {
        if (listener != null) {
            binding.setClickListener(listener);
        }
    }

    @Override
    public void initView() {
        binding = inflateBinding(R.layout.popup_rules);
        Point point = ScreenUtils.getScreenSize(getContext());
        // Example: a 1080-pixel-wide screen gives 972 pixels, and intValue drops any fraction.
        double width = point.x * 0.9;
        setWidth(Double.valueOf(width).intValue());
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(2131886619);
    }
}
