/*
 * Sends named events to Umeng's MobclickAgent, with an optional label.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

public class Analytics {
    public static void logEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static void logEvent(Context context, String eventId, String label) {
        // A null or empty label is sent as the literal "empty".
        MobclickAgent.onEvent(context, eventId, TextUtils.isEmpty(label) ? "empty" : label);
    }
}
