/*
 * Runs the "收楼" screen: it reads batch, building unit and room ids from the launching Intent, logs
 * the page entry with those ids through AidlSendDataManager, and places a ReceiveBuidingFragment
 * carrying the same ids into R.id.rl_content. The three fields are written only in getData, so
 * initView and execute see real values only after getData has run.
 */
package com.peldedor.yjf.ui.receive_building;

import android.content.Intent;
import android.os.Bundle;

import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.StringUtils;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.ToolbarActivity;
import com.peldedor.yjf.ui.receive_building.fragment.receive.ReceiveBuidingFragment;

public class ReceivebuidingActivity extends ToolbarActivity<ReceiveBuildingPresenter> implements IReceiveBuildingView {
    private String batchId;
    private String buildingUnitId;
    private String roomId;

    @Override
    protected ReceiveBuildingPresenter createPresenter() {
        return new ReceiveBuildingPresenter();
    }

    @Override
    protected void initView() {
        setTitleString("收楼");

        AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "房间详情", "进入交付信息,收楼页面", "页面参数： batchId= " + batchId + " buildingUnitId= " + buildingUnitId + "  roomId= " + roomId);
    }

    /**
     * Returns true only when all three extras are non-empty; a missing or empty value for any one
     * of them gives false.
     */
    @Override
    protected boolean getData(Intent intent) {
        batchId = intent.getStringExtra("batch_id");
        buildingUnitId = intent.getStringExtra("building_unit_id");
        roomId = intent.getStringExtra("room_id");
        if(StringUtils.isNotEmpty(batchId)
                &&StringUtils.isNotEmpty(buildingUnitId)
                &&StringUtils.isNotEmpty(roomId)){
            return true;
        }else{
            return false;
        }
    }

    @Override
    protected void execute() {
        ReceiveBuidingFragment receiveBuidingFragment=new ReceiveBuidingFragment();
        Bundle bundle=new Bundle();
        // The fragment receives the ids under the same keys as the Intent extras, stored as
        // Serializable Strings.
        bundle.putSerializable("batch_id",batchId);
        bundle.putSerializable("building_unit_id",buildingUnitId);
        bundle.putSerializable("room_id",roomId);
        receiveBuidingFragment.setArguments(bundle);
        // The transaction uses add rather than replace, so each run of execute puts one more
        // fragment into rl_content.
        getSupportFragmentManager().beginTransaction().add(R.id.rl_content,receiveBuidingFragment).commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receive_building;
    }
}
