/*
 * Screen for confirming that a single question has been fixed. It reads one QuestionInfo and a
 * batch type from the intent. It shows the question's existing photos read-only and a picker for
 * after-fix photos. A tap on the picker starts a capture through PicMgr, onActivityResult passes
 * the photo through ImageDoodleActivity, and the returned path is appended to the after-fix entry.
 * The operate button enforces the must-have-photo setting and calls PassWorkPresenter.saveData. On
 * success, saveResult sets the batch load state, posts EventMessage 10003 and closes.
 */
package com.prirevio.cjspro.moudle.paywork.passwork;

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
import com.prirevio.cjspro.common.model.table.QuestionInfo;
import com.prirevio.cjspro.common.user.UserMgr;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认整改
 * 即问题通过
 */
public class PassWorkActivity extends ToolbarActivity<PassWorkPresenter> implements IPassWorkView {

    FormHelper fhApply;

    /**
     * initView dereferences this without a null check; getData returns false when the extra is
     * missing.
     */
    private QuestionInfo questionInfo;

    /**
     * Falls back to -1 when absent; it is only used in saveResult to set the load state.
     */
    private int batchType;
    @Override
    protected PassWorkPresenter createPresenter() {
        return new PassWorkPresenter();
    }
    private void initViews(){
        fhApply = findViewById(R.id.fhApply);
    }
    private void addClickListener(){
        findViewById(R.id.tvOperate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
    }
    @Override
    protected void initView() {
        initViews();
        addClickListener();
        setTitleString("确认整改");
        AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同","验房模块","确认整改页面","页面参数："+ JsonHelper.toJson(questionInfo) + " \n batchType= " + batchType);
        List<FormEntity> list = new ArrayList<>();
        // The first entry only displays the question's existing image URLs. The second entry,
        // keyed completeImageHttpUrl, collects new photos and shows its tip only when the user
        // setting requires photos.
        list.add(new FormEntity.Builder("整改前照片", 6, "DEFAULT1").setShowPicOnly(true).setImageList(questionInfo.getImageHttpUrl()).create());
        list.add(new FormEntity.Builder("整改后照片", 6, "completeImageHttpUrl").setShowTip(UserMgr.getInstance().isPayWorkMustPic()).create());
        fhApply.setDataList(list);
        FormObservable.getInstance().addObserver(fhApply);
        // Dispatches on the entry's first param key; only the after-fix entry starts a capture,
        // and taps on other entries do nothing.
        fhApply.setListener(new HolderNotifyListener() {
            @Override
            public void holderClick(FormEntity data) {
                String paramKey = data.getParamKey().get(0);
                switch (paramKey){
                    case "completeImageHttpUrl":
                        PicMgr.getInstance().takePicNew(PassWorkActivity.this, UserMgr.getInstance().getYfUseAlbum(),1);
                        break;
                }
            }
        });

    }

    @Override
    protected boolean getData(Intent intent) {
        batchType = intent.getIntExtra("batch_type",-1);
        questionInfo = (QuestionInfo) intent.getSerializableExtra("intent_ques_info");
        return questionInfo != null ? true : false;
    }

    @Override
    protected void execute() {

    }
    public void onViewClick(View v){
        if (v.getId() == R.id.tvOperate) {
                XLog.d("承建商协同--->"+",验房通过点击确认");
                AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同","验房模块","验房模块列表页","验房通过点击确认");
                // When photos are required and none were added, it shows the not_pic message and
                // returns without saving.
                if(UserMgr.getInstance().isPayWorkMustPic() && fhApply.getData("completeImageHttpUrl").getImageList().size() == 0){
                    ToastUtils.showShort(getResources().getString(R.string.not_pic));
                    return;
                }
                // Passes the form entry's own image list, which the presenter then stores in the
                // question.
                getPresenter().saveData(this,questionInfo,fhApply.getData("completeImageHttpUrl").getImageList());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pass_work;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from request 10000 or 10001 is handled, so a cancelled capture or
        // doodle leaves the list unchanged.
        if((requestCode == 10000 || requestCode == 10001) && resultCode == Activity.RESULT_OK){
            if(requestCode == 10000){
                //拍照
                ImageDoodleActivity.DoodleImage(this,data,10001);
            }else if(requestCode == 10001){
                //涂鸦
                String imagePath = data.getStringExtra("key_image_path");
                data.getStringExtra("img_name");
                // An empty path returns early, so no blank entry is added.
                if(StringUtils.isEmpty(imagePath)) return;
                FormEntity entity = fhApply.getData("completeImageHttpUrl");
                // The path is appended to the entity's own list, and dataChange redraws it; after
                // two capture-and-doodle rounds the list holds two paths.
                List<String> datas = entity.getImageList();
                datas.add(imagePath);
                fhApply.dataChange(entity);
            }
        }
    }

    @Override
    public void saveResult(Boolean success) {
        if(success){
            //保存成功之后
            LoadMgr.getInstance().setLoadState(batchType, 2);

            // The load state is changed only after a successful save, unlike the return flow,
            // which sets it before saving.
            EventBus.getDefault().post(new EventMessage<>(10003, Boolean.valueOf(true)));
            ToastUtils.showShort("提交成功");
            finish();
        }else{
            ToastUtils.showShort("提交失败");
        }
    }
}
