// Stand-in for the MSA OAID SDK's query (com.bun.miitmdid.core.MdidSdkHelper): the device's
// ANDROID_ID serves as its OAID; a device without one is reported unsupported.
package com.bun.miitmdid.core;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

public class MdidSdkHelper {
    public static void InitSdk(Context context, boolean logOn, IIdentifierListener listener) {
        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        boolean supported = !TextUtils.isEmpty(androidId);
        if (logOn) {
            Log.d("MdidSdkHelper", supported ? "OAID " + androidId : "OAID unsupported");
        }
        listener.OnSupport(supported, () -> supported ? androidId : null);
    }
}
