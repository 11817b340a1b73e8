/*
 * Screen for confirming a reported question as passed after rework. getData requires a
 * QuestionTabInfo in the intent. initView shows its before and after photos in a detail card and
 * builds a form with a remark field and a photo field. Photos arrive through onActivityResult
 * after capture and editing. The confirm button copies the remark into the question and passes it,
 * with the photo paths, to the presenter. On success, saveResult broadcasts code 10003 and closes
 * the screen.
 */
package com.peldedor.yjf.ui.passwork;

import android.content.Intent;
import android.view.View;

import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.cg.baseproject.view.detailcardhelper.DetailCard;
import com.cg.baseproject.view.detailcardhelper.DetailCardHelper;
import com.cg.baseproject.view.formhelper.FormEntity;
import com.cg.baseproject.view.formhelper.FormHelper;
import com.cg.baseproject.view.formhelper.FormObservable;
import com.cg.baseproject.view.formhelper.HolderNotifyListener;
import com.elvishew.xlog.XLog;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.ToolbarActivity;
import com.peldedor.yjf.base.common.ImageDoodleActivity;
import com.peldedor.yjf.controler.PermisionMgr;
import com.peldedor.yjf.controler.pic.PicMgr;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.eventbus.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认通过
 */
public class PassActivity extends ToolbarActivity<PassPresenter> implements IPassView {
    DetailCardHelper dchInfo;
    FormHelper fhApply;

    private void initViewBinding() {
        dchInfo = findViewById(R.id.dchInfo);
        fhApply = findViewById(R.id.fhApply);
    }

    @Override
    protected PassPresenter createPresenter() {
        return new PassPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pass_work;
    }

    private QuestionTabInfo questionInfo;

    @Override
    protected boolean getData(Intent intent) {
        questionInfo = (QuestionTabInfo) intent.getSerializableExtra("intent_ques_info");
        // Without a question the screen cannot render, because initView reads its image URLs
        // unconditionally.
        return questionInfo != null;
    }

    @Override
    protected void initView() {
        initViewBinding();
        addClickListener();
        setTitleString("确认通过");
        AidlSendDataManager.getInstance().sendDataWithAMP("广交付","问题","进入确认通过页面");


        List<DetailCard> tempDataList = new ArrayList<>();
        tempDataList.add(new DetailCard("整改前照片", questionInfo.getImageHttpUrl()));
        tempDataList.add(new DetailCard("整改后照片", questionInfo.getCompleteImageHttpUrl()));
        dchInfo.setCard(tempDataList);


        //提交
        List<FormEntity> dataList = new ArrayList<>();

        // The third argument is the parameter key that onViewClick and onActivityResult later use
        // to read this field back.
        dataList.add(new FormEntity.Builder("复验说明", 4, "passRemark")
                .create());

        // setShowTip takes PermisionMgr.getPassQuestion(); the presenter separately checks an
        // asynchronous getPassQuestion result to decide whether a photo is required.
        dataList.add(new FormEntity.Builder("复验照片", 6, "passImageLocalUrl")
                .setShowTip(PermisionMgr.getInstance().getPassQuestion())
                .create());
        fhApply.setDataList(dataList);
        FormObservable.getInstance().addObserver(fhApply);
        fhApply.setListener(new HolderNotifyListener() {
            @Override
            public void holderClick(FormEntity entity) {
                // Only the first parameter key is checked; clicks on fields other than the photo
                // field do nothing.
                String key = (String) entity.getParamKey().get(0);
                if (key.equals("passImageLocalUrl")) {
                    PicMgr.getInstance().takePicNew(PassActivity.this, PermisionMgr.getInstance().getUseAlbum(), 1);
                }
            }
        });


    }
    private void addClickListener() {
        findViewById(R.id.tvOperate).setOnClickListener(this::onViewClick);
    }

    public void onViewClick(View v) {
        if (v.getId() == R.id.tvOperate) {
            XLog.d("优交付-->【确认通过】按钮点击【确认】");
            // String.valueOf turns a null first value into the text "null", which is then stored
            // as the remark.
            String remark = String.valueOf(fhApply.getDataFirstParamValue("passRemark"));

            questionInfo.passRemark = remark;
            List<String> picDataList = fhApply.getData("passImageLocalUrl").getImageList();

            getPresenter().saveData(this,questionInfo,picDataList);

        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two image request codes with RESULT_OK are handled. Code 10000 forwards the
        // captured data to ImageDoodleActivity with 10001 as the new request code, so the edited
        // image comes back through this same method.
        if ((requestCode == 10000
                || requestCode == 10001)
                && resultCode == RESULT_OK) {
            if (requestCode == 10000) {// 拍照完成
                //跳转编辑界面
                ImageDoodleActivity.DoodleImage(this,data, 10001);
            } else if (requestCode == 10001) {
                //编辑图片返回
                String pathName = data.getStringExtra("key_image_path");
                data.getStringExtra("img_name");
                // An empty path from the editor adds nothing to the form.
                if (StringUtils.isEmpty(pathName)) {
                    return;
                }
                FormEntity formEntity = fhApply.getData("passImageLocalUrl");
                // The path is appended to the photo field's own image list and dataChange redraws
                // the field, so each edit adds one more photo.
                formEntity.getImageList().add(pathName);
                fhApply.dataChange(formEntity);

            }
        }

    }

    @Override
    public void saveResult(Boolean result) {
        if (result){
            // An EventMessage with code 10003 is posted before finishing; a failure only shows a
            // toast and keeps the screen open for another try.
            EventBus.getDefault().post(new EventMessage<Boolean>(10003,true));
            ToastUtils.showShort("提交成功");
            finish();
        }else {
            ToastUtils.showShort("提交失败");

        }
    }

    @Override
    protected void execute() {

    }
}
