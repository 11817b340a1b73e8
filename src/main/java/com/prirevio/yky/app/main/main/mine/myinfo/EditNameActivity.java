/*
 * Edits the user's name in one of two modes chosen by the starting intent. In save mode the
 * trimmed name goes to MyInfoPresenter.editUserInfo; its success callback editUserInfoResult
 * fetches the user, and onUserInfo posts the event and closes. Otherwise the name goes back to the
 * caller through setResult and the screen closes without a request. The other IMyInfoView
 * callbacks are left empty.
 */
package com.prirevio.yky.app.main.main.mine.myinfo;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.peldedor.common.user.UserInfo;
import com.prirevio.yky.R;
import com.prirevio.yky.base.BaseActivity;
import com.prirevio.yky.common.model.EventMessage;
import com.prirevio.yky.common.model.HttpEntity_UploadResource;
import com.prirevio.yky.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改姓名: with EXTRA_IS_SAVE the name is saved as mine and the signed-in user fetched again (event
 * 10004 redraws the pages that show it); without, the name goes back as the result.
 */
public class EditNameActivity extends BaseActivity<MyInfoPresenter> implements IMyInfoView {

    public static final String EXTRA_IS_SAVE = "is_save";
    public static final String EXTRA_NAME = "name";

    private boolean isSave;
    private String name;
    private EditText etEditName;

    @Override
    protected MyInfoPresenter createPresenter() {
        return new MyInfoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_name;
    }

    @Override
    protected boolean getData(Intent intent) {
        // A missing flag means result mode; a missing name leaves the field empty.
        isSave = intent.getBooleanExtra(EXTRA_IS_SAVE, false);
        name = intent.getStringExtra(EXTRA_NAME);
        return true;
    }

    @Override
    protected void initView() {
        setTitleString("修改姓名");
        etEditName = findViewById(R.id.etEditName);
        etEditName.setText(name);
        findViewById(R.id.tvEditNameSave).setOnClickListener(v -> save());
    }

    @Override
    protected void execute() {
    }

    private void save() {
        // Trimmed, so a name of only spaces counts as empty and is refused with a toast.
        String newName = etEditName.getText().toString().trim();
        if (TextUtils.isEmpty(newName)) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        if (!isSave) {
            // Result mode: the caller gets RESULT_OK with the new name under EXTRA_NAME.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_NAME, newName));
            finish();
            return;
        }
        EditUserInfoParam param = new EditUserInfoParam();
        param.userName = newName;
        // Nothing closes the screen until onUserInfo, so a failed request leaves it open for
        // another try.
        getPresenter().editUserInfo(this, param);
    }

    @Override
    public void editUserInfoResult() {
        // The saved name is followed by a read of the user, so the screen closes only after
        // onUserInfo.
        getPresenter().getUserInfo();
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
        EventBus.getDefault().post(new EventMessage<>(10004));
        finish();
    }

    @Override
    public void getUserShortInfoResult(UserShortInfo userInfo) {
    }

    @Override
    public void onUploadResult(boolean isSuccess, String message, HttpEntity_UploadResource resource) {
    }
}
