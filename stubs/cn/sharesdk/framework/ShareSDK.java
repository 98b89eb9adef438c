// Stand-in for ShareSDK's entry point (cn.sharesdk.framework.ShareSDK): one Platform per name.
package cn.sharesdk.framework;

import android.app.Activity;

import com.mob.MobSDK;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();

    public static Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            platform = new Platform(name);
            platforms.put(name, platform);
        }
        return platform;
    }

    /** The activity that would host the sign-in; its application context becomes MobSDK's. */
    public static void setActivity(Activity activity) {
        MobSDK.init(activity);
    }
}
