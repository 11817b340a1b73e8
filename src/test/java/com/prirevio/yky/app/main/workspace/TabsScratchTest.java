package com.prirevio.yky.app.main.workspace;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevio.yky.R;
import com.prirevio.yky.StandInServer;
import com.prirevio.yky.app.main.Rows;
import com.prirevio.yky.app.main.SignedIn;
import com.prirevio.yky.app.main.network.RequestApiInterface;
import com.prirevio.yky.app.main.workspace.entity.AppLib;
import com.prirevio.yky.app.main.workspace.entity.GroupInfoParam;
import com.prirevio.yky.network.RequestBusiness;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TabsScratchTest {
    @Rule
    public StandInServer standIn = new StandInServer();

    @Test
    public void scratch() {
        SignedIn.seededUser(standIn);
        RequestApiInterface api = RequestBusiness.getInstance().getApi();
        List<AppLib> used = api.onUsedApp().blockingFirst().data;
        List<AppLib> other = api.onAppList().blockingFirst().data;
        Intent intent = new Intent().putExtra("usedApp", new Gson().toJson(used.get(0).appList)).putExtra("otherApp", new Gson().toJson(other.get(0).appList));
        AppEditorActivity editor = Robolectric.buildActivity(AppEditorActivity.class, intent).setup().get();
        RecyclerView rows = editor.findViewById(R.id.app_group_recycler_view);
        System.out.println("EDITOR " + Rows.texts(rows));
        editor.onAction(0);
        System.out.println("EDITOR " + Rows.texts(rows));
        editor.findViewById(R.id.app_group_save).performClick();
        standIn.settle();
        System.out.println("FAV " + new Gson().toJson(api.onUsedApp().blockingFirst().data));

        GroupInfoParam p = new GroupInfoParam();
        CreateGroupActivity create = Robolectric.buildActivity(CreateGroupActivity.class, new Intent().putExtra("GroupInfoParam", p).putExtra("GROUP_FROM", 0)).setup().get();
        ((EditText) create.findViewById(R.id.app_group_name_input)).setText("新分组");
        create.findViewById(R.id.app_group_save).performClick();
        standIn.settle();
        System.out.println("CREATED finishing=" + create.isFinishing());

        AppGroupSortActivity sort = Robolectric.buildActivity(AppGroupSortActivity.class).setup().get();
        standIn.settle();
        RecyclerView g = sort.findViewById(R.id.app_group_recycler_view);
        System.out.println("GROUPS " + Rows.texts(g));
        sort.onAction(3);
        sort.findViewById(R.id.app_group_save).performClick();
        standIn.settle();
        List<AppLib> groups = api.onAppList().blockingFirst().data;
        String code = groups.get(2).appTypeCode;
        System.out.println("AFTER SORT " + new Gson().toJson(groups));

        AppSelectActivity select = Robolectric.buildActivity(AppSelectActivity.class, new Intent().putExtra("appGroupCode", code)).setup().get();
        standIn.settle();
        RecyclerView s = select.findViewById(R.id.app_group_recycler_view);
        System.out.println("SELECT " + Rows.texts(s));
        select.onAction(0);
        standIn.settle();
        select.onAction(0);
        standIn.settle();
        System.out.println("SELECT " + Rows.texts(s));

        AppSortActivity.start(select, code);
        AppSortActivity appSort = Robolectric.buildActivity(AppSortActivity.class, new Intent().putExtra("appGroupCode", code)).setup().get();
        standIn.settle();
        RecyclerView a = appSort.findViewById(R.id.app_group_recycler_view);
        appSort.onAction(1);
        System.out.println("APPSORT " + Rows.texts(a));
        appSort.findViewById(R.id.app_group_save).performClick();
        standIn.settle();
        System.out.println("AFTER APPSORT " + new Gson().toJson(api.onQueryCurrentGroupAppInfo(code).blockingFirst().data));
    }
}
