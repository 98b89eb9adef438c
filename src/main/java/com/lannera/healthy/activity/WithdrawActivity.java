/*
 * Runs a withdraw screen for one of two balances, chosen by the intent's "type" extra: 1 pays out
 * of the money balance, and 2 spends integral points at subratio points per unit. readIntentData
 * fills the header and builds a three-column amount grid, and clicks from the grid and the title
 * view arrive at onItemClick, which keeps payAmount and chosenAmount in step. A cash click checks
 * the stored openid and the balance, starts loading a reward video and opens a popup; playing the
 * ad and getting onRewardVerify sends applyCash, and the server reply sets the result and closes
 * the page. A separate WeChat login stores the openid and checks it with the server.
 */
package com.lannera.healthy.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.lannera.healthy.HealthyApplication;
import com.lannera.healthy.R;
import com.lannera.healthy.bean.AmountBean;
import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.CodeBean;
import com.lannera.healthy.bean.IntegralMoneyBean;

import app.adapter.AmountAdapter;
import app.api.MotionApi;
import app.base.BaseActivity;
import app.databinding2.ContentListBinding;
import app.dialog2.ActivityPopup;
import app.listener.ItemClickListener;
import app.util.AdHelper;
import app.util.Analytics;
import app.util.AppPrefs;
import app.util.DecimalUtils;
import app.util.JsonUtils;
import app.util.ScreenUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WithdrawActivity extends BaseActivity implements ItemClickListener, PlatformActionListener, TTAdNative.RewardVideoAdListener, TTRewardVideoAd.RewardAdInteractionListener {

    /**
     * Selectable amounts: grid position i shows AMOUNTS[i], so the adapter order and this array
     * must stay aligned.
     */
    public static final int[] AMOUNTS = {1, 2, 5, 10, 30, 50};

    /**
     * Set when a reward video finishes loading and cleared once it is shown, so each loaded ad
     * plays at most once.
     */
    public TTRewardVideoAd rewardVideoAd;

    public ContentListBinding binding;

    public ActivityPopup popup;
    public AmountAdapter adapter;

    /**
     * 1 for the money balance and 2 for integral points, read from the intent; any other value
     * skips both setup branches in readIntentData.
     */
    public int payType;
    /**
     * Cost of the selected item in the balance's own unit: the amount itself for type 1, and the
     * amount times subratio for type 2.
     */
    public int payAmount;
    /**
     * Selected entry from AMOUNTS, sent to applyCash; it starts at 1 to match the first item,
     * which setupAmountList preselects.
     */
    public int chosenAmount = 1;
    public IntegralMoneyBean integralMoney;

    /**
     * Set when the withdraw reply arrives while the page is not resumed; onResume then finishes
     * with the stored result.
     */
    public boolean finishOnResume;
    public boolean withdrawSuccess;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding(R.layout.activity_withdraw);
        binding.titleView.setOnItemClickListener(this);
        binding.setClickListener(this);
        // Hide the header when an openid is already stored; onClick requires one before it allows
        // any withdrawal.
        if (!TextUtils.isEmpty(AppPrefs.getOpenid())) {
            binding.headerLayout.setVisibility(View.GONE);
        }
        // Must run after binding is assigned, since it writes the title, the text views and the
        // list.
        readIntentData();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onItemClick(int position) {
        if (adapter != null) {
            adapter.selectItem(position);
        }
        // Example: type 2 with subratio 100 and position 2 gives payAmount 5 * 100 = 500 and
        // chosenAmount 5; type 1 with position 3 gives 10 for both.
        switch (payType) {
            case 1:
                payAmount = AMOUNTS[position];
                binding.noteText.setText(String.format("%s%d%s", getString(R.string.note3_text), payAmount, getString(R.string.rmb_unit)));
                break;
            case 2:
                payAmount = AMOUNTS[position] * integralMoney.getSubratio();
                binding.noteText.setText(String.format("%s%d", getString(R.string.note4_text), payAmount));
                break;
        }
        chosenAmount = AMOUNTS[position];
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cash_button:
                // There is no openid until a WeChat login succeeds, and a failed user check clears
                // it again, so the withdrawal is refused here.
                if (TextUtils.isEmpty(AppPrefs.getOpenid())) {
                    ToastUtils.showToast(2131820628);
                    return;
                }
                // The balance is compared against payAmount, the cost of the selected item.
                if (payType == 1 && integralMoney.getMoney() < payAmount || payType == 2 && integralMoney.getIntegral() < payAmount) {
                    ToastUtils.showToast(binding.noteText.getText().toString());
                    return;
                }
                // If creating or loading the ad throws, the popup still opens, but its ad buttons
                // do nothing until a later cash click loads an ad.
                try {
                    TTAdNative adNative = AdHelper.createAdNative(this);
                    AdSlot adSlot = AdHelper.createRewardSlot(this, "REWARD_VIDEO_SLOT_ID");
                    adNative.loadRewardVideoAd(adSlot, this);
                } catch (Exception e) {
                    // ignore
                }
                showPopup();
                // Logs which balance was used, with chosenAmount as the event value.
                Analytics.logEvent(this, payType == 1 ? "Cash_clickSignin" : "Cash_clickCoin", String.valueOf(chosenAmount));
                break;
            case 2131296395:
            case 2131296529:
                // If the ad has not finished loading, these clicks are ignored and the popup stays
                // open.
                if (rewardVideoAd != null) {
                    rewardVideoAd.showRewardVideoAd(this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    // Clearing the reference stops a second click from replaying the same ad; a
                    // fresh ad is loaded only by the next cash click.
                    rewardVideoAd = null;
                    dismissProgress(popup);
                }
                break;
            case R.id.close_btn:
                dismissProgress(popup);
                break;
            case R.id.wechat_button:
                if (HealthyApplication.isWeChatInstalled()) {
                    loginWechat();
                } else {
                    ToastUtils.showToast(getString(R.string.install_wechat_hint));
                }
                break;
        }
    }

    @Override
    public void onResponse(int requestCode, BaseBean baseBean) throws Exception {
        super.onResponse(requestCode, baseBean);
        switch (requestCode) {
            // A parsed code of 200 enables the action button. Any other code clears the stored
            // openid and disables the button. Data that does not parse to a CodeBean also clears
            // the openid but leaves the button as it was, so onClick then refuses withdrawals.
            case 132: {
                ToastUtils.showToast(baseBean.getMessage());
                CodeBean codeBean = JsonUtils.parseObject(baseBean.getData(), CodeBean.class);
                if (codeBean != null) {
                    if (codeBean.getCode() == 200) {
                        binding.actionButton.setEnabled(true);
                    } else {
                        AppPrefs.setOpenid("");
                        binding.actionButton.setEnabled(false);
                    }
                } else {
                    AppPrefs.setOpenid("");
                }
                break;
            }
            case 131: {
                // Data must be a numeric code: a non-numeric value throws NumberFormatException
                // out of this method before any state changes. The withdrawn marker for the
                // current balance type is set whether or not the code is 200.
                int code = Integer.valueOf(baseBean.getData());
                withdrawSuccess = code == 200;
                if (!withdrawSuccess) {
                    ToastUtils.showToast(baseBean.getMessage());
                }
                if (payType == 1) {
                    AppPrefs.markPunchWithdrawn();
                } else {
                    AppPrefs.markEnergyWithdrawn();
                }
                // Finishing is deferred when the page is not resumed; onResume picks up the flag
                // and returns the same result.
                if (isPageResumed()) {
                    finishWithResult();
                } else {
                    finishOnResume = true;
                }
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (finishOnResume) {
            finishWithResult();
        }
    }

    /**
     * Type 1 setup: shows the money balance and sets payAmount from AMOUNTS[0], matching the
     * preselected first item and chosenAmount's initial 1.
     */
    @SuppressLint("DefaultLocale")
    public final void showMoneyInfo() {
        binding.contentLayout.setVisibility(View.GONE);
        if (integralMoney != null) {
            binding.emptyText.setText(DecimalUtils.formatDecimal(integralMoney.getMoney()));
        }
        payAmount = AMOUNTS[0];
        binding.noteText.setText(String.format("%s%d%s", getString(R.string.note3_text), payAmount, getString(R.string.rmb_unit)));
    }

    /**
     * Type 2 setup: the points' money value is integral / subratio, divided as doubles, so 2500
     * points at subratio 1000 show 2.5 rather than the 2 that int division would give. A zero
     * subratio yields Infinity or NaN rather than an exception. The first item's cost is
     * AMOUNTS[0] * subratio.
     */
    @SuppressLint("DefaultLocale")
    public final void showIntegralInfo() {
        binding.footerLayout.setVisibility(View.GONE);
        binding.titleText.setText(String.format("%s", integralMoney.getIntegral()));
        double dividend = Integer.valueOf(integralMoney.getIntegral()).doubleValue();
        double divisor = Double.valueOf(integralMoney.getSubratio());
        binding.subtitleText.setText(DecimalUtils.formatDecimal(dividend / divisor));
        payAmount = AMOUNTS[0] * integralMoney.getSubratio();
        binding.noteText.setText(String.format("%s%d", getString(R.string.note4_text), payAmount));
    }

    /**
     * Builds one item per AMOUNTS entry, with the first preselected. For type 2, each item also
     * gets a cost line in which AMOUNTS[i] * subratio is computed before string concatenation, so
     * 5 * 100 appends 500.
     */
    public final void setupAmountList() {
        setGridLayout(binding.listView, 3, new GridSpaceDecoration());
        List<AmountBean> dataList = new ArrayList<>();
        for (int i = 0; i < AMOUNTS.length; i++) {
            AmountBean bean = new AmountBean(i == 0, AMOUNTS[i] + getString(R.string.rmb_unit));
            if (payType == 2) {
                bean.setDescription(getString(R.string.consume_text) + AMOUNTS[i] * integralMoney.getSubratio() + getString(R.string.gold_unit));
            }
            dataList.add(bean);
        }
        adapter = new AmountAdapter(dataList);
        adapter.setListener(this);
        binding.listView.setAdapter(adapter);
    }

    /**
     * A missing bean returns before the type is read, leaving payType at 0 and no grid built;
     * payType must be set before setupAmountList, which branches on it.
     */
    public final void readIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            integralMoney = (IntegralMoneyBean) intent.getSerializableExtra("serializable");
            if (integralMoney == null) {
                return;
            }
            payType = intent.getIntExtra("type", -1);
            switch (payType) {
                case 1:
                    binding.titleView.setCenterText(getString(R.string.take_out_money));
                    showMoneyInfo();
                    setupAmountList();
                    break;
                case 2:
                    binding.titleView.setCenterText(getString(R.string.consume_integral));
                    showIntegralInfo();
                    setupAmountList();
                    break;
            }
        }
    }

    /**
     * removeAccount(true) clears the stored WeChat authorization, so showUser asks for a fresh
     * login; results come back through this activity's listener methods.
     */
    public final void loginWechat() {
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        platform.removeAccount(true);
        platform.SSOSetting(false);
        platform.setPlatformActionListener(this);
        ShareSDK.setActivity(this);
        platform.showUser(null);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        if (action == Platform.ACTION_USER_INFOR) {
            if (res.containsKey("openid")) {
                PlatformDb db = platform.getDb();
                if (db != null) {
                    AppPrefs.setOpenid(String.valueOf(res.get("openid")));
                    MotionApi.checkUser(db.getUserId(), this);
                }
            }
        }
    }

    /**
     * Login errors and cancellations are ignored, leaving any stored openid unchanged.
     */
    @Override
    public void onError(Platform platform, int i, Throwable t) {
    }

    @Override
    public void onCancel(Platform platform, int i) {
    }

    /**
     * This method always sets RESULT_OK; the caller tells outcomes apart by the isSuccess extra,
     * which stays false if no success reply arrived.
     */
    public final void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("isSuccess", withdrawSuccess);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Reuses one popup instance; type and listener are set on every show, so popup clicks reach
     * onClick.
     */
    public final void showPopup() {
        if (popup == null) {
            popup = new ActivityPopup(this);
        }
        popup.setType(4);
        popup.setClickListener(this);
        popup.showWithAlpha(binding.getRoot(), Gravity.CENTER, 0.5F);
    }

    /**
     * Playback callbacks other than reward verification do nothing.
     */
    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoError() {
    }

    /**
     * Only a verified reward requests the payout, sending chosenAmount (the AMOUNTS entry, not
     * payAmount) for the current payType.
     */
    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        if (!rewardVerify) {
            return;
        }
        MotionApi.applyCash(payType, chosenAmount, this);
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onRewardVideoCached() {

    }

    /**
     * Registering this activity as the interaction listener is what lets onRewardVerify fire for
     * this ad.
     */
    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        rewardVideoAd = ad;
        rewardVideoAd.setRewardAdInteractionListener(this);
    }

    @Override
    public void onError(int code, String message) {

    }

    /**
     * Spacing for the three-column grid: 10dp below every item and 5dp to the right of all but the
     * last column. Position 2 gives (2 + 1) % 3 == 0, so it gets no right gap.
     */
    public class GridSpaceDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = ScreenUtils.dpToPx(WithdrawActivity.this, 10);
            if ((parent.getChildAdapterPosition(view) + 1) % 3 != 0) {
                outRect.right = ScreenUtils.dpToPx(WithdrawActivity.this, 5);
            }
        }
    }

}
