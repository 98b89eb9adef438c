/*
 * Starts app activities, optionally passing a Serializable, a type number, or a title and URL as
 * extras.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lannera.healthy.activity.MainActivity;
import com.lannera.healthy.activity.WebActivity;

import java.io.Serializable;

public class IntentUtils {
    public static void startActivity(Context context, Class<?> cls) {
        // Unlike the other methods, this one adds no FLAG_ACTIVITY_NEW_TASK, so the platform may
        // reject a start from a non-Activity context.
        context.startActivity(new Intent(context, cls));
    }

    public static void startActivityWithData(Context context, Class<?> cls, Serializable serializable) {
        Intent intent = new Intent(context, cls);
        Bundle bundle = new Bundle();
        // The extra keys are fixed strings, and the target activity has to read the same key, here
        // "serializable".
        bundle.putSerializable("serializable", serializable);
        intent.putExtras(bundle);
        // NEW_TASK lets these starts work from an application or service context as well as from
        // an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startMainActivity(Context context, int type) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("type", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startWebActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
