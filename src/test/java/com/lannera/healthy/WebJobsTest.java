/*
 * Robolectric tests that drive WebActivity the way a page would, then check the scripts it
 * evaluates, the popups and dialogs it shows and the activities it starts. web() takes one user
 * through these steps on the challenge page: the user-data push, WeChat binding, a bridge request,
 * link handling and a confirmed withdrawal. It then checks that another site's page gets nothing.
 * webShare() shares an invite through QQ, reads the QR code on the returned poster, and closes a
 * second share popup from a background thread.
 */
package com.lannera.healthy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lannera.healthy.activity.ShareActivity;
import com.lannera.healthy.activity.WebActivity;
import com.lannera.healthy.bean.IntegralMoneyBean;
import com.lannera.healthy.bean.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

import app.Backend;
import app.api.MotionApi;
import app.util.DialogUtils;
import app.util.JsonUtils;

import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebJobsTest {

    /**
     * The page title and URL travel as the "title" and "url" extras. setup() takes the activity
     * through create, start and resume, so its WebView exists before the test reads it.
     */
    private static WebActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("title", "H5").putExtra("url", url);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    // The script the activity evaluates in the page, once it starts with the prefix.
    private static String evaluated(WebView webView, String prefix) {
        ShadowWebView page = shadowOf(webView);
        // String.valueOf turns a null into "null" before any script has run, so startsWith cannot
        // throw. The boolean from Backend.await is asserted, so a script that never starts with
        // the prefix fails the test here.
        assertTrue(Backend.await(() -> String.valueOf(page.getLastEvaluatedJavascript()).startsWith(prefix)));
        return page.getLastEvaluatedJavascript();
    }

    private static PopupWindow popup() {
        // This is null until a popup has been shown, which is why the callers check for null
        // before isShowing.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void web() {
        UserBean user = Backend.login("13850000001");
        WebActivity web = open("http://app.example/challenge.html");
        WebView webView = Backend.webView(web);
        // the loaded page gets the user's data
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        // Robolectric loads no page, so the test reports the finished load itself. Progress 100 is
        // what leads to the sendUserData call carrying the user's id.
        chrome.onProgressChanged(webView, 100);
        assertTrue(evaluated(webView, "javascript:sendUserData(").contains(user.getUserId()));
        web.bindWeChat();
        assertEquals("javascript:bindSuccess('')", evaluated(webView, "javascript:bind"));
        // the 100 energy a withdrawal of 1 takes; a task page earns it through the bridge, each
        // request answered in response(flag, data)
        Backend.call(cb -> MotionApi.addVideo("101", "1", cb));
        Backend.call(cb -> MotionApi.shareVideo("101", cb));
        Backend.call(cb -> MotionApi.addVideo("102", "1", cb));
        // The reply's data is JSON inside the script string, so its quotes arrive escaped and the
        // check looks for resultCode\":200.
        web.request("shareVideo", "{\"mid\":\"102\"}");
        assertTrue(evaluated(webView, "javascript:response(\"shareVideo\"").contains("resultCode\\\":200"));
        ShadowWebView page = shadowOf(webView);
        // Nothing is really navigated, so the test pushes the history entries a visit would add.
        // The later getUrl checks read these entries.
        page.pushEntryToHistory("http://app.example/challenge.html");
        // the user follows a link to the withdraw page; one to another site opens outside the app
        WebViewClient client = page.getWebViewClient();
        // Both links return true, so neither loads in the WebView by itself. Only the outside link
        // starts an activity, with the URL as its data, and the WebView stays on the withdraw
        // page.
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://app.example/withdraw.html"));
        page.pushEntryToHistory("http://app.example/withdraw.html");
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://other.example/"));
        assertEquals("http://other.example/", shadowOf(web).getNextStartedActivity().getDataString());
        assertEquals("http://app.example/withdraw.html", webView.getUrl());
        web.withdraw("applyCash", "{\"openid\":\"" + web.getOpenId() + "\",\"type\":\"2\",\"money\":\"1\"}");
        // a reward the ad does not verify sends nothing: the energy stays
        web.onRewardVerify(false, 0, "");
        // The balance is still 100 after the unverified reward, so nothing was spent.
        assertEquals(100, JsonUtils.parseObject(Backend.call(MotionApi::queryIntegral).getData(), IntegralMoneyBean.class).getIntegral());
        Backend.await(() -> popup() != null && popup().isShowing());
        // Until the popup's button is pressed, the last script is still the shareVideo reply, so
        // the withdrawal has not answered the page yet.
        assertTrue(page.getLastEvaluatedJavascript().contains("shareVideo"));
        popup().getContentView().findViewById(R.id.button2).performClick();
        assertTrue(evaluated(webView, "javascript:response(\"applyCash\"").contains("resultCode\\\":200"));
        web.setWithdrawResult(true);
        // The await's result is not asserted; the assertEquals after it is the real check that the
        // WebView went back to the challenge page.
        Backend.await(() -> "http://app.example/challenge.html".equals(webView.getUrl()));
        assertEquals("http://app.example/challenge.html", webView.getUrl());
        // The flag given here, "more", comes back as the argument of confirmClick when the confirm
        // button is pressed.
        web.showDialog("{\"title\":\"提现成功\",\"flag\":\"more\"}");
        Backend.await(() -> DialogUtils.dialog != null);
        DialogUtils.dialog.binding.confirmButton.performClick();
        assertEquals("javascript:confirmClick('more')", page.getLastEvaluatedJavascript());
        // a page of another site gets no user data
        webView.loadUrl("http://other.example/");
        chrome.onProgressChanged(webView, 100);
        // The last script is still the dialog's, so nothing was evaluated for the other site's
        // page.
        assertEquals("javascript:confirmClick('more')", page.getLastEvaluatedJavascript());
    }

    @Test
    public void webShare() throws Exception {
        UserBean user = Backend.login("13850000002");
        WebActivity web = open("http://app.example/invite.html");
        web.showShare("{\"title\":\"邀请好友\"}");
        Backend.await(() -> popup() != null && popup().isShowing());
        PopupWindow sharePopup = popup();
        sharePopup.getContentView().findViewById(R.id.qq).performClick();
        Intent intent = shadowOf(web).getNextStartedActivity();
        // Robolectric does not launch started activities, so the test builds ShareActivity from
        // the intent the QQ button started.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        Backend.await(share::isFinishing);
        // The result intent's "path" extra names the PNG poster file that is read below.
        Intent result = shadowOf(share).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(share).getResultCode());
        byte[] png = Files.readAllBytes(Paths.get(result.getStringExtra("path")));
        Bitmap poster = BitmapFactory.decodeByteArray(png, 0, png.length);
        int[] pixels = new int[poster.getWidth() * poster.getHeight()];
        // With a stride equal to the width, the array is filled row by row with ARGB values, the
        // layout RGBLuminanceSource takes.
        poster.getPixels(pixels, 0, poster.getWidth(), 0, 0, poster.getWidth(), poster.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(poster.getWidth(), poster.getHeight(), pixels)))).getText();
        assertEquals("http://sport.app.example//d/?mid=hxqyd:" + user.getUserId(), text);
        // the poster's background is opaque
        assertTrue(Arrays.stream(pixels).allMatch(pixel -> Color.alpha(pixel) == 0xFF));
        // This hands the share result back to WebActivity as an activity result; the first share
        // popup must be closed afterwards.
        shadowOf(web).receiveResult(intent, Activity.RESULT_OK, result);
        assertFalse(sharePopup.isShowing());
        // the page closes the share popup from the bridge's thread
        web.showShare("{\"title\":\"邀请好友\"}");
        // A popup other than the first shows that showShare opened a new window.
        assertTrue(Backend.await(() -> popup() != sharePopup && popup().isShowing()));
        // An exception on another thread would not fail the test, so the handler stores it in the
        // array. join waits for the thread before that array is checked.
        Throwable[] failure = new Throwable[1];
        Thread bridge = new Thread(web::closeShare);
        bridge.setUncaughtExceptionHandler((thread, error) -> failure[0] = error);
        bridge.start();
        bridge.join();
        assertTrue(Backend.await(() -> !popup().isShowing()));
        assertNull(failure[0]);
        // the stand-in answers each kind of the catalogue's pictures with an image
        for (String path : new String[]{"img/101.jpg", "banner/popup.png", "card/1_white.png", "card/1_black.png",
                "card/1.jpg", "task/watch.png", "portrait/1.png"}) {
            URLConnection picture = new URL("http://media.example/" + path).openConnection();
            assertTrue(picture.getContentType().startsWith("image/"));
            // decodeStream gives null for bytes it cannot read, so each path must return a real
            // image and not only an image content type.
            assertNotNull(BitmapFactory.decodeStream(picture.getInputStream()));
        }
    }
}
