package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lannera.healthy.R;
import com.lannera.healthy.activity.MainActivity;
import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.UserBean;
import com.lannera.healthy.view.TitleView;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.api.MotionApi;
import app.listener.BaseBeanCallback;
import app.util.AppPrefs;
import app.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import server.HealthyServer;

/**
 * Shared by the tests: starts the backend stand-in once (once per Robolectric sandbox, which the
 * tests share) on a free port, and points the app at it through the JVM proxy settings and the
 * stand-in's public key; and the steps that several tests take.
 */
public class Backend {
    private static HealthyServer server;

    public static synchronized HealthyServer server() {
        if (server == null) {
            // Port 0 lets the system pick a free port; getPort then gives the chosen one.
            server = new HealthyServer().start(0);
        }
        // Set on every call, not only the first, so a test that pointed the proxy elsewhere, as
        // HttpHelperTest does, is pointed back.
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        System.setProperty("healthy.publicKey", HealthyServer.publicKey());
        return server;
    }

    /**
     * Runs the main looper until the condition holds or about 10 s have passed; answers the
     * condition.
     */
    public static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        // The looper is idled before each new check so posted callbacks run; an interrupt ends the
        // wait early.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                break;
            }
        }
        // Checked once more after the loop, so a condition met in the last round still answers
        // true.
        return condition.getAsBoolean();
    }

    /** Sends a request through MotionApi and answers its reply, asserted to come. */
    public static BaseBean call(Consumer<BaseBeanCallback> request) {
        // An array so the lambda can store the reply.
        BaseBean[] reply = new BaseBean[1];
        // The reply is stored whatever its id; a null bean never ends the wait and fails the
        // assertion.
        request.accept((id, bean) -> reply[0] = bean);
        Assert.assertTrue(await(() -> reply[0] != null));
        return reply[0];
    }

    /**
     * Logs a new user in with the given phone through the app's own requests (SMS code, login,
     * age 25 and sex 1) and stores it as the login screen does; answers the stored user.
     */
    public static UserBean login(String phone) {
        server();
        call(cb -> MotionApi.sendSms(phone, cb));
        String user = call(cb -> MotionApi.logTel(phone, server.smsCode(phone), "", "", cb)).getData();
        // Stored before updateUserInfo is sent, in the same order the login screen follows.
        AppPrefs.setUserId(JsonUtils.parseObject(user, UserBean.class).getUserId());
        String info = call(cb -> MotionApi.updateUserInfo(25, 1, "1,", cb)).getData();
        AppPrefs.setUserInfo(info);
        return JsonUtils.parseObject(info, UserBean.class);
    }

    /** The main screen, started for the user logged in. */
    public static ActivityController<MainActivity> main() {
        // Call login first so the screen starts for that user; setup runs the screen through to
        // resumed.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** A network with internet, which Robolectric's default lacks. */
    public static void online() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Only the active network gains the internet capability.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), internet);
    }

    /** WeChat installed on the device. */
    public static void wechat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** Runs the steps in a zone where the local clock says 13:00 now, then restores the zone. */
    public static void at13(Runnable steps) {
        TimeZone zone = TimeZone.getDefault();
        // Milliseconds since midnight UTC.
        long utc = System.currentTimeMillis() % 86400000L;
        // The offset from UTC to 13:00, wrapped into [-12 h, +12 h). Example: at 03:30 UTC it is
        // +9:30; at 20:00 UTC, 13 - 20 = -7 h, so GMT-07:00.
        long offset = Math.floorMod(13 * 3600000L - utc + 43200000L, 86400000L) - 43200000L;
        // A custom GMT±hh:mm zone takes any whole-minute offset, so the clock reads 13:00 to the
        // minute; seconds are not corrected.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+",
                Math.abs(offset) / 3600000, Math.abs(offset) / 60000 % 60)));
        try {
            steps.run();
        } finally {
            // Restored even when a step throws, so later tests keep the real zone.
            TimeZone.setDefault(zone);
        }
    }

    /** The intent of the next activity started from the context, asserted to start the type. */
    public static Intent started(ContextWrapper from, Class<? extends Activity> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // If nothing was started, next is null and this line throws instead of asserting.
        Assert.assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Asserts that the screen's title bar shows its back control and that a tap on it finishes the screen. */
    public static void back(Activity screen) {
        TitleView title = screen.findViewById(R.id.title_bar);
        Assert.assertNotNull(title.getIcon().getDrawable());
        // A width of zero means the area is not laid out, so no user could tap it.
        Assert.assertTrue(title.getLeftLayout().getWidth() > 0);
        title.getLeftLayout().performClick();
        Assert.assertTrue(screen.isFinishing());
    }

    /** The text views under a view, in tree order. */
    public static List<TextView> textViews(View view) {
        List<TextView> found = new ArrayList<>();
        if (view instanceof TextView) {
            found.add((TextView) view);
        }
        // Depth first: each child's whole subtree is listed before the next child.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(textViews(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }

    /** The page's WebView in a WebActivity. */
    public static WebView webView(Activity web) {
        // Relies on the WebView being the first child of R.id.layout; any other first child throws
        // a ClassCastException.
        return (WebView) ((ViewGroup) web.findViewById(R.id.layout)).getChildAt(0);
    }
}
