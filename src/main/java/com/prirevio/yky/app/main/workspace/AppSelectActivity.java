/*
 * Shows the apps of the other groups, loaded by getOtherGroupApps and flattened by the base, and
 * adds one app per tap. There is no save button, since getSaveText stays null.
 */
package com.prirevio.yky.app.main.workspace;

import android.content.Intent;
import android.text.TextUtils;

import com.prirevio.yky.app.main.workspace.entity.AppAddParam;

import java.util.Collections;

/**
 * Adds apps to a group (extra "appGroupCode"): lists the apps of the other groups, "添加" puts one
 * into this group.
 */
public class AppSelectActivity extends BaseAppGroupActivity {

    private String appGroupCode;

    @Override
    protected boolean getData(Intent intent) {
        appGroupCode = intent.getStringExtra("appGroupCode");
        // False when the extra is missing or empty.
        return !TextUtils.isEmpty(appGroupCode);
    }

    @Override
    protected String getTitleText() {
        return "添加应用";
    }

    @Override
    protected void execute() {
        getPresenter().getOtherGroupApps(appGroupCode);
    }

    @Override
    public String getActionName(int position) {
        return "添加";
    }

    @Override
    public void onAction(int position) {
        if (position >= 0 && position < rows.size()) {
            AppAddParam param = new AppAddParam();
            param.appGroupCode = appGroupCode;
            // One app per request, sent as a list of one uuid.
            param.appUuidList = Collections.singletonList(rows.get(position).appUuid);
            getPresenter().addApps(param);
        }
    }

    /**
     * After an add the list reloads, where the base would close the screen, so more apps can be
     * added.
     */
    @Override
    public void onSaved() {
        getPresenter().getOtherGroupApps(appGroupCode);
    }
}
