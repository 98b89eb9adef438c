/*
 * Shows short toasts on the application context, creating a fresh Toast per call; null or empty
 * text is ignored and nothing is shown.
 */
package app.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.Toast;

import com.lannera.healthy.HealthyApplication;

@SuppressLint("ShowToast")
public class ToastUtils
{

    public static Toast makeToast() {
        // Created with empty text, and each caller then sets the real message with setText.
        return Toast.makeText(HealthyApplication.getAppContext(), "", Toast.LENGTH_SHORT);
    }

    public static void showToast(String s) {
        if (TextUtils.isEmpty(s)) return;
        Toast toast = makeToast();
        toast.setText(s);
        toast.show();
    }

    public static void showToast(int stringId) {
        showToast(HealthyApplication.getAppContext().getString(stringId));
    }

    public static void showToastWithGravity(String s, int gravity) {
        if (TextUtils.isEmpty(s)) return;
        Toast toast = makeToast();
        toast.setText(s);
        // Zero x and y offsets place the toast exactly at the requested gravity.
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

}
