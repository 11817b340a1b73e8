/*
 * Shows one inspection question record handed over in the launching intent, with return and pass
 * buttons that appear according to the user's item permissions. getData reads the batch type and
 * the serialized QuestionInfo, and reports failure only when the record is missing. initView binds
 * the views, logs the page parameters through the AIDL sender and wires the two buttons. execute
 * then calls setData, which fills three detail cards and sets visibility from the question status
 * and batch type. An EventBus subscription closes the page when one event code arrives.
 */
package com.prirevio.cjspro.moudle.paywork.quesdetail;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.DateUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.detailcardhelper.DetailCard;
import com.cg.baseproject.view.detailcardhelper.DetailCardHelper;
import com.elvishew.xlog.XLog;
import com.prirevio.cjspro.R;
import com.prirevio.cjspro.common.base.ToolbarActivity;
import com.prirevio.cjspro.common.controler.UserPermisionMgr;
import com.prirevio.cjspro.common.model.EventMessage;
import com.prirevio.cjspro.common.model.table.QuestionInfo;
import com.prirevio.cjspro.moudle.paywork.PayWorkJumpUtils;
import com.prirevio.cjspro.moudle.paywork.model.QuesState;
import com.prirevio.cjspro.utils.JsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 问题单详情页面
 *
 */
public class QuesDetailActivity extends ToolbarActivity<QuesDetailPresenter> implements IQuesDetailView {

    /**
     * The three cards hold the base details, the rectification details and the return or pass
     * details. These view fields are null until initView calls initViews.
     */
    DetailCardHelper dchBase, dchRemake, dchCheck;
    LinearLayout llOperate;
    TextView tvLeft, tvRight;
    View dividerView;
    /**
     * Defaults to -1 when the extra is absent. Only values 1 to 4 choose permission ids and a type
     * label in setData; any other value leaves both permissions false and the type empty.
     */
    private int batchType;
    private QuestionInfo questionInfo;

    @Override
    protected QuesDetailPresenter createPresenter() {
        return new QuesDetailPresenter();
    }

    private void initViews() {
        dchBase = (DetailCardHelper) findViewById(R.id.dchBase);
        dchRemake = (DetailCardHelper) findViewById(R.id.dchRemake);
        dchCheck = (DetailCardHelper) findViewById(R.id.dchCheck);
        llOperate = (LinearLayout) findViewById(R.id.llOperate);
        tvLeft = (TextView) findViewById(R.id.tvLeft);
        dividerView = (View) findViewById(R.id.dividerView);
        tvRight = (TextView) findViewById(R.id.tvRight);
    }

    @Override
    protected boolean getData(Intent intent) {
        batchType = intent.getIntExtra("batch_type", -1);
        questionInfo = (QuestionInfo) intent.getSerializableExtra("intent_ques_info");
        // Only the record's presence decides the result, so a missing batch type still passes here
        // with -1.
        return questionInfo != null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ques_detail2;
    }

    @Override
    protected void initView() {
        initViews();
        setTitleString("问题详情");

        // The whole record is serialized to JSON for the log, along with the batch type.
        AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "验房模块", "问题详情页面"
                , "页面参数：questionInfo= " + JsonHelper.toJson(questionInfo)
                        + "\n batchType= " + batchType);

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转退回
                XLog.d("承建商协同" + "--->,验房问题详情点击跳转退回");

                AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "验房模块", "问题详情页面"
                        , "点击退回");

                // The return screen takes a list, so the single record is wrapped in a one-element
                // list.
                List<QuestionInfo> infoList = new ArrayList<>();
                infoList.add(questionInfo);
                PayWorkJumpUtils.jumpToBackAcitivity(QuesDetailActivity.this, batchType, infoList);
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转通过
                XLog.d("承建商协同" + "--->,验房问题详情点击跳转通过");

                AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "验房模块", "问题详情页面"
                        , "点击通过");

                // Unlike the return action, the pass screen receives the record itself.
                PayWorkJumpUtils.jumpToPassWorkAcitivity(QuesDetailActivity.this, batchType, questionInfo);
            }
        });
    }

    @Override
    protected void execute() {
        // Uses the record read in getData; setData dereferences it without a null check.
        setData(questionInfo);
    }

    private void setData(QuestionInfo questionInfo) {
        // Both flags start false, so an unrecognised batch type ends with both buttons and the
        // divider hidden.
        boolean itemPermisionOperate = false;
        boolean itemPermisionBack = false;
        String type = "";
        // In each branch the first permission id controls tvLeft and the second controls tvRight,
        // through the visibility settings at the end of this method.
        if (batchType == 1) {
            itemPermisionOperate = UserPermisionMgr.getInstance().getItemPermision(123010102L);
            itemPermisionBack = UserPermisionMgr.getInstance().getItemPermision(123010103L);
            type = "专项检查";
        } else if (batchType == 2) {
            itemPermisionOperate = UserPermisionMgr.getInstance().getItemPermision(123010202L);
            itemPermisionBack = UserPermisionMgr.getInstance().getItemPermision(123010203L);
            type = "分户验收";

        } else if (batchType == 3) {
            itemPermisionOperate = UserPermisionMgr.getInstance().getItemPermision(123010302L);
            itemPermisionBack = UserPermisionMgr.getInstance().getItemPermision(123010303L);
            type = "正式交付";

        } else if (batchType == 4) {
            itemPermisionOperate = UserPermisionMgr.getInstance().getItemPermision(123010402L);
            itemPermisionBack = UserPermisionMgr.getInstance().getItemPermision(123010403L);
            type = "工地开放";

        }

        List<DetailCard> baseList = new ArrayList<>();
        baseList.add(new DetailCard("工单类型", type));
        baseList.add(new DetailCard("工单编号", questionInfo.questionNo));
        baseList.add(new DetailCard("房间", questionInfo.busBuildingRoomName));
        baseList.add(new DetailCard("部位", questionInfo.busBuildingPartName));
        baseList.add(new DetailCard("检查项", questionInfo.busQuestionItemFullName));
        baseList.add(new DetailCard("问题描述", questionInfo.questionItemDescription));
        baseList.add(new DetailCard("补充说明", questionInfo.remark));
        baseList.add(new DetailCard("查验批次", questionInfo.yfBatchName));
        baseList.add(new DetailCard("登记人", questionInfo.createName));
        baseList.add(new DetailCard("登记时间", DateUtils.getDetailTime(questionInfo.createTime)));
        baseList.add(new DetailCard("整改时限", DateUtils.getDetailTime(questionInfo.repairEndTime)));
        baseList.add(new DetailCard("整改前照片", questionInfo.getImageHttpUrl()));
        dchBase.setCard(baseList);
        // The urgency marker is shown only on an exact match with this literal. There is no else
        // branch, so nothing is hidden here.
        if (StringUtils.equalsStr(questionInfo.urgencySourceName, "紧急")) {
            dchBase.showUrgencyView();
        }
        // The return-count badge appears only when the record has been returned at least once.
        if (questionInfo.backNum > 0)
            dchBase.showBackView(String.valueOf(questionInfo.backNum));

        // By default the overdue figures compare the deadline with the completion time.
        long check = DateUtils.getTimeOutDay(questionInfo.repairEndTime, questionInfo.completeTime);
        boolean b = DateUtils.isTimeOut(questionInfo.repairEndTime, questionInfo.completeTime);

        // For records still pending (FAXING) or returned (BACK), the overdue figures are
        // recomputed from the deadline alone using the single-argument overloads.
        if (questionInfo.status == QuesState.FAXING.getStatus() || questionInfo.status == QuesState.BACK.getStatus()) {
            check = DateUtils.getTimeOutDay(questionInfo.repairEndTime);
            b = DateUtils.isTimeOut(questionInfo.repairEndTime);
        }

        // The day count is shown only when the record is flagged overdue and the count is
        // positive. For example, check 3 with b true shows "3", while check 0 shows an empty
        // badge.
        if (b && check > 0) {
            dchBase.showOverView(String.valueOf(check));
        } else {
            dchBase.showOverView("");
        }

        List<DetailCard> remakeList = new ArrayList<>();
        remakeList.add(new DetailCard("整改人", questionInfo.completeName));
        remakeList.add(new DetailCard("整改时间", DateUtils.getDetailTime(questionInfo.completeTime)));
        remakeList.add(new DetailCard("整改后照片", questionInfo.getCompleteImageHttpUrl()));
        dchRemake.setCard(remakeList);

        List<DetailCard> checkList = new ArrayList<>();

        // Return details are used for BACK and FAXED, pass details for FINSH, and any other status
        // leaves this card's list empty.
        if (questionInfo.status == QuesState.BACK.getStatus() || questionInfo.status == QuesState.FAXED.getStatus()) {
            checkList.add(new DetailCard("退回人", questionInfo.backName));
            checkList.add(new DetailCard("退回时间", DateUtils.getDetailTime(questionInfo.backTime)));
            checkList.add(new DetailCard("退回原因", questionInfo.backReason));
            checkList.add(new DetailCard("退回说明", questionInfo.backRemark));
            checkList.add(new DetailCard("退回照片", questionInfo.getBackImageHttpUrl()));
        } else if (questionInfo.status == QuesState.FINSH.getStatus()) {
            checkList.add(new DetailCard("复验人", questionInfo.passName));
            checkList.add(new DetailCard("复验时间", DateUtils.getDetailTime(questionInfo.passTime)));
            checkList.add(new DetailCard("复验照片", questionInfo.getPassImageHttpUrl()));
        }
        dchCheck.setCard(checkList);


        // Sets the status label and colour. A pending record hides the rectification and check
        // cards and shows the action bar if either permission is held.
        if (questionInfo.status == QuesState.FAXING.getStatus()) {
            dchBase.setRightTextAndColor("待整改", R.color.yellow);
            llOperate.setVisibility((itemPermisionOperate || itemPermisionBack) ? View.VISIBLE : View.GONE);
            dchCheck.setVisibility(View.GONE);
            dchRemake.setVisibility(View.GONE);
        } else if (questionInfo.status == QuesState.FAXED.getStatus()) {
            dchBase.setRightTextAndColor("已整改", R.color.blue);
            // A backTime of 0 means the record carries no return, so the check card would show
            // only blanks.
            if (0 == questionInfo.backTime) {
                dchCheck.setVisibility(View.GONE);
            }
        } else if (questionInfo.status == QuesState.BACK.getStatus()) {
            dchBase.setRightTextAndColor("被退回", R.color.red);
            // FAXED and FINSH never touch llOperate, so it keeps whatever visibility the layout
            // gives it.
            llOperate.setVisibility((itemPermisionOperate || itemPermisionBack) ? View.VISIBLE : View.GONE);
        } else if (questionInfo.status == QuesState.FINSH.getStatus()) {
            dchBase.setRightTextAndColor("已通过", R.color.green);
        }

        // For example, with only the operate permission, tvLeft shows, while tvRight and the
        // divider are hidden. The divider appears only when both buttons do.
        tvLeft.setVisibility(itemPermisionOperate ? View.VISIBLE : View.GONE);
        tvRight.setVisibility(itemPermisionBack ? View.VISIBLE : View.GONE);
        dividerView.setVisibility(itemPermisionOperate && itemPermisionBack ? View.VISIBLE : View.GONE);

    }


    @Override
    public boolean isUseEventBus() {
        // Returning true registers the page with EventBus so that onReceiveEvent is called.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        // The event is handled on the main thread. Any code other than 10003 is ignored.
        if (event.code == 10003) {
            finish();
        }
    }
}
