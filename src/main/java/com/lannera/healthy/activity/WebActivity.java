/*
 * Hosts a WebView that loads the page named in the launching intent and exposes this activity to
 * the page's script as the object "app". The page drives native features through that bridge:
 * reward-video withdrawals, image sharing, WeChat account binding, dialogs, toasts and title-bar
 * styling. Bridge methods run off the main thread, so most UI work is posted to the handler as
 * numbered messages and run there. Results go back to the page by evaluating its global functions,
 * such as response, bindSuccess and confirmClick. Withdrawals keep their request in pendingUrl and
 * pendingData until the reward video is verified, and replay it then or on the next resume.
 */
package com.lannera.healthy.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.lannera.healthy.HealthyApplication;
import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.CodeBean;
import com.lannera.healthy.bean.DialogBean;
import com.lannera.healthy.bean.ShareBean;
import com.gyf.immersionbar.ImmersionBar;
import com.mob.MobSDK;
import com.lannera.healthy.R;

import org.json.JSONObject;

import app.base.BaseActivity;
import app.listener.CommandCallback;
import app.databinding2.FrameTitleBinding;
import app.dialog2.InteractionAdPopup;
import app.dialog2.ExpressAdPopup;
import app.dialog2.ActivityPopup;
import app.api.MotionApi;
import app.util.AdHelper;
import app.util.DialogUtils;
import app.util.IntentUtils;
import app.util.JsonUtils;
import app.util.AppPrefs;
import app.util.ToastUtils;

import java.util.HashMap;

