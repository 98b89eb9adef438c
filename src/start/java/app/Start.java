/*
 * Runs the app headless from main. First the local HealthyServer is started and the proxy
 * properties are set outside the sandbox. JUnitCore then runs only the run method under the
 * Robolectric runner, and the exit code reports whether it passed. Inside, run starts the splash
 * screen and takes over each activity started next, until none has started for about two seconds.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lannera.healthy.activity.SplashActivity;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import server.HealthyServer;

/**
 * The program's start (README): starts the backend stand-in, points the app at it, then runs the
 * manifest's launcher in Robolectric, the app's host, follows the activities it starts until the
 * screen settles, prints the texts the screen shows and saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    public static void main(String[] args) {
        HealthyServer server = Backend.server();
        boolean ok = new JUnitCore().run(Request.method(Start.class, "run")).wasSuccessful();
        server.stop();
        System.exit(ok ? 0 : 1);
    }

    @org.junit.Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Each pass adds 50 ms, so 40 quiet passes end the loop; a new activity resets the count,
        // giving every screen its own two seconds.
        for (long quiet = 0; quiet < 2000; quiet += 50) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                // Built from the started intent itself, so its extras reach the next screen.
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                quiet = 0;
            }
            Thread.sleep(50);
        }
        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        for (TextView text : Backend.textViews(screen)) {
            // Only views that are shown and hold text are printed, in the tree order textViews
            // returns.
            if (text.isShown() && text.getText().length() > 0) {
                System.out.println("  " + text.getText());
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist there.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start.png");
    }
}
