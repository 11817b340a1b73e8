/*
 * Lists questions for a room, a check result or a building unit, chosen by the question_type
 * intent extra. Tabs filter the list by state and a search box filters it by keyword. The current
 * filter lives in quesState and keyWord. refreshList and loadCount send these, with the scope ids,
 * to the presenter, which answers through loadResult and setCountResult. execute loads the counts,
 * wires refresh, paging and click handlers on the list, and then loads the first page. Events
 * 10010 and 10003 reload both the list and the counts.
 */
package com.peldedor.yjf.ui.question_list;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.model.TabBean;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.cg.baseproject.view.NumberTabLayout;
import com.cg.baseproject.view.refreshview.RefreshListView;
import com.elvishew.xlog.XLog;
import com.google.android.material.tabs.TabLayout;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.ToolbarActivity;
import com.peldedor.yjf.controler.QuesCacheMgr;
import com.peldedor.yjf.model.dao.AccQuestionResultInfo;
import com.peldedor.yjf.model.dao.BuildingUnitTabInfo;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.enums.QuesState;
import com.peldedor.yjf.model.eventbus.EventMessage;
import com.peldedor.yjf.ui.NormalPayWorkJumpUtil;
import com.peldedor.yjf.utils.EventUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 问题列表
 */

public class QuesListActivity extends ToolbarActivity<QuesListPresenter> implements IQuesListView {
    EditText searchET;
    RefreshListView rlvContent;
    NumberTabLayout tabLayout;

    /**
     * 2 means room, 3 means check result, and any other value (including the -1 default) means
     * building unit.
     */
    private int questionType;
    private AccQuestionResultInfo resultInfo;
    private BuildingUnitTabInfo unitInfo;
    private String roomId;
    private String batchId;
    private String buildingUnitId;
    private String titleStr;
    private QuesListAdapter adapter;
    /**
     * Stays All until a tab is selected; refreshList sends it to the presenter.
     */
    private QuesState quesState = QuesState.All;
    /**
     * Empty until the first search action; both the list and count requests send it.
     */
    private String keyWord = "";

    @Override
    protected QuesListPresenter createPresenter() {
        return new QuesListPresenter();
    }

    @Override
    protected boolean getData(Intent intent) {
        // -1 when the extra is missing, which falls into the building-unit branch below.
        questionType = intent.getIntExtra("question_type", -1);
        unitInfo = (BuildingUnitTabInfo) intent.getSerializableExtra("unit_info");
        batchId = intent.getStringExtra("batch_id");
        buildingUnitId = intent.getStringExtra("building_unit_id");
        roomId = intent.getStringExtra("room_id");


        // Type 2 leaves titleStr null; getRoomInfoResult sets the title from the room instead.
        if (questionType == 2) {
            //房间查看，标题在获取房间信息后设置
        } else if (questionType == 3) {
            // 点击条目查看
            resultInfo = (AccQuestionResultInfo) intent.getSerializableExtra("check_result");
            // resultInfo is set only for type 3 and stays null otherwise, though it is still
            // passed to every presenter call.
            titleStr = resultInfo.acceptanceQuestionName;
        } else {
            //点击跳转查看
            //通过传递站点和楼栋id，获取相关问题
            batchId = String.valueOf(unitInfo.batchId);
            buildingUnitId = String.valueOf(unitInfo.buildingUnitId);
            titleStr = unitInfo.buildingUnitName;
        }
        return true;
    }

    private void initViewBinding() {
        searchET = (EditText) findViewById(R.id.et_search);
        rlvContent = (RefreshListView) findViewById(R.id.rlvContent);
        tabLayout = (NumberTabLayout) findViewById(R.id.tablayout);
    }

