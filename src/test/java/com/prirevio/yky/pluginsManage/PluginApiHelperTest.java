package com.prirevio.yky.pluginsManage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevio.yky.R;
import com.prirevio.yky.StandInServer;
import com.prirevio.yky.app.main.Rows;
import com.prirevio.yky.app.main.SignedIn;
import com.prirevio.yky.app.main.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The direct path: a workspace tile of category 20001 runs the token chain (signature, auth code,
 * plug-in token) against the stand-in server and starts the plug-in's splash with the token.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginApiHelperTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    @Test
    public void aWorkspaceTileStartsThePluginsSplashWithAToken() throws InterruptedException {
        SignedIn.seededUser(standIn);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llWorkSpace).performClick();
        standIn.settle();
        RecyclerView grid = main.findViewById(R.id.work_space_app_recycler_view);

        String[][] tiles = {{"优交付 3", "com.peldedor.yjf.PluginSplashActivity"},
                {"承建商协同", "com.prirevio.cjspro.PluginSplashActivity"}};
        for (String[] tile : tiles) {
            int position = Rows.texts(grid).indexOf(tile[0]);
            grid.scrollToPosition(position);
            standIn.settle();
            grid.findViewHolderForAdapterPosition(position).itemView.performClick();
            standIn.settle();

            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(tile[1], started.getComponent().getClassName());
            assertEquals("EnvR", started.getStringExtra("API_ENV_KEY"));
            assertEquals("yky://app/houseDeliver", started.getStringExtra("PAGE_ROUTER"));
            assertEquals("13800000001",
                    standIn.server.sessions.get(started.getStringExtra("TOKEN_KEY")).user.get("userMobile").getAsString());
            Thread.sleep(500); // past the tiles' double-tap guard
        }
    }
}
