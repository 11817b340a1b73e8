/*
 * Shows one question record, passed in through the intent, as five cards: base info, dispatch,
 * rectification, re-inspection and return. getData reads the serialized record and returns false
 * when the extra is absent. initView binds the views, wires the two bottom buttons, reports the
 * page and question number through AidlSendDataManager, and then calls setData. setData fills
 * every card from the record and then chooses which cards, badges and buttons to show from the
 * status, pass data and back time. The left button opens the return screen and the right button
 * opens the pass screen; event code 10003 closes this screen.
 */
package com.peldedor.yjf.ui.question_detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.DateUtils;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.detailcardhelper.DetailCard;
import com.cg.baseproject.view.detailcardhelper.DetailCardHelper;
import com.elvishew.xlog.XLog;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.ToolbarActivity;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.enums.QuesState;
import com.peldedor.yjf.model.eventbus.EventMessage;
import com.peldedor.yjf.ui.NormalPayWorkJumpUtil;
import com.peldedor.yjf.ui.UIUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 问题详情
 */
public class QuesDetailActivity extends ToolbarActivity<QuesDetailPresenter> implements IQuesDetailView {
    /**
     * Cards for base info, dispatch, rectification, re-inspection and return, in that order;
     * initViewBinding binds them and setData fills them.
     */
    DetailCardHelper dchBase;
    DetailCardHelper dchSend;
    DetailCardHelper dchRemake;
    DetailCardHelper dchCheck;
    DetailCardHelper dchBack;
    /**
     * Bar holding the return and pass buttons. setData makes it visible only for the rectified and
     * passed states; other states keep the layout's setting.
     */
    LinearLayout llOperate;
    View dividerView;
    TextView tvRight;

    //问题实体类
    private QuestionTabInfo questionInfo;


    @Override
    protected QuesDetailPresenter createPresenter() {
        return new QuesDetailPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ques_detail;
    }


    private void initViewBinding() {
        dchBase = (DetailCardHelper) findViewById(R.id.dchBase);
        dchSend = (DetailCardHelper) findViewById(R.id.dchSend);
        dchRemake = (DetailCardHelper) findViewById(R.id.dchRemake);
        dchCheck = (DetailCardHelper) findViewById(R.id.dchCheck);
        dchBack = (DetailCardHelper) findViewById(R.id.dchBack);
        llOperate = (LinearLayout) findViewById(R.id.llOperate);
        dividerView = findViewById(R.id.dividerView);
        tvRight = (TextView) findViewById(R.id.tvRight);
    }

    @Override
    protected boolean getData(Intent intent) {
        // getSerializableExtra returns null when the extra is missing, so getData returns false in
        // that case.
        questionInfo = (QuestionTabInfo) intent.getSerializableExtra("intent_ques_info");
        return questionInfo != null;
    }


    @Override
    protected void initView() {
        // Views must be bound first, because addClickListener and setData both use them.
        initViewBinding();
        addClickListener();
        setTitleString("问题详情");

        AidlSendDataManager.getInstance().sendDataWithAMPC(
                "广交付", "问题列表", "问题详情", "页面参数 questionId = " + questionInfo.questionNo);


        setData();
    }

