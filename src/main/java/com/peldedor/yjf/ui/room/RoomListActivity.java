/*
 * Shows one building unit's floors and rooms as two linked lists, with a tab row of state filters
 * whose set depends on the module type. On start, execute asks the presenter to load every room
 * and floor of the unit. When that finishes, loadAllDataResult requests the filtered floor list
 * and the per-state counts, which come back through loadResult and the count callbacks. Switching
 * tabs only reruns the filtered load against data the presenter already holds, so the full load
 * must have completed first. Tapping a floor scrolls the room list to the same index, and refresh
 * events repeat the full load.
 */
package com.peldedor.yjf.ui.room;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.model.TabBean;
import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.NumberTabLayout;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.elvishew.xlog.XLog;
import com.google.android.material.tabs.TabLayout;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.ToolbarActivity;
import com.peldedor.yjf.model.dao.BatchTabInfo;
import com.peldedor.yjf.model.dao.BuildingUnitTabInfo;
import com.peldedor.yjf.model.dao.FloorTabInfo;
import com.peldedor.yjf.model.enums.ModuleType;
import com.peldedor.yjf.model.enums.ReceiveState;
import com.peldedor.yjf.model.enums.ReceptionState;
import com.peldedor.yjf.model.enums.RoomState;
import com.peldedor.yjf.model.eventbus.EventMessage;
import com.peldedor.yjf.ui.NormalPayWorkJumpUtil;
import com.peldedor.yjf.ui.room.adapter.FloorAdapter;
import com.peldedor.yjf.ui.room.adapter.RoomListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomListActivity extends ToolbarActivity<RoomListPresenter> implements IRommListView {

    /**
     * Both adapters are filled with the same sorted list, so index i in one is floor i in the
     * other; floor taps rely on this.
     */
    private FloorAdapter floorAdapter;
    private RoomListAdapter roomAdapter;
    /**
     * Module type from the launch intent; it chooses which of the three state enums drives the
     * tabs, the filtering and the counts.
     */
    private ModuleType buildingType;
    /**
     * One current filter per module type; tab switches change only the one matching buildingType,
     * the other two stay ALL and are still passed to the presenter.
     */
    private RoomState roomState = RoomState.ALL;
    private ReceiveState receiveState = ReceiveState.ALL;
    private ReceptionState receptionState = ReceptionState.ALL;

    NumberTabLayout tablayout;
    RecyclerView rvRoom;
    RecyclerView rvFloor;
    View emptyLayout;
    private BatchTabInfo batchInfo;
    private BuildingUnitTabInfo unitInfo;

    @Override
    protected RoomListPresenter createPresenter() {
        return new RoomListPresenter();
    }

    /**
     * Reads the three serializable extras; the result is true only when both batch_info and
     * unit_info are present, and building_type plays no part in it.
     */
    @Override
    protected boolean getData(Intent intent) {
        batchInfo = (BatchTabInfo) intent.getSerializableExtra("batch_info");
        unitInfo= (BuildingUnitTabInfo) intent.getSerializableExtra("unit_info");
        buildingType= (ModuleType) intent.getSerializableExtra("building_type");

        if(batchInfo==null||unitInfo==null) {
            return false;
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_roomlist;
    }

    private void initViewBinding() {
        tablayout = findViewById(R.id.tablayout);
        rvRoom = findViewById(R.id.rvRoom);
        rvFloor = findViewById(R.id.rvFloor);
        emptyLayout=findViewById(R.id.emptyLayout);
    }

    @Override
    protected void initView() {
        initViewBinding();
        setTitleString(StringUtils.nullToBar(unitInfo.buildingUnitName));
        setMenuString("问题列表");

        AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", buildingType.getName(), "爬楼表页面", StringUtils.nullToBar(unitInfo.buildingUnitName));

        // Tabs are built in enum declaration order, so tab position p maps back to values()[p] in
        // the selection listener; reordering either side breaks that mapping.
        List<TabBean> dataList=new ArrayList<>();
        //根据业务类型生成对应的状态tab
        if(buildingType== ModuleType.NORMAL_RECEIVE) {
            for(int i=0;i<ReceiveState.values().length;i++) {
                dataList.add(new TabBean(ReceiveState.values()[i].getName()));
            }
        }
        else if(buildingType== ModuleType.SITE_OPEN){
            for(int i=0;i<ReceptionState.values().length;i++) {
                dataList.add(new TabBean(ReceptionState.values()[i].getName()));
            }
        }
        else{
            for(int i=0;i<RoomState.values().length;i++) {
                dataList.add(new TabBean(RoomState.values()[i].getName()));
            }
        }
        tablayout.setDataList(dataList);

        rvFloor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        floorAdapter = new FloorAdapter(this,new ArrayList());
        rvFloor.setAdapter(floorAdapter);

        rvRoom.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        roomAdapter = new RoomListAdapter(this, batchInfo, new ArrayList(),buildingType);
        rvRoom.setAdapter(roomAdapter);


        tablayout.addOnNumberTabSelectedListener(new NumberTabLayout.OnNumberTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab, TabBean tabBean) {
                // Only the enum of the current module type is updated; for NORMAL_RECEIVE,
                // selecting tab 2 sets receiveState to ReceiveState.values()[2].
                int position = tab.getPosition();
                if(buildingType== ModuleType.NORMAL_RECEIVE) {
                    receiveState=ReceiveState.values()[position];
                }
                else if(buildingType== ModuleType.SITE_OPEN){
                    receptionState=ReceptionState.values()[position];
                }
                else{
                    roomState=RoomState.values()[position];
                }

                XLog.d("优交付-->切换Tab【"+tabBean.name+"】");

                // Re-filters the presenter's cached rooms and floor map; no database reload
                // happens here.
                getPresenter().loadData(RoomListActivity.this, buildingType,receiveState,roomState, receptionState);
            }
        });

        floorAdapter.setOnItemClickListner(new BaseRVAdapter.OnItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {
                // The floor index doubles as a room-list index because both adapters hold the same
                // list.
                smoothMoveToPosition(rvRoom,position);

                floorAdapter.checkChoose(position);
                XLog.d("优交付-->切换楼栋【"+floorAdapter.datas.get(position)+"F】");
            }
        });
    }

    /**
     * Shared with the scroll listener below: the target position and a one-shot flag for the
     * second pass of a scroll whose target started off screen.
     */
    private int mToPosition;
    private boolean mShouldScroll;

    /**
     * Scrolls so the given adapter position ends up at the top of the list. With items 3 to 8
     * visible, position 5 gives movePosition 2 and scrolls by the top of the third child; position
     * 12 is first scrolled into view, then on idle this method runs again and now takes the
     * visible branch.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在可见范围之内
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                // Scrolling by the child's top offset brings that child to the top edge, which
                // smoothScrollToPosition does not do for an item already on screen.
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
            // The listener removes itself at the first idle state, and the flag limits the repeat
            // call to one.
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                        recyclerView.removeOnScrollListener(this);
                    }
                    if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                        mShouldScroll = false;
                        smoothMoveToPosition(mRecyclerView, mToPosition);
                    }
                }
            });
        }
    }

    @Override
    public void onMenuClick() {
        NormalPayWorkJumpUtil.jumpToQuesListActivity(this, unitInfo);
    }

    @Override
    protected void execute() {
        // Full reload of the unit; its completion callback is loadAllDataResult.
        getPresenter().loadAllData(this,unitInfo,buildingType);
    }

    /**
     * Sorts floors by ascending id in place, then hands the same list to both adapters; a null or
     * empty list shows the empty layout and hides both lists.
     */
    @Override
    public void loadResult(List<FloorTabInfo> list) {
        if(ListUtils.isNotEmpty(list)) {
            Collections.sort(list, new Comparator<FloorTabInfo>() {
                @Override
                public int compare(FloorTabInfo o1, FloorTabInfo o2) {
                    return Long.compare(o1.id, o2.id);
                }
            });

            emptyLayout.setVisibility(View.GONE);
            rvFloor.setVisibility(View.VISIBLE);
            rvRoom.setVisibility(View.VISIBLE);

            // Clear plus addAll replaces the contents while each adapter keeps its own list
            // object.
            roomAdapter.datas.clear();
            roomAdapter.datas.addAll(list);
            roomAdapter.notifyDataSetChanged();

            floorAdapter.datas.clear();
            floorAdapter.datas.addAll(list);
            floorAdapter.notifyDataSetChanged();
        }
        else {
            emptyLayout.setVisibility(View.VISIBLE);
            rvFloor.setVisibility(View.GONE);
            rvRoom.setVisibility(View.GONE);
        }
    }

    /**
     * The count list order is total, TO_BE, DOING, DONE, as the presenter builds it.
     */
    @Override
    public void getCountResult(List<String> list) {
        tablayout.setCountList(list);
    }

    @Override
    public void getNormalCountResult(List<String> list) {
        tablayout.setCountList(list);
    }

    @Override
    public void getReceptionCountResult(List<String> list) {
        tablayout.setCountList(list);
    }

    @Override
    public void loadAllDataResult() {
        // Runs only after loadAllData finishes, so the filtered load and the counts both see the
        // fresh room list.
        getPresenter().loadData(this, buildingType,receiveState,roomState,receptionState);

        // The count method matches the module type, the same choice that built the tabs.
        if(buildingType== ModuleType.NORMAL_RECEIVE) {
            getPresenter().getNormalCount();
        }
        else if(buildingType== ModuleType.SITE_OPEN){
            getPresenter().setReceptionCount();
        }
        else{
            getPresenter().getCount();
        }
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    /**
     * 收到刷新事件时重新统计数量并加载数据
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage msg) {
        // For any listed code, counts are first recomputed from the rooms already held, then a
        // full reload runs whose callback recomputes the counts and the list again.
        if (msg.code == 10017 || msg.code == 10010 || msg.code == 10003||msg.code==10030||msg.code==10031) {
            if(buildingType== ModuleType.NORMAL_RECEIVE) {
                getPresenter().getNormalCount();
            }
            else if(buildingType== ModuleType.SITE_OPEN){
                getPresenter().setReceptionCount();
            }
            else{
                getPresenter().getCount();
            }
            getPresenter().loadAllData(RoomListActivity.this,unitInfo,buildingType);
        }
    }
}
