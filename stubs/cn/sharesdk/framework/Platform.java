// Stand-in for ShareSDK's platform (cn.sharesdk.framework.Platform): signing in answers at once
// with a user whose id, name and icon come from the platform's name.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Locale;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void removeAccount(boolean removeCookie) {
        db = new PlatformDb();
    }

    public void SSOSetting(boolean disabled) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Signs in (account is ignored: the signed-in user answers) and reports the user's data. */
    public void showUser(String account) {
        String lowerName = name.toLowerCase(Locale.ROOT);
        db.userId = lowerName + "_openid";
        db.userName = name + " user";
        db.userIcon = "http://" + lowerName + ".example/icon.png";
        HashMap<String, Object> user = new HashMap<>();
        user.put("openid", db.userId);
        // The listener runs at once on the calling thread, whereas ShareSDK answers only after
        // authorization.
        if (listener != null) {
            listener.onComplete(this, ACTION_USER_INFOR, user);
        }
    }
}
