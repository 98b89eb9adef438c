// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent; the served jar cannot run under
// Robolectric, see the README): no server, so events and the time spent on screens and pages go
// to the log when UMConfigure enables it.
package com.umeng.analytics;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

public class MobclickAgent {
    private static final Map<String, Long> startTimes = new HashMap<>();

    public static void onResume(Context context) {
        onPageStart(context.getClass().getName());
    }

    public static void onPause(Context context) {
        onPageEnd(context.getClass().getName());
    }

    public static void onPageStart(String page) {
        startTimes.put(page, SystemClock.elapsedRealtime());
    }

    public static void onPageEnd(String page) {
        Long start = startTimes.remove(page);
        if (start != null) {
            log(page + " shown " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }

    public static void onEvent(Context context, String eventId) {
        log("event " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        log("event " + eventId + " " + label);
    }

    private static void log(String message) {
        if (UMConfigure.isLogEnabled()) {
            Log.i("MobclickAgent", message);
        }
    }
}