    private void setData() {
        List<DetailCard> detailCards = new ArrayList<>();
        // Records with isAdd 1 show "-" instead of the work order number. Their pre-rectification
        // photos come from local paths rather than HTTP URLs.
        detailCards.add(new DetailCard("工单号", questionInfo.isAdd == 1 ? "-" : questionInfo.questionNo));
        detailCards.add(new DetailCard("房间", questionInfo.buildingRoomFullName));
        detailCards.add(new DetailCard("部位", questionInfo.buildingPartName));
        detailCards.add(new DetailCard("检查项", questionInfo.questionItemFullName));
        detailCards.add(new DetailCard("问题描述", questionInfo.questionItemDescription));
        detailCards.add(new DetailCard("问题原因", questionInfo.questionReason));
        detailCards.add(new DetailCard("登记时间", DateUtils.getAllTime(questionInfo.createTime)));
        detailCards.add(new DetailCard("登记人", questionInfo.createName));
        detailCards.add(new DetailCard("补充说明", questionInfo.remark));
        detailCards.add(new DetailCard("整改前照片", (questionInfo.isAdd == 1 ? questionInfo.getImageLocalPath() : questionInfo.getImageHttpUrl())));
        dchBase.setCard(detailCards);

        List<DetailCard> detailCardList = new ArrayList<>();
        detailCardList.add(new DetailCard("承建商", questionInfo.busContractorName));
        detailCardList.add(new DetailCard("责任单位", questionInfo.busContractorOtherName));
        dchSend.setCard(detailCardList);

        List<DetailCard> detailCards2 = new ArrayList<>();
        detailCards2.add(new DetailCard("整改人", questionInfo.completeName));
        detailCards2.add(new DetailCard("整改时间", DateUtils.getAllTime(questionInfo.completeTime)));
        detailCards2.add(new DetailCard("整改时限", DateUtils.getAllTime(questionInfo.repairEndTime)));
        detailCards2.add(new DetailCard("整改说明", questionInfo.completeRemark));
        detailCards2.add(new DetailCard("整改后照片", questionInfo.getCompleteImageHttpUrl()));
        dchRemake.setCard(detailCards2);

        List<DetailCard> detailCards3 = new ArrayList<>();
        detailCards3.add(new DetailCard("复验人", questionInfo.passName));
        detailCards3.add(new DetailCard("复验时间", DateUtils.getAllTime(questionInfo.passTime)));
        detailCards3.add(new DetailCard("复验说明", questionInfo.passRemark));
        // && binds tighter than ||, so this reads isAdd == 1 || (isChange == 1 && local pass
        // images non-empty). Example: isAdd 0, isChange 1 and an empty local list takes the HTTP
        // URL branch.
        if (questionInfo.isAdd == 1 || questionInfo.isChange == 1 && ListUtils.isNotEmpty(questionInfo.getPassImageLocalPath())) {
            detailCards3.add(new DetailCard("复验照片", questionInfo.getPassImageLocalPath()));
        } else {
            detailCards3.add(new DetailCard("复验照片", questionInfo.getPassImageHttpUrl()));
        }

        dchCheck.setCard(detailCards3);

        List<DetailCard> detailCards4 = new ArrayList<>();
        detailCards4.add(new DetailCard("退回时间", DateUtils.getAllTime(questionInfo.backTime)));
        // Each part goes through nullToBar before the two are joined with a colon, so a missing
        // reason or remark shows nullToBar's placeholder on its side.
        detailCards4.add(new DetailCard("退回原因", StringUtils.nullToBar(questionInfo.backReason) + ":" + StringUtils.nullToBar(questionInfo.backRemark)));
        // This uses the same grouping as the pass photos above; the else branch reads
        // getBackImageLocalUrl.
        if (questionInfo.isAdd == 1 || questionInfo.isChange == 1 && ListUtils.isNotEmpty(questionInfo.getBackImageLocalPath())) {
            detailCards4.add(new DetailCard("退回照片", questionInfo.getBackImageLocalPath()));
        } else {
            detailCards4.add(new DetailCard("退回照片", questionInfo.getBackImageLocalUrl()));
        }
        dchBack.setCard(detailCards4);


        // The back-count badge appears only when the count is positive and is capped as text. For
        // example, 150 shows "99+", 42 shows "42", and 0 shows no badge.
        if (questionInfo.backNum > 0) {
            if (questionInfo.backNum > 99) {
                dchBase.showBackView("99+");
            } else {
                dchBase.showBackView(String.valueOf(questionInfo.backNum));
            }
        }

        // Only a positive result shows the overdue badge, with the same 99+ cap as the back count.
        int remainTimeCount = UIUtil.isQuestionRepairTimeOut(questionInfo);
        if (remainTimeCount > 0) {
            if (remainTimeCount > 99) {
                dchBase.showOverView("99+");
            } else {
                dchBase.showOverView(String.valueOf(remainTimeCount));
            }

        }

        if (questionInfo.urgencyFlag == 1) {
            dchBase.showUrgencyView();
        }


        // Both cards are hidden first so the status branches below can re-show them. This must
        // stay before the chain.
        dchRemake.setVisibility(View.GONE);
        dchBack.setVisibility(View.GONE);


        // To-dispatch only sets a label. Pending rectification shows the return card. Rectified
        // shows the button bar and the rectification card. Passed shows the bar but hides the pass
        // button and its divider. Any other status sets no label and leaves both cards hidden.
        if (questionInfo.status == QuesState.TOBE_FAX.getStatus()) {//待派单
            dchBase.setRightTextAndColor("待派单", R.color.color_17D2BC);
        } else if (questionInfo.status == QuesState.FAXING.getStatus()) {//待整改
            dchBase.setRightTextAndColor("待整改", R.color.yellow);
            dchBack.setVisibility(View.VISIBLE);
        } else if (questionInfo.status == QuesState.FAXED.getStatus()) {//已整改
            dchBase.setRightTextAndColor("已整改", R.color.blue);
            llOperate.setVisibility(View.VISIBLE);
            dchRemake.setVisibility(View.VISIBLE);
        } else if (questionInfo.status == QuesState.FINSH.getStatus()) {
            dchBase.setRightTextAndColor("复验通过", R.color.green);
            llOperate.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            dchRemake.setVisibility(View.VISIBLE);
        }

        // The re-inspection card needs both a non-zero pass time and a non-empty pass name.
        if (questionInfo.passTime == 0 || TextUtils.isEmpty(questionInfo.passName)) {
            dchCheck.setVisibility(View.GONE);
        } else {
            dchCheck.setVisibility(View.VISIBLE);
        }

        // This runs after the status chain, so a return card re-shown for pending rectification is
        // hidden again when backTime is 0.
        if (questionInfo.backTime == 0) {
            dchBack.setVisibility(View.GONE);
        }
    }


