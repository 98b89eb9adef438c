// Stand-in for Umeng push's notification click handler (com.umeng.message.UmengNotificationClickHandler),
// which the app subclasses to open its screen for a clicked message.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public abstract class UmengNotificationClickHandler {
    public abstract void launchApp(Context context, UMessage message);
}
