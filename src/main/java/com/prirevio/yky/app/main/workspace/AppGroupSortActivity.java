/*
 * Loads every group through getAppList and shows one row per group, holding only its code and
 * name, where the base would list the apps. Moves change only the local rows. Nothing is sent
 * until save, which posts the group codes in row order.
 */
package com.prirevio.yky.app.main.workspace;

import android.content.Intent;

import com.prirevio.yky.app.main.network.bean.GroupSortParam;
import com.prirevio.yky.app.main.workspace.entity.AppLib;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders the app groups: each row is a group by its name, "上移" moves it up, saving sends the new
 * order.
 */
public class AppGroupSortActivity extends BaseAppGroupActivity {

    @Override
    protected boolean getData(Intent intent) {
        // Needs no extras.
        return true;
    }

    @Override
    protected String getTitleText() {
        return "分组排序";
    }

    @Override
    protected String getSaveText() {
        return "完成";
    }

    @Override
    protected void execute() {
        getPresenter().getAppList();
    }

    @Override
    public void onAppGroups(List<AppLib> groups) {
        rows.clear();
        if (groups != null) {
            for (AppLib group : groups) {
                // With no appName or appUuid, the adapter shows appTypeName and hides the icon.
                AppLib.App row = new AppLib.App();
                row.appTypeCode = group.appTypeCode;
                row.appTypeName = group.appTypeName;
                rows.add(row);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getActionName(int position) {
        // Every row gets the same label; moveUp ignores row 0.
        return "上移";
    }

    @Override
    public void onAction(int position) {
        moveUp(position);
    }

    @Override
    protected void onSave() {
        GroupSortParam param = new GroupSortParam();
        param.appGroupCodeList = new ArrayList<>();
        for (AppLib.App row : rows) {
            param.appGroupCodeList.add(row.appTypeCode);
        }
        getPresenter().sortGroups(param);
    }
}
