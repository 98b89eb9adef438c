/*
 * Shows a title, an optional message and, unless popup ads are hidden, an express ad. setContent
 * fills the text and starts a new ad request each time it is called. The first ad loaded is
 * rendered, and its view replaces the container's children. The positive button dismisses the
 * popup, and BasePopup's dismiss handling then restores the window alpha.
 */
package app.dialog2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.lannera.healthy.R;

import app.databinding2.AbstractTaskDetailBinding;
import app.util.AdHelper;

import java.util.List;

public class TextAdPopup extends BasePopup implements View.OnClickListener,
        TTAdNative.NativeExpressAdListener, TTNativeExpressAd.AdInteractionListener {

    public AbstractTaskDetailBinding binding;

    public TextAdPopup(Activity context) {
        super(context);
    }

    public void setContent(String title, String content) {
        binding.title.setText(title);
        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the message
        // view.
        if (TextUtils.isEmpty(content)) {
            binding.messageView.setVisibility(View.GONE);
        } else {
            binding.messageView.setText(content);
            binding.messageView.setVisibility(View.VISIBLE);
        }
        // Exceptions while building or sending the request are swallowed, so the text stays shown
        // even when no ad can load.
        try {
            if (AdHelper.isPopupAdHidden()) {
                return;
            }
            TTAdNative adNative = AdHelper.createAdNative(getActivity());
            AdSlot slot = AdHelper.createBannerSlot(210);
            adNative.loadInteractionExpressAd(slot, this);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void initView() {
        binding = inflateBinding(R.layout.popup_success);
        binding.positive.setOnClickListener(this);

        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.enter_exit_scale_anim);
        // This registers the same listener BasePopup already set, so dismissal still restores the
        // window alpha.
        setOnDismissListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the positive button uses this listener, so any click reaching here closes the
        // popup.
        dismiss();
    }

    @Override
    public void onError(int i, String s) {

    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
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
    public void onAdDismiss() {

    }

    @Override
    public void onRenderSuccess(View view, float v, float v1) {
        binding.container.removeAllViews();
        binding.container.addView(view);
    }

    @Override
    public void onRenderFail(View view, String s, int i) {

    }
}
