/*
 * Builds ad slot requests for the TTAdSdk library and decides from the app config whether each
 * kind of ad is hidden. The slot builders read the screen size through ScreenUtils and convert it
 * to dp where the ad is sized in dp. getAdManager caches the SDK's manager in a static field once
 * the application reports the SDK initialized, and createAdNative depends on that getter. The four
 * is...Hidden checks share one rule and call isHuaweiChannel for the channel match.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.lannera.healthy.HealthyApplication;
import com.lannera.healthy.bean.ConfigBean;

import java.util.Objects;

public class AdHelper {
    /**
     * Filled by getAdManager. It stays null until the SDK is initialized and the getter has been
     * called once.
     */
    public static TTAdManager adManager;

    /**
     * The width i is used as the express view width with height 0. createBannerSlotSized passes an
     * explicit height instead.
     */
    public static AdSlot createBannerSlot(int i) {
        return new AdSlot.Builder().setCodeId("YOUR_BANNER_AD_CODE_ID").setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize((float) i, 0.0f).setImageAcceptedSize(640, 320).build();
    }

    public static AdSlot createBannerSlotSized(int width, int height) {
        return new AdSlot.Builder().setCodeId("YOUR_BANNER_AD_CODE_ID").setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize((float) width, (float) height).setImageAcceptedSize(640, 320).build();
    }

    public static TTAdNative createAdNative(Activity activity) {
        // getAdManager returns null before the SDK is initialized, so requireNonNull throws
        // NullPointerException here in that case.
        return Objects.requireNonNull(getAdManager()).createAdNative(activity);
    }

    public static AdSlot createExpressSlot(Context context) {
        // The screen width in pixels is converted to dp, then 20 is subtracted. A 360 dp screen
        // asks for 340 by 0.
        int width = ScreenUtils.pxToDp(context, ScreenUtils.getScreenSize(context).x) - 20;
        return new AdSlot.Builder().setCodeId("YOUR_EXPRESS_AD_CODE_ID").setSupportDeepLink(true).setExpressViewAcceptedSize((float) width, 0.0f).setImageAcceptedSize(640, 320).setAdCount(1).build();
    }

    public static AdSlot createFeedSlot(Context context) {
        int width = ScreenUtils.pxToDp(context, ScreenUtils.getScreenSize(context).x) - 10;
        double d = width;
        // The height is 40% of the width times 2/3, truncated, plus 1. A 360 dp screen gives a
        // width of 350, then 350 × 0.4 × 2 / 3 = 93.33, so the height is 93 + 1 = 94. Three ads
        // are requested.
        return new AdSlot.Builder().setCodeId("YOUR_FEED_AD_CODE_ID").setSupportDeepLink(true).setAdCount(3).setExpressViewAcceptedSize(width, Double.valueOf(((d * 0.4d) * 2.0d) / 3.0d).intValue() + 1).setImageAcceptedSize(640, 320).build();
    }

    public static AdSlot createRewardSlot(Context context, String str) {
        Point screenSize = ScreenUtils.getScreenSize(context);
        // The caller passes the code id. The reward is one unit tied to the stored user id, and
        // the image size is the full screen in pixels.
        return new AdSlot.Builder().setCodeId(str).setSupportDeepLink(true).setImageAcceptedSize(screenSize.x, screenSize.y).setRewardName("金币").setRewardAmount(1).setUserID(AppPrefs.getUserId()).setOrientation(1).build();
    }

    public static AdSlot createSlot(Context context, String str) {
        Point screenSize = ScreenUtils.getScreenSize(context);
        return new AdSlot.Builder().setCodeId(str).setSupportDeepLink(true).setImageAcceptedSize(screenSize.x, screenSize.y).build();
    }

    public static TTAdManager getAdManager() {
        // Before initialization this returns null without touching TTAdSdk or the cache, so a
        // later call after initialization still fills the cache.
        if (!HealthyApplication.isSdkInitialized()) {
            return null;
        }
        if (adManager == null) {
            adManager = TTAdSdk.getAdManager();
        }
        return adManager;
    }

    // The ad is hidden only when the config switches it off and the channel list contains Huawei.
    public static boolean isBannerAdHidden() {
        ConfigBean config = HealthyApplication.getConfig();
        if (config == null || config.isShowBannerAd() || config.getChannel() == null || !isHuaweiChannel(config.getChannel())) {
            return false;
        }
        return true;
    }

    public static boolean isHuaweiChannel(String[] strArr) {
        // A null entry throws NullPointerException on equalsIgnoreCase. An empty array returns
        // false.
        for (String channel : strArr) {
            if (channel.equalsIgnoreCase("huawei")) {
                return true;
            }
        }
        return false;
    }

    public static boolean isPopupAdHidden() {
        ConfigBean config = HealthyApplication.getConfig();
        // Uses the same rule as isBannerAdHidden with the popup flag. It returns true only for a
        // non-null config whose flag is off and whose channels match.
        if (config == null || config.isShowPopupAd() || config.getChannel() == null || !isHuaweiChannel(config.getChannel())) {
            return false;
        }
        return true;
    }

    public static boolean isPunchAdHidden() {
        ConfigBean config = HealthyApplication.getConfig();
        // Uses the same rule with the isShowPunchAd flag.
        if (config == null || config.isShowPunchAd() || config.getChannel() == null || !isHuaweiChannel(config.getChannel())) {
            return false;
        }
        return true;
    }

    public static boolean isSplashAdHidden() {
        ConfigBean config = HealthyApplication.getConfig();
        // Uses the same rule with the isShowSplashAd flag.
        if (config == null || config.isShowSplashAd() || config.getChannel() == null || !isHuaweiChannel(config.getChannel())) {
            return false;
        }
        return true;
    }
}
