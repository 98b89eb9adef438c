/*
 * Shows the user's wallet: avatar and name, money and integral balances, two withdraw buttons and
 * an optional banner ad. Balances arrive in onResponse for request code 124 and are kept in
 * integralMoney. From there they drive both the display in showIntegral and the checks made before
 * openWithdraw starts WithdrawActivity. That activity's result comes back in onActivityResult,
 * which on success may show a popup and asks for the balances again. Name and avatar updates that
 * arrive while the page is not resumed are held in pending fields and applied in
 * setUserVisibleHint, which onResume calls. The same method re-requests the banner ad when its
 * container is empty.
 */
package app.fitness.tasks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.lannera.healthy.HealthyApplication;
import com.lannera.healthy.R;
import com.lannera.healthy.activity.MainActivity;
import com.lannera.healthy.activity.RecordActivity;
import com.lannera.healthy.activity.WithdrawActivity;
import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.IntegralMoneyBean;
import com.lannera.healthy.bean.UserBean;

import app.api.MotionApi;
import app.databinding2.ExerciseItemBinding;
import app.dialog2.InteractionAdPopup;
import app.util.AdHelper;
import app.util.AppPrefs;
import app.util.DecimalUtils;
import app.util.ImageUtils;
import app.util.IntentUtils;
import app.util.JsonUtils;
import app.util.NetworkUtils;
import app.util.ToastUtils;

import java.util.List;

/**
 * wallet fragment
 */
public class WalletFragment extends BaseFragment implements TTAdNative.NativeExpressAdListener, TTNativeExpressAd.ExpressAdInteractionListener, TTAdDislike.DislikeInteractionCallback, View.OnClickListener {
    public ExerciseItemBinding binding;
    /**
     * Created on demand and dropped when closed, so showWithdrawPopup builds a new popup after
     * each close.
     */
    public InteractionAdPopup withdrawDialog;
    /**
     * Set after a banner request is made without an exception. setUserVisibleHint only re-requests
     * a banner once this is true.
     */
    public boolean bannerLoaded;

    /**
     * Latest balances from code 124, null until then. Both withdraw buttons treat null as too
     * little money.
     */
    public IntegralMoneyBean integralMoney;
    /**
     * Name and avatar URL held while the page is not resumed. setUserVisibleHint shows them and
     * then clears them.
     */
    public String pendingName;
    public String pendingAvatarUrl;

    public static WalletFragment newInstance() {
        return new WalletFragment();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = inflate(container, R.layout.fragment_withdraw);
        // Fills avatar and name from the application's user bean when the view is created, before
        // any pending update is applied.
        showUserInfo();
        binding.setListener(this);
        return binding.getRoot();
    }

    public void showUserName(String userName) {
        // A page that is not resumed only stores the name, so a second call before resume replaces
        // the first.
        if (isResumed()) {
            binding.userNameText.setText(userName);
        } else {
            pendingName = userName;
        }
    }

    public final void openWithdraw(int type) {
        Intent intent = new Intent(getContext(), WithdrawActivity.class);
        Bundle bundle = new Bundle();
        // The balances are passed whole to WithdrawActivity. The type also serves as the request
        // code, so 1 and 2 come back to onActivityResult.
        bundle.putSerializable("serializable", integralMoney);
        intent.putExtras(bundle);
        intent.putExtra("type", type);
        startActivityForResult(intent, type);
    }

    //用户信息
    public final void showUserInfo() {
        UserBean props = HealthyApplication.getUserBean();
        String userUrl = props.getUserUrl();
        // An empty URL shows the default head image instead of loading one.
        if (TextUtils.isEmpty(userUrl)) {
            binding.iconView.setBackgroundResource(R.drawable.ic_head_default);
        } else {
            ImageUtils.loadCircleImage(binding.iconView, userUrl);
        }
        String userName = props.getUserName();
        if (TextUtils.isEmpty(userName)) {
            // With no user name, a fixed title string is shown.
            binding.userNameText.setText(getString(R.string.user_id_title));
        } else {
            binding.userNameText.setText(userName);
        }
    }

    public void requestIntegral() {
        MotionApi.queryIntegral(this);
    }

    public final void showWithdrawPopup() {
        if (withdrawDialog == null) {
            withdrawDialog = new InteractionAdPopup(getActivity());
        }
        withdrawDialog.setClickListener(this);
        withdrawDialog.showWithAlpha(binding.getRoot(), Gravity.CENTER, 0.5f);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for the two withdraw request codes are handled. Everything else
        // is ignored.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1 || requestCode == 2)) {
            // A missing isSuccess extra counts as success, so the popup shows unless the activity
            // sent false. The balances are queried again either way.
            if (data != null && data.getBooleanExtra("isSuccess", true)) {
                showWithdrawPopup();
            }
            requestIntegral();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.popupCloseView:
                // Closing dismisses and forgets the popup, so the next showWithdrawPopup creates a
                // fresh one.
                PopupWindow popupDialog = withdrawDialog;
                if (popupDialog != null) {
                    popupDialog.dismiss();
                    withdrawDialog = null;
                }
                break;

            case R.id.humerusTitleView:
                // Opening the record screen needs a network. Offline, only a toast is shown.
                if (!NetworkUtils.isNetworkAvailable(getContext())) {
                    ToastUtils.showToast(R.string.network_default_toast);
                    return;
                }
                IntentUtils.startActivity(getContext(), RecordActivity.class);
                break;

            case R.id.image:
            case R.id.submitButton:
                // These two views are handled by the host activity when it is MainActivity.
                // Otherwise the tap does nothing.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).onClick(view);
                }
                break;

