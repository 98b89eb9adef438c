/*
 * Shows a list of punch cards and lets the user punch one, either at once or after watching a
 * reward video. Taps come from the list adapter (onPunchClick, onPunchDetailClick) and from two
 * popups (onClick). From the list, types 2 and 3 need a reward video and any other type punches at
 * once. From the detail popup, status 1 punches at once, 2 and 3 need the video, and other
 * statuses only close it. The card id and title to punch are kept in fields across the ad load,
 * the reward popup and the ad's reward callback. Server replies arrive in onResponse: 113 fills
 * the list, 125 opens the detail popup and 120 reloads the list.
 */
package app.fitness.tasks;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.lannera.healthy.R;
import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.PunchCardBean;
import com.lannera.healthy.bean.TaskPunchBean;

import app.adapter.TaskPunchAdapter;
import app.api.MotionApi;
import app.databinding2.BaseRecyclerBinding;
import app.dialog2.ActivityPopup;
import app.dialog2.PunchCardPopup;
import app.listener.PunchListener;
import app.util.AdHelper;
import app.util.Analytics;
import app.util.JsonUtils;
import app.util.NetworkUtils;
import app.util.ToastUtils;
import androidx.databinding.DataBindingUtil;

import java.util.List;

public class PunchCardFragment extends BaseFragment implements PunchListener, View.OnClickListener, TTAdNative.RewardVideoAdListener, TTRewardVideoAd.RewardAdInteractionListener {
    public BaseRecyclerBinding binding;
    public TaskPunchAdapter punchAdapter;
    /**
     * Created on the first detail reply and reused after that. Its card id, title and status drive
     * the punchClosedView branch of onClick.
     */
    public PunchCardPopup punchCardDialog;
    /**
     * Reused popup offering the reward video. Its type, set from the card type or status, is
     * checked again when its play button is tapped.
     */
    public ActivityPopup rewardDialog;
    /**
     * Last loaded reward video. It is set in onRewardVideoAdLoad and cleared once shown, so each
     * loaded video is played at most once.
     */
    public TTRewardVideoAd rewardVideoAd;

    /**
     * Set by onPunchDetailClick and read by showPunchCard as the dialog's signed state.
     */
    public boolean cardEnabled;
    /**
     * Card id and title of the punch that waits on a reward. onRewardVerify and onResume read them
     * when they call addItem.
     */
    public int punchCardId;
    public String punchTitle;
    /**
     * True when a reward was verified while the page was not resumed. onResume then punches and
     * clears it.
     */
    public boolean rewardPending;

