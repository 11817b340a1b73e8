/*
 * Registers a new inspection question for a room, or edits an existing one, through a form built
 * from FormEntity rows inside a FormHelper. getData reads intent extras into fields, initView
 * builds the rows and sends row clicks to chooser screens, and execute asks the presenter for
 * room, part and reason data, which comes back through the IAddQuesView callbacks. Choices made in
 * chooser screens return as EventBus messages. Each message fills form rows and updates the id
 * fields, and those ids gate and seed the next chooser in the order part, check item, description.
 * On confirm, the form values are copied into questionInfo and passed to the presenter's saveQues
 * together with roomInfo, and saveResult closes the screen on success.
 */
package com.peldedor.yjf.ui.add_question;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.FileUtils;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ToastUtils;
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
import com.peldedor.yjf.model.ClickPartInfo;
import com.peldedor.yjf.model.KeyValue;
import com.peldedor.yjf.model.dao.BusContractorTabInfo;
import com.peldedor.yjf.model.dao.CheckListInfo;
import com.peldedor.yjf.model.dao.PartTabInfo;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.dao.special.QuesDescInfo;
import com.peldedor.yjf.model.eventbus.EventMessage;
import com.peldedor.yjf.ui.NormalPayWorkJumpUtil;
import com.peldedor.yjf.ui.choose_contractor.ChooseContractorActivity;
import com.peldedor.yjf.utils.EventUtils;
import com.peldedor.yjf.utils.JsonHelper;
import com.peldedor.yjf.utils.YJFPicBackupMgr;
import com.peldedor.yjf.widget.HorizontalChooseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新增问题
 */
public class AddQuesActivity extends ToolbarActivity<AddQuesPresenter> implements IAddQuesView {


    /**
     * Form that holds every row, with values read and written by param key. It is registered with
     * FormObservable in initView and removed in onDestroy.
     */
    FormHelper fhApply;

    /**
     * Set from the is_ques_edit extra. It decides where the fields come from, which title and
     * report label are used, and whether setEditInitInfo runs once the reasons have loaded.
     */
    private boolean isEditQues = false;
    /**
     * Currently chosen part id. It is 0 for a new question until a part is picked, tapped or
     * auto-filled, and it is passed to the check list chooser.
     */
    private long partId;
    /**
     * Currently chosen check item id. While it is 0, clicks on the description row are refused.
     */
    private long checkItemId;
    /**
     * Current contractor and responsible-unit ids. Each is passed to its chooser as the current
     * selection.
     */
    private long busContractorId;
    private long busContractorOtherId;
    /**
     * In new mode this is -1 when the extra is missing. It is passed to the part chooser, to
     * loadPartInfo and to saveQues.
     */
    private long acceptanceProjectId;
    private long acceptanceQuestionId;
    /**
     * Copied into questionInfo on save.
     */
    private int busHouseTypeImageId;
    /**
     * Comma-joined description ids built from event 10013, for example "7,9". Passed to the
     * description chooser as the current selection.
     */
    private String questionId;

    /**
     * Multi-choice reason view. Its chosen data, not the form value, is what gets saved as the
     * reason.
     */
    private HorizontalChooseView hcvReason;
    private String batchId;
    private String buildingUnitId;
    private String roomId;
    /**
     * The record that is filled in and saved. In edit mode it is the passed object itself, so
     * fields this screen never touches are kept as they were. In new mode it starts fresh and may
     * get a position in execute.
     */
    private QuestionTabInfo questionInfo;
    /**
     * First room returned by getRoomInfoResult. Saving is refused while it is null.
     */
    private RoomTabInfo roomInfo;
    /**
     * Optional tapped point. When it is present, execute stores its coordinates and looks up its
     * part.
     */
    private ClickPartInfo clickPartInfo;
    /**
     * Part ids offered by the part chooser. The same instance is cleared and refilled by
     * getPartIdsResult in edit mode, or from the room in new mode.
     */
    private List<Long> buildingPartIdList = new ArrayList<>();

    @Override
    protected AddQuesPresenter createPresenter() {
        return new AddQuesPresenter();
    }

