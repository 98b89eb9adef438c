// Stand-in for MobSDK's context holder (com.mob.MobSDK), which ShareSDK relies on. It keeps the
// application context of the first context it is given (ShareSDK.setActivity gives one).
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    public static void init(Context context) {
        if (MobSDK.context == null) {
            MobSDK.context = context.getApplicationContext();
        }
    }

    /** Null until a context was given. */
    public static Context getContext() {
        return context;
    }
}
