/*
 * Screen for confirming that one question record has been fixed. getData reads the record from the
 * "intent_ques_info" extra. initView builds the form: optional hours and fee rows, a remark row,
 * read-only before photos and an after-photo row. Tapping the after-photo row starts a capture;
 * onActivityResult sends the shot through the doodle editor and then adds the edited path to that
 * row. On confirm, the form values are copied into the record and the presenter saves it;
 * saveResult refreshes the load state, posts event 10008 and closes the screen.
 */
package com.prirevio.cjspro.moudle.fangwuweibao.passwork;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.JsonHelper;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.cg.baseproject.view.formhelper.FormEntity;
import com.cg.baseproject.view.formhelper.FormHelper;
import com.cg.baseproject.view.formhelper.FormObservable;
import com.cg.baseproject.view.formhelper.HolderNotifyListener;
import com.elvishew.xlog.XLog;
import com.prirevio.cjspro.R;
import com.prirevio.cjspro.common.activity.ImageDoodleActivity;
import com.prirevio.cjspro.common.base.ToolbarActivity;
import com.prirevio.cjspro.common.controler.LoadMgr;
import com.prirevio.cjspro.common.controler.picmanager.PicMgr;
import com.prirevio.cjspro.common.model.EventMessage;
import com.prirevio.cjspro.common.model.table.FWWBQuestionInfo;
import com.prirevio.cjspro.common.user.UserMgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FWWBPassWorkActivity extends ToolbarActivity<FWWBPassWorkPresenter> implements IFWWBPassWorkView {

    /**
     * Required; getData reports false when the extra is missing.
     */
    private FWWBQuestionInfo questionInfo;
    FormHelper fhApply;

    @Override
    protected FWWBPassWorkPresenter createPresenter() {
        return new FWWBPassWorkPresenter();
    }

    private void initViews() {
        fhApply = (FormHelper) findViewById(R.id.fhApply);
    }

    private void addClickListener() {
        findViewById(R.id.tvOperate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });
    }

    @Override
    protected boolean getData(Intent intent) {
        questionInfo = (FWWBQuestionInfo) intent.getSerializableExtra("intent_ques_info");
        return questionInfo != null;
    }

    @Override
    protected void execute() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fwwb_pass_work;
    }

    @Override
    protected void initView() {
        initViews();
        addClickListener();
        setTitleString("确认整改");
        AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "房屋维保", "确认整改页面",
                "页面参数： " + JsonHelper.toJson(questionInfo));
        List<FormEntity> formEntities = new ArrayList<>();
        // Hours and fee rows appear only when the record asks for them. The fee allows 8 integer
        // and 2 decimal digits, so 12345678.99 is the largest value that fits.
        if (questionInfo.needHourFlag) {
            formEntities.add(new FormEntity.Builder("工时", 3, "manHour").setShowTip(true).create());
            formEntities.add(new FormEntity.Builder("金额", 3, "fee").setShowTip(true).setIntegerDigits(8).setDecimalDigits(2).create());
        }
        // The remark is read back under "finishRemark" on confirm.
        formEntities.add(new FormEntity.Builder("整改说明", 5, "DEFAULT1").create());
        formEntities.add(new FormEntity.Builder("整改说明", 4, "finishRemark").create());
        // Before photos come from the record's own URLs and are shown only, not edited.
        formEntities.add(new FormEntity.Builder("整改前照片", 6, "DEFAULT1").setShowPicOnly(true).setImageList(questionInfo.getImageHttpUrl()).create());
        // This row is marked required only when the user setting demands a photo; onViewClick
        // enforces the same rule.
        formEntities.add(new FormEntity.Builder("整改后照片", 6, "completeImageHttpUrl")
                .setShowTip(UserMgr.getInstance().isFWWBMustPic()).create());
        fhApply.setDataList(formEntities);
        FormObservable.getInstance().addObserver(fhApply);
        fhApply.setListener(new HolderNotifyListener() {
            @Override
            public void holderClick(FormEntity data) {
                // Switches on the entry's first param key; only the after-photo row reacts, and
                // its result returns through onActivityResult.
                switch ((String) data.getParamKey().get(0)) {
                    case "completeImageHttpUrl":
                        PicMgr.getInstance().takePicNew(FWWBPassWorkActivity.this,
                                UserMgr.getInstance().getKfUseAlbum(), 1);
                        break;
                }
            }
        });
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvOperate:
                XLog.d("承建商协同--->,房屋维保通过点击确认");
                if (fhApply.checkInput()) {
                    // checkInput is run first, then the photo rule: if a photo is required and the
                    // after-photo list is empty, a toast is shown and nothing is saved.
                    if (UserMgr.getInstance().isFWWBMustPic()
                            && fhApply.getData("completeImageHttpUrl").getImageList().size() == 0) {
                        ToastUtils.showShort(getResources().getString(R.string.not_pic));
                        return;
                    }
                    // The three text values are copied into the record before it goes to the
                    // presenter.
                    HashMap<String, Object> hashMap = fhApply.getData();
                    questionInfo.manHour = (String) hashMap.get("manHour");
                    questionInfo.fee = (String) hashMap.get("fee");
                    questionInfo.finishRemark = (String) hashMap.get("finishRemark");
                    // Passes the form's own after-photo list, which onActivityResult appends to.
                    getPresenter().saveData(this, questionInfo, fhApply.getData("completeImageHttpUrl").getImageList());
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10000: photo taken, 10001: photo returned from the doodle editor
        if ((requestCode == 10000 || requestCode == 10001) && resultCode == Activity.RESULT_OK) {
            if (requestCode == 10000) {
                // The raw photo goes to the doodle editor under code 10001, so the edited image
                // comes back through this method a second time.
                ImageDoodleActivity.DoodleImage(this, data, 10001);
            } else if (requestCode == 10001) {
                String imgPath = data.getStringExtra("key_image_path");
                data.getStringExtra("img_name");
                // An empty path leaves the photo list unchanged.
                if (StringUtils.isEmpty(imgPath)) {
                    return;
                }
                FormEntity formEntity = fhApply.getData("completeImageHttpUrl");
                formEntity.getImageList().add(imgPath);
                // The path is appended to the form's list, and dataChange redraws the row.
                fhApply.dataChange(formEntity);
            }
        }
    }

    @Override
    public void saveResult(Boolean result) {
        if (result) {
            // The load state is set only after a successful save, unlike the back flow, which sets
            // it before the update.
            LoadMgr.getInstance().setLoadState(5, 2);
            EventBus.getDefault().post(new EventMessage<>(10008, true));
            ToastUtils.showShort("提交成功");
            finish();
        } else {
            ToastUtils.showShort("提交失败");
        }
    }
}
