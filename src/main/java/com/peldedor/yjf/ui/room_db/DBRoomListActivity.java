/*
 * Lists the floors and rooms of one building unit for a module type, and reloads when certain
 * events arrive. getData reads the batch, unit and module type from the Intent, and execute asks
 * the presenter to load all data. Once its three lists are in, the presenter calls
 * loadAllDataResult, this activity asks it to merge them through loadData, and the merged floors
 * come back through loadResult, which either shows an empty message or installs a RoomListAdapter.
 */
package com.peldedor.yjf.ui.room_db;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.refreshview.MaterialRefreshLayout;
import com.cg.baseproject.refreshview.MaterialRefreshListener;
import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.ToolbarActivity;
import com.peldedor.yjf.model.dao.BatchTabInfo;
import com.peldedor.yjf.model.dao.BuildingUnitTabInfo;
import com.peldedor.yjf.model.dao.FloorTabInfo;
import com.peldedor.yjf.model.enums.ModuleType;
import com.peldedor.yjf.model.eventbus.EventMessage;
import com.peldedor.yjf.ui.room.adapter.RoomListAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DBRoomListActivity extends ToolbarActivity<DBRoomListPresenter> implements IDBRommListView {

    MaterialRefreshLayout refreshLayout;

    RecyclerView contentRV;

    private RoomListAdapter adapter;

    private BatchTabInfo batchInfo;
    private BuildingUnitTabInfo unitInfo;
    private ModuleType buildingType;

    @Override
    protected DBRoomListPresenter createPresenter() {
        return new DBRoomListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daiban_roomlist;
    }

    private void initViewBinding() {
        refreshLayout = (MaterialRefreshLayout) findViewById(R.id.refresh);
        contentRV = (RecyclerView) findViewById(R.id.rv_content);
    }

    @Override
    protected void initView() {
        initViewBinding();
        // unitInfo must already have been set by getData, since its unit name becomes the title.
        setTitleString(StringUtils.nullToBar(unitInfo.buildingUnitName));
        AidlSendDataManager.getInstance().sendDataWithAMP("广交付", buildingType.getName(), "待检查待交付房间列表");
        //显示楼层列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(layoutManager.VERTICAL);
        contentRV.setLayoutManager(layoutManager);
        // Pull to refresh only ends the refresh animation; it does not reload any data.
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void execute() {
        getPresenter().loadAllData(this, unitInfo, buildingType);
    }

    @Override
    protected boolean getData(Intent intent) {
        batchInfo = (BatchTabInfo) intent.getSerializableExtra("batch_info");
        unitInfo = (BuildingUnitTabInfo) intent.getSerializableExtra("unit_info");
        buildingType = (ModuleType) intent.getSerializableExtra("building_type");
        // True only when both the batch and unit extras are present in the Intent.
        return batchInfo != null && unitInfo != null;
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
        // Only these five event codes start a new full load through the presenter; any other code
        // is ignored.
        if (eventMessage.code == 10017
                || eventMessage.code == 10010
                || eventMessage.code == 10003
                || eventMessage.code == 10030
                || eventMessage.code == 10031) {
            getPresenter().loadAllData(this, unitInfo, buildingType);
        }
    }

    @Override
    public void loadResult(List<FloorTabInfo> result) {
        dismissLoading();
        if (ListUtils.isEmpty(result)) {
            String empty = "该单元下没有待检查的房间";
            // The empty message differs for NORMAL_RECEIVE; every other module type keeps the
            // default text.
            if (buildingType == ModuleType.NORMAL_RECEIVE) {
                empty = "该单元下没有待交付的房间";
            }
            showEmpty(empty);
        } else {
            // A new adapter is created for each result and replaces the one from any earlier load.
            adapter = new RoomListAdapter(this, batchInfo, result, buildingType);
            contentRV.setAdapter(adapter);
        }
    }

    @Override
    public void loadAllDataResult() {
        // Called by the presenter once its room, floor and question lists are loaded; passes the
        // module type back so the presenter can merge them.
        getPresenter().loadData(buildingType);
    }
}
