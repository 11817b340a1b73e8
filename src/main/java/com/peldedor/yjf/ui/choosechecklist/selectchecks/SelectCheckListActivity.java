/*
 * Shows a tree of check items one level at a time and hands back the chosen leaf. execute asks the
 * presenter to load a flat item list, and loadResult keeps it and shows the items whose pid is 0.
 * Clicking an item that has children pushes it onto checkMap and shows those children. Clicking an
 * item with no children posts it on the EventBus and closes the screen. Both back handlers pop one
 * level at a time and close the screen once the root is reached.
 */
package com.peldedor.yjf.ui.choosechecklist.selectchecks;

import android.content.Intent;
import android.view.View;

import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.JsonHelper;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.view.refreshview.RefreshListView;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.ToolbarActivity;
import com.peldedor.yjf.model.dao.CheckListInfo;
import com.peldedor.yjf.model.eventbus.EventMessage;
import com.peldedor.yjf.ui.NormalPayWorkJumpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectCheckListActivity extends ToolbarActivity<SelectCheckListPresenter> implements ISelectCheckListView{
    private String unitId;
    private long partId;
    private long selectId;

    RefreshListView refreshListView;
    private List<CheckListInfo> allList;
    /**
     * Drill-down stack keyed by depth: key n holds the item that was clicked to reach level n.
     */
    private Map<Integer,CheckListInfo> checkMap = new HashMap<>();
    /**
     * Current depth, 0 at the root level; it is also the top key of checkMap.
     */
    private int mapIndex;

    private void initViewBinding() {
        refreshListView = (RefreshListView) findViewById(R.id.listview);
    }

    private void addClickListener() {
        findViewById(R.id.et_search).setOnClickListener(this::onViewClick);
    }

    @Override
    protected boolean getData(Intent intent) {
        unitId = intent.getStringExtra("unit_info");
        partId = intent.getLongExtra("part_id",0);
        selectId=intent.getLongExtra("select_id",0L);
        // False when part_id is absent or 0.
        return partId == 0 ? false : true ;
    }

    @Override
    protected SelectCheckListPresenter createPresenter() {
        return new SelectCheckListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_check_list;
    }

    @Override
    protected void initView() {
        initViewBinding();
        addClickListener();
        setTitleString("选择检查项");

        AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "问题",
                "进入选择检查项页面", " 页面参数：" + "unitId= " + unitId + " partId= " + partId + " selectId= " + selectId);

        // The adapter starts with no rows and setList fills it; selectId marks the preselected
        // item.
        refreshListView.setOnRefreshListenner(new SelectCheckListAdapter(this,null, selectId), new RefreshListView.OnRefreshListViewListenner<CheckListInfo>() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }

            @Override
            public void onItemClick(int position, CheckListInfo data) {
                List<CheckListInfo> list = getCurrentList(data.checkId);
                if(ListUtils.isNotEmpty(list)){
                    // Example: clicking root item A (checkId 5) whose children have pid 5 sets
                    // mapIndex to 1, stores A at key 1 and shows those children.
                    mapIndex++ ;
                    checkMap.put(mapIndex,data);
                    refreshListView.setList(list);
                }else{
                    AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "问题",
                            "选择检查项页面", "提交数据： " + JsonHelper.toJson(data));
                    // Code 10012 carries the chosen item to subscribers before this screen closes.
                    EventBus.getDefault().post(new EventMessage(10012,data));
                    finish();
                }
            }

        });


        setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the siblings of the stored item, which is the level it was clicked on; for
                // A with pid 0 that is the root list, and mapIndex returns to 0.
                if(mapIndex!=0){
                    refreshListView.setList(getCurrentList(checkMap.get(mapIndex).pid));
                    checkMap.remove(mapIndex);
                    mapIndex-- ;
                }else{
                    finish();
                }

            }
        });

    }

    @Override
    protected void execute() {
        getPresenter().loadData(this,unitId,partId);
    }

    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.et_search:
                //搜索
                NormalPayWorkJumpUtil.jumpToChooseCheckListActivity(this,unitId,partId,selectId);
                break;
        }
    }





    @Override
    public void loadResult(List<CheckListInfo> list) {
        allList = list ;
        // Root level: items with pid 0.
        refreshListView.setList(getCurrentList(0));
    }

    /**
     * Collects the items whose pid equals id, in allList order; allList must already be loaded.
     */
    private List<CheckListInfo> getCurrentList(long id){
        List<CheckListInfo> temp = new ArrayList<>();
        for(int i =0 ; i< allList.size() ; i++){
            if(id == allList.get(i).pid){
                temp.add(allList.get(i));
            }
        }
        return temp ;
    }

    @Override
    public void onBackPressed() {
        // Same one-level pop as the back listener set in initView.
        if(mapIndex!=0){
            refreshListView.setList(getCurrentList(checkMap.get(mapIndex).pid));
            checkMap.remove(mapIndex);
            mapIndex-- ;
        }else{
            super.onBackPressed();
        }
    }

    /**
     * Matches checkId, not pid, so it returns the item itself rather than its children.
     */
    private List<CheckListInfo> getParentList(long id){
        List<CheckListInfo> temp = new ArrayList<>();
        for(int i =0 ; i< allList.size() ; i++){
            if(id == allList.get(i).checkId){
                temp.add(allList.get(i));
            }
        }
        return temp ;
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
        if(eventMessage.code == 10013){
            //收到了完成操作，则关闭页面
            finish();
        }
    }

}
