// Stand-in for ShareSDK's stored account of a platform (cn.sharesdk.framework.PlatformDb).
package cn.sharesdk.framework;

public class PlatformDb {
    String userId;
    String userName;
    String userIcon;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }
}
