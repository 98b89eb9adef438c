/*
 * Drives the main screen's side drawer and the screens it leads to against the test backend. It
 * covers navigation and the double back press, config and push handling, profile editing, copying
 * the invite code, legal pages, feedback, update checks and logout. main() logs in a number and
 * waits for the config to load, and follow() builds the activity another screen started. settle()
 * runs the drawer's slide to its end, and most steps wait on results the backend returns
 * asynchronously.
 */
package com.lannera.healthy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;

import com.lannera.healthy.activity.CollectionActivity;
import com.lannera.healthy.activity.FeedBackActivity;
import com.lannera.healthy.activity.LoginActivity;
import com.lannera.healthy.activity.MainActivity;
import com.lannera.healthy.activity.ModifyActivity;
import com.lannera.healthy.activity.WebActivity;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.Backend;
import app.util.AppPrefs;
import app.util.DialogUtils;

@RunWith(RobolectricTestRunner.class)
public class DrawerJobsTest {

    private MainActivity main(String phone) {
        Backend.login(phone);
        MainActivity main = Backend.main().get();
        // Waits until AppPrefs holds a config, so config-driven views are set; the wait's result
        // is not checked and the screen is returned either way.
        Backend.await(() -> AppPrefs.getConfig() != null);
        return main;
    }

    private static void idle() {
        // Runs what is already queued on the main looper, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Robolectric draws no frames: let the drawer's slide run to its end
    private static void settle(View drawer) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll steps the drawer's scroller once the clock has moved past the slide.
        drawer.computeScroll();
        idle();
    }

    private static <T extends Activity> T follow(ContextWrapper from, Class<T> type) {
        // Builds and starts the given activity from the intent that from started, as the system
        // would.
        return Robolectric.buildActivity(type, Backend.started(from, type)).setup().get();
    }

    private static boolean fromUrl(ImageView view) {
        // The drawable's class name tells a bitmap loaded from a url apart from a drawable set
        // from resources.
        return view.getDrawable() != null && view.getDrawable().getClass().getSimpleName().equals("ReusableBitmapDrawable");
    }

