/*
 * Builds MainActivity and checks the home tab's news list. assertEventually waits until Rows.texts
 * of the recycler view equals the two expected rows. The first row must then contain an ivImage
 * view and the second must not, and tapping the first row must start a web page whose
 * fragment-args URL ends with the article path for id n-1.
 */
package com.prirevio.yky.app.main.main.newhome;

import static com.prirevio.yky.StandInServer.assertEventually;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.hl.arch.base.FragmentContainerActivity;
import com.prirevio.yky.R;
import com.prirevio.yky.StandInServer;
import com.prirevio.yky.app.main.Rows;
import com.prirevio.yky.app.main.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NewHomeFragmentTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    /** The home tab shows the recommended news (with a picture when it has one); a tap opens the article. */
    @Test
    public void showsTheNewsAndOpensAnArticle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        RecyclerView news = main.findViewById(R.id.home_information_recycler_view);
        assertEventually(Arrays.asList("物业服务标准化建设经验交流会召开 物业管理 平台资讯 128阅读 12-16",
                "冬季设备巡检要点提示 设备管理 运维中心 56阅读 12-15"), () -> Rows.texts(news));
        // findViewById returns null when the view is absent from the row, so a row without a
        // picture has no ivImage view at all; a hidden view would still be found.
        assertNotNull(news.getChildAt(0).findViewById(R.id.ivImage));
        assertNull(news.getChildAt(1).findViewById(R.id.ivImage));

        news.getChildAt(0).performClick();
        Intent article = shadowOf(main).getNextStartedActivity();
        String url = article.getBundleExtra(FragmentContainerActivity.KEY_FRAGMENT_ARGS).getString("url");
        // Only the suffix is checked, leaving the host part open; the full URL is the failure
        // message.
        assertTrue(url, url.endsWith("/home/news/info?id=n-1"));
    }
}
