/*
 * Screen for sending one or more questions back, given by number: the user picks one of four fixed
 * reasons, may type a remark and attach photos, then confirms. getData reads the question numbers,
 * and initView builds the reason list and the two-field form. execute asks BackPresenter to load
 * the matching QuestionTabInfo records, which come back through LoadQuesResult into
 * questionTabInfos. The confirm click checks the input, copies photo names and paths onto every
 * loaded record and hands everything to the presenter, whose outcome returns through uploadResult.
 * Photos reach the form through onActivityResult after a doodle step.
 */
package com.peldedor.yjf.ui.back;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.FileUtils;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.cg.baseproject.view.formhelper.FormEntity;
import com.cg.baseproject.view.formhelper.FormHelper;
import com.cg.baseproject.view.formhelper.FormObservable;
import com.cg.baseproject.view.formhelper.HolderNotifyListener;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.elvishew.xlog.XLog;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.ToolbarActivity;
import com.peldedor.yjf.base.common.ImageDoodleActivity;
import com.peldedor.yjf.controler.PermisionMgr;
import com.peldedor.yjf.controler.pic.PicMgr;
import com.peldedor.yjf.model.dao.PartTabInfo;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.eventbus.EventMessage;
import com.peldedor.yjf.utils.JsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 退回确认
 */

public class BackActivity extends ToolbarActivity<BackPresenter> implements IBackView {

    FormHelper fhApply;
    RecyclerView reasonRV;

    /**
     * Label of the chosen reason; set to the first option in initView and replaced on each row
     * tap, so it normally holds a value by the time confirm is pressed.
     */
    private String backReasonStr;
    private List<String> quesNos;
    /**
     * Records filled in by LoadQuesResult once the presenter's load finishes; the confirm handler
     * writes photo data into them and passes them on, so it depends on that load having completed.
     */
    private List<QuestionTabInfo> questionTabInfos;


    @Override
    protected BackPresenter createPresenter() {
        return new BackPresenter();
    }

    @Override
    protected boolean getData(Intent intent) {
        // The extra is read as a serializable list of question number strings; the return value
        // reports whether any arrived.
        quesNos = (List<String>) intent.getSerializableExtra("intent_ques_info");
        return ListUtils.isNotEmpty(quesNos);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_back;
    }

    private void initViewBinding() {
        fhApply = (FormHelper) findViewById(R.id.fhApply);
        reasonRV = (RecyclerView) findViewById(R.id.rv_reason);
    }

    @Override
    protected void initView() {
        initViewBinding();
        addClickListener();
        setTitleString("退回确认");
        AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "问题详情", "退回确认页面", "页面参数:" + JsonHelper.toJson(quesNos));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        reasonRV.setLayoutManager(linearLayoutManager);

        //退回原因
        List<PartTabInfo> reasonStrs =new ArrayList<>();
        // Each reason is wrapped in a PartTabInfo only to reuse buildingPartName as the row label;
        // list order decides which index a tap maps to, and index 0 is the default.
        PartTabInfo partTabInfo_1 = new PartTabInfo();
        partTabInfo_1.buildingPartName = "没有维修";
        reasonStrs.add(partTabInfo_1);

        PartTabInfo partTabInfo_2 = new PartTabInfo();
        partTabInfo_2.buildingPartName = "维修不合格";
        reasonStrs.add(partTabInfo_2);

        PartTabInfo partTabInfo_3 = new PartTabInfo();
        partTabInfo_3.buildingPartName = "原问题已维护，但因维护产生新问题";
        reasonStrs.add(partTabInfo_3);

        PartTabInfo partTabInfo_4 = new PartTabInfo();
        partTabInfo_4.buildingPartName = "其他";
        reasonStrs.add(partTabInfo_4);


        BackAdapter adapter = new BackAdapter(this, reasonStrs);
        adapter.setOnItemClickListner(new BaseRVAdapter.OnItemClickListner() {
            @Override
            public void onItemClickListner(View view, int pos) {
                // Moves the single check mark to the tapped row and keeps backReasonStr in step
                // with it.
                adapter.clickPosition(pos);
                backReasonStr = reasonStrs.get(pos).buildingPartName;
            }
        });
        // Preselecting index 0 before attaching the adapter means a reason is set even if the user
        // never taps a row.
        adapter.clickPosition(0);
        backReasonStr = reasonStrs.get(0).buildingPartName;
        reasonRV.setAdapter(adapter);

        // 基础信息
        List<FormEntity> formEntityList = new ArrayList<>();
        // The keys "backRemark" and "backImageLocalPath" are what later lookups use to read the
        // remark and the photo list, so they must match those calls.
        formEntityList.add(new FormEntity.Builder("退回说明", 4, "backRemark").create());
        // The tip on the photo field follows the same pass-question flag that the presenter checks
        // when deciding whether a photo is required.
        formEntityList.add(new FormEntity.Builder("退回照片", 6, "backImageLocalPath")
                .setShowTip(PermisionMgr.getInstance().getPassQuestion()).create());
        fhApply.setDataList(formEntityList);

