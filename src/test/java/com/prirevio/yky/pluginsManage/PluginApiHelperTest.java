package com.prirevio.yky.pluginsManage;

import static com.prirevio.yky.StandInServer.started;
import static com.prirevio.yky.StandInServer.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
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

import java.util.List;

/**
 * The direct path: a workspace tile of category 20001 runs the token chain (signature, auth code,
 * plug-in token) against the stand-in server and starts the plug-in's splash with the token.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginApiHelperTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    @Test
    public void aWorkspaceTileStartsThePluginsSplashWithAToken() throws Exception {
        SignedIn.seededUser(standIn);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llWorkSpace).performClick();
        RecyclerView grid = main.findViewById(R.id.work_space_app_recycler_view);
        // Wait until both tile labels are in the grid before any position is looked up; indexOf
        // would give -1 before that.
        until(() -> Rows.texts(grid).containsAll(List.of("优交付 3", "承建商协同")));

        String[][] tiles = {{"优交付 3", "com.peldedor.yjf.PluginSplashActivity"},
                {"承建商协同", "com.prirevio.cjspro.PluginSplashActivity"}};
        for (String[] tile : tiles) {
            int position = Rows.texts(grid).indexOf(tile[0]);
            // Scrolling and settling lay the tile out; findViewHolderForAdapterPosition gives null
            // for a position that has no view yet.
            grid.scrollToPosition(position);
            standIn.settle();
            grid.findViewHolderForAdapterPosition(position).itemView.performClick();

            // The splash class is loaded by the name in the table, and started looks up the intent
            // recorded for it.
            Intent started = started(Class.forName(tile[1]).asSubclass(Activity.class));
            assertEquals("EnvR", started.getStringExtra("API_ENV_KEY"));
            assertEquals("yky://app/houseDeliver", started.getStringExtra("PAGE_ROUTER"));
            assertEquals("13800000001",
                    standIn.server.sessions.get(started.getStringExtra("TOKEN_KEY")).user.get("userMobile").getAsString());
            Thread.sleep(500); // past the tiles' double-tap guard
        }
    }
}
