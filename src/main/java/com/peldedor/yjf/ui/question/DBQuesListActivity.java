/*
 * Shows the questions waiting for re-inspection and lets the user filter, page, open, delete, pass
 * or return them. The filter fields hold the current filters, and each reload passes all of them
 * to the presenter's loadData. initView binds the views and fills the type and time spinners at
 * once. It also queries the question cache for distinct creators and batches, which fill the
 * person spinner and the batch popup when the results arrive. execute starts the first load and
 * wires the list's refresh, load-more, click and long-click handlers. The pass, return and
 * select-all buttons act on the adapter's chosen rows, and a pass result or event 10003 clears the
 * selection and reloads.
 */
package com.peldedor.yjf.ui.question;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.refreshview.RefreshListView;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.ToolbarActivity;
import com.peldedor.yjf.controler.BatchMgr;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.controler.QuesCacheMgr;
import com.peldedor.yjf.model.dao.BatchTabInfo;
import com.peldedor.yjf.model.dao.BuildingUnitTabInfo;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.enums.ModuleType;
import com.peldedor.yjf.model.enums.QuesState;
import com.peldedor.yjf.model.eventbus.EventMessage;
import com.peldedor.yjf.ui.NormalPayWorkJumpUtil;
import com.peldedor.yjf.ui.question.adapter.CommonSpinnerAdapter;
import com.peldedor.yjf.ui.question.adapter.DBQuesListAdapter;
import com.peldedor.yjf.utils.EventUtils;
import com.peldedor.yjf.widget.MaxHeightRecyclerView;
import com.peldedor.yjf.widget.spinner.CustomOrderListSpinner;
import com.peldedor.yjf.widget.spinner.SpinnerInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：待复验问题列表
 */
public class DBQuesListActivity extends ToolbarActivity<DBQuesListPresenter> implements IDBQuesListView {

    /**
     * These six fields are passed together to every loadData call, so paging, refresh and search
     * keep whatever filters are set. The defaults apply no filter: type ALL, empty strings, and
     * timeOrder true, which matches index 0 of the time spinner.
     */
    private ModuleType buildingType = ModuleType.ALL;//类型
    private boolean timeOrder = true;//时间排序
    private String createName = "";//登记人
    private String batchId = "";//施工批次
    private String unitId = "";//单元楼
    private String keyWord = "";

    private DBQuesListAdapter adapter;
    /**
     * Flipped on each select-all click and set back to false after a pass or on event 10003, so
     * the next click always selects all again.
     */
    private boolean allCheck;

    /**
     * Assigned in initViewBinding and null until it runs.
     */
    RefreshListView rlvContent;
    LinearLayout llYinying;
    EditText searchET;
    CustomOrderListSpinner spinnerType;
    TextView tvBatch;
    ImageView ivBatchArrow;
    CustomOrderListSpinner spinnerPerson;
    CustomOrderListSpinner spinnerTime;

    @Override
    protected DBQuesListPresenter createPresenter() {
        return new DBQuesListPresenter();
    }

    private void initViewBinding() {
        rlvContent = findViewById(R.id.rlvContent);
        llYinying = findViewById(R.id.llYinying);
        searchET = findViewById(R.id.et_search);
        spinnerType = findViewById(R.id.spinnerType);
        tvBatch = findViewById(R.id.tvBatch);
        ivBatchArrow = findViewById(R.id.ivBatchArrow);
        spinnerPerson = findViewById(R.id.spinnerPerson);
        spinnerTime = findViewById(R.id.spinnerTime);
    }

