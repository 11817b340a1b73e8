/*
 * Loads the group's apps with getCurrentGroupApps and lets "上移" reorder them locally through
 * moveUp. On save it posts the group code with the app uuids in row order, and the base closes the
 * screen once onSaved arrives. start puts the group code under the key that getData reads.
 */
package com.prirevio.yky.app.main.workspace;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.prirevio.yky.app.main.network.bean.AppSortParam;

/**
 * Orders the apps of one group: "上移" moves an app up, saving sends the new order.
 */
public class AppSortActivity extends BaseAppGroupActivity {

    private static final String APP_GROUP_CODE = "appGroupCode";

    private String appGroupCode;

    public static void start(Context context, String appGroupCode) {
        Intent intent = new Intent(context, AppSortActivity.class);
        intent.putExtra(APP_GROUP_CODE, appGroupCode);
        context.startActivity(intent);
    }

    @Override
    protected boolean getData(Intent intent) {
        appGroupCode = intent.getStringExtra(APP_GROUP_CODE);
        // False when no group code was passed.
        return !TextUtils.isEmpty(appGroupCode);
    }

    @Override
    protected String getTitleText() {
        return "应用排序";
    }

    @Override
    protected String getSaveText() {
        return "完成";
    }

    @Override
    protected void execute() {
        getPresenter().getCurrentGroupApps(appGroupCode);
    }

    @Override
    public String getActionName(int position) {
        return "上移";
    }

    @Override
    public void onAction(int position) {
        moveUp(position);
    }

    @Override
    protected void onSave() {
        AppSortParam param = new AppSortParam();
        param.appGroupCode = appGroupCode;
        // Rows [A, B, C] with C moved up become [A, C, B] and are sent as that uuid list.
        param.appUuidList = appUuids();
        getPresenter().sortApps(param);
    }
}
