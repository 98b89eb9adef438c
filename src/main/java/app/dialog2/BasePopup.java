/*
 * Base for the popups in this package. The constructor configures the PopupWindow and then calls
 * the subclass's initView to build its content. The show helpers dim the host activity's window,
 * and onDismiss restores it to full opacity, both through the shared activity field.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BasePopup extends PopupWindow implements PopupWindow.OnDismissListener {
    public Activity activity;

    public BasePopup(Activity context) {
        super(context);
        activity = context;
        // initView runs before the subclass's own field initializers and constructor body. Fields
        // assigned in initView must therefore have no initializer, or it would overwrite them.
        initPopup();
        initView();
    }

    /**
     * 设置透明度
     */
    public final void setBackgroundAlpha(float bg) {
        // The alpha applies to the whole activity window: 0.5 dims everything behind the popup and
        // 1 restores it.
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = bg;
        window.setAttributes(layoutParams);
    }

    public abstract void initView();

    public Context getContext() {
        return activity;
    }

    public final void initPopup() {
        setFocusable(true);
        setOutsideTouchable(false);
        // Because the popup registers itself, every dismissal resets the window alpha, whatever
        // closes the popup.
        setOnDismissListener(this);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onDismiss() {
        setBackgroundAlpha(1f);
    }

    public Activity getActivity() {
        return activity;
    }

    public void showWithAlpha(View anchor, int gravity, float alpha) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        showAtLocation(anchor, gravity, 0, 0);
        setBackgroundAlpha(alpha);
    }

    public void showDimmed(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Same as showWithAlpha with centre gravity and alpha 0.5.
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    public <T extends ViewDataBinding> T inflateBinding(int layout) {
        // T is inferred from the assignment target; if the layout's binding class differs, a
        // ClassCastException is thrown at that assignment.
        T binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layout, null, false);
        setContentView(binding.getRoot());
        return binding;
    }
}
