// Stand-in for Umeng push (com.umeng.message.PushAgent; the served aar cannot run under
// Robolectric, see the README): no push server, so registering answers at once with a device
// token derived from the app's package and the device's ANDROID_ID, and no message arrives.
package com.umeng.message;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PushAgent {
    private final Context context;

    private PushAgent(Context context) {
        this.context = context;
    }

    public static PushAgent getInstance(Context context) {
        return new PushAgent(context.getApplicationContext());
    }

    public void register(IUmengRegisterCallback callback) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String device = context.getPackageName() + "/" + androidId;
        callback.onSuccess(UUID.nameUUIDFromBytes(device.getBytes(StandardCharsets.UTF_8)).toString().replace("-", ""));
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }

    /** Caps the notifications shown (0: no cap); none arrives here. */
    public void setDisplayNotificationNumber(int number) {
    }

    /** Counts an app start for the push server's statistics; there is no server here. */
    public void onAppStart() {
    }
}
