/*
 * Acceptance checklist for one room: reads the room's three ids from its arguments, loads the room
 * row, then loads acceptance projects with their questions into a refreshable list, page by page.
 * The loading is chained: onViewCreated asks for the room, getRoomInfoResult stores it on the
 * fragment and the adapter and requests page 1, and a load-more requests the next page. The
 * operate button submits the adapter's current items. On success it posts an event and, depending
 * on the room's receive status, either reopens the detail screen to show the result or moves on to
 * the handover screen.
 */
package com.peldedor.yjf.ui.room_detail.fragment.acceptance;

import android.os.Bundle;
import android.view.View;

import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.cg.baseproject.view.refreshview.RefreshListView;
import com.elvishew.xlog.XLog;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.BaseActivity;
import com.peldedor.yjf.base.BaseFragment;
import com.peldedor.yjf.model.dao.AcceptanceProjectTab;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.enums.ReceiveState;
import com.peldedor.yjf.model.eventbus.EventMessage;
import com.peldedor.yjf.ui.NormalPayWorkJumpUtil;
import com.peldedor.yjf.ui.room_detail.RoomDetailActivity;
import com.peldedor.yjf.ui.room_detail.fragment.acceptance.adapter.AcceptanceAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AcceptanceFragment extends BaseFragment<AcceptanceFragmentPresenter> implements IAcceptanceFragmentView {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_acceptance;
    }

    @Override
    protected AcceptanceFragmentPresenter createPresenter() {
        return new AcceptanceFragmentPresenter();
    }

    private void initViewBinding(View view) {
        recyclerView = view.findViewById(R.id.rv_acceptance);
    }

    private void addClickListener(View view) {
        view.findViewById(R.id.tvOperate).setOnClickListener(this::onViewClick);
    }

    RefreshListView recyclerView;
    private String batchId, buildingUnitId, roomId;
    /**
     * Set from the first row in getRoomInfoResult; the paging query and the save both take their
     * ids from it.
     */
    private RoomTabInfo roomInfo;
    private AcceptanceAdapter adapter;

    @Override
    protected void requestData() {
    }

    @Override
    protected void initView(View view) {
        initViewBinding(view);
        addClickListener(view);
        batchId = getArguments().getString("batch_id");
        buildingUnitId = getArguments().getString("building_unit_id");
        roomId = getArguments().getString("room_id");

        adapter = new AcceptanceAdapter(getContext(), null);
        recyclerView.setOnRefreshListenner(adapter, new RefreshListView.OnRefreshListViewListenner() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only closes the refresh indicator; the list is not reloaded.
                recyclerView.finishRefresh();
            }

            @Override
            public void onLoadMore() {
                refreshList(false);
            }

            @Override
            public void onItemClick(int position, Object item) {

            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the ids read in initView; the reply arrives in getRoomInfoResult.
        getPresenter().getRoomInfo(getCurrentContext(), batchId, buildingUnitId, roomId);
    }

    private void refreshList(boolean isRefresh) {
        getPresenter().loadData(getContext(), isRefresh, roomInfo);
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.tvOperate) {
            //完成检查/交付
            //埋点日报
            XLog.d("优交付-->按钮点击【完成检查】");
            //流程信息上报
            AidlSendDataManager.getInstance().sendDataWithAMP("广交付","房间详情", "点击完成检查");
            // The presenter validates and saves the adapter's items; the outcome comes back
            // through saveResult.
            getPresenter().saveCheck(getContext(), roomInfo, adapter.datas);
        }
    }

    @Override
    public void loadResult(boolean result, List<AcceptanceProjectTab> data) {
        recyclerView.setList(result, data);
    }

    @Override
    public void saveResult(Boolean result) {
        // A null or false result is treated as a failed save.
        if (null != result && result){
            EventBus.getDefault().post(new EventMessage<>(10030,true));
            // Done rooms reopen RoomDetailActivity, which then picks the result page from the
            // updated flag, so the host must be that activity; other rooms go to the handover
            // screen and the host activity closes.
            if(roomInfo.receiveStatus == ReceiveState.DONE.getId()){
                // 已交付，跳转到验房结果页面
                ((RoomDetailActivity)getContext()).showResult();
            }else{
                //未交付，跳转到交付页面
                NormalPayWorkJumpUtil.jumpToJiaoFuAcitivity(getContext(),batchId, buildingUnitId, roomId);
                ((BaseActivity)getContext()).finish();
            }
        }else{
            ToastUtils.showShort("保存失败~");
        }
    }

    @Override
    public void getRoomInfoResult(List<RoomTabInfo> result) {
        if (ListUtils.isNotEmpty(result)) {
            roomInfo = result.get(0);
            adapter.setRoomInfo(roomInfo);
            refreshList(true);
        }
    }
}
