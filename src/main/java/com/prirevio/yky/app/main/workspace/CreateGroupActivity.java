/*
 * Uses the group screen only for its title and save button: execute shows the name field filled
 * with the current name. The row list stays empty, since nothing loads into it. Save checks the
 * trimmed name, then either renames the passed group or creates a new one by name. The base closes
 * the screen on onSaved.
 */
package com.prirevio.yky.app.main.workspace;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.cg.baseproject.utils.android.ToastUtils;
import com.prirevio.yky.R;
import com.prirevio.yky.app.main.workspace.entity.GroupInfoParam;

/**
 * Names a new app group (GROUP_FROM 0) or renames one (GROUP_FROM 1, GroupInfoParam holding its
 * code and current name).
 */
public class CreateGroupActivity extends BaseAppGroupActivity {

    public static final int GROUP_FROM_CREATE = 0;
    public static final int GROUP_FROM_RENAME = 1;

    private GroupInfoParam groupInfoParam;
    private int groupFrom;
    private EditText nameInput;

    @Override
    protected boolean getData(Intent intent) {
        // A missing param becomes an empty one, so a new group starts with an empty name field.
        groupInfoParam = (GroupInfoParam) intent.getSerializableExtra("GroupInfoParam");
        // Without the extra the screen creates a group.
        groupFrom = intent.getIntExtra("GROUP_FROM", GROUP_FROM_CREATE);
        if (groupInfoParam == null) {
            groupInfoParam = new GroupInfoParam();
        }
        return true;
    }

    @Override
    protected String getTitleText() {
        return groupFrom == GROUP_FROM_RENAME ? "修改分组名称" : "新建分组";
    }

    @Override
    protected String getSaveText() {
        return "保存";
    }

    @Override
    protected void execute() {
        nameInput = findViewById(R.id.app_group_name_input);
        nameInput.setVisibility(View.VISIBLE);
        nameInput.setText(groupInfoParam.appGroupName);
    }

    @Override
    protected void onSave() {
        String name = nameInput.getText().toString().trim();
        // A name of only spaces, such as "  ", trims to empty, shows the toast and sends no
        // request.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入分组名称");
            return;
        }
        if (groupFrom == GROUP_FROM_RENAME) {
            // The code from the extra is kept and only the name changes.
            groupInfoParam.appGroupName = name;
            getPresenter().updateGroup(groupInfoParam);
        } else {
            getPresenter().createGroup(name);
        }
    }

    @Override
    public String getActionName(int position) {
        // No rows are ever shown, so no label or action is needed.
        return "";
    }

    @Override
    public void onAction(int position) {
    }
}
