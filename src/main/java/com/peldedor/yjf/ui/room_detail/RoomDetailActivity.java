/*
 * Room detail screen: reads a batch, building unit and room id plus a check type from the
 * launching intent, asks RoomDetailPresenter for the matching room rows, and on the result sets
 * the title and adds one content fragment chosen from the first row. A check type of 1 shows
 * either the acceptance checklist or its result, depending on the room's acceptance flag; any
 * other type shows the normal view. The three ids go on to the chosen fragment as arguments and to
 * the question list opened from the menu. The hosted fragments call reCheck and showResult to swap
 * in a fresh checklist or reopen this screen.
 */
package com.peldedor.yjf.ui.room_detail;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.elvishew.xlog.XLog;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.BaseFragment;
import com.peldedor.yjf.base.ToolbarActivity;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.ui.NormalPayWorkJumpUtil;
import com.peldedor.yjf.ui.room_detail.fragment.acceptance.AcceptanceFragment;
import com.peldedor.yjf.ui.room_detail.fragment.acceptanceresult.AcceptanceResultFragment;
import com.peldedor.yjf.ui.room_detail.fragment.normal.NormalFragment;

import java.util.List;

/**
 * 房间详情
 */
public class RoomDetailActivity extends ToolbarActivity<RoomDetailPresenter> implements IRoomDetailView {
    /**
     * Keys of the room being shown; set from the intent in getData and passed on unchanged to
     * fragments and other screens.
     */
    private String batchId, buildingUnitId, roomId;
    private int checkType;
    /**
     * Set only in getRoomInfoResult when the query returns rows; reCheck hides this instance.
     */
    private BaseFragment fragment;

    @Override
    protected RoomDetailPresenter createPresenter() {
        return new RoomDetailPresenter();
    }

    private void initViewBinding(){
        contentLL = findViewById(R.id.ll_content);
    }

    /**
     * 标题栏
     */
    @Override
    protected void initView() {
        initViewBinding();
        setMenuString("问题清单");
        //流程信息上报
        AidlSendDataManager.getInstance().sendDataWithAMP("广交付","爬楼表", "优交付-->进入房间详情【batchId == " + batchId + " buildingUnitId == " + buildingUnitId + " roomId == " + roomId + "】");
    }

    @Override
    protected boolean getData(Intent intent) {
        checkType = intent.getIntExtra("check_type",0);
        batchId = intent.getStringExtra("batch_id");
        buildingUnitId = intent.getStringExtra("building_unit_id");
        roomId = intent.getStringExtra("room_id");

        //埋点日报
        XLog.d("优交付-->进入房间详情【batchId == " + batchId + " buildingUnitId == " + buildingUnitId + " roomId == " + roomId + "】");
        // Returns true only when all three ids are non-empty; check_type defaults to 0, which
        // selects the normal view.
        return StringUtils.isNotEmpty(batchId) && StringUtils.isNotEmpty(buildingUnitId) && StringUtils.isNotEmpty(roomId);
    }

    @Override
    protected void execute() {
        getPresenter().getRoomInfo(this, batchId, buildingUnitId, roomId);
    }

    @Override
    public void onMenuClick() {
        NormalPayWorkJumpUtil.jumpToQuesListActivity(this,batchId,buildingUnitId,roomId);
    }

    LinearLayoutCompat contentLL;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_detail;
    }

    /**
     * Adds a new checklist fragment for the same room to the content container and hides the
     * current one, so both stay attached and only the new one is visible.
     */
    public void reCheck() {
        AcceptanceFragment acceptanceFragment = new AcceptanceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("batch_id", batchId);
        bundle.putSerializable("building_unit_id",buildingUnitId);
        bundle.putSerializable("room_id", roomId);
        acceptanceFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.ll_content, acceptanceFragment)
                .hide(fragment)
                .show(acceptanceFragment)
                .commit();
    }

    /**
     * Relaunches this screen with the same extras and closes the current instance, so the room is
     * queried again and the fragment is chosen from the updated acceptance flag.
     */
    public void showResult() {
        NormalPayWorkJumpUtil.jumpToRoomDetailActivity(this, checkType,batchId, buildingUnitId, roomId);
        finish();
    }

    @Override
    public void getRoomInfoResult(List<RoomTabInfo> result) {
        if (ListUtils.isNotEmpty(result)) {
            setTitleString(StringUtils.nullToBar(result.get(0).buildingRoomFullName));
            //埋点日报
            XLog.d("优交付-->进入房间详情【" + StringUtils.nullToBar(result.get(0).buildingRoomFullName) + "】");
            //流程信息上报
            AidlSendDataManager.getInstance().sendDataWithAMP("广交付","爬楼表", "优交付-->进入房间详情【" + StringUtils.nullToBar(result.get(0).buildingRoomFullName) + "】");
            // Example: checkType 1 with roomAcceptanceCheckFlag 1 shows the result page; checkType
            // 1 with flag 0 shows the checklist; checkType 0 or 2 shows NormalFragment.
            if(checkType == 1){
                if(result.get(0).roomAcceptanceCheckFlag == 1){
                    fragment = new AcceptanceResultFragment();
                    //埋点日报
                    XLog.d("优交付-->房间详情，【" + AcceptanceResultFragment.class.getName() + "】");
                }else{
                    fragment = new AcceptanceFragment();
                    //埋点日报
                    XLog.d("优交付-->房间详情，【" + AcceptanceFragment.class.getName() + "】");
                }
            }else{
                fragment = new NormalFragment();
                //埋点日报
                XLog.d("优交付-->房间详情，【" + NormalFragment.class.getName() + "】");
            }
            // The fragments read these ids back from their arguments under the same keys.
            Bundle bundle = new Bundle();
            bundle.putSerializable("batch_id", batchId);
            bundle.putSerializable("building_unit_id",buildingUnitId);
            bundle.putSerializable("room_id", roomId);
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.ll_content, fragment)
                    .commit();
        }else {
            // An empty or null result leaves the content area without any fragment.
            ToastUtils.showShort("未查询到房间信息");
        }
    }
}
