/*
 * Converts between dp and px using the display density, rounding by adding 0.5 before truncating
 * to int, and reads the full physical size of the default display.
 */
package app.util;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.lannera.healthy.HealthyApplication;

public class ScreenUtils
{

    //dp转为px
    public static int dpToPx(int dp) {
        // Uses the application context, so no Context is needed; e.g. 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, which becomes 28 px.
        float scale = HealthyApplication.getAppContext().getResources().getDisplayMetrics().density;
        return Float.valueOf(dp * scale + 0.5f).intValue();
    }

    public static int pxToDp(Context context, int px) {
        float scale = context.getResources().getDisplayMetrics().density;
        // E.g. 100 px at density 3.0 gives 33.33 + 0.5 = 33.83, which truncates to 33 dp.
        return Float.valueOf(px / scale + 0.5f).intValue();
    }

    public static int dpToPx(Context context, int dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return Float.valueOf(dp * scale + 0.5f).intValue();
    }

    //取屏幕大小
    public static Point getScreenSize(Context context) {
        Point point = new Point();
        WindowManager systemService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Without a window manager the point stays at (0, 0).
        if (systemService != null) {
            Display display = systemService.getDefaultDisplay();
            display.getRealSize(point);
        }
        return point;
    }

}
