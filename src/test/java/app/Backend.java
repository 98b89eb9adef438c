package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.UserBean;

import app.api.MotionApi;
import app.util.AppPrefs;
import app.util.JsonUtils;

import java.util.function.BooleanSupplier;

import server.HealthyServer;

/**
 * Shared by the tests: starts the backend stand-in once (once per Robolectric sandbox, which the
 * tests share) on a free port, and points the app at it through the JVM proxy settings and the
 * stand-in's public key.
 */
public class Backend {
    private static HealthyServer server;

    public static synchronized HealthyServer server() {
        if (server == null) {
            server = new HealthyServer().start(0);
        }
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
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                break;
            }
        }
        return condition.getAsBoolean();
    }

    /**
     * Logs a new user in with the given phone through the app's own requests (SMS code, login,
     * age 25 and sex 1) and stores it as the login screen does; answers the stored user.
     */
    public static UserBean login(String phone) {
        server();
        BaseBean[] reply = new BaseBean[1];
        MotionApi.sendSms(phone, (id, bean) -> reply[0] = bean);
        await(() -> reply[0] != null);
        reply[0] = null;
        MotionApi.logTel(phone, server.smsCode(phone), "", "", (id, bean) -> reply[0] = bean);
        await(() -> reply[0] != null);
        AppPrefs.setUserId(JsonUtils.parseObject(reply[0].getData(), UserBean.class).getUserId());
        reply[0] = null;
        MotionApi.updateUserInfo(25, 1, "1,", (id, bean) -> reply[0] = bean);
        await(() -> reply[0] != null);
        AppPrefs.setUserInfo(reply[0].getData());
        return JsonUtils.parseObject(reply[0].getData(), UserBean.class);
    }
}