    /**
     * Description:监听器
     */
    private void addClickListener() {
        // Both buttons route to onViewClick, which branches on the view id.
        findViewById(R.id.tvLeft).setOnClickListener(this::onViewClick);
        findViewById(R.id.tvRight).setOnClickListener(this::onViewClick);
    }


    /**
     * Nothing is loaded here; all displayed data comes from the intent record.
     */
    @Override
    protected void execute() {

    }

    /**
     * Opts the screen into event-bus registration, which onReceiveEvent needs.
     */
    @Override
    public boolean isUseEventBus() {
        return true;
    }

    public void onViewClick(View v) {
        int id = v.getId();
        // The return screen receives a one-element list holding this question's number.
        if (id == R.id.tvLeft) {
            XLog.d("优交付-->【问题详情】按钮点击【退回】");
            AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "问题列表", "问题详情", "点击 退回");

            List<String> questionIds = new ArrayList<>();
            questionIds.add(questionInfo.questionNo);
            NormalPayWorkJumpUtil.jumpToBackAcitivity(this, questionIds);

        } else if (id == R.id.tvRight) {
            XLog.d("优交付-->【问题详情】按钮点击【通过】");

            AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "问题列表", "问题详情", "点击 通过");

            // The pass screen receives the whole question record rather than a list of ids.
            List<String> questionIds2 = new ArrayList<>();
            questionIds2.add(questionInfo.questionNo);
            NormalPayWorkJumpUtil.jumpToPassAcitivity(this, questionInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        // Only code 10003 closes the screen; every other code is ignored.
        switch (event.code) {
            case 10003:
                finish();
                break;
        }
    }

}
