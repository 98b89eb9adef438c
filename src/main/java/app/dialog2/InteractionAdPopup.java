/*
 * A fixed 220 by 310 dp popup that requests an express ad once its container's posted task runs,
 * renders the first ad returned and shows it in that container. Unlike the share popup, it does
 * not consult the hidden-ad flag and requests a fixed slot of 210. Load errors, render failures
 * and exceptions while building the request are ignored, which leaves the container as laid out.
 */
package app.dialog2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.lannera.healthy.R;

import app.databinding2.FrameButtonBindingBase;
import app.util.AdHelper;
import app.util.ScreenUtils;

import java.util.List;

public class InteractionAdPopup extends BasePopup implements TTAdNative.NativeExpressAdListener,
        TTNativeExpressAd.ExpressAdInteractionListener {

    public FrameButtonBindingBase binding;

    public InteractionAdPopup(Activity context) {
        super(context);
    }

    public void setClickListener(View.OnClickListener listener) {
        if (listener != null) {
            binding.setClickListener(listener);
        }
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_withdraw_success, null, false);
        setContentView(binding.getRoot());
        setWidth(ScreenUtils.dpToPx(getContext(), 220));
        setHeight(ScreenUtils.dpToPx(getContext(), 310));
        setAnimationStyle(R.style.enter_exit_scale_anim);
        // The request runs from the container's posted task instead of inside the constructor.
        binding.containerLayout.post(() -> {
            try {
                TTAdNative adNative = AdHelper.createAdNative(getActivity());
                AdSlot slot = AdHelper.createBannerSlot(210);
                adNative.loadInteractionExpressAd(slot, this);
            } catch (Exception ignore) {
            }
        });
    }

    @Override
    public void onError(int i, String s) {

    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // A null or empty result leaves the container unchanged; otherwise only the first ad is
        // rendered.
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
        // Removing old children first keeps a single ad view in the container.
        binding.containerLayout.removeAllViews();
        binding.containerLayout.addView(view);
    }

    @Override
    public void onRenderFail(View view, String s, int i) {

    }
}
