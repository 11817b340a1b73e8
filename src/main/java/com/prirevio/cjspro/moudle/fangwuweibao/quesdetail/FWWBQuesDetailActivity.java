/*
 * Shows one house-maintenance question passed in through the intent as three detail cards: base
 * info, rectification info, and return or re-check info. getData reads the question, initView
 * binds the views and wires the two bottom buttons, and execute fills the cards through setData,
 * so the views must be bound before setData runs. The question's status and two item permissions
 * decide which cards, status tag and operation bar are shown. The left and right buttons open the
 * return and pass screens for the same question, and an EventBus message with code 10008 closes
 * this screen.
 */
package com.prirevio.cjspro.moudle.fangwuweibao.quesdetail;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.DateUtils;
import com.cg.baseproject.utils.JsonHelper;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.detailcardhelper.DetailCard;
import com.cg.baseproject.view.detailcardhelper.DetailCardHelper;
import com.elvishew.xlog.XLog;
import com.prirevio.cjspro.R;
import com.prirevio.cjspro.common.base.ToolbarActivity;
import com.prirevio.cjspro.common.controler.UserPermisionMgr;
import com.prirevio.cjspro.common.model.EventMessage;
import com.prirevio.cjspro.common.model.table.FWWBQuestionInfo;
import com.prirevio.cjspro.moudle.fangwuweibao.FWWBJumpUtils;
import com.prirevio.cjspro.moudle.fangwuweibao.model.FWWBQuesState;
import com.prirevio.cjspro.moudle.paywork.model.QuesState;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功    能：房屋维保问题详情
 */
public class FWWBQuesDetailActivity extends ToolbarActivity<FWWBQuesDetailPresenter> implements IFWWBQuesDetailView {

    /**
     * Card and button views, bound in initViews; setData and the click handlers need them
     * non-null.
     */
    DetailCardHelper dchBase;
    DetailCardHelper dchRemake;
    DetailCardHelper dchCheck;
    LinearLayout    llOperate;
    TextView        tvLeft;
    View            dividerView;
    TextView        tvRight;

    // 当前问题
    private FWWBQuestionInfo questionInfo;

    /**
     * The presenter carries no behaviour; the screen works from the question taken from the
     * intent.
     */
    @Override
    protected FWWBQuesDetailPresenter createPresenter() {
        return new FWWBQuesDetailPresenter();
    }

    private void initViews() {
        dchBase = (DetailCardHelper) findViewById(R.id.dchBase);
        dchRemake = (DetailCardHelper) findViewById(R.id.dchRemake);
        dchCheck = (DetailCardHelper) findViewById(R.id.dchCheck);
        llOperate = (LinearLayout) findViewById(R.id.llOperate);
        tvLeft = (TextView) findViewById(R.id.tvLeft);
        dividerView = findViewById(R.id.dividerView);
        tvRight = (TextView) findViewById(R.id.tvRight);
    }