    public static PunchCardFragment newInstance() {
        return new PunchCardFragment();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_punch, container, false);
        setupLinearList(binding.recyclerView);
        return binding.getRoot();
    }

    // With reward ads disabled the card is punched directly
    public final boolean punchIfAdHidden(int cardId, String title) {
        if (!AdHelper.isPunchAdHidden()) return false;
        MotionApi.addItem(cardId, title, this);
        // Returning true tells the caller the punch is already sent, so no ad is loaded and no
        // reward popup is shown.
        return true;
    }

    public final void showRewardDialog(int type) {
        // With no network, only a toast is shown and the popup stays closed.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            ToastUtils.showToast(R.string.network_default_toast);
            return;
        }
        if (rewardDialog == null) {
            rewardDialog = new ActivityPopup(getActivity());
        }
        rewardDialog.setType(type);
        rewardDialog.setClickListener(this);
        rewardDialog.showWithAlpha(binding.getRoot(), Gravity.CENTER, 0.5f);
    }

    public void refreshList() {
        // Before the first list reply there is no adapter, so the cards are fetched. After that,
        // the rows are only redrawn from the adapter's current items.
        if (punchAdapter == null) {
            loadPunchCards();
        } else {
            punchAdapter.notifyDataSetChanged();
        }
    }

    public void loadPunchCards() {
        MotionApi.queryCard(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Close button of the reward popup.
            case R.id.close_btn:
                dismissDialog(rewardDialog);
                break;

            case R.id.punchClosedView:
                if (punchCardDialog != null) {
                    // Id and title are copied before the popup is dismissed, so the reward path
                    // can still punch this card later.
                    punchCardId = punchCardDialog.getCardId();
                    punchTitle = punchCardDialog.getTitle();
                    int status = punchCardDialog.getStatus();
                    dismissDialog(punchCardDialog);
                    // Status 1 punches at once and 2 or 3 go through the reward video. Any other
                    // status only closes the popup.
                    switch (status) {
                        default:
                            break;
                        case 1:
                            MotionApi.addItem(punchCardId, punchTitle, this);
                            break;
                        case 2:
                        case 3:
                            if (punchIfAdHidden(punchCardId, punchTitle)) return;
                            try {
                                // Failures while creating the ad loader are swallowed. The reward
                                // popup still opens, but its play button does nothing until
                                // rewardVideoAd has been set.
                                AdHelper.createAdNative(getActivity()).loadRewardVideoAd(AdHelper.createRewardSlot(getContext(), "YOUR_REWARD_AD_CODE_ID"), this);
                            } catch (Exception ignored) {
                            }
                            showRewardDialog(punchCardDialog.getStatus());
                            break;
                    }
                }
                break;

            case R.id.button2:
            case R.id.img:
                if (rewardDialog != null) {
                    // The popup's type decides whether a video may be played. Types other than 2
                    // and 3 do nothing.
                    int type = rewardDialog.getType();
                    switch (type) {
                        default:
                            break;
                        case 2:
                        case 3:
                            if (rewardVideoAd != null) {
                                // Plays the loaded video. The reward comes later through
                                // onRewardVerify, which does the actual punch.
                                rewardVideoAd.showRewardVideoAd(getActivity(), TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                                // Cleared so this video cannot be shown twice. A further video
                                // needs a new load from another card tap.
                                rewardVideoAd = null;
                                dismissDialog(rewardDialog);
                            }
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A reward verified while paused becomes a punch now, using the id and title saved before
        // the ad.
        if (rewardPending) {
            MotionApi.addItem(punchCardId, punchTitle, this);
            rewardPending = false;
        }
        // Only a visible fragment reloads or redraws its list on resume.
        if (isVisible()) {
            refreshList();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadPunchCards();
    }

    @Override
    public void onPunchDetailClick(String cardId, boolean enabled) {
        // Kept for the code 125 reply, which reaches showPunchCard and becomes the popup's signed
        // state.
        cardEnabled = enabled;
        MotionApi.queryCardDetails(cardId, this);
        Analytics.logEvent(getContext(), "Daily_clickKnow", punchTitle);
    }

    @Override
    public void onPunchClick(TaskPunchBean bean) {
        // Types 2 and 3 are logged as different events, but both need a reward video before the
        // punch.
        switch (bean.getType()) {
            case 2:
            case 3:
                punchCardId = bean.getCid();
                punchTitle = bean.getTitle();
                Analytics.logEvent(getContext(), (bean.getType() == 2) ? "Daily_clickAhead" : "Daily_clickOvertime", punchTitle);
                if (punchIfAdHidden(punchCardId, punchTitle)) return;
                try {
                    AdHelper.createAdNative(getActivity()).loadRewardVideoAd(AdHelper.createRewardSlot(getContext(), "YOUR_REWARD_AD_CODE_ID"), this);
                } catch (Exception ignored) {
                }
                showRewardDialog(bean.getType());
                break;
            default:
                // Any other type is punched directly, with no reward step.
                MotionApi.addItem(bean.getCid(), bean.getTitle(), this);
                Analytics.logEvent(getContext(), "Daily_clickClockIn", bean.getTitle());
                break;
        }
    }

    public final void showPunchCard(PunchCardBean cardBean) {
        if (punchCardDialog == null) {
            punchCardDialog = new PunchCardPopup(getActivity());
        }
        punchCardDialog.setSigned(cardEnabled);
        punchCardDialog.bindData(cardBean);
        punchCardDialog.setClickListener(this);
        punchCardDialog.showWithAlpha(binding.getRoot(), Gravity.CENTER, 0.5f);
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onError(int code, String message) {
    }

    // Punch now if the fragment is active, otherwise on the next resume
    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        // An unverified reward ends here with no punch and no pending flag.
        if (!rewardVerify) {
            return;
        }
        if (isPageResumed()) {
            MotionApi.addItem(punchCardId, punchTitle, this);
        } else {
            rewardPending = true;
        }
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        // Keeps the ad for the reward popup's play button and routes its reward callbacks back to
        // this fragment.
        rewardVideoAd = ttRewardVideoAd;
        rewardVideoAd.setRewardAdInteractionListener(this);
    }

    @Override
    public void onRewardVideoCached() {
    }

    @Override
    public void onResponse(int requestCode, BaseBean baseBean) throws Exception {
        super.onResponse(requestCode, baseBean);
        switch (requestCode) {
            case 120:
                // Code 120 fetches the whole card list again.
                loadPunchCards();
                break;

            case 125:
                // Code 125 carries one card's details. A null parse result opens no popup.
                PunchCardBean cardBean = JsonUtils.parseObject(baseBean.getData(), PunchCardBean.class);
                if (cardBean != null) {
                    showPunchCard(cardBean);
                }
                break;

            case 113:
                // Code 113 carries the card list. A null or empty result keeps the rows already
                // shown.
                List<TaskPunchBean> dataList = JsonUtils.parseArray(baseBean.getData(), TaskPunchBean.class);
                if (dataList != null && !dataList.isEmpty()) {
                    if (punchAdapter == null) {
                        punchAdapter = new TaskPunchAdapter(dataList);
                        punchAdapter.setListener(this);
                        binding.recyclerView.setAdapter(punchAdapter);
                    } else {
                        punchAdapter.setItems(dataList);
                    }
                }
                break;
        }
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoError() {
    }
}
