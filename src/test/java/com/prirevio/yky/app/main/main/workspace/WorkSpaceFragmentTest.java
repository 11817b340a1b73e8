package com.prirevio.yky.app.main.main.workspace;

import static com.prirevio.yky.StandInServer.assertEventually;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.configs.AppConfig;
import com.hl.arch.base.FragmentContainerActivity;
import com.prirevio.yky.R;
import com.prirevio.yky.StandInServer;
import com.prirevio.yky.app.main.Rows;
import com.prirevio.yky.app.main.SignedIn;
import com.prirevio.yky.app.main.main.MainActivity;
import com.prirevio.yky.app.main.web.WebViewFragment;
import com.prirevio.yky.common.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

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

    /**
     * After a plug-in has been opened (its splash sets AppConfig to its own server and name), 云市场
     * still opens the host's page, and a page asking for the app code gets the host's.
     */
    @Test
    public void webPagesKeepTheHostAfterAPluginWasOpened() {
        SignedIn.seededUser(standIn);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llWorkSpace).performClick();
        standIn.settle();
        AppConfig.init(main.getFilesDir().getPath(), "https://api.example/", "yjf", true);

        main.findViewById(R.id.work_space_to_cloud_market).performClick();
        Bundle page = shadowOf(main).getNextStartedActivity().getBundleExtra(FragmentContainerActivity.KEY_FRAGMENT_ARGS);
        assertEquals("https://prod.app.example/h5/cloudmarket/appmarket", page.getString(WebViewFragment.KEY_URL));
        List<Object> code = new ArrayList<>();
        EventMessage<Object> getAppCode = new EventMessage<>(10107);
        getAppCode.setEventCallback(code::add);
        EventBus.getDefault().post(getAppCode);
        // (workspaces of earlier tests' main screens stay subscribed: each answers)
        assertEquals(Collections.singleton("yky"), new HashSet<>(code));
    }
}