    /**
     * Returns true in edit mode. In new mode it returns true only when batch_id, building_unit_id
     * and room_id are all non-empty.
     */
    @Override
    protected boolean getData(Intent intent) {
        isEditQues = intent.getBooleanExtra("is_ques_edit", false);

        if (isEditQues) {
            // The extra is required in edit mode, because its fields are read straight away.
            questionInfo = (QuestionTabInfo) intent.getSerializableExtra("intent_ques_info");
            // Numeric ids become strings because the room and part lookups take string ids. For
            // example, roomId 305 becomes "305".
            roomId = String.valueOf(questionInfo.roomId);
            buildingUnitId = String.valueOf(questionInfo.buildingUnitId);
            partId = questionInfo.buildiingPartId;
            checkItemId = questionInfo.busQuestionItemId;
            questionId = questionInfo.busQuestion;
            busContractorId = questionInfo.busContractorId;
            busContractorOtherId = questionInfo.busContractorOtherId;
            acceptanceProjectId = questionInfo.acceptanceProjectId;
            acceptanceQuestionId = questionInfo.acceptanceQuestionId;
            busHouseTypeImageId = questionInfo.busHouseTypeImageId;
            return true;
        } else {
            // Selections start at zero or empty, so the check item and description rows stay
            // blocked until they are chosen in order.
            questionInfo = new QuestionTabInfo();
            batchId = intent.getStringExtra("batch_id");
            buildingUnitId = intent.getStringExtra("building_unit_id");
            roomId = intent.getStringExtra("room_id");
            partId = 0;
            checkItemId = 0;
            questionId = "";
            busContractorId = 0;
            busContractorOtherId = 0;
            clickPartInfo = (ClickPartInfo) intent.getSerializableExtra("click_part_info");
            // Missing extras fall back to -1 for the project and to 0 for the question and image
            // ids.
            acceptanceProjectId = intent.getLongExtra("acceptanceProjectId", -1);
            acceptanceQuestionId = intent.getLongExtra("acceptanceQuestionId", 0);
            busHouseTypeImageId = intent.getIntExtra("busHouseTypeImageId", 0);
            if (StringUtils.isNotEmpty(batchId) && StringUtils.isNotEmpty(buildingUnitId) && StringUtils.isNotEmpty(roomId)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_ques;
    }

    /**
     * Must run before initView builds the form, because fhApply is used right after. It also binds
     * the confirm button.
     */
    private void initViewBinding() {
        fhApply = (FormHelper) findViewById(R.id.fhApply);
        addClickListener();
    }

    @Override
    protected void initView() {
        initViewBinding();
        setTitleString(isEditQues ? "编辑问题" : "登记问题");

        // Reports entry to the screen through AidlSendDataManager, using the same mode label as
        // the click reports below.
        AidlSendDataManager.getInstance().sendDataWithAMP("广交付", "问题", isEditQues ? "编辑问题" : "登记问题");

        // The order of additions is the row order. Each builder takes a label, a row type number
        // and param keys. The first key is what holderClick switches on, and any further keys
        // carry display values such as names.
        List<FormEntity> applyList = new ArrayList<>();

        //            问题部位
        FormEntity enBuildingPart = new FormEntity.Builder("问题部位", 2,
                "buildiingPartId", "buildingPartName")
                .setShowTip(true)
                .create();
        applyList.add(enBuildingPart);
//            检查项
        FormEntity enRectifyCheck = new FormEntity.Builder("检查项", 2,
                "busQuestionItemId", "questionItemName", "questionItemFullName")
                .setShowTip(true)
                .create();
        applyList.add(enRectifyCheck);
//            问题描述
        FormEntity enQuesDesc = new FormEntity.Builder("问题描述", 2,
                "busQuestion", "questionItemDescription")
                .setShowTip(true)
                .create();
        applyList.add(enQuesDesc);
//            补充说明
        FormEntity enUrgency = new FormEntity.Builder("补充说明", 5,
                "urgencyFlag")
                .setRightStr("紧急处理")
                .setRightShowType(2)
                .setSwitchOn(false)
                .setParamValue(0)
                .create();
        // The urgency switch starts off with value 0, so an untouched form still parses to 0 on
        // save.
        applyList.add(enUrgency);
//            补充说明
        FormEntity enRemark = new FormEntity.Builder("补充说明", 4,
                "remark")
                .create();
        applyList.add(enRemark);
//            相关图片
        FormEntity enQuesPic = new FormEntity.Builder("相关图片", 6,
                "imageLocalPath")
                .setShowTip(PermisionMgr.getInstance().getCreateQuestion())
                .create();
        // Whether the picture row shows the required tip depends on the create-question
        // permission.
        applyList.add(enQuesPic);
//            问题原因
        FormEntity enReason = new FormEntity.Builder("问题原因", 5,
                "DEFAULT1")
                .setShowTip(true)
                .create();
        // DEFAULT1 is the header row for the reason. loadReasonResult hides it together with
        // questionReasonId when there are no reasons.
        applyList.add(enReason);

//        问题原因
        hcvReason = new HorizontalChooseView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        hcvReason.setLayoutParams(layoutParams);
        hcvReason.setOnItemClick(new HorizontalChooseView.OnItemClick() {
            @Override
            public void onClickItem(View view, Integer data) {
                // While any reason is chosen, the clicked item is stored as the row value. Once
                // the selection is emptied, the value is reset to an empty string.
                if (ListUtils.isNotEmpty(hcvReason.getChooseData())) {
                    fhApply.setValue("questionReasonId", data, data);
                } else
                    fhApply.getData("questionReasonId").setParamValue("");
            }
        });
        FormEntity enReasonSelect = new FormEntity.Builder("问题原因", 7,
                "questionReasonId", "questionReason")
                .setShowTip(true)
                .setCustomView(hcvReason)
                .create();
        applyList.add(enReasonSelect);

//            承建商 （整改单位）
        FormEntity enContractor = new FormEntity.Builder("承建商(整改单位)", 2,
                "busContractorId", "busContractorName")
                .setShowTip(true)
                .create();
        applyList.add(enContractor);

//            责任单位
        FormEntity enContractor2 = new FormEntity.Builder("责任单位", 2,
                "busContractorOtherId", "busContractorOtherName")
                .setShowTip(true)
                .create();
        applyList.add(enContractor2);

//        现场整改通过
        PermisionMgr.getInstance().getNowPassFlag(new CustomSubscriber<>(new SubscriberOnNextListener<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    FormEntity enNowPass = new FormEntity.Builder("现场整改通过", 5, "nowPass")
                            .setRightStr("紧急处理")
                            .setRightShowType(2)
                            .setSwitchOn(false)
                            .setParamValue(0)
                            .create();
                    applyList.add(enNowPass);
                }
            }
        }));


