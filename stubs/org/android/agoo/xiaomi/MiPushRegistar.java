// Stand-in for Umeng push's Xiaomi channel (org.android.agoo.xiaomi.MiPushRegistar). No maker's
// push service exists here, so there is nothing to register: the Umeng channel alone carries
// messages, as on a phone of another maker.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
    }
}
