/*
 * Lets the user pick question descriptions that belong to one check item, then sends them back to
 * earlier screens through the event bus. getData reads the check item, the unit and the ids chosen
 * earlier from the intent. initView binds the list and the submit view, and execute starts both
 * the single-choice lookup and the presenter's load. The presenter calls loadResult, which fills
 * the ListCheckBox and restores the earlier choices. The submit view posts the changed list and
 * closes the screen.
 */
package com.peldedor.yjf.ui.choose_question;

import android.content.Intent;
import android.view.View;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.JsonHelper;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.ToolbarActivity;
import com.peldedor.yjf.controler.PermisionMgr;
import com.peldedor.yjf.model.dao.special.QuesDescInfo;
import com.peldedor.yjf.model.eventbus.EventMessage;
import com.peldedor.yjf.widget.ListCheckBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseQuesActivity extends ToolbarActivity<ChooseQuesPresenter> implements IChooseQuesView {

    private String unitId;

    private long checkListId;

    ListCheckBox listCheckBox;


    @Override
    protected ChooseQuesPresenter createPresenter() {
        return new ChooseQuesPresenter();
    }

    /**
     * Comma-separated ids of descriptions chosen earlier, matched against the value string of each
     * item.
     */
    private String selectIds;

    @Override
    protected boolean getData(Intent intent) {
        checkListId = intent.getLongExtra("check_list_id", 0L);
        unitId = intent.getStringExtra("unit_info");
        selectIds = intent.getStringExtra("select_id_list");
        // Returns false when no nonzero check_list_id extra was passed, because 0 is both the
        // default value and the rejected one.
        return 0L != checkListId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_ques;
    }

    private void initViewBinding() {
        listCheckBox = findViewById(R.id.listCheckBox);
    }

    private void addClickListener() {
        findViewById(R.id.tvOperate).setOnClickListener(this::onViewClick);
    }

    @Override
    protected void initView() {
        initViewBinding();
        addClickListener();
        setTitleString("选择问题");
        AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "问题", "进入选择问题描述页面", " 页面参数：checkListId= "+checkListId+" unitId= "+unitId+" selectIds= "+selectIds);
    }

    @Override
    protected void execute() {
        showLoading();

        // The single- or multi-choice mode comes from its own request, and nothing here orders it
        // against the data load below.
        PermisionMgr.getInstance().getIsSingle(
                new CustomSubscriber<>(new SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean isSingle) {
                        listCheckBox.setIsSingle(isSingle);
                    }
                })
        );

        getPresenter().loadData(this, unitId, checkListId);
    }

    @Override
    public void loadResult(List<QuesDescInfo> quesDescInfos) {
        dismissLoading();
        // For selectIds "3,7" this gives ["3","7"]; a null or empty string leaves the list empty,
        // so nothing is preselected.
        List<String> selectIdList = new ArrayList<>();
        if (StringUtils.isNotEmpty(selectIds)){
            selectIdList.addAll(Arrays.asList(selectIds.split(",")));
        }
        if (ListUtils.isNotEmpty(quesDescInfos)) {
            listCheckBox.setData(quesDescInfos);
            listCheckBox.setSelectIds(selectIdList);
        } else {
            // Reached when the check item has no stored descriptions and also when the presenter
            // passes null.
            showEmpty("该检查项下没有问题描述");
        }
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.tvOperate) {
            List<QuesDescInfo> changeList = listCheckBox.getChangeList();
            if (ListUtils.isEmpty(changeList)) {
                ToastUtils.showShort("请选择一个问题描述~");
                return;
            }
            AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "问题", "选择问题描述页面", "提交数据："+JsonHelper.toJson(changeList));
            // finish runs before event 10013 is posted; ChooseCheckListActivity also finishes on
            // that code, so both picker screens close with the result.
            finish();
            EventBus.getDefault().post(new EventMessage(10013, changeList));
        }
    }
}