    /**
     * Both handlers forward to onViewClick, which dispatches on the clicked view's id.
     */
    private void addClickListener() {
        findViewById(R.id.tvLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });
        findViewById(R.id.tvRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });
    }

    @Override
    protected boolean getData(Intent intent) {
        // Reads the Serializable question under the key that FWWBQuesDetailJumpUtils writes, and
        // returns false when that extra is absent.
        questionInfo = (FWWBQuestionInfo) intent.getSerializableExtra("intent_ques_info");

        return questionInfo != null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fwwb_ques_detail;
    }

    @Override
    protected void initView() {
        initViews();
        addClickListener();
        setTitleString("问题详情");
        // Reports the page opening, with the whole question serialized to JSON as the page
        // parameters.
        AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "房屋维保", "问题详情", "页面参数：" + JsonHelper.toJson(questionInfo));
    }

    @Override
    protected void execute() {
        setData(questionInfo);
    }

    /**
     * 显示数据
     */
    private void setData(FWWBQuestionInfo quesInfo) {
        // 操作权限
        boolean isFWWBManager = UserPermisionMgr.getInstance().getItemPermision(123020102L);
        // Holding either of these two item permissions is enough to show the operation bar for
        // pending or returned questions.
        boolean isFWWBQuWuManager = UserPermisionMgr.getInstance().getItemPermision(123020103L);
        // 问题基础信息
        List<DetailCard> list = new ArrayList<>();
        list.add(new DetailCard("工单类型", "房屋维保"));
        list.add(new DetailCard("工单编号", quesInfo.orderNo));
        list.add(new DetailCard("位置", quesInfo.objectLocation));
        list.add(new DetailCard("保修内容", quesInfo.question));
        list.add(new DetailCard("派单说明", quesInfo.remark));
        list.add(new DetailCard("派单照片", quesInfo.getSendSingleHttpUrl()));

        // Equipment code and name rows are added only when objectType is 1; other types skip them.
        if (quesInfo.objectType == 1) { // 设备类型
            list.add(new DetailCard("设备编码", quesInfo.objectCode));
            list.add(new DetailCard("设备名称", quesInfo.objectName));
        }
        list.add(new DetailCard("登记人", quesInfo.createName));
        list.add(new DetailCard("登记时间", DateUtils.getDetailTime(quesInfo.createTime)));
        list.add(new DetailCard("上门时间", DateUtils.getDetailTime(quesInfo.appointmentTime)));
        list.add(new DetailCard("整改前照片", quesInfo.getImageHttpUrl()));
        // The badge for the return count is set after the card list, and only when backNum is
        // above zero.
        dchBase.setCard(list);
        // 设置被退回次数
        if (quesInfo.backNum > 0)
            dchBase.showBackView(String.valueOf(quesInfo.backNum));
        // 判断是否超时
        long num = DateUtils.getTimeOutDay(quesInfo.repairEndTime, quesInfo.completeTime);
        // By default overdue days run from repairEndTime against completeTime; for pending or
        // returned questions the block below replaces both values with versions measured against
        // repairEndTime alone.
        boolean isTimeout = DateUtils.isTimeOut(quesInfo.repairEndTime, quesInfo.completeTime);
        if (quesInfo.status == QuesState.FAXING.getStatus() || quesInfo.status == QuesState.BACK.getStatus()) {
            //未整改，已退回
            num = DateUtils.getTimeOutDay(quesInfo.repairEndTime);
            isTimeout = DateUtils.isTimeOut(quesInfo.repairEndTime);
        }
        // The overdue badge needs both the timeout flag and a positive day count, e.g. num 3 with
        // isTimeout true shows "3"; in every other case it is cleared with an empty string.
        if (isTimeout && num > 0) //超时
            dchBase.showOverView(String.valueOf(num));
        else dchBase.showOverView("");

        // 整改信息
        List<DetailCard> remakelist = new ArrayList<>();
        remakelist.add(new DetailCard("整改人", quesInfo.completeName));
        remakelist.add(new DetailCard("整改时间", DateUtils.getDetailTime(quesInfo.completeTime)));
        remakelist.add(new DetailCard("整改说明", quesInfo.finishRemark));
        // An empty hours or fee value shows "-", otherwise the unit is appended, e.g. manHour
        // "2.5" becomes "2.5小时" (hours).
        remakelist.add(new DetailCard("工时", StringUtils.isEmpty(quesInfo.manHour) ? "-" : quesInfo.manHour + "小时"));
        remakelist.add(new DetailCard("金额", StringUtils.isEmpty(quesInfo.fee) ? "-" : quesInfo.fee + "元"));
        remakelist.add(new DetailCard("整改后照片", quesInfo.getCompleteImageHttpUrl()));
        dchRemake.setCard(remakelist);

        // 复验信息/退回信息
        List<DetailCard> checklist = new ArrayList<>();
        // 退回信息
        if (quesInfo.status == QuesState.BACK.getStatus() || quesInfo.status == QuesState.FAXED.getStatus()) {
            // Return rows are filled for returned questions and also for rectified ones; the FAXED
            // branch below hides this card when backTime is 0.
            checklist.add(new DetailCard("退回人", quesInfo.backName));
            checklist.add(new DetailCard("退回时间", DateUtils.getDetailTime(quesInfo.backTime)));
            checklist.add(new DetailCard("退回原因", quesInfo.backReason));
            checklist.add(new DetailCard("退回说明", quesInfo.backRemark));
            checklist.add(new DetailCard("退回照片", quesInfo.getBackImageHttpUrl()));
        } else if (quesInfo.status == QuesState.FINSH.getStatus()) { // 复验信息
            // Only passed questions get re-check rows; any other status leaves the check list
            // empty.
            checklist.add(new DetailCard("复验人", quesInfo.passName));
            checklist.add(new DetailCard("复验时间", DateUtils.getDetailTime(quesInfo.passTime)));
            checklist.add(new DetailCard("复验照片", quesInfo.getPassImageHttpUrl()));
        }
        dchCheck.setCard(checklist);
        // 根据状态设置状态和菜单
        if (quesInfo.status == FWWBQuesState.FAXING.getStatus()) { // 待整改
            // Pending questions hide both the rectification and check cards, and show the
            // operation bar only to users holding either permission.
            dchBase.setRightTextAndColor("待整改", R.color.yellow);
            llOperate.setVisibility(isFWWBManager || isFWWBQuWuManager ? View.VISIBLE : View.GONE);
            dchCheck.setVisibility(View.GONE);
            dchRemake.setVisibility(View.GONE);
        } else if (quesInfo.status == FWWBQuesState.FAXED.getStatus()) { // 已整改
            dchBase.setRightTextAndColor("已整改", R.color.blue);
            // With backTime 0 the check card, which holds only return rows for this status, is
            // hidden.
            if (0 == quesInfo.backTime) {
                dchCheck.setVisibility(View.GONE);
            }
        } else if (quesInfo.status == FWWBQuesState.BACK.getStatus()) { // 被退回
            dchBase.setRightTextAndColor("被退回", R.color.red);
            // Returned questions keep all three cards visible and apply the same permission rule
            // to the operation bar; for rectified and passed questions the bar's visibility is not
            // changed here.
            llOperate.setVisibility(isFWWBManager || isFWWBQuWuManager ? View.VISIBLE : View.GONE);
        } else if (quesInfo.status == FWWBQuesState.FINSH.getStatus()) { // 已通过
            dchBase.setRightTextAndColor("已通过", R.color.green);
        }
    }

    /**
     * Each click is logged and reported before navigating; the return screen takes a list, so the
     * single question is wrapped in a one-element list, while the pass screen takes the question
     * itself.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tvLeft: //退回
                XLog.d("承建商协同--->,房屋维保问题详情点击跳转退回");
                AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "房屋维保", "问题详情", "点击退回");
                List<FWWBQuestionInfo> backlist = new ArrayList<>();
                backlist.add(questionInfo);
                FWWBJumpUtils.jumpToBackAcitivity(this, backlist);
                break;
            case R.id.tvRight: //通过
                XLog.d("承建商协同--->,房屋维保问题详情点击跳转通过");
                AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "房屋维保", "问题详情", "点击通过");
                FWWBJumpUtils.jumpToPassWorkAcitivity(this, questionInfo);
                break;
        }
    }

    /**
     * Turns EventBus on for this screen, which the onReceiveEvent subscriber relies on.
     */
    @Override
    public boolean isUseEventBus() {
        return true;
    }

    /**
     * Runs on the main thread; code 10008 closes the screen and every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message){
        switch (message.code){
            case 10008:
                finish();
                break;
            default:break;
        }
    }
}
