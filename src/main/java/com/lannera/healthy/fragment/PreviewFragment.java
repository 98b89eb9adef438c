/*
 * Shows a refreshable, paged list of motions for one category or, when the category is empty, the
 * user's collection list. loadData sends the query, and onResponse builds or updates the adapter
 * and switches between the list, empty and no-network views. For categories other than "1", it
 * also requests a feed ad, which is inserted at a random row once rendered. Clicking a row opens
 * TrainActivity, and its result removes or replaces that row. Sharing runs in order: onItemShare
 * stores selectedMotion and sends a request, the key 130 response stores mediaId and opens the
 * popup, a popup button calls shareToPlatform, and onComplete reports the share.
 */
package com.lannera.healthy.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.lannera.healthy.HealthyApplication;
import com.lannera.healthy.R;
import com.lannera.healthy.activity.TrainActivity;
import com.lannera.healthy.bean.AdBean;
import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.MotionDataBean;
import com.mob.MobSDK;

import app.adapter.AdAdapter;
import app.api.MotionApi;
import app.fitness.tasks.BaseFragment;
import app.databinding2.AbstractListBinding;
import app.dialog2.ExpressAdPopup;
import app.listener.ExtendedItemClickListener;
import app.util.AdHelper;
import app.util.Analytics;
import app.util.AppPrefs;
import app.util.JsonUtils;
import app.util.NetworkUtils;
import app.util.ScreenUtils;
import app.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 预览页：视频预览列表
 */
