/*
 * Shows an activity card popup in one of two modes. In the first mode, showActivity fills most of
 * the screen with a remotely loaded image and hides the label container. In the second mode,
 * setType switches to a fixed-size card whose icon and label depend on a type code, and makes the
 * label pulse. The type field records the mode or code applied last, and getType returns it. Both
 * modes use the binding that initView creates during BasePopup's constructor, so it exists before
 * any public method is called.
 */
package app.dialog2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannera.healthy.R;
import com.lannera.healthy.bean.ActivityBean;

import app.databinding2.ItemCardBindingBase;
import app.util.ImageUtils;
import app.util.ScreenUtils;

public class ActivityPopup extends BasePopup {

    /**
     * Assigned in initView while the superclass constructor runs. It has no initializer, so Java's
     * field initialization after super() keeps that value.
     */
    public ItemCardBindingBase binding;

    /**
     * 1 means showActivity was applied last; other values come from setType.
     */
    public int type = 1;

    public ActivityPopup(Activity context) {
        super(context);
    }


    public void showActivity(ActivityBean activity) {
        type = 1;
        // Example on a 1080 by 1920 pixel screen: width 1080 * 0.9 = 972 and height 1920 * 0.8 =
        // 1536 pixels.
        Point point = ScreenUtils.getScreenSize(getContext());
        // 宽度设置为屏幕的90%
        setWidth(Double.valueOf(point.x * 0.9).intValue());
        // 高度设置为屏幕的80%
        setHeight(Double.valueOf(point.y * 0.8).intValue());
        ImageUtils.loadImageSimple(binding.rightIcon, activity.getUrl());
        binding.container.setVisibility(View.GONE);
    }

    /**
     * Any value resizes the card to 220 by 310 dp. Codes outside 2 to 6 change no drawable or text
     * but still reveal and animate the container.
     */
    public void setType(int type) {
        this.type = type;
        setWidth(ScreenUtils.dpToPx(getContext(), 220));
        setHeight(ScreenUtils.dpToPx(getContext(), 310));
        switch (type) {
            case 2:
                binding.rightIcon.setBackgroundResource(R.drawable.activity_2);
                binding.titleText.setText(getContext().getString(R.string.upcoming));
                binding.titleText.setBackgroundResource(R.drawable.activity_bettle_2_bk);
                break;
            case 3:
                binding.rightIcon.setBackgroundResource(R.drawable.collect_1);
                binding.titleText.setText(getContext().getString(R.string.sign2));
                binding.titleText.setBackgroundResource(R.drawable.activity_bettle_3_bk);
                break;
            case 4:
                binding.rightIcon.setBackgroundResource(R.drawable.activity_4);
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.container.getLayoutParams();
                lp.bottomMargin = ScreenUtils.dpToPx(getContext(), 50);
                binding.container.setLayoutParams(lp);
                binding.titleText.setText(getContext().getString(R.string.gohome));
                binding.titleText.setTextColor(Color.parseColor("#5588DD"));
                binding.container.setBackgroundResource(R.drawable.activity_bettle_4_bk);
                break;
            case 5:
                binding.rightIcon.setBackgroundResource(R.drawable.activity_5);
                binding.titleText.setText(getContext().getString(R.string.gohome2));
                binding.titleText.setBackgroundResource(R.drawable.activity_bettle_5_bk);
                break;
            case 6:
                binding.container.setVisibility(View.GONE);
                binding.rightIcon.setBackgroundResource(R.drawable.activity_6);
                break;
        }
        // Type 6 keeps the container hidden and still. Every other value shows it and starts a new
        // pulse, which replaces any animation already running on it.
        if (type != 6) {
            binding.container.setVisibility(View.VISIBLE);
            setupAnimation();

        }
    }

    @Override
    public void initView() {
        binding = inflateBinding(R.layout.popup_activity);
        setAnimationStyle(2131886619);
    }

    public int getType() {
        return type;
    }

    /**
     * Scales the container from full size to 80% around its centre, 1000 ms each way, reversing
     * forever, so one full pulse takes 2 seconds.
     */
    public final void setupAnimation() {

        ScaleAnimation scaleAnimation = new ScaleAnimation(
                // 从100%缩放
                1.0f,
                0.8f,
                1.0f,
                0.8f,
                // 中心点为元素中心
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(false);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        // 执行动画
        binding.container.startAnimation(scaleAnimation);
    }

    /**
     * A null listener is ignored, so the one bound earlier stays.
     */
    public void setClickListener(View.OnClickListener listener) {
        if (listener != null) {
            binding.setListener(listener);
        }
    }
}
