/*
 * Shows one exercise passed in through the intent: it plays its video, lists related videos and
 * comments, rotates a strip of icon texts, and lets the user save it as a favourite, share it and
 * post comments. Network calls get their results back through onResponse, keyed by request code,
 * which fills adapters or updates motionData and the title bar. Player callbacks show or hide the
 * overlay container and report a view at most once through the progress path. An express ad is
 * requested on each resume, and its rendered view is placed in the frame when playback resumes.
 * The handler drives the repeating icon refresh, and commentTimer enforces a one-minute gap
 * between comments.
 */
package com.lannera.healthy.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.lannera.healthy.HealthyApplication;
import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.CommentBean;
import com.lannera.healthy.bean.IconBean;
import com.lannera.healthy.bean.MotionDataBean;
import com.lannera.healthy.bean.VideoItemBean;
import com.mob.MobSDK;
import com.lannera.healthy.R;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import app.base.BaseActivity;
import app.adapter.AnimatedTextAdapter;
import app.adapter.CommentAdapter;
import app.adapter.VideoAdapter;
import app.api.MotionApi;
import app.databinding2.MotionDetailBinding;
import app.dialog2.ExpressAdPopup;
import app.listener.PlayListener;
import app.listener.VideoClickListener;
import app.util.AdHelper;
import app.util.Analytics;
import app.util.DurationFormatter;
import app.util.ImageUtils;
import app.util.JsonUtils;
import app.util.ScreenUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class TrainActivity extends BaseActivity implements TextView.OnEditorActionListener,
    PlayListener, VideoClickListener, PlatformActionListener, TTAdNative.NativeExpressAdListener,
    TTNativeExpressAd.ExpressAdInteractionListener {
    /**
     * Read from the intent's "serializable" extra in onCreate. Most methods dereference it without
     * a check, so they rely on onCreate having found it. Its collection flag is flipped in
     * onResponse, and the object is handed back to the caller in onBackPressed.
     */
    public MotionDataBean motionData;
    public MotionDetailBinding binding;

    /**
     * Read from the intent's "title" extra. It picks the title bar text, and it picks the unit
     * suffix in setupVideo.
     */
    public String title;
    /**
     * Each message is sent by loadBannerUrls with a 5-second delay and rebuilds the icon strip,
     * which sends the next message. The refresh therefore repeats until onDestroy clears the
     * queue.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (bannerAdapter == null || iconBean == null) return;
            loadBannerUrls();
        }
    };
    /**
     * Created lazily in showShareMenu and set back to null on dismiss, so the next share builds a
     * fresh popup.
     */
    public ExpressAdPopup sharePopup;
    public boolean viewReported;
    /**
     * Holds the last ad view that rendered successfully. It stays null until one renders, and
     * onPlayResume only inserts it once it is set.
     */
    public View adView;
    public AnimatedTextAdapter bannerAdapter;
    public IconBean iconBean;
    /**
     * Data returned by a successful request 130. It is set just before showShareMenu, so shareTo
     * appends the value from the latest request to the share URL.
     */
    public String shareId;
    /**
     * Set in onStart; onStop logs the time elapsed since this value.
     */
    public long startTimeMillis;

    /**
     * Non-null only while a cooldown is pending. The timer task clears it so that a later comment
     * can start a new one.
     */
    public Timer commentTimer;
    public boolean commentAllowed = true;

    @Override
    public void onFinish() {
        // Shown when playback ends and hidden again by onPlayPause and onPlayStart.
        binding.linearContainer.setVisibility(View.VISIBLE);
        // Reports the view here only if onProgress never reached its threshold. This path does not
        // set viewReported.
        if (!viewReported) {
            MotionApi.addVideo(motionData.getMid(), motionData.getMotionType(), this);
        }
    }

    @Override
    public void onPlayPause() {
        binding.linearContainer.setVisibility(View.GONE);
    }

    @Override
    public void onPlayStart() {
        binding.linearContainer.setVisibility(View.GONE);
        // Clears the frame, which also removes any ad view that onPlayResume inserted.
        binding.frameContainer.removeAllViews();
    }

    @Override
    public void onProgress(int percent, long progress, long duration) {
        // Integer division to whole seconds, e.g. a duration of 25400 ms gives 25, so that clip
        // counts as short. A 25-second clip reports at 91 percent, and a 120-second clip reports
        // once position reaches 31.
        int total = Long.valueOf(duration / 1000).intValue();
        int position = Long.valueOf(progress / 1000).intValue();
        // viewReported is set only below, so once a view has been reported neither this method nor
        // onFinish reports again for this activity.
        if (viewReported) return;
        // Short clips count once past 90%, longer ones after 30 seconds
        if ((total < 30 && percent > 90) || (total >= 30 && position > 30)) {
            viewReported = true;
            MotionApi.addVideo(motionData.getMid(), motionData.getMotionType(), this);
        }
    }

    @Override
    public void onPlayResume() {
        if (adView != null) {
            // Removes existing children first: a view that still has a parent cannot be added
            // again, and repeated resumes reuse the same adView.
            binding.frameContainer.removeAllViews();
            binding.frameContainer.addView(adView);
        }
    }

    public final void dismissSharePopup() {
        if (sharePopup != null) {
            sharePopup.dismiss();
            sharePopup = null;
        }
    }

    // Picks up to 10 distinct random icons and refreshes them every 5 seconds
    public final void loadBannerUrls() {
        // For example, 4 icons give count 4 and every index is drawn, while 25 icons give 10 of
        // them. With no icons, count is 0, the loop never runs and the array is empty.
        int count = Math.min(10, iconBean.getData().length);
        String[] textArray = new String[count];
        Random random = new Random();
        // The set drops duplicate draws, so the loop runs until count different indices exist.
        Set<Integer> uniqueNumbers = new HashSet<>();
        while (uniqueNumbers.size() < count) {
            int number = random.nextInt(iconBean.getData().length);
            uniqueNumbers.add(number);
        }
        // The order follows HashSet iteration, not the order of the draws.
        List<Integer> numberList = new ArrayList<>(uniqueNumbers);
        for (int i = 0; i < count; i++) {
            // Each text is the shared URL prefix followed by one data entry.
            textArray[i] = iconBean.getUrlLink() + iconBean.getData()[numberList.get(i)];
        }
        // The first call creates and attaches the adapter; later calls only swap its texts.
        if (bannerAdapter == null) {
            bannerAdapter = new AnimatedTextAdapter(textArray);
            binding.listRecycler.setAdapter(bannerAdapter);
        } else {
            bannerAdapter.updateTexts(textArray);
        }
        handler.sendMessageDelayed(handler.obtainMessage(), 5000);
    }

    /**
     * The right icon reflects the current collection state, using the same choice as onResponse
     * for codes 108 and 109. An empty title falls back to a resource string.
     */
    public final void setupTitleBar() {
        binding.titleBar.setLeftIcon(2131230829);
        if (TextUtils.isEmpty(title)) {
            binding.titleBar.setCenterText(getString(2131820643));
        } else {
            binding.titleBar.setCenterText(title);
        }
        binding.titleBar.setRightIcon(motionData.isCollection() ? 2131230952 : 2131230953);
        binding.titleBar.setOnItemClickListener(this);
    }

    /**
     * Closes the share popup before telling the user that the share cannot proceed.
     */
    public final void showNoWeChatTip() {
        dismissSharePopup();
        ToastUtils.showToast(getString(2131820752));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before the early returns, so onResume and onPause still find it
        // when the intent or its bean is missing.
        binding = inflateBinding(R.layout.activity_train);
        Intent intent = getIntent();
        if (intent == null) return;
        motionData = (MotionDataBean) intent.getSerializableExtra("serializable");
        title = intent.getStringExtra("title");
        if (motionData == null) return;
        binding.setBean(motionData);
        binding.subtitleText.setSelected(true);
        binding.setListener(this);
        binding.commentInput.setOnEditorActionListener(this);
        setupTitleBar();

        // The player is set up from the bean's own fields before the lists and requests are
        // started.
        setupVideo(motionData.getMotionUrl(), motionData.getMotionImg(), motionData.getMotionName(),
            motionData.getMotionTime(), motionData.getMotionStrength());

        // Comments use a vertical list. The icon strip gets the right-spacing decoration, and the
        // related videos get the top-spacing one.
        setVerticalLayout(binding.secondaryRecyclerView);
        setHorizontalLayout(binding.listRecycler, new RightSpacingDecoration());
        setHorizontalLayout(binding.recyclerView, new TopSpacingDecoration());
        MotionApi.getPortrait(this);
        // Related videos are requested only when the bean says it has items.
        if (motionData.isHasItem()) {
            MotionApi.queryVideo(motionData.getMid(), this);
        }
        MotionApi.queryComments(motionData.getMid(), this);
    }

    @Override
    public void onStart() {
        super.onStart();
        startTimeMillis = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Logs the formatted time between onStart and this onStop.
        Analytics.logEvent(this, "Video_clickPlay", DurationFormatter.formatDuration(System.currentTimeMillis() - startTimeMillis));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the players when the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted so that it runs after layout, when the frame has a measured width. The width is
        // converted to dp, and no ad is requested when it is 0 or less. The height is two thirds
        // of the width, e.g. 360 dp wide gives 240 dp. Any exception during ad setup is swallowed,
        // which leaves adView as it was.
        binding.frameContainer.post(() -> {
            int measuredWidth = ScreenUtils.pxToDp(this, binding.frameContainer.getMeasuredWidth());
            if (measuredWidth <= 0) return;
            try {
                TTAdNative adNative = AdHelper.createAdNative(TrainActivity.this);
                AdSlot adSlot = AdHelper.createBannerSlotSized(measuredWidth, measuredWidth * 2 / 3);
                adNative.loadInteractionExpressAd(adSlot, TrainActivity.this);
            } catch (Exception ignored) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending refresh messages and the comment timer so neither runs after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (commentTimer != null) {
            commentTimer.cancel();
        }
    }

    @SuppressLint("DefaultLocale")
    public final void setupVideo(String url, String image, String title, double duration, int strength) {
        // The stored URL is turned into a playable one by the API client, and the title is passed
        // to the player.
        JZDataSource source = new JZDataSource(HealthyApplication.getApiClient().getPlayUrl(url), title);
        binding.playView.setUp(source, Jzvd.SCREEN_NORMAL);
        binding.playView.setOnPlayListener(this);
        ImageUtils.loadImageFitXY(binding.playView.thumbImageView, image);
        // Duration is treated as seconds: 1.5 becomes 1500 ms before formatting.
        binding.titleText.setText(DurationFormatter.formatDuration(Double.valueOf(duration * 1000).longValue()));
        // Strength 2 and 3 each have their own label, and every other value uses a third one.
        binding.durationText.setText(strength == 2 ? getString(2131820732) :
            getString(strength == 3 ? 2131820687 : 2131820729));
        // this.title is the activity field, not the parameter, so the unit suffix depends on the
        // intent's title even when onVideoClick calls this method.
        if (!TextUtils.isEmpty(this.title) &&
            this.title.equalsIgnoreCase("热身放松")) {
            binding.calorieText.setText(String.format("%d%s", motionData.getMotionNumber(),
                getString(2131821060)));
        } else {
            binding.calorieText.setText(String.format("%d%s", motionData.getMotionNumber(),
                getString(2131821136)));
        }
    }

    @Override
    public void onClick(View v) {
        // Handles clicks from the layout, the title bar and the share popup, because all three
        // register this activity as their listener.
        switch (v.getId()) {
            case R.id.wechat:
                // Both targets on this platform check that its app is installed before sharing.
                if (!HealthyApplication.isWeChatInstalled()) {
                    showNoWeChatTip();
                    return;
                }
                shareTo(Wechat.NAME);
                break;
            case R.id.moments:
                if (!HealthyApplication.isWeChatInstalled()) {
                    showNoWeChatTip();
                    return;
                }
                shareTo(WechatMoments.NAME);
                break;
            case R.id.cancel:
                dismissSharePopup();
                break;
            case R.id.weibo:
                shareTo(SinaWeibo.NAME);
                break;
            case R.id.left_image:
                onBackPressed();
                break;
            case R.id.qq:
                shareTo(QQ.NAME);
                break;
            case R.id.qzone:
                shareTo(QZone.NAME);
                break;
            // Tapping the player presses its start button, while start_play starts it directly.
            // The two cases log different labels.
            case R.id.play_view:
                binding.playView.startButton.performClick();
                Analytics.logEvent(this, "Exerc_clickPlay", getString(2131820820));
                break;
            case R.id.start_play:
                binding.playView.startVideo();
                Analytics.logEvent(this, "Exerc_clickPlay", getString(2131821058));
                break;
            // Only sends the request. The local flag and icon change only when response 108 or 109
            // comes back with 200.
            case R.id.right:
                if (motionData.isCollection()) {
                    MotionApi.deleteCollection(motionData.getMid(), this);
                } else {
                    MotionApi.addCollection(motionData.getMid(), this);
                    Analytics.logEvent(this, "Exerc_clickFunc", "收藏");
                }
                break;
            // Sharing opens no menu here: the menu opens from onResponse once request 130
            // succeeds.
            case R.id.middle:
                MotionApi.querySplash(this);
                Analytics.logEvent(this, "Exerc_clickFunc", "分享");
                break;
            default:
                break;
        }
    }

    public final void showShareMenu() {
        if (sharePopup == null) {
            sharePopup = new ExpressAdPopup(this);
        }
        sharePopup.setClickListener(this);
        sharePopup.showWithAlpha(binding.getRoot(), Gravity.CENTER, 0.5f);
    }

    @Override
    public void onResponse(int requestCode, BaseBean result) throws Exception {
        super.onResponse(requestCode, result);
        switch (requestCode) {
            case 126:
                // A non-null result starts the icon strip and its 5-second refresh loop.
                this.iconBean = JsonUtils.parseObject(result.getData(), IconBean.class);
                if (iconBean != null) {
                    loadBannerUrls();
                }
                break;
            case 105:
                List<CommentBean> commentBeans = JsonUtils.parseArray(result.getData(), CommentBean.class);
                if (commentBeans != null && !commentBeans.isEmpty()) {
                    CommentAdapter commentAdapter = new CommentAdapter(commentBeans);
                    binding.secondaryRecyclerView.setAdapter(commentAdapter);
                }
                break;
            case 107:
                ToastUtils.showToast(result.getMessage());
                // On success the input is cleared and comments are queried again, so the new
                // comment appears through code 105.
                if (result.getResultCode() == 200) {
                    binding.commentInput.setText("");
                    MotionApi.queryComments(motionData.getMid(), this);
                }
                break;
            case 108:
            case 109:
                if (result.getResultCode() == 200) {
                    // Both add and delete responses just flip the local flag, so the flag follows
                    // whichever request succeeded.
                    motionData.setCollection(!motionData.isCollection());
                    binding.titleBar.setRightIcon(motionData.isCollection() ? 2131230952 : 2131230953);
                    if (motionData.isCollection()) {
                        // On adding, result.getData() must parse as an integer, or Integer.valueOf
                        // throws out of onResponse. Only a value above 0 adds the second text.
                        int credits = Integer.valueOf(result.getData());
                        showMessage(getString(2131820644), credits > 0 ? (getString(2131820754) +
                            Integer.valueOf(result.getData()) + getString(2131820657)) : null);
                    } else {
                        ToastUtils.showToast(result.getMessage());
                    }
                }
                break;
            case 127:
                List<VideoItemBean> videoItemBeans = JsonUtils.parseArray(result.getData(), VideoItemBean.class);
                if (videoItemBeans != null && !videoItemBeans.isEmpty()) {
                    VideoAdapter adapter = new VideoAdapter(videoItemBeans);
                    adapter.setListener(this);
                    binding.recyclerView.setAdapter(adapter);
                }
                break;
            case 130:
                if (result.getResultCode() == 200) {
                    shareId = result.getData();
                    showShareMenu();
                }
                break;
            default:
                break;
        }
    }

    public final void shareTo(String name) {
        // The link combines the exercise id with shareId, and the title is the text shown in
        // calorieText followed by the exercise name. This activity receives the share result
        // through its callbacks.
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setPlatform(name);
        oks.setText("轻松运动，轻松生活");
        oks.setImageUrl(motionData.getMotionImg());
        oks.setSite(getString(2131820586));
        oks.setTitleUrl(motionData.getMotionUrl());
        oks.setUrl("http://share.example//video/video.html?cid=" + motionData.getMid()
            + "&mid=" + shareId);
        oks.setTitle(binding.calorieText.getText() + motionData.getMotionName());
        oks.setDisappearShareToast(true);
        oks.setCallback(this);
        oks.show(MobSDK.getContext());
        // The popup is closed after the share UI has been handed off.
        dismissSharePopup();
    }

    @Override
    public void onVideoClick(VideoItemBean video) {
        binding.titleBar.setCenterText(video.getMotionName());
        binding.subtitleText.setText(video.getMotionName());
        setupVideo(video.getMotionUrl(), video.getMotionImg(),
            video.getMotionName(), video.getMotionTime(), video.getMotionStrength());
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Reports the share only on success; errors and cancels do nothing.
        MotionApi.shareVideo(motionData.getMid(), this);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the send action is handled. Returning true consumes it, and other actions return
        // false so default handling applies.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            String content = binding.commentInput.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast(getString(2131820630));
                return true;
            }
            // The flag drops and the cooldown starts as soon as the request is sent, whatever its
            // response. Further sends within a minute only show a toast.
            if (commentAllowed) {
                MotionApi.addComment(content, motionData.getMid(), this);
                hideKeyboard(v);
                commentAllowed = false;
                startCommentTimer();
                Analytics.logEvent(this, "Exerc_clickRate");
            } else {
                ToastUtils.showToast(getString(2131820645));
            }
            return true;
        }
        return false;
    }

    public final void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    // Allows the next comment only after one minute
    public final void startCommentTimer() {
        // Does nothing while a timer is pending. After 60 seconds the task re-enables commenting
        // and clears the field, so the next comment can schedule again.
        if (commentTimer == null) {
            commentTimer = new Timer();
            commentTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    commentAllowed = true;
                    commentTimer = null;
                }
            }, 60 * 1000);
        }
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // Only the first ad in the list is used. Rendering reports back through onRenderSuccess or
        // onRenderFail.
        if (ads == null || ads.isEmpty()) return;
        TTNativeExpressAd ad = ads.get(0);
        ad.setExpressInteractionListener(this);
        ad.render();
    }

    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // Kept for the next onPlayResume, which places it in the frame.
        this.adView = view;
    }

    @Override
    public void onRenderFail(View view, String error, int code) {

    }

    @Override
    public void onAdClicked(View view, int type) {

    }

    @Override
    public void onAdShow(View view, int type) {

    }

    /**
     * Gives each related-video item 5 dp above it and 10 dp on each side.
     */
    public class TopSpacingDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.top = ScreenUtils.dpToPx(TrainActivity.this, 5);
            outRect.left = outRect.right = ScreenUtils.dpToPx(TrainActivity.this, 10);
        }
    }

    /**
     * Gives each icon item 5 dp on its right.
     */
    public class RightSpacingDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.right = ScreenUtils.dpToPx(TrainActivity.this, 5);
        }
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true, the back press stops here and no result is set.
        if (Jzvd.backPress()) return;
        // Returns motionData so the caller can see any change to its collection flag.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("serializable", motionData);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }
}
