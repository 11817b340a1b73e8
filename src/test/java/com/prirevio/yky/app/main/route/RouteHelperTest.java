/*
 * Sends one route string per kind through RouteHelper.INSTANCE.navigateTo from a bare Activity,
 * then checks the boolean result and what was started. Tab routes are observed on EventBus:
 * TabEvents records the data of each message with code 10111 while it is registered. Plug-in
 * routes are checked through the PAGE_ROUTER extra of the PluginSplashActivity intent. H5 routes
 * are checked by assertWeb, which consumes the next started intent and reads url and isExternal
 * from its fragment args. Because that queue is consumed in order, each navigateTo needs its own
 * check before the next one.
 */
package com.prirevio.yky.app.main.route;

import static com.prirevio.yky.StandInServer.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hl.arch.base.FragmentContainerActivity;
import com.prirevio.yky.StandInServer;
import com.prirevio.yky.app.main.SignedIn;
import com.prirevio.yky.common.model.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RouteHelperTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    /**
     * The five route kinds: a main tab (an unknown sub-page is refused), a plug-in page, an app H5
     * page (its encoded address with a query of its own), a plug-in H5 page of an unknown plug-in (the app's own page), an external H5 page; a
     * route of no kind is refused.
     */
    @Test
    public void eachRouteKindReachesItsDestination() {
        SignedIn.seededUser(standIn);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TabEvents tabs = new TabEvents();
        EventBus.getDefault().register(tabs);
        // Unregistering in finally keeps this subscriber off the shared default bus even if an
        // assertion fails.
        try {
            assertTrue(RouteHelper.INSTANCE.navigateTo(activity, "yky://app/platform/main/contact"));
            assertFalse(RouteHelper.INSTANCE.navigateTo(activity, "yky://app/platform/main/unknown"));
        } finally {
            EventBus.getDefault().unregister(tabs);
        }
        // Exactly one recorded position shows that the unknown sub-page posted nothing.
        assertEquals(List.of("3"), tabs.positions);

        assertTrue(RouteHelper.INSTANCE.navigateTo(activity, "yky://app/application/pkg3/houseDeliver"));
        Intent plugin = started(com.peldedor.yjf.PluginSplashActivity.class);
        assertEquals("yky://app/houseDeliver", plugin.getStringExtra("PAGE_ROUTER"));

        // Leading and trailing spaces are accepted, and the url parameter is percent-decoded once,
        // so its own query keeps both id and from.
        assertTrue(RouteHelper.INSTANCE.navigateTo(activity, " yky://app/h5/main/news?url=https%3A%2F%2Fh5.example%2Fnews%3Fid%3D7%26from%3Dapp "));
        assertWeb(activity, "https://h5.example/news?id=7&from=app", false);
        // pkg99 names no known plug-in, so the page opens as the app's own page with isExternal
        // false.
        assertTrue(RouteHelper.INSTANCE.navigateTo(activity, "yky://app/h5/pkg99/rooms?url=https://h5.example/rooms"));
        assertWeb(activity, "https://h5.example/rooms", false);
        assertTrue(RouteHelper.INSTANCE.navigateTo(activity, "yky://app/h5/partner?url=https://partner.example/"));
        assertWeb(activity, "https://partner.example/", true);

        // A plain https address is not a yky route: navigateTo returns false and starts nothing.
        assertFalse(RouteHelper.INSTANCE.navigateTo(activity, "https://h5.example/news"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static void assertWeb(Activity activity, String url, boolean isExternal) {
        Intent web = shadowOf(activity).getNextStartedActivity();
        Bundle args = web.getBundleExtra(FragmentContainerActivity.KEY_FRAGMENT_ARGS);
        assertEquals(url, args.getString("url"));
        assertEquals(isExternal, args.getBoolean("isExternal"));
    }

    public static class TabEvents {
        /**
         * Holds message.data as it was posted, which the test compares with the string "3".
         */
        final List<Object> positions = new ArrayList<>();

        @Subscribe
        public void onEvent(EventMessage<?> message) {
            if (message.code == 10111) {
                positions.add(message.data);
            }
        }
    }
}