            case R.id.humerusButton:
                // Only one withdraw of this kind per day, as tracked by AppPrefs.
                if (AppPrefs.isPunchWithdrawnToday()) {
                    ToastUtils.showToast(getString(R.string.withdraw_limit_toast));
                    return;
                }
                // A money withdraw needs at least 1.0. For example, 0.99 shows the insufficient
                // toast, while 1.0 opens WithdrawActivity with type 1.
                if (integralMoney == null || integralMoney.getMoney() < 1.0d) {
                    ToastUtils.showToast(getString(R.string.amount_insufficient_toast));
                    return;
                } else {
                    openWithdraw(1);
                    return;
                }

            case R.id.smearButton:
                if (AppPrefs.isEnergyWithdrawnToday()) {
                    ToastUtils.showToast(getString(R.string.withdraw_limit_toast));
                    return;
                }
                // An integral withdraw needs the integral to be at least subratio. For example,
                // 150 with subratio 100 opens type 2, while 80 shows the insufficient toast.
                if (integralMoney == null || integralMoney.getIntegral() < integralMoney.getSubratio()) {
                    ToastUtils.showToast(getString(R.string.amount_insufficient_toast));
                    return;
                } else {
                    openWithdraw(2);
                    return;
                }
        }

    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // Only the first ad in the list is used. It is rendered after setup, and its view arrives
        // in onRenderSuccess.
        if (list != null && !list.isEmpty()) {
            TTNativeExpressAd ttNativeExpressAd = list.get(0);
            ttNativeExpressAd.setSlideIntervalTime(3000);
            ttNativeExpressAd.setDislikeCallback(getActivity(), this);
            ttNativeExpressAd.setExpressInteractionListener(this);
            ttNativeExpressAd.render();
        }
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // Clears any earlier ad view so the container holds a single ad. A non-zero child count
        // then stops setUserVisibleHint from requesting again.
        binding.frameContainer.removeAllViews();
        binding.frameContainer.addView(view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With banner ads hidden, no request is made and bannerLoaded stays false, so
        // setUserVisibleHint never retries.
        if (AdHelper.isBannerAdHidden()) {
            return;
        }
        // Posting runs the request after the container is attached. An exception during setup is
        // ignored and leaves bannerLoaded false.
        binding.frameContainer.post(() -> {
            try {
                AdHelper.createAdNative(getActivity()).loadBannerExpressAd(AdHelper.createExpressSlot(getContext()), this);
                bannerLoaded = true;
            } catch (Exception ignored) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A name or avatar that came while the page was paused is shown on its return.
        setUserVisibleHint(getUserVisibleHint());
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Nothing is applied before the view exists or while the page is hidden. Pending values
        // wait for a later visible call.
        if (visible && binding != null) {
            if (!TextUtils.isEmpty(pendingName)) {
                binding.userNameText.setText(pendingName);
                pendingName = null;
            }
            if (!TextUtils.isEmpty(pendingAvatarUrl)) {
                ImageUtils.loadCircleImage(binding.iconView, pendingAvatarUrl);
                pendingAvatarUrl = null;
            }
            // Re-requests a banner only after an earlier request went out and while no ad view is
            // in the container, for example when rendering never delivered a view.
            if (!AdHelper.isBannerAdHidden() && bannerLoaded && binding.frameContainer.getChildCount() == 0) {
                binding.frameContainer.post(() -> {
                    try {
                        AdHelper.createAdNative(getActivity()).loadBannerExpressAd(AdHelper.createExpressSlot(getContext()), this);
                        bannerLoaded = true;
                    } catch (Exception ignored) {
                    }
                });
            }
        }
    }

    public void showAvatar(String url) {
        // Same pending rule as showUserName: while the page is not resumed, only the latest URL is
        // kept.
        if (isResumed()) {
            ImageUtils.loadCircleImage(binding.iconView, url);
        } else {
            pendingAvatarUrl = url;
        }
    }

    public final void showIntegral(IntegralMoneyBean moneyBean) {
        if (moneyBean == null) {
            return;
        }
        binding.moneyText.setText(DecimalUtils.formatDecimal(moneyBean.getMoney()));
        // The integral is shown as its plain String.format text.
        binding.titleView.setText(String.format("%s", moneyBean.getIntegral()));
        // The integral is divided by subratio to get the energy amount. For example, 250 / 100
        // gives 2.5 and the button reads the cash-out text, while 50 / 100 gives 0.5 and it reads
        // the insufficient text.
        double energyAmount = Double.valueOf(moneyBean.getIntegral()) / moneyBean.getSubratio();
        binding.subtitleView.setText(DecimalUtils.formatDecimal(energyAmount));
        if (energyAmount >= 1d) {
            binding.submitButton.setText(getString(R.string.cash_out));
        } else {
            binding.submitButton.setText(getString(R.string.amount_insufficient_toast));
        }
    }

    @Override
    public void onAdClicked(View view, int type) {
    }

    @Override
    public void onAdShow(View view, int type) {
    }

    @Override
    public void onRenderFail(View view, String message, int code) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onSelected(int position, String value) {
    }

    @Override
    public void onResponse(int requestCode, BaseBean baseBean) throws Exception {
        super.onResponse(requestCode, baseBean);
        if (requestCode == 124) {
            // Code 124 carries the balances. The field is replaced even by a null parse result,
            // which then blocks both withdraw buttons.
            integralMoney = JsonUtils.parseObject(baseBean.getData(), IntegralMoneyBean.class);
            if (integralMoney != null) {
                showIntegral(integralMoney);
            }
        }
    }
}
