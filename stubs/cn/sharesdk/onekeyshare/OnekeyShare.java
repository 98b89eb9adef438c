// Stand-in for ShareSDK's one-key share (cn.sharesdk.onekeyshare.OnekeyShare): show() shares to the
// chosen platform at once and reports the share complete to the callback.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import java.util.HashMap;

public class OnekeyShare {
    private String platform;
    private String title;
    private String titleUrl;
    private String text;
    private String imageUrl;
    private String imagePath;
    private String url;
    private String site;
    private boolean ssoDisabled;
    private boolean disappearShareToast;
    private PlatformActionListener callback;

    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setDisappearShareToast(boolean disappear) {
        disappearShareToast = disappear;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /** The context would host the share screen; the share here needs none. */
    public void show(Context context) {
        if (callback != null) {
            callback.onComplete(ShareSDK.getPlatform(platform), Platform.ACTION_SHARE, new HashMap<>());
        }
    }
}
