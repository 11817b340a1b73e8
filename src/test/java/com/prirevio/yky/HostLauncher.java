/*
 * Runs the app end to end and prints what it shows, with no assertions. start has to set
 * api.server before its first getApplication call, because the application is created lazily at
 * that call. From the launcher activity it follows each newly started screen, up to five. For each
 * one it runs settle, then show prints the visible texts through printTexts and saves a PNG.
 * Finally it flushes the statistics SDK and retries settle until the server holds events or five
 * rounds pass.
 */
package com.prirevio.yky;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import server.ApiServer;

/**
 * The start command (README), not a test: starts the stand-in API server on loopback, points the app
 * at it, launches the manifest's launcher activity under Robolectric and, for each screen it opens,
 * prints the visible texts and writes a picture to BUILD_DIR/screens/NAME.png.
 * Run with: mvn -B test -Dtest=HostLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON) // the app starts once api.server is set
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HostLauncher {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; url() reports the address actually bound.
        ApiServer server = ApiServer.start(0);
        System.setProperty("api.server", server.url());
        System.out.println("[start] stand-in API server on " + server.url() + " (seeded user 13800000001, password Test1234)");

        // the manifest's normal permissions, which a phone grants at install
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        // Takes the first activity that answers the launcher intent; with none, get(0) throws.
        intent.setClassName(packageName, launchers.get(0).activityInfo.name);
        // the launcher may go straight on to another screen: follow them
        for (int screens = 0; intent != null && screens < 5; screens++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screenClass = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(screenClass, intent).setup().get();
            settle();
            show(screen);
            // getNextStartedActivity gives null when the screen started nothing, which ends the
            // loop.
            intent = shadowOf(screen).getNextStartedActivity();
        }
        SensorsDataAPI.sharedInstance().flush();
        // Each settle lasts about 1 s, so this waits at most about 5 s for the flushed events.
        for (int i = 0; i < 5 && server.events.isEmpty(); i++) {
            settle();
        }
        System.out.println("[statistics] the server received " + server.events.size() + " events");
        server.stop();
    }

    /** Lets the answers of the screen's first requests arrive. */
    private static void settle() throws InterruptedException {
        // 20 rounds of idle plus 50 ms sleep give about 1 s for answers that arrive on other
        // threads.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void show(Activity screen) throws Exception {
        String name = screen.getClass().getSimpleName();
        // isFinishing marks a screen that finished itself during setup and most likely went on to
        // another one.
        System.out.println("[screen] " + name + (screen.isFinishing() ? " (closed at once)" : ""));
        View root = screen.getWindow().getDecorView();
        printTexts(root);
        // A root not laid out has zero size and gets no picture, since a bitmap needs a positive
        // width and height.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            // The build.dir property is used when set; otherwise the picture goes under target.
            File file = new File(System.getProperty("build.dir", "target"), "screens/" + name + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[picture] " + file.getAbsolutePath());
        }
    }

    private static void printTexts(View view) {
        // isShown is false under a hidden parent, so whole hidden subtrees are skipped.
        if (!view.isShown()) {
            return;
        }
        // An empty field prints its hint in brackets instead of nothing; other TextViews print
        // only non-empty text.
        if (view instanceof EditText && ((EditText) view).getText().length() == 0 && ((EditText) view).getHint() != null) {
            System.out.println("  [" + ((EditText) view).getHint() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited in order and depth first, so texts print in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
