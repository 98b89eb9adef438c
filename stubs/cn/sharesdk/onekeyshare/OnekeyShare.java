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
    private PlatformActionListener callback;

    public void disableSSOWhenAuthorize() {
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTitle(String title) {
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setImagePath(String imagePath) {
    }

    public void setUrl(String url) {
    }

    public void setSite(String site) {
    }

    public void setDisappearShareToast(boolean disappear) {
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /** The context would host the share screen; the share here needs none. */
    public void show(Context context) {
        // Reports the share done at once, ignoring all set fields; the library's show opens a
        // share screen.
        if (callback != null) {
            callback.onComplete(ShareSDK.getPlatform(platform), Platform.ACTION_SHARE, new HashMap<>());
        }
    }
}