        // Registering with FormObservable here is paired with the removal in onDestroy, so the
        // shared observable does not keep this form after the screen ends.
        FormObservable.getInstance().addObserver(fhApply);//监听表单
        fhApply.setListener(new HolderNotifyListener() {
            @Override
            public void holderClick(FormEntity formEntityClick) {
                // The first param key identifies the tapped field; only the photo field reacts,
                // starting a capture with the album flag taken from PermisionMgr.
                String tag = (String) formEntityClick.getParamKey().get(0);
                switch (tag) {
                    case "backImageLocalPath":
                        //拍照
                        PicMgr.getInstance().takePicNew(BackActivity.this, PermisionMgr.getInstance().getUseAlbum(), 1);
                        break;
                }
            }
        });
    }
    private void addClickListener() {
        findViewById(R.id.tvOperate).setOnClickListener(this::onViewClick);
    }

    @Override
    protected void execute() {
        ((BackPresenter) getPresenter()).loadQues(this, quesNos);
    }

    /**
     * Checks run in order: a reason must be set, and the reason "其他" also requires a remark; if
     * either fails a toast is shown and nothing is sent.
     */
    public void onViewClick(View v) {
        if (v.getId() == R.id.tvOperate) {
            XLog.d("优交付-->【退回确认】按钮点击【确认】");
            AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "问题详情", "退回确认", "点击确认");
            //取退回说明
            String backRemark = (String) fhApply.getDataFirstParamValue("backRemark");

            if (StringUtils.isEmpty(backReasonStr)) {
                ToastUtils.showShort("退回原因不能为空");
                return;
            }
            if (backReasonStr.equals("其他") && StringUtils.isEmpty(backRemark)) {
                ToastUtils.showShort("退回说明不能为空");
                return;
            }

            //保存现场图片
            List<String> errorImage = fhApply.getData("backImageLocalPath").getImageList();
            // For photos at /a/x.jpg and /a/y.jpg this builds one list of names from
            // FileUtils.getFileName and one of the paths unchanged, and each loaded question
            // receives both. With no photos the records are left as they are, and the presenter
            // decides whether photos were required.
            if (ListUtils.isNotEmpty(errorImage)) {
                List<String> imageName = new ArrayList<>();
                List<String> imageUrl = new ArrayList<>();
                for (int i = 0; i < errorImage.size(); i++) {
                    imageName.add(FileUtils.getFileName(errorImage.get(i)));
                    imageUrl.add(errorImage.get(i));
                }

                for (int i = 0; i < questionTabInfos.size(); i++) {
                    //记录本地照片名称和路径
                    questionTabInfos.get(i).setBackImageLocalUrl(imageName);
                    questionTabInfos.get(i).setBackImageLocalPath(imageUrl);
                }
            }
            ((BackPresenter) getPresenter()).uploadData(this, errorImage, backReasonStr, backRemark, questionTabInfos);
        }
    }

    @Override
    public void uploadResult(Boolean result) {
        dismissLoading();
        // On success event code 10003 is posted on EventBus for other screens, then this screen
        // closes; on failure it stays open so the user can confirm again.
        if (result) {
            EventBus.getDefault().post(new EventMessage<>(10003, true));
            ToastUtils.showShort("退回成功");
            finish();
        } else {
            ToastUtils.showShort("退回失败");
        }
    }

    @Override
    public void LoadQuesResult(List<QuestionTabInfo> questionTabInfos) {
        this.questionTabInfos = questionTabInfos;
    }

    @Override
    protected void onDestroy() {
        FormObservable.getInstance().deleteObserver(fhApply);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Two-step photo flow: a result under 10000 is forwarded to ImageDoodleActivity with
            // request code 10001, and the edited image's path comes back here under 10001.
            case 10000:
            case 10001:
                if (resultCode == RESULT_OK) {
                    if (requestCode == 10000) {
                        ImageDoodleActivity.DoodleImage(this, data, 10001);
                    } else if (requestCode == 10001) {
                        String backImage = data.getStringExtra("key_image_path");
                        data.getStringExtra("img_name");

                        // An empty path adds nothing; otherwise the path is appended to the photo
                        // field's own image list and dataChange refreshes that field.
                        if (StringUtils.isEmpty(backImage)) {
                            return;
                        }
                        FormEntity orignFormEntityHZ = fhApply.getData("backImageLocalPath");
                        orignFormEntityHZ.getImageList().add(backImage);
                        fhApply.dataChange(orignFormEntityHZ);
                    }
                }
                break;
        }
    }
}