    @Override
    protected void initView() {
        initViewBinding();
        // The answer arrives through getRoomInfoResult, which puts the first room's full name in
        // the title.
        if (questionType == 2) {//查看房间问题
            //根据id获取房间信息
            getPresenter().getRoomInfo(this, batchId, buildingUnitId, roomId);
        }

        setTitleString(StringUtils.nullToBar(titleStr));


        AidlSendDataManager.getInstance().sendDataWithAMP(
                "广交付", "问题", StringUtils.nullToBar(titleStr));

        // Only the label depends on roomId; onMenuClick just closes the screen either way.
        if (!TextUtils.isEmpty(roomId)) {
            setMenuString("房间详情");
        } else {
            setMenuString("房间列表");
        }

        List<TabBean> tabBeans = new ArrayList<>();
        // Tabs start at index 1 of QuesState, so tab position p maps back to values()[p + 1] in
        // the listener below.
        for (int i = 1; i < QuesState.values().length; i++) {
            tabBeans.add(new TabBean(QuesState.values()[i].getName()));
        }
        tabLayout.setDataList(tabBeans);

        tabLayout.addOnNumberTabSelectedListener(new NumberTabLayout.OnNumberTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab, TabBean tabBean) {
                // Example: the first tab (position 0) selects QuesState.values()[1].
                quesState = QuesState.values()[tab.getPosition() + 1];

                AidlSendDataManager.getInstance().sendDataWithAMP(
                        "广交付", "问题列表", "点击切换" + quesState.getName());


                // A tab change reloads only the list, because the counts do not depend on the
                // selected state.
                refreshList(true);
            }
        });

        //editText监听
        searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the search IME action reloads. Returning true consumes it, and other
                // actions return false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索
                    keyWord = searchET.getText().toString();
                    refreshList(true);
                    loadCount();
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void onMenuClick() {
        AidlSendDataManager.getInstance().sendDataWithAMPC(
                "广交付", "问题", StringUtils.nullToBar(titleStr), "点击房间列表");
        finish();
    }

    @Override
    protected void execute() {
        // Counts are requested before the adapter exists because they do not touch the list.
        loadCount();
        // The adapter starts without data; pages reach it through rlvContent.setList in
        // loadResult.
        adapter = new QuesListAdapter(this, null);

        rlvContent.setOnRefreshListenner(adapter, new RefreshListView.OnRefreshListViewListenner<QuestionTabInfo>() {
            @Override
            public void onRefresh() {
                // onRefresh passes true and onLoadMore passes false; the flag goes through the
                // presenter and comes back in loadResult.
                refreshList(true);
            }

            @Override
            public void onLoadMore() {
                refreshList(false);
            }

            @Override
            public void onItemClick(int position, QuestionTabInfo tabInfo) {
                // Locally added questions (isAdd 1) open the editor; all others open the read-only
                // detail screen.
                if (tabInfo.isAdd == 1) {
                    //本地添加的问题则需要编辑
                    XLog.d("优交付-->点击跳转【编辑问题】");
                    AidlSendDataManager.getInstance().sendDataWithAMPC(
                            "广交付", "问题", StringUtils.nullToBar(titleStr), "点击跳转【编辑问题】");
                    NormalPayWorkJumpUtil.jumpToAddQuesActivity(QuesListActivity.this, tabInfo);

                } else {
                    XLog.d("优交付-->点击跳转【问题详情】");
                    AidlSendDataManager.getInstance().sendDataWithAMPC(
                            "广交付", "问题", StringUtils.nullToBar(titleStr), "点击跳转【问题详情】");
                    NormalPayWorkJumpUtil.jumpToQuesDetailAcitivity(QuesListActivity.this, tabInfo);

                }
            }

            @Override
            public void onItemLongClick(View view, int position, QuestionTabInfo tabInfo) {
                // Only locally added questions can be deleted; a long press on any other item does
                // nothing.
                if (tabInfo.isAdd == 1) {
                    showDialog("确认", "是否确定删除？",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    XLog.d("优交付-->问题列表，点击删除问题");

                                    AidlSendDataManager.getInstance().sendDataWithAMPC(
                                            "广交付", "问题", StringUtils.nullToBar(titleStr), "点击删除问题");

                                    //删除
                                    QuesCacheMgr.getInstance().deleteQuesInfo(tabInfo,
                                            new ProgressSubscriber<>(new SubscriberOnNextListener() {
                                                @Override
                                                public void onNext(Object o) {
                                                    EventUtils.setEvent(QuesListActivity.this, "本地删除问题");
                                                    EventBus.getDefault().post(new EventMessage(10031));
                                                    refreshList(true);
                                                    loadCount();
                                                    ToastUtils.showShort("删除成功~");
                                                    XLog.d("优交付-->问题列表，删除问题成功");

                                                }
                                            }, QuesListActivity.this)
                                    );
                                }
                            }
                    );
                }
            }
        });
        // The first page is loaded after the listeners are set, so refresh and paging are already
        // wired when data arrives.
        refreshList(true);
    }

    private void loadCount() {
        // Passes the keyword but not quesState, so the counts follow the search and not the
        // selected tab.
        getPresenter().setCount(questionType, batchId, buildingUnitId, roomId, resultInfo, keyWord);
    }

    private void refreshList(boolean isRefresh) {
        getPresenter().loadData(this, questionType, batchId, buildingUnitId, roomId
                , resultInfo, isRefresh, quesState, keyWord);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_list;
    }


    @Override
    public void loadResult(boolean isRefresh, List<QuestionTabInfo> list) {
        // isRefresh is the same flag refreshList sent, which tells the list whether this is a
        // first page or another page.
        rlvContent.setList(isRefresh, list);
    }

    @Override
    public void setCountResult(QuesCountEntity countEntity) {
        // The order must match the tab order (all, to-dispatch, pending, rectified, passed),
        // because the tab layout pairs counts with tabs by position.
        List<String> countList = new ArrayList<>();
        countList.add(countEntity.allCount + "");
        countList.add(countEntity.tobeCount + "");
        countList.add(countEntity.doingCount + "");
        countList.add(countEntity.doneCount + "");
        countList.add(countEntity.finshCount + "");
        tabLayout.setCountList(countList);
    }


    @Override
    public void getRoomInfoResult(List<RoomTabInfo> roomTabInfos) {
        // An empty list leaves the title unchanged. Otherwise the first room's full name is used.
        if (ListUtils.isNotEmpty(roomTabInfos)) {
            setTitleString(roomTabInfos.get(0).buildingRoomFullName);
        }
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        // 10010 and 10003 both reload the list and the counts; every other code is ignored.
        switch (event.code) {
            case 10010:
            case 10003:
                refreshList(true);
                loadCount();
                break;
        }
    }

}
