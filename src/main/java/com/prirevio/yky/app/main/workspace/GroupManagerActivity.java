/*
 * Reloads the group's apps in every onResume, so changes made on the rename, add and sort screens
 * show on return. Two requests end in onSaved: deleting the group and removing an app. The
 * deleting flag, set before the delete request, tells them apart. The group row from the extra
 * takes the server's name, so the title and a later rename use it.
 */
package com.prirevio.yky.app.main.workspace;

import android.content.Intent;
import android.view.View;

import com.prirevio.yky.R;
import com.prirevio.yky.app.main.network.bean.RemoveAppFromGroupParam;
import com.prirevio.yky.app.main.workspace.entity.AppLib;
import com.prirevio.yky.app.main.workspace.entity.GroupInfoParam;

import java.util.List;

/**
 * Manages one app group (extra "AppLib.App": the group's title row): its apps, each removable, and
 * renaming, adding apps, ordering the apps and deleting the group.
 */
public class GroupManagerActivity extends BaseAppGroupActivity {

    private AppLib.App group;
    private boolean deleting;

    @Override
    protected boolean getData(Intent intent) {
        group = (AppLib.App) intent.getSerializableExtra("AppLib.App");
        // False when the extra is missing; every other method reads group without a null check.
        return group != null;
    }

    @Override
    protected String getTitleText() {
        return group.appTypeName;
    }

    @Override
    protected void execute() {
        // Among these screens, only this one shows the action views.
        findViewById(R.id.app_group_actions).setVisibility(View.VISIBLE);
        findViewById(R.id.app_group_rename).setOnClickListener(v -> {
            // Passes the current name, so the rename screen starts with it filled in.
            GroupInfoParam param = new GroupInfoParam();
            param.appGroupCode = group.appTypeCode;
            param.appGroupName = group.appTypeName;
            WorkSpaceJumpUtils.jumpToCreateGroupActivity(this, param, CreateGroupActivity.GROUP_FROM_RENAME);
        });
        findViewById(R.id.app_group_add_app).setOnClickListener(v -> WorkSpaceJumpUtils.jumpToAppSelectActivity(this, group.appTypeCode));
        findViewById(R.id.app_group_sort_app).setOnClickListener(v -> WorkSpaceJumpUtils.jumpToAppSortActivity(this, group.appTypeCode));
        findViewById(R.id.app_group_delete).setOnClickListener(v -> {
            // Set before the request, so onSaved for the delete closes the screen.
            deleting = true;
            getPresenter().deleteGroup(group.appTypeCode);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return as well, which picks up renames, additions and new orders from the
        // screens opened here.
        getPresenter().getCurrentGroupApps(group.appTypeCode);
    }

    /**
     * The group's apps, and its name as the server has it now (after a rename).
     */
    @Override
    public void onAppGroups(List<AppLib> groups) {
        super.onAppGroups(groups);
        if (groups != null && !groups.isEmpty()) {
            // Only the first group's name is read, since getCurrentGroupApps asks for one group.
            group.appTypeName = groups.get(0).appTypeName;
            setTitleString(group.appTypeName);
        }
    }

    @Override
    public String getActionName(int position) {
        return "移除";
    }

    @Override
    public void onAction(int position) {
        if (position >= 0 && position < rows.size()) {
            RemoveAppFromGroupParam param = new RemoveAppFromGroupParam();
            param.appGroupCode = group.appTypeCode;
            // Removes only the tapped app; the list refreshes in onSaved.
            param.appUuid = rows.get(position).appUuid;
            getPresenter().removeApp(param);
        }
    }

    /**
     * A deleted group closes the screen; a removed app reloads the list.
     */
    @Override
    public void onSaved() {
        if (deleting) {
            finish();
        } else {
            getPresenter().getCurrentGroupApps(group.appTypeCode);
        }
    }
}
