/*
 * Hosts the floor-plan screen for one room. getData reads three ids from the launching Intent,
 * execute asks the presenter for the matching room, and getRoomInfoResult sets the title from that
 * room and adds a HouseTypeFragment that carries the same ids. The activity also listens on
 * EventBus and closes itself when an event with code 10021 arrives.
 */
package com.peldedor.yjf.ui.house_type;

import android.content.Intent;
import android.os.Bundle;

import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.BaseActivity;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.eventbus.EventMessage;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseTypeActivity extends BaseActivity<HouseTypeActPresenter> implements IHouseTypeActView {

    private String batchId,buildingUnitId,roomId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_type;
    }

    @Override
    protected HouseTypeActPresenter createPresenter() {
        return new HouseTypeActPresenter();
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected boolean getData(Intent intent) {
        batchId = intent.getStringExtra("batch_id");
        buildingUnitId = intent.getStringExtra("building_unit_id");
        roomId = intent.getStringExtra("room_id");
        // Returns true only when all three extras are present and non-empty, so a single missing
        // id makes this false.
        return StringUtils.isNotEmpty(batchId)&&StringUtils.isNotEmpty(buildingUnitId)&&StringUtils.isNotEmpty(roomId);
    }

    @Override
    protected void execute() {
        getPresenter().getRoomInfo(this,batchId,buildingUnitId,roomId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
        // HouseTypeFragment posts 10021 after it opens the add-question or question-detail screen,
        // so this screen finishes once the user moves on to either of them.
        if(eventMessage.code == 10021){
            finish();
        }
    }

    @Override
    public void getRoomInfoResult(List<RoomTabInfo> infos) {
        if (ListUtils.isNotEmpty(infos)) {
            //房间信息
            RoomTabInfo roomInfo = infos.get(0);
            //标题栏描述
            setTitleString(StringUtils.nullToBar(roomInfo.buildingRoomFullName));
            HouseTypeFragment fragment = new HouseTypeFragment();
            Bundle data = new Bundle();
            // The fragment gets only the ids, not roomInfo, and runs its own room query with them.
            data.putSerializable("batch_id",batchId);
            data.putSerializable("building_unit_id",buildingUnitId);
            data.putSerializable("room_id",roomId);
            fragment.setArguments(data);
            getSupportFragmentManager().beginTransaction().add(R.id.ll_content,fragment).commit();
        } else {
            ToastUtils.showShort("未查询到房间信息");
        }
    }
}