public class WebActivity extends BaseActivity
        implements PlatformActionListener, TTAdNative.RewardVideoAdListener,
        TTRewardVideoAd.RewardAdInteractionListener, CommandCallback {
    /**
     * Must be set before initWebView runs, because the WebView is added to its frameLayout.
     */
    private FrameTitleBinding binding;
    private WebView webView;
    /**
     * Created on first use by message 13 and nulled by closeShare, so each share opens a new
     * popup.
     */
    private ExpressAdPopup sharePopup;
    private InteractionAdPopup withdrawPopup;
    /**
     * Set by showShare and read by shareImage for the share title; message 13 shows nothing while
     * it is null.
     */
    private ShareBean shareBean;
    /**
     * Shown while the reward video loads, and dismissed when the ad is shown or its close button
     * is tapped.
     */
    private ActivityPopup actionPopup;
    /**
     * Together with pendingData, the withdrawal request saved by withdraw and posted only after
     * the reward video is verified; neither is cleared after posting, so the next withdraw
     * overwrites them.
     */
    private String pendingUrl;
    private String pendingData;
    /**
     * True when a verified reward arrived while the activity could not post at once; onResume
     * posts the request and clears it.
     */
    private boolean pendingRetry;
    /**
     * Holds one loaded ad; it is nulled once shown, so each load plays at most once.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Platform name picked in onClick, kept across the ShareActivity round trip and read in
     * shareImage.
     */
    private String sharePlatform;
    private DialogBean dialogBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding(R.layout.activity_web);
        binding.titleView.setOnItemClickListener(this);
        initWebView();
        Intent intent = getIntent();
        // A missing or empty url leaves the WebView blank; isOwnPage later reads the same extra
        // again.
        if (intent != null) {
            String title = intent.getStringExtra("title");
            binding.titleView.setCenterText(title);
            String url = intent.getStringExtra("url");
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            }
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initWebView() {
        // Falls back to the application context if building the view with the activity fails.
        try {
            webView = new WebView(this);
        } catch (Exception e) {
            webView = new WebView(getApplicationContext());
        }
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        binding.frameLayout.addView(webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        // JavaScript must be on for the page to call the "app" bridge registered below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webView.setWebViewClient(createWebViewClient());
        webView.setWebChromeClient(createWebChromeClient());
        // Only methods marked @JavascriptInterface are visible to the page, for example
        // window.app.withdraw(url, data).
        webView.addJavascriptInterface(this, "app");
    }

    private WebViewClient createWebViewClient() {
        return new WebViewClient() {
            // Both branches return true: own-host links are loaded explicitly in this view and all
            // others are handed to the system.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links to other sites open outside the app, away from the bridge
                if (!isOwnPage(url)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                view.loadUrl(url);
                return true;
            }
        };
    }

    // The app's own pages are those on the host this screen was opened with
    private boolean isOwnPage(String url) {
        // Compares only hosts, so any path on the start URL's host counts as own; a link to
        // another host fails the check and opens through ACTION_VIEW.
        return TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(getIntent().getStringExtra("url")).getHost());
    }

    private WebChromeClient createWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress can reach 100 more than once per page, so sendUserData may be called
                // repeatedly. The JSON is passed through quote, so the page receives it as a
                // string literal, not as an object.
                if (newProgress == 100 && isOwnPage(view.getUrl())) {
                    webView.evaluateJavascript("javascript:sendUserData(" + JSONObject.quote(JsonUtils.toJsonString(HealthyApplication.getUserBean())) + ")", null);
                }
            }
        };
    }

    @Override
    public void onClick(View view) {
        // Buttons from the title bar, the share popup and the ad popups all arrive here because
        // each popup gets this activity as its click listener.
        switch (view.getId()) {
            case R.id.left:
            case R.id.left_image:
                onBackPressed();
                break;
            case R.id.cancel:
                closeShare();
                break;
            case R.id.qq:
                setSharePlatform(QQ.NAME);
                break;
            case R.id.qzone:
                setSharePlatform(QZone.NAME);
                break;
            case R.id.wechat:
                // Without WeChat installed the share popup is closed and a toast shown instead of
                // opening ShareActivity.
                if (HealthyApplication.isWeChatInstalled()) {
                    setSharePlatform(Wechat.NAME);
                } else {
                    showNoWeChatTip();
                }
                break;
            case R.id.moments:
                if (HealthyApplication.isWeChatInstalled()) {
                    setSharePlatform(WechatMoments.NAME);
                } else {
                    showNoWeChatTip();
                }
                break;
            case R.id.weibo:
                setSharePlatform(SinaWeibo.NAME);
                break;
            case R.id.button2:
            case R.id.img:
                // Message 2 plays the loaded reward video.
                handler.sendEmptyMessage(2);
                break;
            case R.id.popupCloseView:
                handler.sendEmptyMessage(4);
                break;
            case R.id.close_btn:
                handler.sendEmptyMessage(5);
                break;
        }
    }

    /**
     * Request code 100 is matched in onActivityResult, which shares the image path ShareActivity
     * returns.
     */
    private void setSharePlatform(String name) {
        sharePlatform = name;
        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra("url", "http://sport.app.example//d/?mid=" + HealthyApplication.getUserTag());
        startActivityForResult(intent, 100);
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first and leaves the screen only when there is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    // Starts the ad load and shows the action popup at once; the popup's button or
                    // image later sends message 2.
                    case 1:
                        TTAdNative adNative = AdHelper.createAdNative(WebActivity.this);
                        AdSlot adSlot = AdHelper.createRewardSlot(WebActivity.this, "YOUR_REWARD_AD_CODE_ID");
                        adNative.loadRewardVideoAd(adSlot, WebActivity.this);
                        openActionPopup();
                        break;
                    case 2:
                        // A tap before onRewardVideoAdLoad has stored an ad does nothing.
                        if (rewardVideoAd != null) {
                            rewardVideoAd.showRewardVideoAd(WebActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                            rewardVideoAd = null;
                            dismissProgress(actionPopup);
                        }
                        break;
                    case 3:
                        // Leaves the withdrawal page before showing the success popup.
                        webView.goBack();
                        if (withdrawPopup == null) {
                            withdrawPopup = new InteractionAdPopup(WebActivity.this);
                        }
                        withdrawPopup.setClickListener(WebActivity.this);
                        withdrawPopup.showWithAlpha(binding.getRoot(), Gravity.CENTER, 0.5f);
                        break;
                    case 4:
                        // 关闭提现成功的弹窗
                        dismissProgress(withdrawPopup);
                        break;
                    case 5:
                        dismissProgress(actionPopup);
                        break;
                    case 6:
                        // The page sends the color without '#', so "FF8800" becomes "#FF8800".
                        String botColor = String.valueOf(msg.obj);
                        if (TextUtils.isEmpty(botColor)) return;
                        binding.titleView.setLeftIcon(R.mipmap.ic_back);
                        binding.titleView.setCenterTextColor(R.color.menu_item);
                        binding.titleView.setLayoutColor(Color.parseColor("#" + botColor));
                        ImmersionBar.with(WebActivity.this).titleBar(R.id.title_bar).statusBarColor("#" + botColor).init();
                        break;
                    // Restores the default gray back icon and menu colors set by message 6.
                    case 7:
                        binding.titleView.setLeftIcon(R.mipmap.ic_back_gray);
                        binding.titleView.setCenterTextColor(R.color.menu_text);
                        binding.titleView.setLayoutColor(getResources().getColor(R.color.menu_item));
                        ImmersionBar.with(WebActivity.this).titleBar(R.id.title_bar).statusBarColor(R.color.bg_color).init();
                        break;
                    case 8:
                        String title = String.valueOf(msg.obj);
                        if (TextUtils.isEmpty(title)) return;
                        binding.titleView.setCenterText(title);
                        break;
                    case 9:
                        // The dialog's flag is echoed to cancelClick or confirmClick so the page
                        // knows which dialog answered; empty button labels fall back to the system
                        // Cancel and OK.
                        if (dialogBean != null) {
                            DialogUtils.showDialog(WebActivity.this, dialogBean.getTitle(), dialogBean.getContent(),
                                    TextUtils.isEmpty(dialogBean.getCancel()) ? getString(android.R.string.cancel) : dialogBean.getCancel(),
                                    view -> webView.evaluateJavascript("javascript:cancelClick('" + dialogBean.getFlag() + "')", null),
                                    TextUtils.isEmpty(dialogBean.getConfirm()) ? getString(android.R.string.ok) : dialogBean.getConfirm(),
                                    view -> webView.evaluateJavascript("javascript:confirmClick('" + dialogBean.getFlag() + "')", null)
                            );
                        }
                        break;
                    // Messages 10 to 12 report the WeChat bind outcome to the page.
                    case 10:
                        webView.evaluateJavascript("javascript:bindError('')", null);
                        break;
                    case 11:
                        webView.evaluateJavascript("javascript:bindCancel('')", null);
                        break;
                    case 12:
                        webView.evaluateJavascript("javascript:bindSuccess('')", null);
                        break;
                    case 13:
                        if (shareBean == null) {
                            return;
                        }
                        if (sharePopup == null) {
                            sharePopup = new ExpressAdPopup(WebActivity.this);
                        }
                        sharePopup.setClickListener(WebActivity.this);
                        sharePopup.showDimmed(binding.getRoot());
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Posts a withdrawal held back by onRewardVerify, then clears the flag so it is posted
        // only once.
        if (pendingRetry && !TextUtils.isEmpty(pendingUrl) && !TextUtils.isEmpty(pendingData)) {
            request(pendingUrl, pendingData);
            pendingRetry = false;
        }
    }

    private void openActionPopup() {
        if (actionPopup == null) {
            actionPopup = new ActivityPopup(this);
        }
        // The popup is reused between withdrawals, so its type and listener are set again each
        // time.
        actionPopup.setType(4);
        actionPopup.setClickListener(this);
        actionPopup.showWithAlpha(binding.getRoot(), Gravity.CENTER, 0.5f);
    }

    private void showNoWeChatTip() {
        // Closes the share popup before the toast so it does not stay over the page.
        closeShare();
        ToastUtils.showToast(getString(R.string.text_login_prompt));
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        // Registers this activity for playback events, including onRewardVerify.
        rewardVideoAd = ad;
        rewardVideoAd.setRewardAdInteractionListener(this);
    }

    @Override
    public void onError(int i, String s) {

    }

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

    @Override
    public void onRewardVerify(boolean b, int i, String s) {
        // An unverified reward drops the withdrawal.
        if (!b) {
            return;
        }
        // Posts at once only while the page is resumed; otherwise onResume posts it after checking
        // the saved values again.
        if (isPageResumed() && !TextUtils.isEmpty(pendingUrl) && !TextUtils.isEmpty(pendingData)) {
            request(pendingUrl, pendingData);
        } else {
            pendingRetry = true;
        }
    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onRewardVideoCached() {

    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        // Only user-info results that carry an openid count. The openid is stored before the
        // server check so isBindWeChat reports true meanwhile; onResponse clears it if the check
        // fails.
        if (action == Platform.ACTION_USER_INFOR && hashMap.containsKey("openid")) {
            PlatformDb platDB = platform.getDb();// 获取数平台数据DB
            if (platDB == null) {
                return;
            }
            AppPrefs.setOpenid(String.valueOf(hashMap.get("openid")));
            MotionApi.checkUser(platDB.getUserId(), this);
        }
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // Routed through the handler so the WebView is called on the main thread.
        handler.sendEmptyMessage(11);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        handler.sendEmptyMessage(10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignored unless ShareActivity returned OK with a non-empty image path.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String path = data.getStringExtra("path");
                if (!TextUtils.isEmpty(path)) {
                    shareImage(path);
                }
            }
        }
    }

    private void shareImage(String path) {
        OnekeyShare oks = new OnekeyShare();
        // Authorization goes through the web flow instead of single sign-on.
        oks.disableSSOWhenAuthorize();
        oks.setPlatform(sharePlatform);
        oks.setImagePath(path);
        oks.setText("轻松运动，轻松生活");
        oks.setSite(getString(R.string.app_name));
        if (!TextUtils.isEmpty(shareBean.getTitle())) {
            oks.setTitle(shareBean.getTitle());
        }
        oks.setDisappearShareToast(true);
        oks.setCallback(this);
        oks.show(MobSDK.getContext());
        // The share popup is closed once the share sheet has been handed off.
        closeShare();
    }

    @JavascriptInterface
    public String getOpenId() {
        // Returns an empty string after a failed bind, because onResponse resets it.
        return AppPrefs.getOpenid();
    }

    @JavascriptInterface
    public void bindWeChat() {
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        // Clearing the saved account makes every bind ask the user again; showUser reports back
        // through onComplete, onCancel or onError.
        platform.removeAccount(true);
        platform.SSOSetting(false);
        platform.setPlatformActionListener(this);
        ShareSDK.setActivity(this);
        platform.showUser(null);
    }

    @JavascriptInterface
    public boolean isBindWeChat() {
        // True whenever an openid is stored, including while the server check is still pending.
        return !TextUtils.isEmpty(AppPrefs.getOpenid());
    }

    @JavascriptInterface
    public void close() {
        finish();
    }

    @JavascriptInterface
    public void request(String url, String data) {
        // Also used to replay withdrawals; the result reaches the page through onCommand.
        MotionApi.postWithExtras(url, data, this);
    }

    @JavascriptInterface
    public void withdraw(String url, String data) {
        pendingUrl = url;
        pendingData = data;
        // Message 1 loads the reward video; nothing is posted until onRewardVerify succeeds.
        handler.sendEmptyMessage(1);
    }

    @JavascriptInterface
    public void setTitleColor(String color) {
        Message message = new Message();
        message.what = 6;
        message.obj = color;
        handler.sendMessage(message);
    }

    @JavascriptInterface
    public void resetTitleColor() {
        handler.sendEmptyMessage(7);
    }

    @JavascriptInterface
    public void setTitle(String title) {
        Message message = new Message();
        message.what = 8;
        message.obj = title;
        handler.sendMessage(message);
    }

    @JavascriptInterface
    public void showToast(String message) {
        ToastUtils.showToast(message);
    }

    @JavascriptInterface
    public void showDialog(String dialog) {
        // Parsed on the bridge thread; if parsing yields null, message 9 shows nothing.
        dialogBean = JsonUtils.parseObject(dialog, DialogBean.class);
        handler.sendEmptyMessage(9);
    }

    @JavascriptInterface
    public void forwardCategory(int category) {
        IntentUtils.startMainActivity(this, category);
    }

    @JavascriptInterface
    public void showShare(String data) {
        shareBean = JsonUtils.parseObject(data, ShareBean.class);
        handler.sendEmptyMessage(13);
    }

    @JavascriptInterface
    public void showCenterToast(String message) {
        ToastUtils.showToastWithGravity(message, Gravity.CENTER);
    }

    @JavascriptInterface
    public void closeShare() {
        // Dismissing must happen on the main thread because both the page and UI handlers call
        // this.
        runOnUiThread(() -> {
            if (sharePopup != null) {
                sharePopup.dismiss();
                sharePopup = null;
            }
        });
    }

    @JavascriptInterface
    public void setWithdrawResult(boolean status) {
        // A false status is ignored; true leaves the page and shows the success popup.
        if (status) {
            handler.sendEmptyMessage(3);
        }
    }

    @Override
    public void onResponse(int requestCode, BaseBean data) throws Exception {
        super.onResponse(requestCode, data);
        switch (requestCode) {
            // Bind check: code 200 sends bindSuccess; any other code or an unparseable body clears
            // the openid and sends bindError.
            case 132:
                ToastUtils.showToast(data.getMessage());
                CodeBean codeBean = JsonUtils.parseObject(data.getData(), CodeBean.class);
                if (codeBean != null) {
                    if (codeBean.getCode() != 200) {
                        AppPrefs.setOpenid("");
                        handler.sendEmptyMessage(10);
                    } else {
                        handler.sendEmptyMessage(12);
                    }
                } else {
                    AppPrefs.setOpenid("");
                    handler.sendEmptyMessage(10);
                }
                break;
        }
    }

    @Override
    public void onCommand(String url, String data) throws Exception {
        // Removing the API base leaves the path as the flag, so ".../user/info" gives "user/info".
        // Both values are quoted so response(flag, data) receives two strings.
        String flag = url.replaceAll("http://api.example/", "");
        webView.evaluateJavascript("javascript:response(" + JSONObject.quote(flag) + "," + JSONObject.quote(data) + ")", null);
    }
}
