/*
 * Collects a follow-up review for one room and hands it to AddReviewPresenter for saving. getData
 * pulls the room from the intent. initView builds a read-only card with the room name and a form
 * with rows for key return, remarks, owner signature and photos. The form's click listener starts
 * the photo or signature flows, whose results come back through onActivityResult and the EventBus
 * handler and are written into the matching form entries. The confirm button copies the form into
 * roomReviewInfo, and submitResult closes the screen on success.
 */
package com.peldedor.yjf.ui.review_question.add;

import android.content.Intent;
import android.view.View;

import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.DateUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.cg.baseproject.view.detailcardhelper.DetailCard;
import com.cg.baseproject.view.detailcardhelper.DetailCardHelper;
import com.cg.baseproject.view.formhelper.FormEntity;
import com.cg.baseproject.view.formhelper.FormHelper;
import com.cg.baseproject.view.formhelper.FormObservable;
import com.cg.baseproject.view.formhelper.HolderNotifyListener;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.BaseActivity;
import com.peldedor.yjf.base.common.ImageDoodleActivity;
import com.peldedor.yjf.controler.pic.PicMgr;
import com.peldedor.yjf.model.SaveSignNameBean;
import com.peldedor.yjf.model.dao.RoomReviewInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.eventbus.EventMessage;
import com.peldedor.yjf.ui.NormalPayWorkJumpUtil;
import com.peldedor.yjf.user.UserMgr;
import com.peldedor.yjf.utils.JsonHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
**新增复查
 */
public class AddReviewAcitivity extends BaseActivity<AddReviewPresenter> implements IAddReviewView {

    /**
     * Room passed in under the "room_info" extra. It is non-null once getData succeeds, and
     * initView and the submit path read it without further checks.
     */
    private RoomTabInfo roomInfo;
    /**
     * Created once per screen, so each confirm tap overwrites the fields of this same object
     * before it is serialized and saved.
     */
    private RoomReviewInfo roomReviewInfo = new RoomReviewInfo();

    @Override
    protected AddReviewPresenter createPresenter() {
        return new AddReviewPresenter();
    }

    @Override
    protected boolean getData(Intent intent) {
        // A missing extra makes this return false, which is the only guard before initView
        // dereferences roomInfo.
        roomInfo = (RoomTabInfo) intent.getSerializableExtra("room_info");
        return roomInfo != null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_review_question_add;
    }

    DetailCardHelper dchBase;
    FormHelper fhApply;

    private void initViewBinding() {
        dchBase = findViewById(R.id.dchBase);
        fhApply = findViewById(R.id.fhApply);
    }

    @Override
    protected void initView() {
        initViewBinding();
        addClickListener();
        setTitleString(roomInfo.buildingRoomFullName);
        AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "房间详情", roomInfo.buildingRoomFullName, "进入复查信息确认提交页面");
        List<DetailCard> dcList = new ArrayList<>();
        dcList.add(new DetailCard("房产", roomInfo.buildingRoomFullName));
        dchBase.setCard(dcList);

        List<FormEntity> dataList = new ArrayList<>();
        // The key-return row starts switched off with value 0, so an untouched switch is submitted
        // as "0".
        dataList.add(new FormEntity.Builder("钥匙归还", 5, "sendBack").setRightShowType(2)
                .setSwitchOn(false)
                .setParamValue(0).create());
        dataList.add(new FormEntity.Builder("补充说明", 4, "reviewRemarks")
                .create());
        dataList.add(new FormEntity.Builder("业主签名", 5, "DEFAULT1")
                .setShowTip(true)
                .create());
        // The row keyed "sinLocalUrl" holds the signature image; onReceiveEvent fills it and the
        // submit path reads it back by the same key.
        dataList.add(new FormEntity.Builder("业主签名", 8, "sinLocalUrl")
                .setShowTip(true)
                .create());
        dataList.add(new FormEntity.Builder("上传图片", 6, "reviewImgsUrl")
                .create());
        fhApply.setDataList(dataList);
        FormObservable.getInstance().addObserver(fhApply);

