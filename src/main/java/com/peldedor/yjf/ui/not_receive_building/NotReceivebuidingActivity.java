/*
 * Hosts the screen for entering why a room is not yet received, and hands all input to a fragment.
 * getData reads the batch, building unit and room ids from the intent. initView then logs page
 * entry through AidlSendDataManager and passes the same three ids to NotReceiveBuidingFragment,
 * which it adds to the content container. The presenter and execute do nothing here.
 */
package com.peldedor.yjf.ui.not_receive_building;

import android.content.Intent;
import android.os.Bundle;

import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.StringUtils;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.ToolbarActivity;
import com.peldedor.yjf.ui.receive_building.fragment.not_receive.NotReceiveBuidingFragment;

/**
 * 暂不收楼原因
 */
public class NotReceivebuidingActivity extends ToolbarActivity<NotReceiveBuildingPresenter> implements INotReceiveBuildingView {
    @Override
    protected NotReceiveBuildingPresenter createPresenter() {
        return new NotReceiveBuildingPresenter();
    }
    private String batchId ;
    private String buildingUnitId ;
    private String roomId ;
    @Override
    protected boolean getData(Intent intent) {
        batchId = intent.getStringExtra("batch_id");
        buildingUnitId = intent.getStringExtra("building_unit_id");
        roomId = intent.getStringExtra("room_id");
        // The intent is accepted only when all three ids are non-empty; one empty room id is
        // enough to reject it.
        return StringUtils.isNotEmpty(batchId)&&StringUtils.isNotEmpty(buildingUnitId)&&StringUtils.isNotEmpty(roomId);
    }

    @Override
    protected void initView() {
        setTitleString("暂不收楼原因");

        AidlSendDataManager.getInstance().sendDataWithAMPC("广交付","房间详情","进入暂不收楼原因页面","页面参数： batchId= "+batchId+" buildingUnitId= "+buildingUnitId+"  roomId= "+roomId);

        NotReceiveBuidingFragment buidingFragment = new NotReceiveBuidingFragment();
        Bundle bundle = new Bundle();
        // The bundle keys match the intent extra names, so the fragment reads the same ids under
        // the same keys.
        bundle.putSerializable("batch_id",batchId);
        bundle.putSerializable("building_unit_id",buildingUnitId);
        bundle.putSerializable("room_id",roomId);
        buidingFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.ll_fragment_content,buidingFragment).commit();

    }

    @Override
    protected void execute() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_not_receive_building;
    }
}
