/*
 * Collects a name and an optional avatar and sends them through EVPIPresenter. On success it marks
 * the user signed in and moves on to the enterprise screen. The avatar path runs from a tap on the
 * head view, through the camera popup from BaseCameraActivity, to onCorpResult. onCorpResult
 * uploads the cropped file, and onUploadResult keeps the returned address in headImg and shows it.
 * The commit sends headImg as it stands at that moment.
 */
package com.prirevio.yky.app.main.login;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import com.cg.baseproject.utils.GlideUtil;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.peldedor.common.user.UserInfo;
import com.peldedor.common.user.UserMgr;
import com.prirevio.yky.R;
import com.prirevio.yky.app.main.base.BaseCameraActivity;
import com.prirevio.yky.app.main.enterprise.EnterpriseJumpUtils;
import com.prirevio.yky.app.main.login.entity.InfoParam;
import com.prirevio.yky.app.main.login.presenter.EVPIPresenter;
import com.prirevio.yky.app.main.login.view.IEVPIView;
import com.prirevio.yky.common.model.HttpEntity_UploadResource;

/**
 * Completing the personal info after a first sign-in: the name and an avatar (taken, cropped and
 * uploaded). Then the user is signed in and goes on to choose, join or create an enterprise.
 */
public class EVPIActivity extends BaseCameraActivity<EVPIPresenter> implements IEVPIView {

    /**
     * The uploaded avatar's address; empty until one is uploaded.
     */
    private String headImg = "";

    @Override
    protected EVPIPresenter createPresenter() {
        return new EVPIPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evpi;
    }

    @Override
    protected boolean getData(Intent intent) {
        return true;
    }

    @Override
    protected void initView() {
        setTitleString("完善个人信息");
        findViewById(R.id.evpi_head).setOnClickListener(v -> showCameraPop());
        findViewById(R.id.evpi_commit).setOnClickListener(v -> {
            // The name is trimmed, so a name of only spaces counts as empty and is refused.
            String name = ((EditText) findViewById(R.id.evpi_name_input)).getText().toString().trim();
            if (StringUtils.isEmpty(name)) {
                ToastUtils.showShort("请输入姓名");
                return;
            }
            InfoParam param = new InfoParam();
            param.userName = name;
            // Empty when no upload has succeeded yet. A commit made while an upload is still
            // running sends the previous value.
            param.userHeadImg = headImg;
            getPresenter().commitInfo(this, param);
        });
    }

    @Override
    protected void execute() {
    }

    @Override
    public void onCorpResult(String path) {
        // The parent's handling runs first; then the cropped file at path is uploaded.
        super.onCorpResult(path);
        getPresenter().uploadImage(path);
    }

    @Override
    public void onUploadResult(boolean state, String errMsg, HttpEntity_UploadResource entity) {
        if (state) {
            headImg = entity.data.fileFullPath;
            GlideUtil.load(this, headImg, (ImageView) findViewById(R.id.evpi_head));
        } else {
            ToastUtils.showShort(StringUtils.isEmpty(errMsg) ? "上传失败" : errMsg);
        }
    }

    @Override
    public void onSuccess() {
        // The user is marked signed in only once the info commit succeeds. LoginActivity sends an
        // incomplete user here without setting this flag.
        UserMgr.getInstance().setIsLogin(true);
        EnterpriseJumpUtils.jumpToEnterpriseBeingActivity(this);
        // The activity is finished, so going back does not return to the form.
        finish();
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
    }
}