        fhApply.setListener(new HolderNotifyListener() {
            @Override
            public void holderClick(FormEntity entity) {
                // Only the first param key of the clicked entry decides the action; keys not
                // listed in the switch do nothing.
                String key = entity.getParamKey().get(0);
                switch (key) {
                    case "sendBack":
                        boolean switchOn = entity.isSwitchOn();
                        // Copies the switch state into the stored value as 1 or 0, which becomes
                        // the "1" or "0" string that ReviewDetailActivity compares against "1".
                        fhApply.setValue("sendBack", switchOn ? 1 : 0);
                        break;
                    case "reviewImgsUrl":
                        // Starts picture capture; the result returns in onActivityResult with
                        // request code 10000 and is then routed through the doodle screen.
                        PicMgr.getInstance().takePicNew(AddReviewAcitivity.this, true, 1);
                        break;
                    case "sinLocalUrl":
                        NormalPayWorkJumpUtil.jumpToUserSignActivity(AddReviewAcitivity.this);
                        break;
                }
            }


        });
    }

    private void addClickListener() {
        findViewById(R.id.tvOperate).setOnClickListener(this::onViewClick);
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tvOperate:
                // Stops before anything is reported or recorded when the form rejects its input.
                boolean checkInput = fhApply.checkInput();
                if (!checkInput)
                    return;
                AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "房间详情", "复查信息确认提交页面", "点击确认按钮");
                HashMap<String, Object> data = fhApply.getData();
                roomReviewInfo.reviewCreateTime = DateUtils.getCurrentTimeMillis();
                roomReviewInfo.reviewName = UserMgr.getInstance().getUserName();
                // String.valueOf turns a missing map value into the text "null" rather than
                // throwing; for the switch the value is 0 or 1, giving "0" or "1".
                roomReviewInfo.sendBack = String.valueOf(data.get("sendBack"));
                roomReviewInfo.reviewRemarks = String.valueOf(data.get("reviewRemarks"));
                // Signature and images are read from the form entries themselves, not from the
                // getData map, because the callbacks store them as entity fields.
                roomReviewInfo.sinLocalUrl = fhApply.getData("sinLocalUrl").getSignImageUrl();
                roomReviewInfo.reviewImgsUrl = fhApply.getImageList("reviewImgsUrl");
                AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "房间详情", "复查信息确认提交页面", "复查信息: " + JsonHelper.toJson(roomReviewInfo));
                // Saving runs asynchronously, and the outcome arrives later in submitResult.
                getPresenter().submitReviewData(this, roomInfo, roomReviewInfo);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage msg) {
        // 10014: signature saved
        if (msg.code == 10014) {
            SaveSignNameBean bean = (SaveSignNameBean) msg.data;
            // A failed signature save leaves the signature row unchanged; on success, dataChange
            // refreshes the row after its image URL is set.
            if (bean.isSucess) {
                FormEntity entity = fhApply.getData("sinLocalUrl");
                entity.setSignImageUrl(bean.imgPath);
                fhApply.dataChange(entity);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10000: picture taken, 10001: doodle finished
        if ((requestCode == 10000
                || requestCode == 10001) && resultCode == RESULT_OK) {
            if (requestCode == 10000) {
                // A fresh photo first goes to the doodle screen, which reports back under code
                // 10001; only that second result adds an image to the form.
                ImageDoodleActivity.DoodleImage(this, data, 10001);
            } else if (requestCode == 10001) {
                String imagePath = data.getStringExtra("key_image_path");
                // An empty path from the doodle screen adds nothing.
                if (StringUtils.isEmpty(imagePath))
                    return;
                FormEntity fe = fhApply.getData("reviewImgsUrl");
                // Appends rather than replaces, so each finished photo adds one more entry to the
                // list read at submit time.
                fe.getImageList().add(imagePath);
                fhApply.dataChange(fe);
            }
        }
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void execute() {

    }

    @Override
    protected void onDestroy() {
        // Undoes the addObserver from initView, so the FormObservable singleton stops holding this
        // screen's form.
        FormObservable.getInstance().deleteObserver(fhApply);
        super.onDestroy();
    }

    @Override
    public void submitResult(Boolean isSuccess) {
        if (isSuccess) {
            // On success, posts code 10017 carrying true on the default EventBus before the screen
            // finishes; on failure the screen stays open with the entered data.
            EventBus.getDefault().post(new EventMessage(10017, isSuccess));
            ToastUtils.showShort("提交成功~");
            finish();
        } else {
            ToastUtils.showShort("提交失败~");
        }
    }
}