    @Override
    protected void initView() {
        // Binding has to come first because setTypePopup and setTimePopup below use spinnerType,
        // spinnerTime and llYinying.
        initViewBinding();
        addClickListener();
        setTitleString("待复验问题列表");
        //广交付-->首页，进入待复验问题列表
        AidlSendDataManager.getInstance().sendDataWithAMP("广交付", "首页", "进入待复验问题列表");

        // The type and time spinners are filled here directly from presenter lists, while the
        // person spinner and batch popup are filled later by the async cache queries below.
        setTypePopup(getPresenter().newTypeList());
        setTimePopup(getPresenter().newTimeList());

        //监听搜索键
        searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int action, KeyEvent e) {
                // Only the search action is consumed. The keyword is stored in the field so later
                // refreshes and filter changes keep it, and returning false for other actions
                // leaves their default handling alone.
                if (action == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = StringUtils.nullToBar(searchET.getText().toString());
                    getPresenter().loadData(DBQuesListActivity.this, true, buildingType, timeOrder, batchId, unitId, createName, keyWord);
                    return true;
                }
                return false;
            }
        });


        // Groups FAXED-status questions by creator, giving one row per creator. "全部" is put at
        // index 0, so spinner index i maps to names.get(i); for creators A and B the list is
        // ["全部","A","B"]. A null or empty result still yields that single entry.
        QuesCacheMgr.getInstance().getList(QuestionTabInfo.class,
                new CustomSubscriber<>(new SubscriberOnNextListener<List<QuestionTabInfo>>() {
                    @Override
                    public void onNext(List<QuestionTabInfo> list) {
                        List<String> names = new ArrayList<>();
                        names.add("全部");
                        if (ListUtils.isNotEmpty(list)) {
                            for (int i = 0; i < list.size(); i++) {
                                names.add(list.get(i).createName);
                            }
                        }
                        XLog.d("优交付-->待复验问题列表【" + new Gson().toJson(names) + "】");
                        setPeoplePopup(names);
                    }
                }),
                "status = ? group by createname", "" + QuesState.FAXED.getStatus()
        );


        // Groups FAXED-status questions by batchId, then loads those batches by id. Each batchId
        // string must parse with Long.valueOf. On an empty result setBatchPopup is never called,
        // popBatch stays null, and tapping the batch label does nothing.
        QuesCacheMgr.getInstance().getList(QuestionTabInfo.class,
                new CustomSubscriber<>(new SubscriberOnNextListener<List<QuestionTabInfo>>() {
                    @Override
                    public void onNext(List<QuestionTabInfo> list) {
                        if (ListUtils.isNotEmpty(list)) {
                            List<Long> ids = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                ids.add(Long.valueOf(list.get(i).batchId));
                            }
                            BatchMgr.getInstance().getListFromIds(ids,
                                    new CustomSubscriber<>(new SubscriberOnNextListener<List<BatchTabInfo>>() {
                                        @Override
                                        public void onNext(List<BatchTabInfo> batchTabInfos) {
                                            setBatchPopup(batchTabInfos);
                                            XLog.d("优交付-->待复验问题列表【" + new Gson().toJson(batchTabInfos) + "】");
                                        }
                                    })
                            );
                        }

                    }
                }),
                "status = ? group by batchId", "" + QuesState.FAXED.getStatus()
        );

    }

    @Override
    protected void execute() {
        // Initial load with the same true flag that onRefresh uses; onLoadMore passes false with
        // the same filters.
        getPresenter().loadData(this, true, buildingType, timeOrder, batchId, unitId, createName, keyWord);

        // The adapter starts empty and is handed to rlvContent here; loadResult only gives lists
        // to rlvContent.
        adapter = new DBQuesListAdapter(this, new ArrayList<>());
        rlvContent.setOnRefreshListenner(adapter, new RefreshListView.OnRefreshListViewListenner<QuestionTabInfo>() {
            @Override
            public void onRefresh() {
                getPresenter().loadData(DBQuesListActivity.this, true, buildingType, timeOrder, batchId, unitId, createName, keyWord);
            }

            @Override
            public void onLoadMore() {
                getPresenter().loadData(DBQuesListActivity.this, false, buildingType, timeOrder, batchId, unitId, createName, keyWord);
            }

            @Override
            public void onItemClick(int position, QuestionTabInfo data) {
                // Rows with isAdd equal to 1 open the question-editing screen; all other rows open
                // the detail screen.
                if (data.isAdd == 1) {
                    //广交付-->待复验问题列表，列表条目点击，跳转【XXXActivity】
                    XLog.d("优交付-->待复验问题列表，列表条目点击，跳转【" + DBQuesListActivity.class.getName() + "】");
                    //广交付-->待复验问题列表，点击进入编辑问题
                    AidlSendDataManager.getInstance().sendDataWithAMP("广交付", "待复验问题列表", "点击进入编辑问题");
                    NormalPayWorkJumpUtil.jumpToAddQuesActivity(DBQuesListActivity.this, data);

                } else {
                    //广交付-->待复验问题列表，列表条目点击，跳转【XXXActivity】
                    XLog.d("优交付-->待复验问题列表，列表条目点击，跳转【" + DBQuesListActivity.class.getName() + "】");
                    //广交付-->待复验问题列表，点击进入问题详情
                    AidlSendDataManager.getInstance().sendDataWithAMP("广交付", "待复验问题列表", "点击进入问题详情");
                    NormalPayWorkJumpUtil.jumpToQuesDetailAcitivity(DBQuesListActivity.this, data);
                }
            }

            @Override
            public void onItemLongClick(View child, int position, QuestionTabInfo data) {
                XLog.d("优交付-->待复验问题列表，列表条目长按");
                // Only rows with isAdd equal to 1 offer deletion; a long click on any other row
                // only logs.
                if (data.isAdd == 1) {
                    showDialog("确认", "是否确定删除？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            XLog.d("优交付-->待复验问题列表，点击删除问题");
                            AidlSendDataManager.getInstance().sendDataWithAMP("广交付", "待复验问题列表", "点击删除问题");
                            // After the cache delete succeeds, event 10031 is posted and the row
                            // is removed from adapter.datas and redrawn locally, with no reload
                            // from the presenter.
                            QuesCacheMgr.getInstance().deleteQuesInfo(data,
                                    new ProgressSubscriber<>(new SubscriberOnNextListener() {
                                        @Override
                                        public void onNext(Object o) {
                                            EventUtils.setEvent(DBQuesListActivity.this, "本地删除问题");
                                            EventBus.getDefault().post(new EventMessage<>(10031));
                                            adapter.datas.remove(data);
                                            adapter.notifyDataSetChanged();
                                            ToastUtils.showShort("删除成功~");
                                            XLog.d("优交付-->待复验问题列表，列表条目长按删除成功");
                                        }
                                    }, DBQuesListActivity.this)
                            );

                        }
                    });
                }
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_db_queslist;
    }

    @Override
    protected boolean getData(Intent intent) {
        // Always true; no intent extras are read.
        return true;
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    private void addClickListener() {
        // All four buttons share onViewClick, which dispatches on the view id.
        findViewById(R.id.tvBatch).setOnClickListener(this::onViewClick);
        findViewById(R.id.tvBack).setOnClickListener(this::onViewClick);
        findViewById(R.id.tvPass).setOnClickListener(this::onViewClick);
        findViewById(R.id.tvAll).setOnClickListener(this::onViewClick);
    }

    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.tvBatch) {
            AidlSendDataManager.getInstance().sendDataWithAMP("广交付", "待复验问题列表", "点击批次");
            //广交付-->待复验问题列表，点击【批次】
            XLog.d("优交付-->待复验问题列表，点击【批次】");
            // popBatch exists only after the batch query returns a non-empty result. Showing it
            // also shows the shade and flips the arrow up, and the dismiss listener set in
            // setBatchPopup reverses both.
            if (popBatch != null) {
                popBatch.showAsDropDown(tvBatch);
                llYinying.setVisibility(View.VISIBLE);
                ivBatchArrow.setBackgroundResource(R.drawable.icon_add_order_arrow_up);
            }

        } else if (id == R.id.tvPass) {
            AidlSendDataManager.getInstance().sendDataWithAMP("广交付", "待复验问题列表", "点击通过");
            // A confirmation dialog guards the bulk pass, and the presenter reports back through
            // passQuesResult. An empty selection only shows a toast.
            List<QuestionTabInfo> chooseList = adapter.getChooseList();
            if (ListUtils.isNotEmpty(chooseList)) {
                showDialog("确认", "是否确认批量通过", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getPresenter().passQues(DBQuesListActivity.this, chooseList);
                    }
                });
            } else {
                ToastUtils.showShort("没有选中项");
            }
            //广交付-->待复验问题列表，按钮点击【通过】
            XLog.d("优交付-->待复验问题列表，按钮点击【通过】");

        } else if (id == R.id.tvBack) {
            AidlSendDataManager.getInstance().sendDataWithAMP("广交付", "待复验问题列表", "点击退回");
            List<QuestionTabInfo> chooseList2 = adapter.getChooseList();
            if (ListUtils.isNotEmpty(chooseList2)) {
                // Only each chosen question's questionNo is sent to the return screen; nothing is
                // reloaded here.
                List<String> quesIds = new ArrayList<>();
                for (int i = 0; i < chooseList2.size(); i++) {
                    quesIds.add(chooseList2.get(i).questionNo);
                }
                NormalPayWorkJumpUtil.jumpToBackAcitivity(this, quesIds);
            } else {
                ToastUtils.showShort("没有选中项");
            }
            //广交付-->待复验问题列表，按钮点击【退回】
            XLog.d("优交付-->待复验问题列表，按钮点击【退回】");
        } else if (id == R.id.tvAll) {
            AidlSendDataManager.getInstance().sendDataWithAMP("广交付", "待复验问题列表", "点击全选");
            // The null check covers a click that comes before execute has created the adapter; the
            // flag still flips in that case.
            allCheck = !allCheck;
            if (adapter != null) {
                adapter.setChooseAll(allCheck);
            }
            //广交付-->待复验问题列表，按钮点击【全选】
            XLog.d("优交付-->待复验问题列表，按钮点击【全选】");
        }
    }

    @Override
    public void loadResult(boolean isRefresh, List<QuestionTabInfo> datas) {
        // The refresh flag from loadData is passed through unchanged to rlvContent along with the
        // page of rows.
        rlvContent.setList(isRefresh, datas);
    }

    @Override
    public void passQuesResult(boolean b) {
        // The boolean argument is not read, so the success toast always shows. Event 10003 is
        // posted with true before this screen reloads page one with the current filters and clears
        // the selection.
        ToastUtils.showShort("提交成功");
        EventBus.getDefault().post(new EventMessage<>(10003, true));
        getPresenter().loadData(this, true, buildingType, timeOrder, batchId, unitId, createName, keyWord);
        adapter.clearChange();
        allCheck = false;
        if (adapter != null) {
            adapter.setChooseAll(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
        // Only code 10003 is handled. It clears the select-all state and the adapter's selection,
        // then reloads page one with the current filters.
        switch (message.code) {
            case 10003:
                allCheck = false;
                if (adapter != null) {
                    adapter.setChooseAll(false);
                }
                adapter.clearChange();
                getPresenter().loadData(this, true, buildingType, timeOrder, batchId, unitId, createName, keyWord);
                break;
            default:
                break;
        }
    }

    /**
     * Each SpinnerInfo id is its index as a string, so the switch maps position to module type:
     * "0" ALL, "1" ALONE_RECEIVE, "2" ALONE_CHECK, "3" NORMAL_RECEIVE, "4" SITE_OPEN. The order of
     * the presenter's newTypeList has to match this mapping. An id outside these cases leaves
     * buildingType unchanged but still reloads.
     */
    public void setTypePopup(List<String> typeList) {
        List<SpinnerInfo> infos = new ArrayList<>();
        for (int i = 0; i < typeList.size(); i++) {
            infos.add(new SpinnerInfo(i + "", typeList.get(i), CustomOrderListSpinner.NO_COUNT));
        }
        spinnerType.setDataList(infos);
        spinnerType.setListener(llYinying, new CustomOrderListSpinner.OnListSpinnerListener() {
            @Override
            public void onItemSelected(int index, SpinnerInfo spinner) {
                switch (spinner.id) {
                    case "2": //广交付-->待复验问题列表，筛选条件【专项检查】
                        XLog.d("优交付-->待复验问题列表，筛选条件【专项检查】");

                        buildingType = ModuleType.ALONE_CHECK;
                        break;
                    case "0": //广交付-->待复验问题列表，筛选条件【全部】
                        XLog.d("优交付-->待复验问题列表，筛选条件【全部】");
                        buildingType = ModuleType.ALL;
                        break;
                    case "3": //广交付-->待复验问题列表，筛选条件【正式交付】
                        XLog.d("优交付-->待复验问题列表，筛选条件【正式交付】");
                        buildingType = ModuleType.NORMAL_RECEIVE;
                        break;
                    case "4": //广交付-->待复验问题列表，筛选条件【工地开发】
                        XLog.d("优交付-->待复验问题列表，筛选条件【工地开发】");
                        buildingType = ModuleType.SITE_OPEN;
                        break;
                    case "1": //广交付-->待复验问题列表，筛选条件【分户验收】
                        XLog.d("优交付-->待复验问题列表，筛选条件【分户验收】");
                        buildingType = ModuleType.ALONE_RECEIVE;
                        break;
                    default:
                        break;

                }
                getPresenter().loadData(DBQuesListActivity.this, true, buildingType, timeOrder, batchId, unitId, createName, keyWord);
            }
        });
    }

    /**
     * Index 0 is the "全部" entry and clears createName. Any other index reads the name from
     * nameList at that same index, because infos is built in the same order.
     */
    public void setPeoplePopup(List<String> nameList) {
        List<SpinnerInfo> infos = new ArrayList<>();
        for (int i = 0; i < nameList.size(); i++) {
            infos.add(new SpinnerInfo(i + "", nameList.get(i), CustomOrderListSpinner.NO_COUNT));
        }
        spinnerPerson.setDataList(infos);
        spinnerPerson.setListener(llYinying, new CustomOrderListSpinner.OnListSpinnerListener() {
            @Override
            public void onItemSelected(int index, SpinnerInfo spinner) {
                if (index == 0) {
                    createName = "";
                } else {
                    createName = nameList.get(index);
                }
                getPresenter().loadData(DBQuesListActivity.this, true, buildingType, timeOrder, batchId, unitId, createName, keyWord);
                XLog.d("优交付-->待复验问题列表，筛选条件【登记人：" + createName + "】");
            }
        });
    }

    /**
     * Index 0 sets timeOrder to true and every other index sets it to false.
     */
    public void setTimePopup(List<String> typeList) {
        List<SpinnerInfo> infos = new ArrayList<>();
        for (int i = 0; i < typeList.size(); i++) {
            infos.add(new SpinnerInfo(i + "", typeList.get(i), CustomOrderListSpinner.NO_COUNT));
        }
        spinnerTime.setDataList(infos);
        spinnerTime.setListener(llYinying, new CustomOrderListSpinner.OnListSpinnerListener() {
            @Override
            public void onItemSelected(int index, SpinnerInfo spinner) {
                if (index == 0) {
                    timeOrder = true;
                } else {
                    timeOrder = false;
                }
                getPresenter().loadData(DBQuesListActivity.this, true, buildingType, timeOrder, batchId, unitId, createName, keyWord);
                XLog.d("优交付-->待复验问题列表，筛选条件【整改时间：" + timeOrder + "】");
            }
        });
    }

    /**
     * Created in setBatchPopup and replaced on each call; null until then.
     */
    private PopupWindow popBatch;

    /**
     * The batch list puts "全部" at position 0, so position p maps to batchTabInfos.get(p - 1). With
     * batches [X, Y], tapping position 2 selects Y. Picking a batch then fills a second list with
     * that batch's units.
     */
    public void setBatchPopup(List<BatchTabInfo> batchTabInfos) {
        View line = LayoutInflater.from(this).inflate(R.layout.pop_dfy_batch_spinner, null, false);
        MaxHeightRecyclerView mhrvBatch = line.findViewById(R.id.mhrvBatch);
        MaxHeightRecyclerView mhrvUnit = line.findViewById(R.id.mhrvUnit);
        mhrvBatch.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mhrvUnit.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        //设置批次popup
        List<String> typeList = new ArrayList<>();
        typeList.add("全部");
        if (batchTabInfos != null) {
            for (int i = 0; i < batchTabInfos.size(); i++) {
                typeList.add(batchTabInfos.get(i).batchName);
            }
        }
        CommonSpinnerAdapter typeAdapter = new CommonSpinnerAdapter(this, typeList);
        mhrvBatch.setAdapter(typeAdapter);
        popBatch = new PopupWindow(line, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup takes focus away from the activity while it is shown.
        popBatch.setFocusable(true);

        typeAdapter.setOnItemClickListner(new BaseRVAdapter.OnItemClickListner2<String>() {
            @Override
            public void onItemClickListner(View child, int position, String batch) {
                typeAdapter.setSelPoi(position);
                // Choosing "全部" clears both batchId and unitId, shows that label on tvBatch,
                // closes the popup, reloads, and hides the unit list.
                if (position == 0) {
                    XLog.d("优交付-->待复验问题列表，筛选条件【批次单元：" + batch + "】");
                    tvBatch.setText(batch);
                    popBatch.dismiss();
                    unitId = "";
                    batchId = "";
                    getPresenter().loadData(DBQuesListActivity.this, true, buildingType, timeOrder, batchId, unitId, createName, keyWord);
                    mhrvUnit.setVisibility(View.GONE);
                } else {
                    // Picking a batch only sets batchId and loads its units. The list is not
                    // reloaded and the popup stays open until a unit row is picked. unitId is
                    // cleared until then.
                    batchId = StringUtils.nullToBar(batchTabInfos.get(position - 1).batchId);
                    unitId = "";

                    //根据批次获取单元楼
                    CommonMgr.getInstance().getList(BuildingUnitTabInfo.class,
                            new CustomSubscriber<>(new SubscriberOnNextListener<List<BuildingUnitTabInfo>>() {
                                @Override
                                public void onNext(List<BuildingUnitTabInfo> unitList) {
                                    if (ListUtils.isNotEmpty(unitList)) {
                                        List<String> typeList2 = new ArrayList<>();
                                        typeList2.add("全部");
                                        for (int i = 0; i < unitList.size(); i++) {
                                            typeList2.add(unitList.get(i).buildingUnitName);
                                        }
                                        CommonSpinnerAdapter unitAdapter = new CommonSpinnerAdapter(DBQuesListActivity.this, typeList2);
                                        mhrvUnit.setAdapter(unitAdapter);
                                        mhrvUnit.setVisibility(View.VISIBLE);
                                        unitAdapter.setOnItemClickListner(new BaseRVAdapter.OnItemClickListner2<String>() {
                                            @Override
                                            public void onItemClickListner(View child, int position2, String batch2) {
                                                // Unit position 0 means the whole batch, so unitId
                                                // becomes empty while batchId is kept. Otherwise
                                                // unitList.get(position2 - 1) is used; with units
                                                // [U1, U2], position 2 picks U2. tvBatch then shows
                                                // only the unit label.
                                                popBatch.dismiss();
                                                unitAdapter.setSelPoi(position2);
                                                tvBatch.setText(batch2);
                                                XLog.d("优交付-->待复验问题列表，筛选条件【批次单元：" + batch + "," + batch2 + "】");
                                                String id = "";
                                                if (position2 != 0) {
                                                    id = "" + unitList.get(position2 - 1).buildingUnitId;
                                                }
                                                unitId = StringUtils.nullToBar(id);

                                                getPresenter().loadData(DBQuesListActivity.this, true, buildingType, timeOrder, batchId, unitId, createName, keyWord);
                                            }
                                        });

                                    }
                                }
                            }),
                            "batchId = ? and loadState != ?", "" + batchTabInfos.get(position - 1).batchId, "0"
                    );


                }
            }
        });

        // Undoes what the batch-label click did: hides the shade and turns the arrow back down.
        popBatch.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                llYinying.setVisibility(View.GONE);
                ivBatchArrow.setBackgroundResource(R.drawable.icon_add_order_arrow_down);
            }
        });
    }

}
