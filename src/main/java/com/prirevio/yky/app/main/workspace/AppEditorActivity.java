/*
 * Builds its two lists once from the intent and then treats them as the truth. Each tap moves one
 * app between them and rebuilds the shared rows from both, favourites first. Because the rows are
 * used followed by others, a position below used.size() is always a favourite, which getActionName
 * and onAction rely on. Saving sends each favourite's uuid with its index as the sort order.
 */
package com.prirevio.yky.app.main.workspace;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirevio.yky.app.main.workspace.entity.AppLib;
import com.prirevio.yky.app.main.workspace.entity.UsedAppParam;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Edits the favourite apps: the favourites first ("移除"), then the other apps ("添加"); saving sends
 * the favourites in their order. Extras "usedApp" and "otherApp" are the workspace's lists as JSON.
 */
public class AppEditorActivity extends BaseAppGroupActivity {

    private final List<AppLib.App> used = new ArrayList<>();
    private final List<AppLib.App> others = new ArrayList<>();

    @Override
    protected boolean getData(Intent intent) {
        // Shared by both lists, so an app found in both stays only among the favourites, which are
        // parsed first.
        Set<String> seen = new HashSet<>();
        addApps(used, intent.getStringExtra("usedApp"), seen);
        addApps(others, intent.getStringExtra("otherApp"), seen);
        return true;
    }

    /**
     * Only real apps (with a uuid), each once: the lists also hold titles, spacers and tiles.
     */
    private static void addApps(List<AppLib.App> into, String json, Set<String> seen) {
        // Gson gives null for a missing extra, so that list stays empty.
        List<AppLib.App> apps = new Gson().fromJson(json, new TypeToken<List<AppLib.App>>() {
        }.getType());
        if (apps != null) {
            for (AppLib.App app : apps) {
                if (app.appUuid != null && seen.add(app.appUuid)) {
                    into.add(app);
                }
            }
        }
    }

    @Override
    protected String getTitleText() {
        return "编辑常用应用";
    }

    @Override
    protected String getSaveText() {
        return "完成";
    }

    @Override
    protected void execute() {
        refreshRows();
    }

    private void refreshRows() {
        rows.clear();
        rows.addAll(used);
        rows.addAll(others);
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getActionName(int position) {
        return position < used.size() ? "移除" : "添加";
    }

    @Override
    public void onAction(int position) {
        if (position < 0 || position >= rows.size()) {
            return;
        }
        AppLib.App app = rows.get(position);
        // With used [A, B] and others [C], tapping A gives used [B], others [A, C]; tapping C then
        // gives used [B, C], others [A]. Removed apps go to the top of the others, added ones to
        // the end of the favourites.
        if (position < used.size()) {
            used.remove(app);
            others.add(0, app);
        } else {
            others.remove(app);
            used.add(app);
        }
        refreshRows();
    }

    @Override
    protected void onSave() {
        List<UsedAppParam> param = new ArrayList<>();
        for (int i = 0; i < used.size(); i++) {
            UsedAppParam usedApp = new UsedAppParam();
            usedApp.appUuid = used.get(i).appUuid;
            // Sort numbers follow list order from 0: [B, C] sends B with 0 and C with 1.
            usedApp.sort = i;
            param.add(usedApp);
        }
        getPresenter().saveFavorites(param);
    }
}
