package com.prirevio.yky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldedor.common.user.UserMgr;
import com.prirevio.yky.app.main.SignedIn;
import com.prirevio.cjspro.PluginSplashActivity;
import com.prirevio.cjspro.moudle.main.MainActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import server.ApiServer;

/**
 * Test rule: the stand-in API server on loopback with the app pointed at it (api.server), and nobody
 * signed in; with the helpers the screen tests share.
 */
public class StandInServer extends ExternalResource {

    public ApiServer server;
    private String apiServerBefore;

    @Override
    protected void before() throws Throwable {
        server = ApiServer.start(0);
        apiServerBefore = System.getProperty("api.server");
        System.setProperty("api.server", server.url());
        UserMgr.getInstance().setIsLogin(false);
        UserMgr.getInstance().clearUserInfo();
    }

    @Override
    protected void after() {
        settle();
        if (apiServerBefore == null) {
            System.clearProperty("api.server");
        } else {
            System.setProperty("api.server", apiServerBefore);
        }
        server.stop();
    }

    /**
     * Runs the main thread until it is empty and the server has been idle for a while; fails when that
     * takes 20 s. A request still queued on a client thread is not seen: what a test needs of an answer
     * it waits for with until or assertEventually.
     */
    public void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 20_000;
        for (int quiet = 0; quiet < 10; ) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app has not settled in 20 s: " + server.busy() + " requests at the server, main looper "
                        + (looper.isIdle() ? "idle" : "busy"));
            }
            looper.idle();
            quiet = looper.isIdle() && server.busy() == 0 ? quiet + 1 : 0;
            sleep();
        }
    }

    /**
     * The last code the server "sent" whose outbox line contains the given text, once there is one.
     */
    public String lastCode(String contains) {
        until(() -> server.outbox().stream().anyMatch(line -> line.contains(contains)));
        String found = null;
        for (String line : server.outbox()) {
            if (line.contains(contains)) {
                found = line.substring(line.lastIndexOf(' ') + 1);
            }
        }
        return found;
    }

    /** The screen the app started next (others passed over), built and shown, its requests answered. */
    public <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, started(screen)).setup().get();
        settle();
        return activity;
    }

    /** The cjspro plug-in's splash as the host starts it, with the token of a signed-in user. */
    public void startCjspro(String token) {
        Intent entry = new Intent(RuntimeEnvironment.getApplication(), PluginSplashActivity.class)
                .putExtra("TOKEN_KEY", token).putExtra("API_ENV_KEY", "EnvT");
        Robolectric.buildActivity(PluginSplashActivity.class, entry).create();
        settle();
    }

    /** The cjspro plug-in entered with the seeded user signed in on the host: its landing screen. */
    public MainActivity enterCjspro() {
        startCjspro(SignedIn.seededUser(this));
        return open(MainActivity.class);
    }

    /**
     * On cjspro's landing screen, a type not downloaded yet is downloaded (asked, yes) until its count
     * shows and the dialog says it is done; a second later the dialog closes.
     */
    public static void download(MainActivity main, int row, int count, String expected) {
        main.findViewById(row).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> expected.equals(text(main, count)) && ShadowDialog.getShownDialogs().stream()
                .anyMatch(dialog -> dialog.isShowing() && find(dialog.getWindow().getDecorView(), "同步完成！") != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The screen the app started next (others passed over), once it is. */
    public static Intent started(Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        until(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                found[0] = next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName()) ? next : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Runs the main looper until the condition holds (the app's requests answer on other threads); fails after 20 s. */
    public static void until(BooleanSupplier condition) {
        assertTrue("waited 20 s in vain", waitFor(condition));
    }

    /** Runs the main looper until actual gives the expected value; fails after 20 s showing what it gives. */
    public static <T> void assertEventually(T expected, Supplier<T> actual) {
        holds(() -> waitFor(() -> expected.equals(actual.get())));
        assertEquals(expected, actual.get());
    }

    /** Whether the condition holds within 20 s (a view not there yet counts as not yet); at the end it is asked as it is. */
    private static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!holds(condition) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        return condition.getAsBoolean();
    }

    private static boolean holds(BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The first view (depth first) under the view showing the text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
