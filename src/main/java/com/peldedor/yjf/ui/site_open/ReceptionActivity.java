/*
 * Records a room's reception (handover visit): the time, a remark, a satisfaction score, the
 * owner's signature and photos, kept in a form built with FormHelper. getData takes the room from
 * the intent, and initView builds the form and fills it from any earlier reception. execute
 * reloads the room row from local storage and decodes its stored reception JSON. Submit copies the
 * form values into roomInfo.roomReception, marks the room as received and hands it to
 * ReceptionPresenter.save, whose success calls saveRoomInfoResult. Signature and photo results
 * come back through an EventBus event (10014) and onActivityResult.
 */
package com.peldedor.yjf.ui.site_open;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.DateUtils;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.cg.baseproject.view.formhelper.FormEntity;
import com.cg.baseproject.view.formhelper.FormHelper;
import com.cg.baseproject.view.formhelper.FormObservable;
import com.cg.baseproject.view.formhelper.HolderNotifyListener;
import com.cg.baseproject.view.pickerview.TimePickerView;
import com.cg.baseproject.view.pickerview.builder.TimePickerBuilder;
import com.cg.baseproject.view.pickerview.listener.OnTimeSelectListener;
import com.elvishew.xlog.XLog;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.BaseActivity;
import com.peldedor.yjf.base.common.ImageDoodleActivity;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.controler.QuesCacheMgr;
import com.peldedor.yjf.controler.pic.PicMgr;
import com.peldedor.yjf.model.SaveSignNameBean;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.dao.RoomReceptionInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.enums.ReceptionState;
import com.peldedor.yjf.model.eventbus.EventMessage;
import com.peldedor.yjf.ui.NormalPayWorkJumpUtil;
import com.peldedor.yjf.user.UserMgr;
import com.peldedor.yjf.utils.JsonHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceptionActivity extends BaseActivity<ReceptionPresenter> implements IReceptionView {
    TextView roomTV;
    TextView userNameTV;
    TextView phoneTV;
    FormHelper fhApply;

    /**
     * State shared by every step: read from the intent, possibly replaced in execute, changed on
     * submit and passed to the presenter.
     */
    private RoomTabInfo roomInfo;

    /************************************ 时间选择器 *************************************/
    private TimePickerView timePickerView;

    @Override
    protected ReceptionPresenter createPresenter() {
        return new ReceptionPresenter();
    }

    @Override
    protected boolean getData(Intent intent) {
        // Reads the serialized RoomTabInfo stored under "room_info" and makes sure roomReception
        // is not null so later code can write its fields; returns false only when the extra is
        // missing.
        roomInfo = (RoomTabInfo) intent.getSerializableExtra("room_info");
        if (roomInfo != null && roomInfo.roomReception == null) {
            roomInfo.roomReception = new RoomReceptionInfo();
        }

        return roomInfo != null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reception;
    }

    private void initViewBinding() {
        roomTV = (TextView) findViewById(R.id.room_tv);
        userNameTV = (TextView) findViewById(R.id.tv_username);
        fhApply = (FormHelper) findViewById(R.id.fhApply);
    }

    @Override
    protected void initView() {
        initViewBinding();
        addClickListener();
        setTitleString("接待");

        AidlSendDataManager.getInstance().sendDataWithAMP("广交付", "房间详情", "进入接待操作页面");

        roomTV.setText(StringUtils.nullToBar(roomInfo.buildingRoomFullName));
        userNameTV.setText(StringUtils.nullToBar(roomInfo.roomUserName));

        List<FormEntity> datas = new ArrayList<>();
        // Counts the cached questions that match this room's batch, unit and room ids and shows
        // the number with a 个 suffix, e.g. 3 becomes "3个".
        int total = QuesCacheMgr.getInstance().querySize(QuestionTabInfo.class,
                "batchId = ? and buildingUnitId = ? and roomId = ?", "" + roomInfo.batchId,
                "" + roomInfo.buildingUnitId, "" + roomInfo.roomId);
        datas.add(new FormEntity.Builder("问题总数", 2, "DEFAULT1")
                .setRightStr(total + "个").create());
        // The default value is the current time in milliseconds; submit parses this param value
        // back with Long.parseLong, so it must stay numeric.
        datas.add(new FormEntity.Builder("接待时间", 2, "createTime")
                .setRightStr(DateUtils.getTime(DateUtils.getCurrentTimeMillis(), DateUtils.DEFAULT_DATE_FORMAT))
                .setParamValue(DateUtils.getCurrentTimeMillis())
                .create());
        datas.add(new FormEntity.Builder("补充说明", 5, "DEFAULT2").create());
        datas.add(new FormEntity.Builder("补充说明", 4, "remark").create());
        // Shows 4 stars and sets a param value of 4 by default; a saved score above 0 replaces
        // both below.
        datas.add(new FormEntity.Builder("整体满意度", 5, "satisfactionScore")
                .setRightShowType(3)
                .setStarNum(4).setParamValue(4)
                .create());
        datas.add(new FormEntity.Builder("业主签名", 5, "DEFAULT3")
                .setShowTip(false).create());
        // The param keys set here (createTime, remark, satisfactionScore, signLocalUrl,
        // receptionImgsUrl) are the ones the click listener, event handler, activity results and
        // submit look up by name.
        datas.add(new FormEntity.Builder("业主签名", 8, "signLocalUrl")
                .setShowTip(false).create());
        datas.add(new FormEntity.Builder("上传图片", 6, "receptionImgsUrl").create());
        fhApply.setDataList(datas);
        FormObservable.getInstance().addObserver(fhApply);

        RoomTabInfo roomTabInfo = roomInfo;
        // Fills the form from an earlier reception: the signature path, each saved image appended
        // to the image list, and the remark and score, which are also put into the form's data
        // map.
        if (roomTabInfo != null && roomTabInfo.roomReception != null) {
            RoomReceptionInfo roomReception = roomTabInfo.roomReception;

            String signLocalUrl = roomReception.signLocalUrl;
            if (!StringUtils.isEmpty(signLocalUrl)) {
                FormEntity signImg = fhApply.getData("signLocalUrl");
                signImg.setSignImageUrl(signLocalUrl);
                fhApply.dataChange(signImg);
            }

            List<String> receptionImgsUrl = roomReception.receptionImgsUrl;
            if (receptionImgsUrl != null && receptionImgsUrl.size() > 0) {
                FormEntity images = fhApply.getData("receptionImgsUrl");
                for (int i = 0; i < receptionImgsUrl.size(); i++) {
                    images.getImageList().add(receptionImgsUrl.get(i));
                }
                fhApply.dataChange(images);
            }

            HashMap<String, Object> map = fhApply.getData();
            String remark = roomReception.remark;
            if (!StringUtils.isEmpty(remark)) {
                fhApply.getData("remark").setRightStr(remark);
                map.put("remark", remark);
            }
            FormEntity satisfaction = fhApply.getData("satisfactionScore");
            int satisfactionScore = roomReception.satisfactionScore;
            // A score of 0 counts as "not set", so the default of 4 stars stays.
            if (satisfactionScore > 0) {
                map.put("satisfactionScore", satisfactionScore);
                satisfaction.setStarNum(satisfactionScore);
                satisfaction.setParamValue(satisfactionScore);
            }
        }

        fhApply.setListener(new HolderNotifyListener() {
            @Override
            public void holderClick(FormEntity formInfo) {
                // Dispatches on the row's first param key: the signature row opens signing, the
                // images row starts photo capture, the time row opens the picker.
                switch (formInfo.getParamKey().get(0)) {
                    case "signLocalUrl":// 业主签名
                        NormalPayWorkJumpUtil.jumpToUserSignActivity(ReceptionActivity.this);
                        break;
                    case "receptionImgsUrl"://上传图片
                        PicMgr.getInstance().takePicNew(ReceptionActivity.this, true, 1);
                        break;
                    case "createTime": //  时间选择
                        timePickerView.show();
                        break;
                }
            }
        });

        //时间选择器
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Writes both the display text and the millisecond value for createTime, keeping
                // the value in the numeric form that submit parses.
                fhApply.setTextAndValue("createTime", DateUtils.format(date, "yyyy-MM-dd HH:mm:ss"),
                        date.getTime());
            }
        }).setType(new boolean[]{true, true, true, true, true, true}).setRangDate(null, Calendar
                .getInstance()).build();
    }

    @Override
    protected void execute() {
        // Queries RoomTabInfo rows by roomId and buildingUnitId, showing progress through
        // ProgressSubscriber.
        CommonMgr.getInstance().getList(RoomTabInfo.class,
                new ProgressSubscriber<>(new SubscriberOnNextListener<List<RoomTabInfo>>() {

                    @Override
                    public void onNext(List<RoomTabInfo> roomTabInfos) {
                        // With no matching row, the copy from the intent stays in use.
                        if (!ListUtils.isNotEmpty(roomTabInfos)) return;
                        roomInfo = roomTabInfos.get(0);
                        // Rebuilds the reception object from its stored JSON string (the one
                        // ReceptionPresenter.save writes); a null result is replaced with an empty
                        // object so submit can set its fields.
                        roomInfo.roomReception = JsonHelper.fromJson(roomInfo.roomReceptionStr, RoomReceptionInfo.class);
                        if (roomInfo.roomReception == null) {
                            roomInfo.roomReception = new RoomReceptionInfo();
                        }
                    }
                }, this), "roomId = ? and buildingUnitId = ?", roomInfo.roomId + "", roomInfo.buildingUnitId + "");
    }

    private void addClickListener() {
        // Only the submit view is wired here, so the tvOperate branch of onViewClicked is the path
        // reached through this listener.
        findViewById(R.id.tvOperate).setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_username) {
            XLog.i("接待点击拨号");
            String phone = phoneTV.getText().toString();
            if (StringUtils.nullToBar(phone).indexOf("*") < 0) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }
        } else if (id == R.id.tvOperate) {
            XLog.i("接待点击提交");
            // Nothing is copied or saved unless the form's own input check passes.
            if (fhApply.checkInput()) {
                HashMap<String, Object> map = fhApply.getData();

                // String.valueOf then parseLong turns the Long param value into a long, e.g.
                // 1700000000000 from the default or from the picker.
                roomInfo.roomReception.createTime = Long.parseLong(String.valueOf(map.get("createTime")));

                Object o = map.get("remark");
                // A missing remark clears any earlier remark instead of keeping it.
                if (o == null) {
                    roomInfo.roomReception.remark = null;
                } else {
                    roomInfo.roomReception.remark = String.valueOf(o);
                }

                // The value is the default 4 or the saved score set during prefill.
                roomInfo.roomReception.satisfactionScore = Integer.parseInt(String.valueOf(map.get("satisfactionScore")));
                roomInfo.roomReception.signLocalUrl = fhApply.getData("signLocalUrl").getSignImageUrl();
                roomInfo.roomReception.receptionImgsUrl = fhApply.getImageList("receptionImgsUrl");
                roomInfo.roomReception.busUserId = UserMgr.getInstance().getUserId();
                roomInfo.roomReception.busUserName = UserMgr.getInstance().getUserName();
                // Marks the row as changed and received, and sets its reception status to DONE.
                roomInfo.isChange = 1;
                roomInfo.isJieDai = 1;
                roomInfo.receptionStatus = ReceptionState.DONE.getId();
                // Dismissed in saveRoomInfoResult once both storage updates succeed.
                showLoading();

                AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "房间详情", "确认接待，点击提交", "提交数据 " + JsonHelper.toJson(roomInfo));
                getPresenter().save(this, roomInfo);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
        // Code 10014 carries a SaveSignNameBean, such as the one SignNameActivity posts after
        // writing the signature file.
        switch (message.code) {
            case 10014: //保存签字
                SaveSignNameBean bean = (SaveSignNameBean) message.data;
                //添加图片显示
                if (bean.isSucess) {
                    if (roomInfo.roomReception != null) {
                        FormEntity signImg = fhApply.getData("signLocalUrl");
                        // Stores the saved file path on the signature row; submit later reads it
                        // back through getSignImageUrl.
                        signImg.setSignImageUrl(bean.imgPath);
                        fhApply.dataChange(signImg);
                    }
                }
                break;
        }
    }

    @Override
    public void saveRoomInfoResult(Integer result) {
        dismissLoading();
        // Posts code 10017 with true, then closes the screen.
        EventBus.getDefault().post(new EventMessage<Boolean>(10017, true));
        ToastUtils.showShort("提交成功~");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request codes 10000 and 10001 and ignores any result that is not RESULT_OK.
        if (!(requestCode == 10000
                || requestCode == 10001)) return;
        if (resultCode != RESULT_OK) return;

        if (requestCode == 10000) {
            // A 10000 result is passed to the doodle editor, which reports back under 10001.
            ImageDoodleActivity.DoodleImage(ReceptionActivity.this, data, 10001);
        } else if (requestCode == 10001) {
            // The edited image path comes back under "key_image_path"; an empty path adds nothing.
            String imagePath = data.getStringExtra("key_image_path");
            if (StringUtils.isEmpty(imagePath)) return;
            FormEntity receptionImgsUrl = fhApply.getData("receptionImgsUrl");
            receptionImgsUrl.getImageList().add(imagePath);
            fhApply.dataChange(receptionImgsUrl);
        }
    }

    @Override
    public boolean isUseEventBus() {
        // Opts this screen into EventBus handling, which onReceiveEvent relies on to receive the
        // signature event.
        return true;
    }
}
