// Stand-in for Umeng push's Oppo channel (org.android.agoo.oppo.OppoRegister). No maker's push
// service exists here, so there is nothing to register: the Umeng channel alone carries messages,
// as on a phone of another maker.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
    }
}
