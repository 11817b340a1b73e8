/*
 * Screen where the user ticks one or more reasons for not receiving a room, adds a remark and
 * submits them. initView reads the batch, building-unit and room ids from the arguments and builds
 * the form. requestData then fills the reasons, attaches the adapter and asks the presenter to
 * look up the room. The room found is kept in roomInfo. The confirm click passes it, with the
 * chosen reasons and the remark, to the presenter. On success the screen posts an event and closes
 * its host activity; on failure it shows a toast.
 */
package com.peldedor.yjf.ui.receive_building.fragment.not_receive;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.cg.baseproject.view.formhelper.FormEntity;
import com.cg.baseproject.view.formhelper.FormHelper;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.elvishew.xlog.XLog;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.BaseActivity;
import com.peldedor.yjf.base.BaseFragment;
import com.peldedor.yjf.model.KeyValue;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.eventbus.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NotReceiveBuidingFragment extends BaseFragment<NotReceiveFragmentPresenter> implements INotReceiveFragmentView {

    RecyclerView rvReason;
    FormHelper fhApply;
    private NotReceivebuidingAdapter adapter;

    private String buildingUnitId;
    private String roomId;
    private String batchId;
    /**
     * Stays null until loadResult receives a non-empty list, and submitting is refused while it is
     * null.
     */
    private RoomTabInfo roomInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_not_receive_building;
    }

    @Override
    protected NotReceiveFragmentPresenter createPresenter() {
        return new NotReceiveFragmentPresenter();
    }

    @Override
    protected void initView(View view) {
        initViewBinding(view);
        addClickListener(view);
        // getArguments() must be non-null here. A missing key yields a null id, which the
        // presenter's query sends as the text "null".
        batchId = getArguments().getString("batch_id");
        buildingUnitId = getArguments().getString("building_unit_id");
        roomId = getArguments().getString("room_id");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvReason.setLayoutManager(linearLayoutManager);
        List<FormEntity> list = new ArrayList<>();
        // Both entries share a label, but only the one keyed "unreceiveRemark" is read back when
        // submitting.
        list.add(new FormEntity.Builder("补充说明", 5, "DEFAULT1").setRightShowType(0).create());
        list.add(new FormEntity.Builder("补充说明", 4, "unreceiveRemark").create());
        fhApply.setDataList(list);
    }

    @Override
    protected void requestData() {
        getPresenter().initReasonList();
        // The adapter receives the presenter's own reasonList object, so initReasonList has to run
        // first or the adapter starts with no rows.
        adapter = new NotReceivebuidingAdapter(getContext(), getPresenter().reasonList);
        adapter.setOnItemClickListner(new BaseRVAdapter.OnItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {
                adapter.clickPosition(position);
            }
        });
        rvReason.setAdapter(adapter);
        // The lookup is asynchronous, so a tap on confirm before loadResult arrives reaches the
        // "room not found" toast.
        getPresenter().loadInfo(getContext(), batchId, buildingUnitId, roomId);
    }

    private void initViewBinding(View view) {
        rvReason = view.findViewById(R.id.rvReason);
        fhApply = view.findViewById(R.id.fhApply);
    }

    private void addClickListener(View view) {
        view.findViewById(R.id.tvOperate).setOnClickListener(this::onViewClick);
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tvOperate:
                //点击暂不收楼
                AidlSendDataManager.getInstance().sendDataWithAMP("广交付","暂不收楼","点击确定按钮");

                XLog.i("本地暂不收楼点击确定");
                // This is the adapter's live selection, in the order the reasons were tapped.
                List<KeyValue> list = adapter.getChooseList();
                if (ListUtils.isEmpty(list)) {
                    ToastUtils.showShort("不收楼原因不能为空");
                    return;
                }
                if (roomInfo != null) {
                    getPresenter().upLoadData(getContext(), roomInfo, list, String.valueOf(fhApply.getDataFirstParamValue("unreceiveRemark")));
                } else {
                    ToastUtils.showShort("未查询到房间信息");
                }
                break;
        }
    }

    /**
     * 提交结果-发送消息刷新列表
     *
     * @param isSuccess
     */
    @Override
    public void saveRoomResult(Boolean isSuccess) {
        if (isSuccess) {
            EventBus.getDefault().post(new EventMessage<Boolean>(10017, true));
            ToastUtils.showShort("提交成功~");
            ((BaseActivity) getContext()).finish();
        } else {
            ToastUtils.showShort("提交失败~");
        }
    }

    @Override
    public void loadResult(List<RoomTabInfo> list) {
        if (ListUtils.isNotEmpty(list)) {
            // Only the first matching room is used, even if the query returns several.
            roomInfo = list.get(0);
        } else {
            ToastUtils.showShort("未查询到房间信息");
        }

    }


}
