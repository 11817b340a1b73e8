/*
 * Shows the acceptance results for one room and offers the follow-up operations for it. Startup
 * runs in a fixed order: initView reads the batch, building unit and room ids from the arguments
 * and wires the list, then requestData asks the presenter for the room. After that, loadRoomInfo
 * stores the room, passes it to the adapter, loads page one and sets up the action buttons.
 * Pull-to-refresh and load-more go back through the presenter, which returns rows via loadResult.
 * The right button and the action sheet both end in dealOperate, which opens the screen for the
 * chosen operation.
 */
package com.peldedor.yjf.ui.room_detail.fragment.acceptanceresult;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.cg.baseproject.view.refreshview.RefreshListView;
import com.elvishew.xlog.XLog;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.BaseFragment;
import com.peldedor.yjf.model.dao.AcceptanceProjectTab;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.enums.ReceiveState;
import com.peldedor.yjf.model.enums.ZSOperateEnum;
import com.peldedor.yjf.model.eventbus.EventMessage;
import com.peldedor.yjf.ui.NormalPayWorkJumpUtil;
import com.peldedor.yjf.ui.room_detail.RoomDetailActivity;
import com.peldedor.yjf.ui.room_detail.fragment.acceptanceresult.adapter.AcceptanceResultAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AcceptanceResultFragment extends BaseFragment<AcceptanceResultPresenter> implements IAcceptanceResultView {

    RefreshListView recyclerView;
    TextView tvRight;

    private AcceptanceResultAdapter adapter;

    private String batchId, buildingUnitId, roomId;
    private RoomTabInfo roomInfo;
    /**
     * Operations listed in the tvLeft action sheet, in display order; the list is rebuilt each
     * time a room loads.
     */
    private List<ZSOperateEnum> operateEnumList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_acceptance_result;
    }

    @Override
    protected AcceptanceResultPresenter createPresenter() {
        return new AcceptanceResultPresenter();
    }

    private void initViewBinding(View view) {
        recyclerView = view.findViewById(R.id.rv_acceptance);
        tvRight = view.findViewById(R.id.tvRight);
    }

    private void addClickListener(View view) {
        view.findViewById(R.id.tvLeft).setOnClickListener(this::onViewClick);
        view.findViewById(R.id.tvRight).setOnClickListener(this::onViewClick);
    }

    @Override
    protected void initView(View view) {
        initViewBinding(view);
        addClickListener(view);

        batchId = getArguments().getString("batch_id");
        buildingUnitId = getArguments().getString("building_unit_id");
        roomId = getArguments().getString("room_id");

        // Starts with a null list; rows arrive later through loadResult.
        adapter = new AcceptanceResultAdapter(getContext(), null);
        recyclerView.setOnRefreshListenner(adapter, new RefreshListView.OnRefreshListViewListenner() {
            @Override
            public void onRefresh() {
                XLog.d("优交付-->验房清单模式检查结果，列表刷新【下拉刷新】");
                refreshList(true);
            }

            @Override
            public void onLoadMore() {
                XLog.d("优交付-->验房清单模式检查结果，列表刷新【上拉加载】");
                refreshList(false);
            }

            @Override
            public void onItemClick(int position, Object obj) {

            }
        });
    }

    @Override
    protected void requestData() {
        getPresenter().loadRoomInfo(buildingUnitId, roomId);
    }

    /**
     * Uses the stored roomInfo, so the list can only be queried after loadRoomInfo has set it. A
     * true isRefresh restarts at page one; false asks for the next page.
     */
    private void refreshList(boolean isRefresh) {
        getPresenter().loadData(getContext(), isRefresh, roomInfo);
    }

    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.tvLeft) {
            XLog.d("优交付-->按钮点击【更多】");
            AidlSendDataManager.getInstance().sendDataWithAMP("广交付", "房间详情", "点击更多");

            // Labels are taken from operateEnumList in order, so a clicked index maps straight
            // back to the same entry. Before a room loads, the list is empty and the sheet has no
            // items.
            String[] items = new String[operateEnumList.size()];
            for (int i = 0; i < operateEnumList.size(); i++)
                items[i] = operateEnumList.get(i).getName();
            AlertView alertView = new AlertView("更多", null, "取消", null, items, getContext(), AlertView.Style.ActionSheet, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    // A position of -1 refers to no item, so it is ignored.
                    if (position == -1) return;
                    dealOperate(ZSOperateEnum.valueName(operateEnumList.get(position).getName()));
                }
            });
            alertView.show();
        } else if (id == R.id.tvRight) {
            XLog.d("优交付-->按钮点击【交付信息】");
            TextView textView = (TextView) view;
            // The button's label is an operation name set in loadRoomInfo, and valueName turns
            // that text back into the operation. The label must therefore stay an exact operation
            // name.
            dealOperate(ZSOperateEnum.valueName(textView.getText().toString()));
        }
    }

    /**
     * Sends an analytics event, then opens the screen for the operation with the room's ids. CXJC
     * instead calls reCheck on the host, which must be a RoomDetailActivity, or the cast throws
     * ClassCastException. Any other value does nothing beyond the event.
     */
    private void dealOperate(ZSOperateEnum operateEnum) {
        AidlSendDataManager.getInstance().sendDataWithAMP("广交付", "房间详情", "点击" + operateEnum.getName());
        if (operateEnum == ZSOperateEnum.JFXX) {
            XLog.d("优交付-->跳转到【" + ZSOperateEnum.JFXX.getName() + "】");
            NormalPayWorkJumpUtil.jumpToReceiveInfoActivity(getContext(), batchId, buildingUnitId, roomId);
        } else if (operateEnum == ZSOperateEnum.SHOU_LOU) {
            XLog.d("优交付-->跳转到【" + ZSOperateEnum.SHOU_LOU.getName() + "】");
            NormalPayWorkJumpUtil.jumpToReceiveBuidingActivity(getContext(), batchId, buildingUnitId, roomId);
        } else if (operateEnum == ZSOperateEnum.WTGL) {
            XLog.d("优交付-->跳转到【" + ZSOperateEnum.WTGL.getName() + "】");
            NormalPayWorkJumpUtil.jumpToQuesListActivity(getContext(), batchId, buildingUnitId, roomId);
        } else if (operateEnum == ZSOperateEnum.ZAN_BU_SHOU_LOU) {
            XLog.d("优交付-->跳转到【" + ZSOperateEnum.ZAN_BU_SHOU_LOU.getName() + "】");
            NormalPayWorkJumpUtil.jumpToZSNotReceiveListActivity(getContext(), batchId, buildingUnitId, roomId);
        } else if (operateEnum == ZSOperateEnum.CXJC) {
            XLog.d("优交付-->跳转到【" + ZSOperateEnum.CXJC.getName() + "】");
            ((RoomDetailActivity) getContext()).reCheck();
        }
    }

    @Override
    public void loadResult(boolean isRefresh, List<AcceptanceProjectTab> result) {
        recyclerView.setList(isRefresh, result);
    }

    @Override
    public void loadRoomInfo(List<RoomTabInfo> result) {
        // Only the first matching room is used. An empty result shows a toast and leaves roomInfo,
        // the buttons and the list unchanged.
        if (ListUtils.isNotEmpty(result)) {
            roomInfo = result.get(0);
            adapter.setRoomInfo(roomInfo);
            refreshList(true);

            operateEnumList.clear();
            // A room whose receiveStatus equals the id of ReceiveState.DONE gets JFXX on the right
            // button, and any other room gets SHOU_LOU. The remaining three operations go into the
            // sheet in both cases.
            if (roomInfo.receiveStatus == ReceiveState.DONE.getId()) {
                tvRight.setText(ZSOperateEnum.JFXX.getName());
            } else {
                tvRight.setText(ZSOperateEnum.SHOU_LOU.getName());
            }
            operateEnumList.add(ZSOperateEnum.WTGL);
            operateEnumList.add(ZSOperateEnum.ZAN_BU_SHOU_LOU);
            operateEnumList.add(ZSOperateEnum.CXJC);
        } else {
            ToastUtils.showShort("未查询到房间信息");
        }
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        // Either event code reloads the room, which in turn reloads the list from page one and
        // rebuilds the buttons.
        if (event.code == 10010 || event.code == 10017) {
            requestData();
        }
    }
}