        fhApply.setDataList(applyList);

        // Paired with deleteObserver in onDestroy.
        FormObservable.getInstance().addObserver(fhApply);
        fhApply.setListener(new HolderNotifyListener() {
            @Override
            public void holderClick(FormEntity entity) {
                String labelStr = "编辑问题/登记问题";
                // The switch is on the row's first param key.
                switch ((String) entity.getParamKey().get(0)) {
                    case "buildiingPartId": {
                        XLog.d("优交付-->【" + labelStr + "】按钮点击【问题部位】");
                        AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "问题", isEditQues ? "编辑问题" : "登记问题", "点击 问题部位");
                        // Opens the part chooser with the allowed part ids and the current partId.
                        // The reply arrives as event 10011.
                        NormalPayWorkJumpUtil.jumpToChoosePartActivity(AddQuesActivity.this, buildingUnitId, acceptanceProjectId, buildingPartIdList, partId);
                        break;
                    }
                    case "busQuestionItemId": {
                        // A part must be chosen before the check item row will open.
                        if (StringUtils.isEmpty(partId)) {
                            ToastUtils.showShort("请先选择部位~");
                            return;
                        }
                        XLog.d("优交付-->【" + labelStr + "】按钮点击【检查项】");
                        AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "问题", isEditQues ? "编辑问题" : "登记问题", "点击 检查项");
                        NormalPayWorkJumpUtil.jumpToSelectCheckListActivity(AddQuesActivity.this, buildingUnitId, partId, checkItemId);
                        break;
                    }
                    case "busQuestion": {
                        // checkItemId stays 0 until event 10012, or edit-mode data, sets it.
                        if (checkItemId == 0) {
                            ToastUtils.showShort("请先选择检查项~");
                            return;
                        }
                        XLog.d("优交付-->【" + labelStr + "】按钮点击【问题描述】");
                        Log.e("TAG", "   =======questionId===  " + questionId);
                        AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "问题", isEditQues ? "编辑问题" : "登记问题", "点击 问题描述");
                        NormalPayWorkJumpUtil.jumpToChooseQuesActivity(AddQuesActivity.this, buildingUnitId, checkItemId, questionId);
                        break;
                    }
                    case "urgencyFlag": {
                        // Writes the switch state as 1 or 0, which is the value parsed on save.
                        fhApply.setValue("urgencyFlag", entity.isSwitchOn() ? 1 : 0);
                        break;
                    }
                    case "imageLocalPath": {
                        // Photos come back through onActivityResult.
                        PicMgr.getInstance().takePicNew(AddQuesActivity.this, PermisionMgr.getInstance().getUseAlbum(), 1);
                        break;
                    }
                    case "busContractorId": {
//                        跳转到承建商
                        AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "问题", isEditQues ? "编辑问题" : "登记问题", "点击 选择承建商");
                        XLog.d("优交付-->【" + labelStr + "】按钮点击【请选择承建商】,跳转【" + ChooseContractorActivity.class.getName() + "】");
                        // The boolean is the only difference from the responsible-unit branch
                        // below.
                        NormalPayWorkJumpUtil.jumpToContractorActivity(AddQuesActivity.this,  buildingUnitId, true, busContractorId);
                        break;
                    }
                    case "busContractorOtherId": {
                        XLog.d("优交付-->【" + labelStr + "】按钮点击【请选择责任单位】,跳转【" + ChooseContractorActivity.class.getName() + "】");
                        AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "问题", isEditQues ? "编辑问题" : "登记问题", "点击 选择责任单位");
                        NormalPayWorkJumpUtil.jumpToContractorActivity(AddQuesActivity.this, buildingUnitId, false, busContractorOtherId);
                        break;
                    }
                    case "nowPass": {
                        fhApply.setValue("nowPass", entity.isSwitchOn() ? 1 : 0);
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected void execute() {
        // Requests run in this order: room info, then allowed part ids (edit) or the tapped part
        // (new), then the dictionary, then the part list. Results arrive in the callbacks below.
        getPresenter().getRoomInfo(this, String.valueOf(roomId),
                String.valueOf(buildingUnitId));

        //根据户型id查询该户型的可选部位id集合
        if (isEditQues)
            getPresenter().getPartIds(this, questionInfo.houseTypeId);
        else {
            if (clickPartInfo != null) {
                // Stored as "lat,lng". For example, 30.5 and 114.3 give "30.5,114.3".
                questionInfo.position = clickPartInfo.clickLat + "," + clickPartInfo.clickLng;
                getPresenter().getClickPart(this, String.valueOf(buildingUnitId), String.valueOf(clickPartInfo.buildingPartId));
            }
        }
//        获取初始化的数据字典
        getPresenter().loadInitData();

        getPresenter().loadPartInfo(buildingUnitId, acceptanceProjectId);
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    private void addClickListener() {
        // The confirm button is the only view routed to onViewClick.
        findViewById(R.id.tvOperate).setOnClickListener(this::onViewClick);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvOperate: {
                XLog.d("优交付-->【编辑问题/登记问题】按钮点击【确认】");
                AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "问题", isEditQues ? "编辑问题" : "登记问题", "点击 确认");
                // Nothing is copied into questionInfo unless checkInput passes.
                if (fhApply.checkInput()) {
                    final HashMap<String, Object> data = fhApply.getData();

                    questionInfo.busHouseTypeImageId = busHouseTypeImageId;

                    //                问题部位id
                    questionInfo.buildiingPartId = Long.parseLong(String.valueOf(data.get("buildiingPartId")));
                    questionInfo.buildingPartName = StringUtils.nullToEmpty(data.get("buildingPartName"));
                    //                检查项id
                    questionInfo.busQuestionItemId = Long.parseLong(String.valueOf(data.get("busQuestionItemId")));
                    questionInfo.questionItemName = StringUtils.nullToEmpty(data.get("questionItemName"));
                    questionInfo.questionItemFullName = StringUtils.nullToEmpty(data.get("questionItemFullName"));
                    //                问题id
                    questionInfo.busQuestion = StringUtils.nullToEmpty(data.get("busQuestion"));
                    questionInfo.questionItemDescription = StringUtils.nullToEmpty(data.get("questionItemDescription"));
                    //                紧急处理
                    questionInfo.urgencyFlag = Integer.parseInt(String.valueOf(data.get("urgencyFlag")));
                    //                描述
                    questionInfo.remark = StringUtils.nullToEmpty(data.get("remark"));
                    //                图片
                    List<String> dataImageList = fhApply.getImageList("imageLocalPath");
                    // The images are backed up before their paths are stored.
                    YJFPicBackupMgr.getInstance(AddQuesActivity.this).backupFileList(dataImageList);
                    // With no images, both image fields are reset to their defaults, which in edit
                    // mode drops previously stored images.
                    if (ListUtils.isEmpty(dataImageList)) {
                        questionInfo.setToDefault("imageLocalUrl");
                        questionInfo.setToDefault("imageLocalPath");
                    } else {
                        List<String> imageUrlList = new ArrayList<>();
                        List<String> imagePathList = new ArrayList<>();
                        for (int i = 0; i < dataImageList.size(); i++) {
                            // The url list holds what FileUtils.getFileName returns for each path,
                            // and the path list holds the full paths, index for index.
                            imageUrlList.add(FileUtils.getFileName(dataImageList.get(i)));
                            imagePathList.add(dataImageList.get(i));
                        }
                        questionInfo.setImageLocalUrl(imageUrlList);
                        questionInfo.setImageLocalPath(imagePathList);
                    }
//                    问题原因
                    questionInfo.questionReason = getPresenter().translateToString(hcvReason.getChooseData());
                    questionInfo.questionReasonId = getPresenter().translateToStringId(hcvReason.getChooseData());

                    //                承建商和	责任单位
                    questionInfo.busContractorId = Long.parseLong(String.valueOf(data.get("busContractorId")));
                    // The names use String.valueOf rather than nullToEmpty, so a missing name is
                    // stored as the text "null".
                    questionInfo.busContractorName = String.valueOf(data.get("busContractorName"));
                    questionInfo.busContractorOtherId = Long.parseLong(String.valueOf(data.get("busContractorOtherId")));
                    questionInfo.busContractorOtherName = String.valueOf(data.get("busContractorOtherName"));
//                    现场整改验收是否通过
                    if (fhApply.getData("nowPass") != null)
                        questionInfo.nowPass = Integer.parseInt(String.valueOf(data.get("nowPass")));

                    if (roomInfo != null) {
                        EventUtils.setEvent(AddQuesActivity.this, "本地新增问题", roomInfo.roomUserName);
                        String argsType = isEditQues ? "编辑问题" : "登记问题";
                        AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "问题", argsType, "提交数据： " + JsonHelper.toJson(questionInfo));
                        // The outcome comes back through saveResult.
                        getPresenter().saveQues(this, isEditQues, questionInfo, roomInfo, acceptanceProjectId, acceptanceQuestionId);
                    } else {
                        ToastUtils.showShort("保存失败，未查询到房间信息");
                    }
                }
                break;
            }
        }
    }

    @Override
    public void saveResult(boolean result) {
        if (result) {
            showMsg("保存成功~");
            // Posts code 10010 with true to EventBus subscribers before the screen finishes.
            EventBus.getDefault().post(new EventMessage<>(10010, result));
            finish();
        } else {
            showMsg("保存失败~");
        }
    }

    @Override
    public void loadReasonResult(List<KeyValue> keyValueList) {
        if (ListUtils.isNotEmpty(keyValueList))
            hcvReason.setList(keyValueList);
        else {
            fhApply.setVisibility(View.GONE, "DEFAULT1", "questionReasonId");
        }
        if (isEditQues) {
            setEditInitInfo();
        }
    }

    private void setEditInitInfo() {
        fhApply.setTextAndValue("buildiingPartId", questionInfo.buildingPartName, questionInfo.buildiingPartId,
                questionInfo.buildingPartName);
        fhApply.setTextAndValue("busQuestionItemId", questionInfo.questionItemName, questionInfo.busQuestionItemId,
                questionInfo.questionItemName, questionInfo.questionItemFullName);
        fhApply.setTextAndValue("busQuestion", questionInfo.questionItemDescription, questionInfo.busQuestion,
                questionInfo.questionItemDescription);
        fhApply.getData("urgencyFlag").setSwitchOn(questionInfo.urgencyFlag == 1);
        fhApply.setValue("urgencyFlag", questionInfo.urgencyFlag == 1 ? 1 : 0);
        fhApply.setTextAndValue("remark",
                questionInfo.remark, questionInfo.remark);
        fhApply.getData("imageLocalPath").setImageList(questionInfo.getImageLocalPath());
        // The reason row value gets the stored names and ids strings, matching what the click
        // listener sets.
        fhApply.setValue("questionReasonId", questionInfo.questionReason, questionInfo.questionReasonId);

        // Names and ids are paired by index, so the id list needs at least as many entries as the
        // name list, or get(i) throws.
        List<String> reasonStringList = ListUtils.stringToList(questionInfo.questionReason);
        List<String> reasonIdList = ListUtils.stringToList(questionInfo.questionReasonId);
        if (ListUtils.isNotEmpty(reasonStringList)) {
            List<KeyValue> haveChooseMap = new ArrayList<>();
            for (int i = 0; i < reasonStringList.size(); i++) {
                haveChooseMap.add(new KeyValue(reasonStringList.get(i), reasonIdList.get(i)));
            }
            hcvReason.setChooseItem(haveChooseMap);
        }
        fhApply.setTextAndValue("busContractorId", questionInfo.busContractorName, questionInfo.busContractorId,
                questionInfo.busContractorName);
        fhApply.setTextAndValue("busContractorOtherId", questionInfo.busContractorOtherName,
                questionInfo.busContractorOtherId, questionInfo.busContractorOtherName);
        // The now-pass row may not exist; see the permission callback in initView.
        if (fhApply.getData("nowPass") != null) {
            fhApply.getData("nowPass").setSwitchOn(questionInfo.nowPass == 1);
            fhApply.setValue("nowPass", questionInfo.nowPass == 1 ? 1 : 0);
        }

        Log.e("Thresh", "setEditInitInfo: ");
    }

    @Override
    public void getContractorInfoResult(BusContractorTabInfo busContractorTabInfo) {
        // One contractor fills both the contractor and responsible-unit rows, and both id fields.
        busContractorId = busContractorTabInfo.busId;
        busContractorOtherId = busContractorTabInfo.busId;
        fhApply.setTextAndValue("busContractorId", busContractorTabInfo.name,
                busContractorTabInfo.busId,
                busContractorTabInfo.name);
        fhApply.setTextAndValue("busContractorOtherId", busContractorTabInfo.name,
                busContractorTabInfo.busId,
                busContractorTabInfo.name);
    }

    @Override
    public void loadPartResult(List<PartTabInfo> partTabInfoList) {
        // A part is auto-filled only when exactly one is returned. With zero or several, the user
        // must choose.
        if (ListUtils.isNotEmpty(partTabInfoList) &&
                partTabInfoList.size() == 1) {
//            问题部位
            fhApply.setTextAndValue("buildiingPartId", partTabInfoList.get(0).buildingPartName,
                    partTabInfoList.get(0).buildingPartId,
                    partTabInfoList.get(0).buildingPartName);
            partId = partTabInfoList.get(0).buildingPartId;
        }
    }

    @Override
    public void getPartIdsResult(List<Long> result) {
        // Replaces the contents, so repeated results do not pile up.
        buildingPartIdList.clear();
        buildingPartIdList.addAll(result);
    }

    @Override
    public void getRoomInfoResult(List<RoomTabInfo> roomTabInfoList) {
        if (ListUtils.isNotEmpty(roomTabInfoList)) {
            // Only the first room is used. In new mode the allowed parts come from the room, and
            // in edit mode from getPartIdsResult.
            roomInfo = roomTabInfoList.get(0);
            if (!isEditQues) {
                buildingPartIdList.clear();
                // A null or empty room part list leaves the allowed list empty.
                if (roomInfo.buildingPartId != null && roomInfo.buildingPartId.size() > 0) {
                    buildingPartIdList.addAll(roomInfo.buildingPartId);
                }
            }

        } else {
            ToastUtils.showShort("未查询到房间信息");
        }
    }

    @Override
    public void getClickPartResult(PartTabInfo partTabInfo) {
//            问题部位
        fhApply.setTextAndValue("buildiingPartId", partTabInfo.buildingPartName,
                partTabInfo.buildingPartId,
                partTabInfo.buildingPartName);
        partId = partTabInfo.buildingPartId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
        XLog.d("优交付-->【编辑问题/登记问题】,收到EventBus消息，【code = " + message.code + "】");
        // Event 10011 carries the chosen part. After filling the row, the check list chooser opens
        // at once, chaining part, then check item, then description.
        if (message.code == 10011) {
            PartTabInfo tabInfo = (PartTabInfo) message.data;
            fhApply.setTextAndValue("buildiingPartId", tabInfo.buildingPartName,
                    tabInfo.buildingPartId,
                    tabInfo.buildingPartName);
            partId = tabInfo.buildingPartId;
//            跳转到获取检查项
            NormalPayWorkJumpUtil.jumpToSelectCheckListActivity(this, buildingUnitId, partId, checkItemId);
        }
        if (message.code == 10012) {
            CheckListInfo checkList = (CheckListInfo) message.data;

            // Event 10012 carries the check item. Its full parent name goes into the row's third
            // key, questionItemFullName.
            fhApply.setTextAndValue("busQuestionItemId", checkList.itemName,
                    checkList.checkId,
                    checkList.itemName,
                    checkList.parentItemFullName);
            checkItemId = checkList.checkId;
            Log.e("TAG", "   =======questionId===  " + questionId);
//            跳转到获取问题
            NormalPayWorkJumpUtil.jumpToChooseQuesActivity(this, buildingUnitId, checkItemId, questionId);
        }
        // Event 10013 carries the chosen descriptions. Ids and names are each joined with commas,
        // with none after the last. For example, ids 7 and 9 named A and B give "7,9" and "A,B".
        // An empty list gives two empty strings.
        if (message.code == 10013) {
            List<QuesDescInfo> quesDescInfoList = (List<QuesDescInfo>) message.data;
            StringBuilder sb = new StringBuilder();
            StringBuilder sbName = new StringBuilder();
            for (int i = 0; i < quesDescInfoList.size(); i++) {
                if (i != quesDescInfoList.size() - 1) {
                    sb.append(quesDescInfoList.get(i).id + ",");
                    sbName.append(quesDescInfoList.get(i).name + ",");
                } else {
                    sb.append(quesDescInfoList.get(i).id + "");
                    sbName.append(quesDescInfoList.get(i).name);
                }
            }
            fhApply.setTextAndValue("busQuestion", sbName.toString(), sb.toString(), sbName.toString());
            questionId = sb.toString();

            // The check item id is read back from the form row rather than from checkItemId. It is
            // passed with the room and the descriptions to the presenter's contractor lookup.
            if (roomInfo != null)
                getPresenter().getContractorInfo(roomInfo, quesDescInfoList,
                        Long.parseLong(String.valueOf(fhApply.getDataFirstParamValue("busQuestionItemId"))));
            else
                ToastUtils.showShort("未查询到房间信息");

        }
        // Event 10015 fills both the contractor and responsible-unit rows. Event 10016 below fills
        // only the responsible unit.
        if (message.code == 10015) {
            BusContractorTabInfo contractorTabInfo = (BusContractorTabInfo) message.data;
            fhApply.setTextAndValue("busContractorId", contractorTabInfo.name,
                    contractorTabInfo.busId,
                    contractorTabInfo.name);
            fhApply.setTextAndValue("busContractorOtherId", contractorTabInfo.name,
                    contractorTabInfo.busId,
                    contractorTabInfo.name);

            busContractorId = contractorTabInfo.busId;
            busContractorOtherId = contractorTabInfo.busId;
        }
        if (message.code == 10016) {
            BusContractorTabInfo contractorTabInfo = (BusContractorTabInfo) message.data;
            fhApply.setTextAndValue("busContractorOtherId", contractorTabInfo.name,
                    contractorTabInfo.busId,
                    contractorTabInfo.name);
            busContractorOtherId = contractorTabInfo.busId;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for 10000 is passed to ImageDoodleActivity.DoodleImage with 10001 as the
        // request code. A result for 10001 carries the edited image path.
        if (requestCode == 10000 || requestCode == 10001) {
            if (resultCode == RESULT_OK) {
                if (requestCode == 10000) {
                    ImageDoodleActivity.DoodleImage(AddQuesActivity.this, data, 10001);
                } else if (requestCode == 10001) {
                    String filePath = data.getStringExtra("key_image_path");
                    data.getStringExtra("img_name");
                    // An empty path means there is nothing to add.
                    if (StringUtils.isEmpty(filePath))//如果涂鸦后没有图片，涂鸦没用
                        return;
                    FormEntity dataLocalPath = fhApply.getData("imageLocalPath");
                    // The path is appended to the row's own image list, and dataChange lets the
                    // form update that row.
                    dataLocalPath.getImageList().add(filePath);
                    fhApply.dataChange(dataLocalPath);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the form before the base class tears the screen down.
        FormObservable.getInstance().deleteObserver(fhApply);
        super.onDestroy();
    }
}
