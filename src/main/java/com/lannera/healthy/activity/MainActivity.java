/*
 * Hosts the main screen: a drawer, a title bar, and a three-page pager of category, home and
 * wallet fragments linked to a bottom tab layout. Clicks from the title bar, the drawer and every
 * popup reach one onClick switch keyed on view id. Network replies reach onResponse, which is
 * keyed on request id, parses JSON into beans and opens the matching popup. handleIntent either
 * follows intent extras or starts a chain: a code-entry popup, a first-run guide whose overlays
 * each open from the previous one's dismissal, or a sign or activity query. Rewarded video grants
 * use rewardType and rewardParam, and pendingReward holds a grant until the activity is resumed.
 */
package com.lannera.healthy.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.binioter.guideview.GuideBuilder;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.lannera.healthy.HealthyApplication;
import com.lannera.healthy.bean.ActivityBean;
import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.CidBean;
import com.lannera.healthy.bean.PunchCardBean;
import com.lannera.healthy.bean.PunchDataBean;
import com.lannera.healthy.bean.TabBean;
import com.lannera.healthy.bean.UpdateBean;
import com.lannera.healthy.bean.UserBean;
import com.google.android.material.tabs.TabLayout;
import com.lannera.healthy.R;

import app.adapter.FragmentTabAdapter;
import app.api.MotionApi;
import app.base.BaseActivity;
import app.databinding2.DrawerMainBindingBase;
import app.dialog2.ActivityPopup;
import app.dialog2.CodeInputPopup;
import app.dialog2.ContentPopup;
import app.dialog2.MessagePopup;
import app.dialog2.PunchCalendarPopup;
import app.dialog2.PunchCardPopup;
import app.dialog2.SimplePopup;
import app.fitness.tasks.CategoryFragment;
import app.fitness.tasks.HomeFragment;
import app.fitness.tasks.WalletFragment;
import app.tab.TabStyleOne;
import app.tab.TabStyleThree;
import app.tab.TabStyleTwo;
import app.util.AdHelper;
import app.util.Analytics;
import app.util.AppPrefs;
import app.util.DialogUtils;
import app.util.DownloadUtils;
import app.util.ImageUtils;
import app.util.IntentUtils;
import app.util.JsonUtils;
import app.util.ToastUtils;
import com.binioter.guideview.Guide;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class MainActivity extends BaseActivity
        implements TabLayout.OnTabSelectedListener, TTAdNative.RewardVideoAdListener,
        TTRewardVideoAd.RewardAdInteractionListener {

    /**
     * Shared by showRewardDialog and showActivityDialog. The type it was last shown with decides
     * what its confirm click does in onClick.
     */
    public ActivityPopup activityDialog;
    public CategoryFragment categoryFragment;
    public HomeFragment homeFragment;
    public WalletFragment walletFragment;
    public DrawerMainBindingBase binding;
    /**
     * Set by onRewardVideoAdLoad and cleared once shown, so each loaded ad plays at most once.
     */
    public TTRewardVideoAd rewardVideoAd;
    /**
     * Time of the last back press that showed the exit toast, in System.currentTimeMillis
     * milliseconds.
     */
    public long lastBackPressTime;
    public PunchCalendarPopup punchDataDialog;
    public PunchCardPopup punchCardDialog;
    public SimplePopup profileDialog;
    public MessagePopup updateDialog;
    public CodeInputPopup shareDialog;
    public ContentPopup inviteDialog;
    /**
     * Set when a reward is verified while the page is not resumed. onResume then grants it with
     * rewardType and rewardParam and clears the flag.
     */
    public boolean pendingReward;
    public Guide guideView;
    public ActivityBean activityBean;
    public UpdateBean updateBean;
    /**
     * Selected bottom tab, 0 to 2. It decides the right title button's action and whether punch
     * replies update the title icon.
     */
    public int currentTabIndex;
    /**
     * True between showHomeGuide and showPunchGuide, so selecting tab 1 continues the guide only
     * once.
     */
    public boolean homeGuideShown;
    /**
     * Card id and title copied from the punch card popup. They are kept so the reward can still be
     * granted after the ad has played.
     */
    public int rewardType;
    public String rewardParam;

    /**
     * Reuses the lazily created ActivityPopup. The type set here is read back in onClick: 5 starts
     * the first-run guide, and 2 or 3 play the loaded reward ad.
     */
    public final void showRewardDialog(int type) {
        if (activityDialog == null) {
            activityDialog = new ActivityPopup(this);
        }
        activityDialog.setType(type);
        activityDialog.setClickListener(this);
        activityDialog.showDimmed(binding.getRoot());
    }

    /**
     * Closes the code-entry popup. It then either opens the first-run prompt or goes straight to
     * the sign or activity query.
     */
    public final void handleSignIn() {
        dismissProgress(shareDialog);
        if (AppPrefs.isNeedGuide()) {
            showRewardDialog(5);
        } else {
            querySignOrActivity();
        }
    }

    public final void closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Tab order must match the fragment order in setupViewPager: category, home, wallet.
     */
    public final void setupTabs() {
        List<TabBean> tabBeans = new ArrayList<>();
        tabBeans.add(new TabBean(2131231281, getString(2131821047)));
        tabBeans.add(new TabBean(2131230815, getString(2131821045)));
        tabBeans.add(new TabBean(2131230848, getString(2131820733)));
        binding.tabLayout.setBottom(tabBeans);
        binding.tabLayout.addOnTabSelectedListener(this);
    }

    /**
     * The avatar falls back to a fixed icon when the user has no avatar URL. The right icon shows
     * whether AppPrefs records today as punched.
     */
    public final void setupTitleBar() {
        String userUrl = HealthyApplication.getUserBean().getUserUrl();
        if (TextUtils.isEmpty(userUrl)) {
            binding.titleView.setLeftIcon(2131231277);
        } else {
            ImageUtils.loadCircleImage(binding.titleView.getIcon(), userUrl);
        }

        binding.titleView.setLeftText(getString(2131820586));
        binding.titleView.setRightIcon(AppPrefs.isPunchedToday() ? 2131231055 : 2131231268);
        binding.titleView.setOnItemClickListener(this);
    }

    /**
     * Fragments are kept in fields so clicks, replies and tab changes can call into them directly.
     * Pages 0, 1 and 2 passed to setCurrentItem throughout refer to this order.
     */
    public final void setupViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        categoryFragment = CategoryFragment.newInstance();
        fragments.add(categoryFragment);
        homeFragment = HomeFragment.newInstance();
        fragments.add(homeFragment);
        walletFragment = WalletFragment.newInstance();
        fragments.add(walletFragment);
        binding.viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = inflateBinding(2131492895);
        // Links tabs and pager before the adapter and the custom tabs are set up below.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        setupTitleBar();
        setupViewPager();
        setupTabs();

        binding.drawView.setOnItemClickListener(this);
        // Runs after the pager and fragments exist, because routing may switch pages or call into
        // categoryFragment.
        handleIntent(getIntent());
        MotionApi.queryConfig(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent re-runs the same routing as at creation, using the existing fragments.
        handleIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (AppPrefs.takeCollection()) {
            categoryFragment.refreshPreviews();
        }

        // Reward earned while the activity was in the background
        if (pendingReward) {
            MotionApi.addItem(rewardType, rewardParam, this);
            // Cleared after the request so the same reward is not granted again on the next
            // resume.
            pendingReward = false;
        }
    }

    /**
     * Last overlay of the first-run guide. It highlights the home fragment's tab strip, and
     * dismissing it resumes the normal sign or activity query.
     */
    public final void showTabGuide() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(homeFragment.getTabLayout());
        // All three guides use the same overlay settings: alpha 150, no target corner radius and
        // padding 10 around the target.
        builder.setAlpha(150);
        builder.setHighTargetCorner(0);
        builder.setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                querySignOrActivity();
            }
        });

        builder.addComponent(new TabStyleThree());
        guideView = builder.createGuide();
        guideView.show(this);
    }

    /**
     * First overlay, highlighting the second bottom tab. Dismissing it switches the pager to page
     * 1, and that tab selection schedules showPunchGuide because homeGuideShown is set here.
     */
    public final void showHomeGuide() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(binding.tabLayout.getTabAt(1).getCustomView());
        builder.setAlpha(150);
        builder.setHighTargetCorner(0);
        builder.setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                binding.viewPager.setCurrentItem(1);
            }
        });

        builder.addComponent(new TabStyleOne());
        guideView = builder.createGuide();
        guideView.show(this);
        homeGuideShown = true;
    }

    /**
     * Middle overlay, highlighting the home fragment's current item with graph style 1. It clears
     * homeGuideShown so later visits to tab 1 do not replay the guide, and showTabGuide follows on
     * dismissal.
     */
    public final void showPunchGuide() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(homeFragment.getCurrentItemView());
        builder.setAlpha(150);
        builder.setHighTargetCorner(0);
        builder.setHighTargetPadding(10);
        builder.setHighTargetGraphStyle(1);

        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                showTabGuide();
            }
        });

        builder.addComponent(new TabStyleTwo());
        guideView = builder.createGuide();
        guideView.show(this);
        homeGuideShown = false;
    }

    /**
     * Each popup below is created on first use and then reused. Every call re-registers this
     * activity as click listener before showing the popup dimmed over the root view.
     */
    public final void showProfileDialog() {
        if (profileDialog == null) {
            profileDialog = new SimplePopup(this);
        }
        profileDialog.setClickListener(this);
        profileDialog.showDimmed(binding.getRoot());
    }

    public final void showUpdateDialog(String title, String content) {
        if (updateDialog == null) {
            updateDialog = new MessagePopup(this);
        }
        updateDialog.setTexts(title, content);
        updateDialog.setClickListener(this);
        updateDialog.showDimmed(binding.getRoot());
    }

    public final void showSignDialog() {
        if (shareDialog == null) {
            shareDialog = new CodeInputPopup(this);
        }
        shareDialog.setClickListener(this);
        shareDialog.showDimmed(binding.getRoot());
    }

    public final void showInviteDialog() {
        if (inviteDialog == null) {
            inviteDialog = new ContentPopup(this);
        }
        inviteDialog.setClickListener(this);
        inviteDialog.showDimmed(binding.getRoot());
    }

    /**
     * When today is not yet punched, the sign query runs. Otherwise the activity query runs and
     * the home page reloads its punch data.
     */
    public final void querySignOrActivity() {
        if (!AppPrefs.isPunchedToday()) {
            MotionApi.querySign(this);
        } else {
            MotionApi.queryActivity(this);
            if (homeFragment != null) {
                homeFragment.loadPunchData();
            }
        }
    }

    /**
     * Pushes a new avatar URL to the drawer, the title bar and the wallet page so all three match.
     */
    public final void updateAvatar(String url) {
        binding.drawView.setImage(url);
        binding.titleView.refreshAvatar();
        ImageUtils.loadCircleImage(binding.titleView.getIcon(), url);
        walletFragment.showAvatar(url);
    }

    /**
     * Name changes go to the drawer and the wallet page only; the title bar does not show the
     * name.
     */
    public final void updateName(String name) {
        binding.drawView.setName(name);
        walletFragment.showUserName(name);
    }

    public final void openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * One dispatcher for the title bar, the drawer and every popup, since each registers this
     * activity as its listener. Ids that share a case trigger the same action.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image:
            case R.id.submitButton:
            case 2131296603:
                // Request code 110 is the one onActivityResult checks before applying the returned
                // name and avatar.
                startActivityForResult(new Intent(this, ModifyActivity.class), 110);
                Analytics.logEvent(this, "Hside_clickUser");
                break;

            case 2131296759:
            case R.id.title:
                showProfileDialog();
                break;

            // Closes the profile popup and the drawer before paging, so the home page is visible
            // afterwards.
            case 2131296415:
                dismissProgress(profileDialog);
                closeDrawer();
                binding.viewPager.setCurrentItem(1);
                break;

            case 2131296825:
                dismissProgress(profileDialog);
                closeDrawer();
                binding.viewPager.setCurrentItem(0);
                break;

            case 2131296422:
                IntentUtils.startActivity(this, CollectionActivity.class);
                Analytics.logEvent(this, "Hside_clickFunc", getString(2131820643));
                break;

            case 2131296347:
                IntentUtils.startWebActivity(this, getString(2131820580), "http://app.example/userAgreement.html");
                Analytics.logEvent(this, "Hside_clickFunc", getString(2131820580));
                break;

            case 2131296658:
                IntentUtils.startWebActivity(this, getString(2131820823), "http://app.example/motionPrivacy.html");
                Analytics.logEvent(this, "Hside_clickFunc", getString(2131820823));
                break;

            case 2131296485:
                IntentUtils.startActivity(this, FeedBackActivity.class);
                Analytics.logEvent(this, "Hside_clickFunc", getString(2131820667));
                break;

            case 2131296992:
                MotionApi.selfUpdateApk(this);
                closeDrawer();
                Analytics.logEvent(this, "Hside_clickFunc", getString(2131821133));
                break;

            // On tab 0 the right button re-runs the sign query. On tabs 1 and 2 it opens the
            // invite popup.
            case R.id.right:
                if (currentTabIndex == 0) {
                    MotionApi.querySign(this);
                } else {
                    showInviteDialog();
                }
                break;

            case 2131296506:
                dismissProgress(inviteDialog);
                break;

            // Logout confirmation. With a punch count of 1 the formatted message gets 3; at 4 or
            // more, two fixed strings are joined instead. Confirming opens login, clears prefs
            // except the device token, and finishes.
            case 2131296579:
                closeDrawer();
                int needPunch = 4 - homeFragment.getPunchCount();
                String message;
                if (needPunch > 0) {
                    message = String.format(getString(2131820726), needPunch);
                } else {
                    message = String.format("%s%s", getString(2131820662), getString(2131820731));
                }
                DialogUtils.showDialog(this, message, getString(2131820662), view1 -> {
                    IntentUtils.startActivity(MainActivity.this, LoginActivity.class);
                    AppPrefs.clearExceptDeviceToken();
                    finish();
                });
                break;

            case 2131296425:
                handleSignIn();
                break;

            case 2131296408:
                MotionApi.addSign(this);
                Analytics.logEvent(this, "Home_clickSignin");
                break;

            // Binds the code typed into the code-entry popup. Blank input sends nothing and leaves
            // the popup open.
            case 2131296424:
                if (shareDialog != null) {
                    String code = shareDialog.getInputText();
                    if (!TextUtils.isEmpty(code)) {
                        MotionApi.bindCode(code, this);
                    }
                }
                break;

            case 2131296418:
            case 2131296438: {
                // Copy the user's code to the clipboard
                UserBean userBean = HealthyApplication.getUserBean();
                if (userBean != null) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    String userCode = String.valueOf(userBean.getUserCode());
                    if (clipboardManager != null && !TextUtils.isEmpty(userCode)) {
                        clipboardManager.setPrimaryClip(ClipData.newPlainText(getString(2131820586), userCode));
                        ToastUtils.showToast(getString(2131820652));
                    }
                }
                break;
            }

            case 2131296567:
                openDrawer();
                Analytics.logEvent(this, "Home_clickHside");
                break;

            // The confirm action of the shared ActivityPopup depends on the type it was last shown
            // with.
            case 2131296395:
            case 2131296529:
                if (activityDialog != null) {
                    switch (activityDialog.getType()) {
                        case 1:
                            if (activityBean != null) {
                                IntentUtils.startMainActivity(this, activityBean.getType());
                            }
                            dismissProgress(activityDialog);
                            break;

                        // Types 2 and 3 come from punch card statuses. If the ad has not loaded
                        // yet, the click does nothing and the popup stays open.
                        case 2:
                        case 3:
                            if (rewardVideoAd != null) {
                                rewardVideoAd.showRewardVideoAd(this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                                // Dropped after showing so a second click cannot replay the same
                                // ad.
                                rewardVideoAd = null;
                                dismissProgress(activityDialog);
                            }
                            break;

                        // Accepting the first-run prompt marks it shown and starts the guide
                        // overlays.
                        case 5:
                            dismissProgress(activityDialog);
                            AppPrefs.markGuideShown();
                            showHomeGuide();
                            break;
                    }
                }
                break;

            // Close button. For the first-run prompt this skips the guide, yet still marks it
            // shown and continues with the sign or activity query.
            case 2131296417:
                if (activityDialog != null && activityDialog.getType() == 5) {
                    AppPrefs.markGuideShown();
                    querySignOrActivity();
                    Analytics.logEvent(this, "Guide_clickGo");
                }
                dismissProgress(activityDialog);
                break;

            case 2131296416:
                dismissProgress(punchDataDialog);
                break;

            // Leaves the calendar popup for the wallet page.
            case 2131296715:
                dismissProgress(punchDataDialog);
                binding.viewPager.setCurrentItem(2);
                break;

            // The card id and title are saved first, because the reward may be granted later from
            // onRewardVerify or onResume. Status 1 grants at once. Status 2 or 3 starts an ad load
            // and shows the reward popup with that same number as its type. Any other status only
            // closes the card.
            case 2131296662:
                if (punchCardDialog != null) {
                    rewardType = punchCardDialog.getCardId();
                    rewardParam = punchCardDialog.getTitle();
                    int status = punchCardDialog.getStatus();
                    if (status == 1) {
                        MotionApi.addItem(rewardType, rewardParam, this);
                    } else if (status == 2 || status == 3) {
                        try {
                            // The loaded ad arrives in onRewardVideoAdLoad. If this throws,
                            // rewardVideoAd stays unset and the reward popup's confirm does
                            // nothing.
                            AdHelper.createAdNative(this).loadRewardVideoAd(AdHelper.createRewardSlot(this, "YOUR_REWARD_VIDEO_CODE_ID"), this);
                        } catch (Exception ignored) {
                            // Ad load failures are ignored
                        }
                        showRewardDialog(punchCardDialog.getStatus());
                    }

                    dismissProgress(punchCardDialog);
                }
                break;

            case 2131296985:
                // Downloads the update stored in updateBean when the reply was parsed in
                // onResponse.
                dismissProgress(updateDialog);
                DownloadUtils.downloadApk(this, updateBean.getVersionUrl(), updateBean.getVersionContent());
                break;
        }
    }

    /**
     * Shows the calendar popup anchored at the top of the title bar, dimming the window to alpha
     * 0.5.
     */
    public final void showPunchData(PunchDataBean dataBean) {
        if (punchDataDialog == null) {
            punchDataDialog = new PunchCalendarPopup(this);
        }

        punchDataDialog.bindData(dataBean);
        punchDataDialog.setClickListener(this);
        punchDataDialog.showWithAlpha(binding.titleView, Gravity.TOP, .5f);
    }

    public final void showPunchCard(PunchCardBean cardBean) {
        if (punchCardDialog == null) {
            punchCardDialog = new PunchCardPopup(this);
        }

        punchCardDialog.bindData(cardBean);
        punchCardDialog.setClickListener(this);
        punchCardDialog.showDimmed(binding.getRoot());
    }

    /**
     * Uses the same popup instance as showRewardDialog, so onClick reads its type to pick the
     * action.
     */
    public final void showActivityDialog(ActivityBean activityBean) {
        if (activityDialog == null) {
            activityDialog = new ActivityPopup(this);
        }

        activityDialog.showActivity(activityBean);
        activityDialog.setClickListener(this);
        activityDialog.showDimmed(binding.getRoot());
    }

    /**
     * The ad lifecycle callbacks left empty here are not acted on; only reward verification and ad
     * load matter.
     */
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
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError() {

    }

    /**
     * Only a verified reward is granted. rewardType and rewardParam were set from the punch card
     * before the ad load started.
     */
    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        if (!rewardVerify) {
            return;
        }
        // Grant now when in the foreground, otherwise on the next resume
        if (isPageResumed()) {
            MotionApi.addItem(rewardType, rewardParam, this);
        } else {
            pendingReward = true;
        }
    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void onRewardVideoCached() {

    }

    /**
     * Keeps the ad until the user confirms in the reward popup, and registers this activity for
     * the ad's reward callbacks.
     */
    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        rewardVideoAd = ttRewardVideoAd;
        rewardVideoAd.setRewardAdInteractionListener(this);
    }

    /**
     * Each branch parses the reply data for one request id. Ids not listed get only the base
     * handling.
     */
    @Override
    public void onResponse(int requestId, BaseBean response) throws Exception {
        super.onResponse(requestId, response);

        switch (requestId) {
            case 138:
                if (!TextUtils.isEmpty(response.getData())) {
                    AppPrefs.setConfig(response.getData());
                }
                break;

            case 116:
                PunchDataBean dataBean = JsonUtils.parseObject(response.getData(), PunchDataBean.class);
                if (dataBean != null) {
                    showPunchData(dataBean);
                    homeFragment.showPunchData(dataBean);
                    // The right icon is only touched on tab 0, because tabs 1 and 2 use the right
                    // button for other actions.
                    if (currentTabIndex == 0) {
                        binding.titleView.setRightIcon(AppPrefs.isPunchedToday() ? 2131231055 : 2131231268);
                    }
                }
                break;

            case 117:
                // Marks today as punched locally, then reloads home data so the fragment reflects
                // the change.
                dismissProgress(punchDataDialog);
                AppPrefs.markPunchedToday();
                if (currentTabIndex == 0) {
                    binding.titleView.setRightIcon(2131231055);
                }
                homeFragment.loadPunchData();
                break;

            case 129:
                if (TextUtils.isEmpty(response.getData())) {
                    ToastUtils.showToast(response.getMessage());
                } else {
                    updateBean = JsonUtils.parseObject(response.getData(), UpdateBean.class);
                    if (updateBean != null) {
                        // Only a version code above 3 leads to an update. For example, 4 with
                        // force set downloads at once without asking, 4 without force shows the
                        // update popup, and 3 or less shows a toast.
                        if (updateBean.getVersionCode() > 3) {
                            if (updateBean.isForce()) {
                                DownloadUtils.downloadApk(this, updateBean.getVersionUrl(), updateBean.getVersionContent());
                            } else {
                                showUpdateDialog(updateBean.getVersionName(), updateBean.getVersionContent());
                            }
                        } else {
                            ToastUtils.showToast(getString(2131820583));
                        }
                    }
                }
                break;

            case 128:
                // Kept in a field so the activity popup's confirm click can open its type.
                activityBean = JsonUtils.parseObject(response.getData(), ActivityBean.class);
                if (activityBean != null) {
                    showActivityDialog(activityBean);
                }
                break;

            case 120:
                homeFragment.refreshFirstTab();
                break;

            case 125:
                PunchCardBean bean = JsonUtils.parseObject(response.getData(), PunchCardBean.class);
                if (bean != null) {
                    showPunchCard(bean);
                }
                break;

            case 137:
                ToastUtils.showToast(response.getMessage());
                // The data is read as an integer. 200 continues with handleSignIn; any other value
                // only shows the message.
                int code = Integer.valueOf(response.getData());
                if (code == 200) {
                    handleSignIn();
                }
                break;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Stored so the right button and punch replies know which tab the title bar currently
        // serves.
        currentTabIndex = tab.getPosition();
        switch (currentTabIndex) {
            case 0:
                binding.titleView.getLeftLayout().setVisibility(View.VISIBLE);
                binding.titleView.getCenterText().setVisibility(View.INVISIBLE);
                binding.titleView.setRightIcon(AppPrefs.isPunchedToday() ? 2131231055 : 2131231268);

                Analytics.logEvent(this, "Home_clickBottom", getString(2131821047));
                break;

            case 1:
                binding.titleView.getLeftLayout().setVisibility(View.INVISIBLE);
                binding.titleView.setCenterText(getString(2131821045));
                binding.titleView.setRightIcon(2131230814);

                if (null != homeFragment) {
                    homeFragment.refreshSecondTab();
                    if (homeGuideShown) {
                        View view = homeFragment.getCheckView();
                        if (null != view) {
                            // Delayed 500 ms and posted on the home check view. showPunchGuide
                            // then uses homeFragment.getCurrentItemView() as its target.
                            view.postDelayed(this::showPunchGuide, 500);
                        }
                    }
                }

                Analytics.logEvent(this, "Home_clickBottom", getString(2131821045));
                break;

            case 2:
                binding.titleView.getLeftLayout().setVisibility(View.INVISIBLE);
                binding.titleView.setCenterText(getString(2131820733));
                binding.titleView.refreshTitle();

                if (null != walletFragment) {
                    // The wallet page re-requests its data each time its tab is selected.
                    walletFragment.requestIntegral();
                }
                Analytics.logEvent(this, "Home_clickBottom", getString(2131820733));
                break;
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    public final void openCategory(String category) {
        // Switches to page 0 first so the selected category appears on the visible page.
        binding.viewPager.setCurrentItem(0);
        categoryFragment.selectCategory(category);
    }

    /**
     * Routing priority: a CidBean extra wins and requests card details. Otherwise a positive type
     * extra picks an action, and with no type the startup chain runs.
     */
    public final void handleIntent(Intent intent) {
        if (null != intent) {
            CidBean serializable = (CidBean) intent.getSerializableExtra("serializable");
            if (serializable != null) {
                MotionApi.queryCardDetails(serializable.getCid(), this);
            } else {
                int type = intent.getIntExtra("type", 0);
                if (type > 0) {
                    switch (type) {
                        case 100:
                            binding.viewPager.setCurrentItem(0);
                            break;

                        case 101:
                            binding.viewPager.setCurrentItem(1);
                            break;

                        case 102:
                            MotionApi.querySign(this);
                            break;

                        case 103:
                            break;

                        case 104:
                            binding.viewPager.setCurrentItem(2);
                            break;

                        default:
                            // Any other positive type, for example 7, is treated as a category and
                            // opened as the string 7.
                            openCategory(String.valueOf(type));
                            break;
                    }
                } else {
                    // Startup chain: the code-entry popup first, else the first-run prompt, else
                    // the sign or activity query. The popups are posted to a view's queue instead
                    // of being shown from inside onCreate.
                    if (AppPrefs.takeNeedCode()) {
                        binding.getRoot().post(this::showSignDialog);
                    } else {
                        if (AppPrefs.isNeedGuide()) {
                            binding.titleView.post(() -> showRewardDialog(5));
                        } else {
                            querySignOrActivity();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first. Otherwise two presses within 2000 ms exit: a press at 0
        // ms shows the toast, one at 1500 ms finishes, and one at 2500 ms shows the toast again
        // and restarts the window.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer();
        } else {
            long timeMillis = System.currentTimeMillis();
            if (timeMillis - lastBackPressTime > 2000) {
                ToastUtils.showToast(getString(2131820640));
                lastBackPressTime = timeMillis;
            } else {
                finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the profile editor result, request 110 with RESULT_OK, is applied. Avatar and name
        // are updated independently, each only when non-empty.
        if (requestCode == 110 && resultCode == RESULT_OK && data != null) {
            String image = data.getStringExtra("url");
            if (!TextUtils.isEmpty(image)) {
                updateAvatar(image);
            }

            String name = data.getStringExtra("name");
            if (!TextUtils.isEmpty(name)) {
                updateName(name);
            }
        }
    }
}
