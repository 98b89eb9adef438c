/*
 * Walks the login flow of LoginActivity against the HealthyServer that Backend.server() returns,
 * whose smsCode gives the code last sent to a phone. current() reads the shown screen from the
 * NavHostFragment in R.id.container. Every test that uses the helpers calls open() first, because
 * open() sets the activity field they all read and moves on to the login screen. click and
 * clickText idle the main looper after each click so that posted work, such as a navigation step,
 * has run before the next lookup. The tests cover SMS login, onboarding, a returning user, WeChat,
 * referral through the clipboard, the next-day date pref and the splash route.
 */
package com.lannera.healthy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.lannera.healthy.activity.LoginActivity;
import com.lannera.healthy.activity.MainActivity;
import com.lannera.healthy.activity.SplashActivity;
import com.lannera.healthy.bean.UserBean;
import com.lannera.healthy.fragment.AgeFragment;
import com.lannera.healthy.fragment.LoginFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import app.Backend;
import app.util.AppPrefs;
import app.util.JsonUtils;
import server.HealthyServer;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private HealthyServer server;
    private LoginActivity activity;

    @Before
    public void setUp() {
        // A fresh reference per test, read by the waits for SMS codes.
        server = Backend.server();
    }

    @Test
    public void join() {
        open();
        assertTrue(Backend.await(() -> current() instanceof LoginFragment));
    }

    @Test
    public void loginSms() {
        open();
        String phone = "13800000001";
        type(R.id.phone, "15400000001"); // 154 is no mobile prefix
        // An invalid number keeps the code button disabled; a valid one enables it.
        assertFalse(view(R.id.code_btn).isEnabled());
        type(R.id.phone, phone);
        assertTrue(view(R.id.code_btn).isEnabled());
        click(R.id.code_btn);
        // The wait ends once the server holds a code for this phone.
        assertTrue(Backend.await(() -> server.smsCode(phone) != null));
        // Always types a code other than the one sent: if the server sent 000000 it types 111111,
        // otherwise 000000.
        type(R.id.code, "000000".equals(server.smsCode(phone)) ? "111111" : "000000");
        click(R.id.submit_btn);
        assertTrue(Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // A wrong code shows the error toast and leaves the user on the login screen.
        assertTrue(current() instanceof LoginFragment);
        // substring(1) drops the first digit, so for a sent code of 123456 the field holds 23456,
        // and a code that short keeps submit disabled.
        type(R.id.code, server.smsCode(phone).substring(1));
        assertFalse(view(R.id.submit_btn).isEnabled());
        type(R.id.code, server.smsCode(phone));
        click(R.id.submit_btn);
        // A new user who enters the right code is logged in and sent on to the age screen of
        // onboarding.
        assertTrue(Backend.await(() -> current() instanceof AgeFragment));
        assertTrue(AppPrefs.isLoggedIn());
    }

    @Test
    public void onboard() {
        open();
        login("13800000002");
        assertTrue(Backend.await(() -> current() instanceof AgeFragment));
        // Picks the second age option and female, then moves on to the tag cloud.
        click(R.id.radio_btn_two);
        clickText(R.string.next);
        click(R.id.female);
        clickText(R.string.next);
        // The cloud needs more than two children, because child 2 is clicked below.
        assertTrue(Backend.await(() -> view(R.id.tagCloud) != null && ((ViewGroup) view(R.id.tagCloud)).getChildCount() > 2));
        ViewGroup cloud = (ViewGroup) view(R.id.tagCloud);
        cloud.getChildAt(0).performClick();
        cloud.getChildAt(2).performClick();
        // Tags 0 and 2 are chosen here, and the stored flag must read "1,3,".
        clickText(R.string.next);
        // the prefs take age, sex and flag from the stand-in's answer to 104, its stored user
        assertTrue(Backend.await(() -> AppPrefs.getUserInfo().contains("\"sex\":2")));
        // Advances the main looper three seconds, so that work posted with a delay, such as the
        // move to MainActivity, runs before Backend.started checks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Backend.started(activity, MainActivity.class);
        UserBean stored = JsonUtils.parseObject(AppPrefs.getUserInfo(), UserBean.class);
        // The second age option and female both come back as 2.
        assertEquals(2, stored.getAge());
        assertEquals(2, stored.getSex());
        assertEquals("1,3,", stored.getFlag());
    }

    @Test
    public void existingUser() {
        String phone = "13800000003";
        // The user is registered through Backend.login and the app is then logged out by clearing
        // every pref except the device token, so the login below is that of an existing user.
        Backend.login(phone);
        AppPrefs.clearExceptDeviceToken();
        open();
        login(phone);
        // An existing user skips onboarding: the login screen finishes and MainActivity starts.
        assertTrue(Backend.await(() -> activity.isFinishing()));
        Backend.started(activity, MainActivity.class);
    }

    @Test
    public void loginWechat() {
        // Once Backend.wechat() has prepared the WeChat path, the wx button alone logs the user in
        // and stores wechat_openid as the openid.
        Backend.wechat();
        open();
        click(R.id.wx_btn);
        assertTrue(Backend.await(AppPrefs::isLoggedIn));
        assertEquals("wechat_openid", AppPrefs.getOpenid());
    }

    @Test
    public void referral() {
        UserBean inviter = Backend.login("13800000004");
        AppPrefs.clearExceptDeviceToken();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard carries hxqyd: followed by the inviter's user id when the login screen
        // opens.
        clipboard.setPrimaryClip(ClipData.newPlainText("invite", "hxqyd:" + inviter.getUserId()));
        open();
        // A second of looper time lets work the screen posts on opening run before the invited
        // user logs in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        login("13800000005");
        assertTrue(Backend.await(AppPrefs::isLoggedIn));
        // the stand-in asks an invited user for no invitation code
        assertFalse(AppPrefs.takeNeedCode());
    }

    @Test
    public void active() {
        open();
        // Tomorrow formatted as yyyy-MM-dd in the default locale; opening the login flow is
        // expected to store that value as the next-day date.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(tomorrow.getTime());
        assertTrue(Backend.await(() -> date.equals(AppPrefs.getNextDayDate())));
    }

    @Test
    public void start() {
        Backend.login("13800000006");
        // A user who is already logged in goes from the splash screen straight to MainActivity.
        Backend.started(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
    }

    /** Opens the login flow and leaves the entry screen for the login screen. */
    private void open() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        clickText(R.string.join_now);
        // The result of this wait is not asserted here; join() asserts the same condition itself.
        Backend.await(() -> current() instanceof LoginFragment);
    }

    private void login(String phone) {
        type(R.id.phone, phone);
        click(R.id.code_btn);
        // The code is read only after the server has one for the phone; until then smsCode returns
        // null.
        Backend.await(() -> server.smsCode(phone) != null);
        type(R.id.code, server.smsCode(phone));
        click(R.id.submit_btn);
    }

    private Fragment current() {
        // The primary navigation fragment of the host's child manager is the destination now on
        // screen.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    private void click(int id) {
        view(id).performClick();
        // Idling runs what the click posted, so later view lookups see its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void clickText(int text) {
        String shown = activity.getString(text);
        // Only shown views count, because a screen kept in the back stack can hold the same text;
        // findFirst().get() throws when no shown view matches.
        Backend.textViews(activity.getWindow().getDecorView()).stream()
                .filter(view -> view.isShown() && shown.contentEquals(view.getText())).findFirst().get().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
