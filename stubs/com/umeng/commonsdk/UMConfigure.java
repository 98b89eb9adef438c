// Stand-in for Umeng's common SDK setup (com.umeng.commonsdk.UMConfigure). The served jar cannot
// run on the JVM under Robolectric (its classes fail bytecode verification), see the README. It
// keeps only the log setting: the analytics stand-in logs only when logging is enabled.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    static boolean logEnabled;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setProcessEvent(boolean enabled) {
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }
}
