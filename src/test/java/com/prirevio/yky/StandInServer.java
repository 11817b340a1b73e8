package com.prirevio.yky;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.peldedor.common.user.UserMgr;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import server.ApiServer;

/**
 * Test rule: the stand-in API server on loopback with the app pointed at it (api.server), and nobody
 * signed in.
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
     * Waits until the app's requests are answered and the main thread has run what they posted: the
     * main looper empty and the server idle for a while (10 s at most).
     */
    public void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10_000;
        for (int quiet = 0; quiet < 8 && System.currentTimeMillis() < end; ) {
            looper.idle();
            quiet = looper.isIdle() && server.busy() == 0 ? quiet + 1 : 0;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * The last code the server "sent" whose outbox line contains the given text.
     */
    public String lastCode(String contains) {
        String found = null;
        for (String line : server.outbox()) {
            if (line.contains(contains)) {
                found = line.substring(line.lastIndexOf(' ') + 1);
            }
        }
        return found;
    }
}