public class PreviewFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, ExtendedItemClickListener,
        TTAdNative.NativeExpressAdListener, TTNativeExpressAd.ExpressAdInteractionListener,
        View.OnClickListener, PlatformActionListener, TTAdDislike.DislikeInteractionCallback {
    /**
     * Created lazily by showPopup and set back to null by dismissPopup, so every share after a
     * dismissal builds a new popup.
     */
    public ExpressAdPopup popup;
    public String category;
    /**
     * Row chosen by onItemShare; shareToPlatform and onComplete both read it, so it must be set
     * before any popup button is used.
     */
    public MotionDataBean selectedMotion;
    public AbstractListBinding binding;
    public AdAdapter adapter;
    public String title; // 页面标题
    /**
     * Data from the key 130 response, appended to the share link after the motion id.
     */
    public String mediaId;
    /**
     * Index of the row last opened by onItemClick; onActivityResult removes or replaces the row at
     * this index.
     */
    public int position;
    public boolean needRefresh; // 是否需要刷新标识

    // 创建预览页实例对象
    public static PreviewFragment newInstance() {
        return new PreviewFragment();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * The refresh is deferred to the next onResume, which starts it once and clears the flag.
     */
    public void markNeedRefresh() {
        this.needRefresh = true;
    }

    // 加载视频列表
    public final void loadData() {
        // An empty category means the collection list: the empty-state text is switched before
        // collections are queried. Any other value queries that category's motions. Both pass this
        // fragment, so results arrive in onResponse.
        if (TextUtils.isEmpty(category)) {
            binding.emptyText.setText(getString(2131820748));
            MotionApi.queryCollections(getPageNumber(), this);
        } else {
            MotionApi.queryMotions(category, getPageNumber(), this);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The base handling runs before loadData reads getPageNumber.
        super.onRefresh(refreshLayout);
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The base handling runs before loadData reads getPageNumber.
        super.onLoadMore(refreshLayout);
        loadData();
    }

    // 构造 Preview 页面视图
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, 2131492938, container,
                false);
        // Refresh and list wiring go through BaseFragment helpers; the decoration adds the row
        // spacing defined below.
        setupRefresh(binding.refreshLayout);
        setupListWithDecoration(binding.recyclerView, new SpacingItemDecoration());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a network no request is sent. List and empty text are hidden so only the
        // no-network view shows, until a later non-empty response hides it in onResponse.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            loadData();
        } else {
            binding.emptyText.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.networkView.setVisibility(View.VISIBLE); // 显示无网提示
        }
    }

    @Override
    public void onCollectReward(int energy) {
        // The second line is built only for a positive reward, e.g. energy 5 gives the obtain
        // text, 5, then the currency text; 0 or less passes null.
        showMessageDialog(getString(R.string.collection_success),
                energy > 0 ? getString(R.string.obtain) + energy + getString(R.string.energy_currency) : null);
    }

    @Override
    public void onItemClick(int position) {
        // Clicks before the first non-empty response has created the adapter are ignored.
        if (adapter == null) {
            return;
        }
        MotionDataBean motion = adapter.getItem(position);
        if (motion != null) {
            // Saved so onActivityResult can find the row again; request code 100 is the one that
            // method accepts.
            this.position = position;
            Intent intent = new Intent(getContext(), TrainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("serializable", motion);
            intent.putExtras(bundle)
                    .putExtra("title", title);
            startActivityForResult(intent, 100);
            Analytics.logEvent(getContext(), "Home_clickDetail");
        }
    }

    @Override
    public void onItemShare(int position) {
        if (adapter != null) {
            selectedMotion = adapter.getItem(position);
            MotionApi.querySplash(this);
        }
    }

    /**
     * 接收 TrainActivity 返回的结果
     * 收藏列表中取消收藏时移除该项，否则更新该项
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            AdBean motion = (AdBean) data.getSerializableExtra("serializable");
            if (motion != null && adapter != null) {
                // In the collection list an item that came back no longer collected is removed; in
                // every other case the returned bean replaces the row at the saved position.
                if (TextUtils.isEmpty(category) && !motion.isCollection()) {
                    adapter.removeAd(position);
                    if (adapter.getItemCount() == 0) { // 列表已空
                        binding.emptyText.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                    AppPrefs.markCollection();
                } else {
                    adapter.replaceAd(position, motion);
                }
            }
        }
    }

    /**
     * 页面显示时调用
     * 检查页面是否需要下拉刷新，来更新数据
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            // autoRefresh starts a pull-to-refresh; the flag is cleared right after, so one mark
            // gives one refresh.
            binding.refreshLayout.autoRefresh();
            needRefresh = false;
        }
    }

    /**
     * 处理网络请求响应
     */
    @Override
    public void onResponse(int key, BaseBean response) throws Exception {
        super.onResponse(key, response);
        // Keys 101 and 110 both carry a list of items and share this path; key 130 carries the
        // share parameter.
        if (key == 101 || key == 110) {
            List<AdBean> ads = JsonUtils.parseArray(response.getData(), AdBean.class);
            if (!isListEmpty(ads)) {
                binding.emptyText.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.networkView.setVisibility(View.GONE); // 有数据，隐藏无网提示
                // The first non-empty response creates the adapter, flagged as collection mode
                // when the category is empty; later ones append on load more and replace on
                // refresh.
                if (adapter == null) { // 设置适配器
                    adapter = new AdAdapter(ads, TextUtils.isEmpty(category));
                    adapter.setListener(this);
                    binding.recyclerView.setAdapter(adapter);
                } else {
                    if (isLoadingMore()) { // 加载更多数据
                        adapter.addAds(ads);
                    } else { // 下拉刷新
                        adapter.setAds(ads);
                    }
                }
                // A feed ad is requested after every non-empty list response, except in the
                // collection list and for category "1" in any case; exceptions from building or
                // loading it are swallowed so the list still shows.
                if (!TextUtils.isEmpty(category) && !category.equalsIgnoreCase("1")) {
                    try {
                        AdHelper.createAdNative(getActivity())
                                .loadNativeExpressAd(AdHelper.createFeedSlot(getContext()), this);
                    } catch (Exception ignored) {
                    }
                }
            } else if (adapter != null && !isLoadingMore()) { // 刷新后无数据
                // A refresh that returns nothing clears the old rows; an empty load-more page
                // leaves them as they are.
                adapter.setAds(new ArrayList<>());
            }
            // Runs even when the parsed list is empty, so an empty first response or refresh shows
            // the empty text; an empty later page keeps the existing rows.
            if (adapter == null || adapter.getItemCount() == 0) { // 无数据
                binding.emptyText.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
            // Both are finished on every list response, whichever was in progress, so neither
            // indicator stays running.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        } else if (key == 130) { // 取得分享链接参数后弹出分享窗口
            // Only result code 200 opens the popup; any other code leaves it closed and mediaId
            // unchanged.
            if (response.getResultCode() == 200) {
                mediaId = response.getData();
                showPopup();
            }
        }
    }

    // 加载广告回调
    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads == null || ads.isEmpty()) {
            return;
        }
        // Each ad gets this fragment as interaction and dislike listener before render; a
        // successful render arrives in onRenderSuccess.
        for (TTNativeExpressAd ad : ads) {
            ad.setExpressInteractionListener(this);
            ad.setDislikeCallback(getActivity(), this);
            ad.render();
        }
    }

    // 渲染广告成功回调
    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // The rendered view is wrapped in an AdBean and placed at a random row by the adapter,
        // mixing ads among the motions.
        AdBean ad = new AdBean();
        ad.setView(view);
        adapter.insertRandom(ad);
    }

    // 展示广告回调
    @Override
    public void onAdShow(View view, int type) {
    }

    // 点击广告回调
    @Override
    public void onAdClicked(View view, int type) {
    }

    // 渲染广告失败回调
    @Override
    public void onRenderFail(View view, String message, int code) {
    }

    // 加载广告失败回调
    @Override
    public void onError(int code, String message) {
    }

    // 选中 dislike 的选项并关闭的回调
    @Override
    public void onSelected(int position, String value) {
    }

    // 点击 dislike 取消的回调
    @Override
    public void onCancel() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The two WeChat targets check that the app is installed first, otherwise the popup
            // closes and a tip shows; the other targets share directly.
            case R.id.wechat: // 微信
                if (HealthyApplication.isWeChatInstalled()) {
                    shareToPlatform(Wechat.NAME);
                } else {
                    showNoWeChatTip();
                }
                break;
            case R.id.qq: // QQ
                shareToPlatform(QQ.NAME);
                break;
            case R.id.weibo: // 新浪
                shareToPlatform(SinaWeibo.NAME);
                break;
            case R.id.qzone: // QQ空间
                shareToPlatform(QZone.NAME);
                break;
            case R.id.moments: // 微信朋友圈
                if (HealthyApplication.isWeChatInstalled()) {
                    shareToPlatform(WechatMoments.NAME);
                } else {
                    showNoWeChatTip();
                }
                break;
            case R.id.cancel: // 取消
                dismissPopup();
                break;
            default:
                break;
        }
    }

    /**
     * Shared by both WeChat targets when the app is missing: the popup closes, then the toast
     * shows.
     */
    public final void showNoWeChatTip() {
        dismissPopup();
        ToastUtils.showToast(getString(2131820752));
    }

    // 分享视频到指定平台
    public final void shareToPlatform(String platform) {
        // Relies on selectedMotion and mediaId from the earlier share steps; the link joins the
        // motion id and mediaId.
        final OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setPlatform(platform);
        // 自定义配置分享内容
        oks.setText("轻松运动，轻松生活");
        oks.setImageUrl(selectedMotion.getMotionImg()); // 分享的图片
        oks.setSite(getString(2131820586)); // 分享来源的网站名
        oks.setTitleUrl(selectedMotion.getMotionUrl()); // 标题链接
        // 网站链接
        oks.setUrl("http://share.example/video/video.html?cid=" + selectedMotion.getMid() + "&mid=" + mediaId);
        // The page title decides which of two fixed strings joins the motion number and motion
        // name in the share title.
        if (!TextUtils.isEmpty(title) && title.equalsIgnoreCase("热身放松")) {
            oks.setTitle(selectedMotion.getMotionNumber() + getString(2131821060) + selectedMotion.getMotionName());
        } else {
            oks.setTitle(selectedMotion.getMotionNumber() + getString(2131821136) + selectedMotion.getMotionName());
        }
        oks.setDisappearShareToast(true);
        // Results come back to onComplete, onCancel or onError on this fragment; only onComplete
        // acts.
        oks.setCallback(this);
        oks.show(MobSDK.getContext());
        // The popup closes as soon as the share sheet is requested, whatever the outcome.
        dismissPopup();
        Analytics.logEvent(getContext(), "Home_clickOItems", "分享");
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> p) {
        // Reports the completed share for the motion chosen in onItemShare.
        MotionApi.shareVideo(selectedMotion.getMid(), this);
    }

    @Override
    public void onCancel(Platform platform, int i) {
    }

    @Override
    public void onError(Platform platform, int i, Throwable t) {
    }

    public final void showPopup() {
        // An open popup is reused; its click listener is set again on every call.
        if (popup == null) {
            popup = new ExpressAdPopup(getActivity());
        }
        popup.setClickListener(this);
        // Shown centered over the fragment root with the background dimmed to 0.5 alpha.
        popup.showWithAlpha(binding.getRoot(), Gravity.CENTER, 0.5f);
    }

    public final void dismissPopup() {
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
    }

    // 定义 RecyclerView Item 之间的间隔
    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(
                Rect outRect,
                View view,
                RecyclerView parent,
                RecyclerView.State state) {
            // Every row gets a 5dp bottom gap; only the first row also gets a 5dp top gap, so the
            // list begins with the same spacing as between rows.
            outRect.bottom = ScreenUtils.dpToPx(getContext(), 5);
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = ScreenUtils.dpToPx(getContext(), 5);
            }
        }
    }
}
