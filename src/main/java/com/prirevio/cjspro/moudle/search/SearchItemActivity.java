/*
 * Shows the filter screen for one batch type and returns the user's choice. getData reads the
 * batch type and any earlier SearchBean from the intent. execute first asks the presenter for the
 * urgency and building options, which arrive through loadDataResult, where the earlier choice is
 * restored. It then counts questions per building in the local database on a background thread and
 * passes the counts to the tree view. Confirming builds a fresh SearchBean, posts it on EventBus
 * and closes the screen, while clearing only resets the widgets.
 */
package com.prirevio.cjspro.moudle.search;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import com.cg.baseproject.litepay.tablemanager.Connector;
import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.JsonHelper;
import com.cg.baseproject.utils.StringUtils;
import com.elvishew.xlog.XLog;
import com.prirevio.cjspro.R;
import com.prirevio.cjspro.common.base.ToolbarActivity;
import com.prirevio.cjspro.common.model.EventMessage;
import com.prirevio.cjspro.common.model.KeyValue;
import com.prirevio.cjspro.common.model.SearchItemInfo;
import com.prirevio.cjspro.common.user.UserMgr;
import com.prirevio.cjspro.common.view.HorizontalChooseView;
import com.prirevio.cjspro.moudle.search.treeview.TreeView;
import com.prirevio.cjspro.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchItemActivity extends ToolbarActivity<SearchItemPresenter> implements ISearchItemView {


    /**
     * Urgency options; only the first chosen entry's value is used when confirming.
     */
    HorizontalChooseView jinJiChooseView;

    HorizontalChooseView chaoShiChooseView;
    TreeView treeView;
    private View tvLeft;
    private View tvRight;

    /**
     * Batch type from the "batch_type" extra, or -1 when the extra is missing; it scopes both the
     * presenter lookup and the count query.
     */
    private int batchType;
    /**
     * Earlier selection from the intent, possibly null; it is only read for preselection and
     * logging and is never updated here.
     */
    private SearchBean searchBean;


    @Override
    protected SearchItemPresenter createPresenter() {
        return new SearchItemPresenter();
    }

    /**
     * Looks up the widgets. initView calls this first, because the click handlers below use tvLeft
     * and tvRight.
     */
    private void initViews() {
        jinJiChooseView = (HorizontalChooseView) this.findViewById(R.id.choose_jinji);
        chaoShiChooseView = (HorizontalChooseView) this.findViewById(R.id.choose_chaoshi);
        treeView = (TreeView) this.findViewById(R.id.treeView);


        tvLeft = this.findViewById(R.id.tvLeft);
        tvRight = this.findViewById(R.id.tvRight);
    }

    @Override
    protected void initView() {
        initViews();
        setTitleString("筛选条件");
        // The logged values come from the intent only if getData has already filled batchType and
        // searchBean.
        AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同",
                "验房模块列表", "筛选条件页面",
                "页面参数：batchType= " + batchType + " \n searchBean= " + JsonHelper.toJson(searchBean));
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XLog.d("承建商协同--->,验房筛选点击清除");
                AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同",
                        "验房模块列表", "筛选条件页面", "验房筛选点击清除");
                // Resets only the widgets; nothing is posted, so the caller keeps its old filter
                // unless the user confirms afterwards.
                jinJiChooseView.setChooseListItem(null);
                chaoShiChooseView.setChooseListItem(null);
                treeView.clearChooseData();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XLog.d("承建商协同--->,验房筛选点击确定");
                List<KeyValue> jiJiValue = jinJiChooseView.getChooseData();
                List<KeyValue> chaoShiValue = chaoShiChooseView.getChooseData();
                List<SearchItemInfo.BatchBuildingBean.BuildingBean> buildingBeans = treeView.getChooseData();

                // A new bean starts with "-1" in both codes, so a group left unselected means all.
                SearchBean bean = new SearchBean();
                if (ListUtils.isNotEmpty(jiJiValue)) {
                    bean.jiJi = jiJiValue.get(0).value;
                }
                if (ListUtils.isNotEmpty(chaoShiValue)) {
                    bean.chaoShi = chaoShiValue.get(0).value;
                }
                // The building list is passed on exactly as the tree view returns it.
                bean.buildingBeans = buildingBeans;
                AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同",
                        "验房模块列表", "筛选条件页面",
                        "验房筛选点击确定,提交参数： searchBean=" + JsonHelper.toJson(bean));
                // Code 10011 tags the event that carries the selection to its EventBus
                // subscribers; it is posted before finish so the result is delivered as the screen
                // closes.
                EventBus.getDefault().post(new EventMessage<>(10011, bean));
                finish();
            }
        });
    }

    /**
     * 加载数据操作
     */
    @Override
    protected void execute() {
        // This call is synchronous: loadDataResult runs and fills the widgets before the count
        // query below is started.
        getPresenter().loadData(this, batchType);

        Observable.create(new ObservableOnSubscribe<List<BuildInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BuildInfo>> e) throws Exception {
                // For the current user and project (onlyid) and this batch type, groups questions
                // by building and counts those with status 10 or 13. The CASE gives 0 for those
                // rows and NULL otherwise, and COUNT skips NULLs. For example, statuses 10, 13 and
                // 5 in one building give djcNum 2.
                String sql = "SELECT q.yfBatchName, q.virtualbuildingid, COUNT( CASE WHEN q.status IN(10, 13) THEN 0 "
                        + " ELSE  NULL  END) AS djcNum FROM  questioninfo AS q WHERE q.onlyid ="
                        + UserMgr.getInstance().getUidAndProjectId() + " AND q.batchtype =  " + batchType
                        + " GROUP BY + q.virtualbuildingid;";
                // Each row becomes one BuildInfo. The cursor is closed after the loop, and one
                // list is emitted.
                Cursor cursor = Connector.getDatabase().rawQuery(sql, null);
                List<BuildInfo> list = new ArrayList<>();
                while (cursor.moveToNext()) {
                    BuildInfo buildInfo = new BuildInfo();
                    buildInfo.yfbatchname = cursor.getString(cursor.getColumnIndex("yfbatchname"));
                    buildInfo.virtualbuildingid = cursor.getInt(cursor.getColumnIndex("virtualbuildingid"));
                    buildInfo.djcNum = cursor.getInt(cursor.getColumnIndex("djcNum"));
                    list.add(buildInfo);
                }
                cursor.close();
                e.onNext(list);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<BuildInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<BuildInfo> buildInfos) {
                        // The query can finish after the screen is closed, so the views are only
                        // touched while the activity is alive.
                        if (!isFinishing() && !isDestroyed()) {
                            treeView.setNumberList(buildInfos);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected boolean getData(Intent intent) {
        batchType = intent.getIntExtra("batch_type", -1);
        searchBean = (SearchBean) intent.getSerializableExtra("search_item_bean");
        // Always accepts the intent, even when no earlier SearchBean was passed.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_item;
    }

    @Override
    public void loadDataResult(SearchItemInfo searchItemInfo) {
        // With no data, none of the choice lists are filled.
        if (null == searchItemInfo) {
            return;
        }
        List<SearchItemInfo.UrgencySourceBean> urgencySourceBeans = searchItemInfo.urgencySource;
        List<SearchItemInfo.BatchBuildingBean> buildingBeans = searchItemInfo.batchBuilding;

        if (ListUtils.isNotEmpty(urgencySourceBeans)) {
            //紧急程度,这里还需要设置选中
            List<KeyValue> jiJiList = new ArrayList<>();
            for (int i = 0; i < urgencySourceBeans.size(); i++) {
                // The id is turned into a string, so it can be compared with the string code kept
                // in SearchBean.jiJi.
                jiJiList.add(new KeyValue(urgencySourceBeans.get(i).resourceName, urgencySourceBeans.get(i).id + ""));
            }
            jinJiChooseView.setList(jiJiList);
            // Preselects the option whose value equals the stored code; the default "-1" matches
            // no option, so nothing is selected.
            for (int i = 0; i < jiJiList.size(); i++) {
                if (null != searchBean && StringUtils.equalsStr(searchBean.jiJi, jiJiList.get(i).value)) {
                    jinJiChooseView.setChooseItem(jiJiList.get(i));
                }
            }
        }

        //处理超时未超时
        List<KeyValue> chaoShiList = new ArrayList<>();
        // Overtime options are fixed here with codes "1" and "2" and do not come from the loaded
        // data.
        chaoShiList.add(new KeyValue("已超时", "1"));
        chaoShiList.add(new KeyValue("未超时", "2"));
        chaoShiChooseView.setList(chaoShiList);
        for (int i = 0; i < chaoShiList.size(); i++) {
            if (null != searchBean && StringUtils.equalsStr(searchBean.chaoShi, chaoShiList.get(i).value)) {
                chaoShiChooseView.setChooseItem(chaoShiList.get(i));
            }
        }

        // Buildings and the earlier building choice are applied only when the loaded list is
        // non-empty.
        if (ListUtils.isNotEmpty(buildingBeans)) {
            //楼栋数据
            treeView.setList(buildingBeans);
            if (null != searchBean && ListUtils.isNotEmpty(searchBean.buildingBeans)) {
                treeView.setChooseList(searchBean.buildingBeans);
            }
        }
    }

    /**
     * One row of the count query: batch name, building id and the number of questions with status
     * 10 or 13. TreeItemAdapter adds up the rows that match its batch name and building.
     */
    public static class BuildInfo {

        public String yfbatchname;
        public int virtualbuildingid;
        public int djcNum;
    }

}
