// Stand-in for Umeng push's Huawei channel (org.android.agoo.huawei.HuaWeiRegister). No maker's
// push service exists here, so there is nothing to register: the Umeng channel alone carries
// messages, as on a phone of another maker.
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {
    public static void register(Application application) {
    }
}
