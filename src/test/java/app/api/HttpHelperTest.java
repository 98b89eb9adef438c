/*
 * Checks that HttpHelper passes failures back to its callers. An encrypted post whose reply cannot
 * be decrypted calls back with -100 in place of its own request id 124. A raw post still calls
 * back with its url, and a screen that cannot reach the backend shows a toast.
 */
package app.api;

import static org.junit.Assert.assertTrue;

import com.lannera.healthy.activity.IntegralRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.Backend;

import java.net.ServerSocket;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class HttpHelperTest {

    @Test
    public void failedRequestsReachTheirCallers() throws Exception {
        Backend.server();
        // the stand-in answers /track/ posts in plain text, which no encrypted reply parses from
        int[] failed = {0};
        HttpHelper.postEncrypted("http://api.example/track/unread.php", new HashMap<>(), null, 124,
                (requestId, bean) -> failed[0] = requestId);
        // The callback gets -100 here, not the 124 it was posted with, so the wait checks the
        // exact value.
        assertTrue(Backend.await(() -> failed[0] == -100));
        String[] command = new String[1];
        HttpHelper.postEncryptedRaw("http://api.example/track/unread.php", new HashMap<>(), (url, data) -> command[0] = url);
        assertTrue(Backend.await(() -> command[0] != null));
        // with the backend out of reach a screen shows the request's error
        try (ServerSocket closed = new ServerSocket(0)) {
            // Port 0 lets the system pick a free port, and the socket closes when the try block
            // ends, so the proxy port now leads to nothing that listens.
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        try {
            Robolectric.buildActivity(IntegralRecordActivity.class).setup();
            assertTrue(Backend.await(() -> ShadowToast.getTextOfLatestToast() != null));
        } finally {
            // In finally so that it runs whether or not the toast wait fails.
            Backend.server();
        }
    }
}
