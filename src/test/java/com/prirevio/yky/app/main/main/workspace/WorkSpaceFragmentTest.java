package com.prirevio.yky.app.main.main.workspace;

import static com.prirevio.yky.StandInServer.assertEventually;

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

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WorkSpaceFragmentTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    /**
     * The workspace tab: the favourites with the editor tile, then each seeded group (with the
     * manager entry, the user being an admin) with its apps and their to-do counts, then the admin
     * tile; spacers between sections.
     */
    @Test
    public void listsTheSeededGroupsWithTheirTodoCounts() {
        SignedIn.seededUser(standIn);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llWorkSpace).performClick();

        RecyclerView grid = main.findViewById(R.id.work_space_app_recycler_view);
        assertEventually(Arrays.asList(
                "常用应用", "优交付 3", "报事报修 5", "添加", "",
                "物业服务 管理", "报事报修 5", "设备巡检", "",
                "工程管理 管理", "优交付 3", "承建商协同", "",
                "行政办公 管理", "访客邀约 2", "",
                "新建分组 分组排序"), () -> Rows.texts(grid));
    }
}