    @Test
    public void navMisc() {
        // With logging on, analytics events show up in the log under the MobclickAgent tag, which
        // the collection check below reads.
        UMConfigure.setLogEnabled(true);
        MainActivity main = main("13840000001");
        assertEquals(3, main.binding.tabLayout.getTabCount());
        main.binding.titleView.binding.listLayout.performClick();
        settle(main.binding.drawerLayout);
        assertTrue(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        main.binding.drawView.binding.rateText.performClick();
        // The profile dialog opens at once, with no backend call; idle lets it lay out before its
        // icon is clicked.
        assertTrue(main.profileDialog.isShowing());
        idle();
        main.profileDialog.binding.rightIcon.performClick();
        // Its right icon moves the pager to page 1 and closes the drawer, and settle lets the
        // close finish.
        assertEquals(1, main.binding.viewPager.getCurrentItem());
        settle(main.binding.drawerLayout);
        assertFalse(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        main.binding.drawView.binding.ageItem.performClick();
        String event = "event Hside_clickFunc " + main.getString(R.string.collection);
        // The collection item logs its event, with the collection string as its argument, before
        // starting CollectionActivity.
        assertTrue(ShadowLog.getLogsForTag("MobclickAgent").stream().anyMatch(log -> log.msg.equals(event)));
        follow(main, CollectionActivity.class);
        main.onBackPressed();
        // The first back press only warns with a toast; the second one finishes the screen.
        assertEquals(main.getString(R.string.click_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void config() {
        main("13840000002");
        // The flag comes from the backend's config, which main() has waited for.
        assertTrue(HealthyApplication.getConfig().isShowPunchAd());
    }

    @Test
    public void push() {
        Backend.login("13840000003");
        HealthyApplication app = (HealthyApplication) RuntimeEnvironment.getApplication();
        UMessage message = new UMessage();
        message.custom = "{\"cid\":4}";
        // The notification handler gets a message whose custom JSON names card 4; it starts
        // MainActivity, which opens that card's popup.
        app.notificationClickHandler.launchApp(app, message);
        MainActivity main = follow(app, MainActivity.class);
        assertTrue(Backend.await(() -> main.punchCardDialog != null && main.punchCardDialog.isShowing()));
        assertEquals(4, main.punchCardDialog.getCardId());
    }

    @Test
    public void profile() throws Exception {
        MainActivity main = main("13840000004");
        main.binding.drawView.binding.avatarImage.performClick();
        // The avatar opens the profile screen for a result with request code 110. The next line
        // takes that start off the queue, so the wallet button's request is the one seen next.
        assertEquals(110, shadowOf(main).getNextStartedActivityForResult().requestCode);
        shadowOf(main).getNextStartedActivity();
        // the wallet's "Modify data" button opens the profile as the drawer's avatar does
        main.binding.viewPager.setCurrentItem(2);
        idle();
        main.walletFragment.binding.deleteButton.performClick();
        // peek leaves the request queued; its intent is kept to route the result back to main
        // later.
        ShadowActivity.IntentForResult modifyRequest = shadowOf(main).peekNextStartedActivityForResult();
        assertEquals(110, modifyRequest.requestCode);
        Intent modifyIntent = modifyRequest.intent;
        ModifyActivity modify = follow(main, ModifyActivity.class);
        modify.binding.rootLayout.performClick();
        // Tapping the root asks for an image with ACTION_GET_CONTENT.
        Intent pick = shadowOf(modify).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File image = new File(modify.getCacheDir(), "picked.png");
        // Writes a small file that starts with the PNG signature; its uri is returned as the
        // picked image.
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        shadowOf(modify).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Waits for the screen to get a url for the picked image.
        assertTrue(Backend.await(() -> modify.url != null));
        modify.binding.inputField.setText("跑者小王");
        modify.binding.buyButton.performClick();
        assertTrue(Backend.await(modify::isFinishing));
        // The profile screen's result code and data are passed to main under the saved request,
        // which updates the name in the drawer and in the wallet.
        shadowOf(main).receiveResult(modifyIntent, shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
        assertEquals("跑者小王", main.binding.drawView.binding.tagText.getText().toString());
        assertTrue(Backend.await(() -> main.walletFragment.binding.userNameText.getText().toString().equals("跑者小王")));
        // both show the picture that xUtils loaded from the avatar's url on the stand-in
        assertTrue(Backend.await(() -> fromUrl(main.binding.drawView.binding.avatarImage) && fromUrl(main.walletFragment.binding.iconView)));
    }

    @Test
    public void invite() {
        MainActivity main = main("13840000005");
        main.binding.viewPager.setCurrentItem(1);
        // On page 1 the title bar shows its second image, which opens the invite dialog.
        assertEquals(View.VISIBLE, main.binding.titleView.binding.secondImage.getVisibility());
        main.binding.titleView.binding.secondImage.performClick();
        assertTrue(main.inviteDialog.isShowing());
        idle();
        main.inviteDialog.binding.actionButton.performClick();
        assertFalse(main.inviteDialog.isShowing());
        main.binding.drawView.binding.ageValue.performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the code value in the drawer copies the user's code to the clipboard and shows a
        // toast.
        assertEquals(String.valueOf(HealthyApplication.getUserBean().getUserCode()), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(main.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void legal() {
        MainActivity main = main("13840000006");
        main.binding.drawView.binding.weightItem.performClick();
        WebActivity agreement = follow(main, WebActivity.class);
        // Backend.webView finds the page's WebView, and its last loaded url shows which page
        // opened.
        assertEquals("http://app.example/userAgreement.html", shadowOf(Backend.webView(agreement)).getLastLoadedUrl());
        main.binding.drawView.binding.nameItem.performClick();
        WebActivity privacy = follow(main, WebActivity.class);
        assertEquals("http://app.example/motionPrivacy.html", shadowOf(Backend.webView(privacy)).getLastLoadedUrl());
    }

    @Test
    public void feedback() {
        MainActivity main = main("13840000007");
        main.binding.drawView.binding.heightItem.performClick();
        FeedBackActivity feedback = follow(main, FeedBackActivity.class);
        feedback.binding.suggestInput.setText("视频能再多一些");
        // A suggestion alone leaves submit off; the phone number is needed too.
        assertFalse(feedback.binding.submitButton.isEnabled());
        feedback.binding.phoneInput.setText("13840000007");
        assertTrue(feedback.binding.submitButton.isEnabled());
        feedback.binding.submitButton.performClick();
        assertTrue(Backend.await(feedback::isFinishing));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        Backend.back(Robolectric.buildActivity(FeedBackActivity.class).setup().get());
    }

    @Test
    public void update() {
        MainActivity main = main("13840000008");
        // Raises the backend's offered versionCode to 4, which counts as newer than the app while
        // 3 does not; finally puts 3 back even if an assertion fails.
        Backend.server().catalogue().getJSONObject("update").put("versionCode", 4);
        try {
            main.binding.drawView.binding.goalItem.performClick();
            assertTrue(Backend.await(() -> main.updateDialog != null && main.updateDialog.isShowing()));
            idle();
            main.updateDialog.binding.positive.performClick();
            DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
            // The update dialog's positive button queues one download.
            assertEquals(1, shadowOf(downloads).getRequestCount());
        } finally {
            Backend.server().catalogue().getJSONObject("update").put("versionCode", 3);
        }
        main.binding.drawView.binding.goalItem.performClick();
        // With 3 offered again, the same tap only toasts that the app is up to date.
        assertTrue(Backend.await(() -> main.getString(R.string.already_new).equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void logout() {
        MainActivity main = main("13840000009");
        // The device token is read before logout, to check afterwards that logout keeps it.
        String token = AppPrefs.getDeviceToken();
        assertNotNull(token);
        main.binding.drawView.binding.bio.performClick();
        idle();
        // The confirm dialog sits in DialogUtils' static field once idle has let it show.
        Button exit = DialogUtils.dialog.binding.confirmButton;
        assertEquals(main.getString(R.string.exit), exit.getText().toString());
        assertEquals(main.getString(android.R.string.cancel), DialogUtils.dialog.binding.cancelButton.getText().toString());
        exit.performClick();
        // Exit starts LoginActivity and finishes main; the user id is cleared but the device token
        // stays.
        follow(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertFalse(AppPrefs.isLoggedIn());
        assertEquals(null, AppPrefs.getUserId());
        assertEquals(token, AppPrefs.getDeviceToken());
    }
}
