/*
 * A share popup 90% of the screen wide that can also show an express ad. After layout it requests
 * an ad sized to its frame container, renders the first ad returned, and places the rendered view
 * in that frame. Load errors, render failures and interaction callbacks do nothing, so the popup
 * works the same with or without an ad.
 */
package app.dialog2;

import android.app.Activity;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.lannera.healthy.R;

import app.databinding2.ProfileBaseBinding;
import app.util.AdHelper;
import app.util.ScreenUtils;

import java.util.List;

public class ExpressAdPopup extends BasePopup implements TTAdNative.NativeExpressAdListener,
        TTNativeExpressAd.ExpressAdInteractionListener {

    public ProfileBaseBinding binding;

    public ExpressAdPopup(Activity context) {
        super(context);
    }

    public void setClickListener(View.OnClickListener listener) {
        if (listener != null) {
            binding.setClickListener(listener);
        }
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_share, null, false);
        setContentView(binding.getRoot());
        Point point = ScreenUtils.getScreenSize(getContext());
        double width = point.x * 0.9;
        setWidth(Double.valueOf(width).intValue());
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.enter_exit_scale_anim);
        // The hidden-ad check happens once, at construction.
        if (!AdHelper.isPopupAdHidden()) {
            // Posting defers the request so the frame's measured width can be read instead of
            // measuring inside the constructor.
            binding.frameContainer.post(() -> {
                int w = binding.frameContainer.getMeasuredWidth();
                int wDp = ScreenUtils.pxToDp(getContext(), w);
                // A width of 0 dp or less skips the request entirely.
                if (wDp <= 0) {
                    return;
                }
                try {
                    // The ad is requested at the frame's width in dp and a height of 150. This
                    // popup serves as the load listener and, after loading, as the ad's
                    // interaction listener.
                    AdHelper.createAdNative(getActivity()).loadInteractionExpressAd(
                            AdHelper.createBannerSlotSized(wDp, 150),
                            this);
                } catch (Exception ignore) {
                }
            });
        }
    }

    @Override
    public void onError(int i, String s) {

    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // Only the first ad is used; a null or empty list leaves the frame unchanged.
        if (list != null && !list.isEmpty()) {
            TTNativeExpressAd ad = list.get(0);
            ad.setExpressInteractionListener(this);
            ad.render();
        }
    }

    @Override
    public void onAdShow(View view, int i) {

    }

    @Override
    public void onAdClicked(View view, int i) {

    }

    @Override
    public void onRenderSuccess(View view, float v, float v1) {
        // Clearing first keeps a single ad view in the frame even if rendering succeeds more than
        // once.
        binding.frameContainer.removeAllViews();
        binding.frameContainer.addView(view);
    }

    @Override
    public void onRenderFail(View view, String s, int i) {

    }
}
