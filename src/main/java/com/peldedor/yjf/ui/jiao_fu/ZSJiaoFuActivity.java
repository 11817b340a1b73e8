/*
 * Shows the formal handover screen for one room. The batch, building unit and room ids come from
 * the launching intent, and initView logs the entry with those ids. execute has the presenter
 * query local RoomTabInfo rows with the same ids, and getRoomInfoResult receives the rows through
 * the view interface and uses them to fill the title and a two-tab pager.
 */
package com.peldedor.yjf.ui.jiao_fu;

import android.content.Intent;

import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.BaseActivity;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.widget.CustomScrollViewPager;

import java.util.List;

public class ZSJiaoFuActivity extends BaseActivity<ZSJiaoFuPresenter> implements IZSJiaoFuView {

    private String batchId;
    private String buildingUnitId;
    private String roomId;

    @Override
    protected ZSJiaoFuPresenter createPresenter() {
        return new ZSJiaoFuPresenter();
    }

    @Override
    protected boolean getData(Intent intent) {
        batchId = intent.getStringExtra("batch_id");
        buildingUnitId = intent.getStringExtra("building_unit_id");
        roomId = intent.getStringExtra("room_id");
        // Returns true only when StringUtils.isNotEmpty accepts all three ids.
        return StringUtils.isNotEmpty(batchId)
                && StringUtils.isNotEmpty(buildingUnitId)
                && StringUtils.isNotEmpty(roomId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zs_jiaofu;
    }

    TabLayout tabLayout;
    CustomScrollViewPager viewPager;

    private void initViewBinding() {
        tabLayout = findViewById(R.id.tableLayout);
        viewPager = findViewById(R.id.viewpager);
    }

    @Override
    protected void initView() {
        initViewBinding();
        AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "房间详情", "进入正式交付页面", "页面参数： batchId= " + batchId + " buildingUnitId= " + buildingUnitId + "  roomId= " + roomId);
    }

    @Override
    protected void execute() {
        getPresenter().getRoomInfo(this, batchId, buildingUnitId, roomId);
    }

    @Override
    public void getRoomInfoResult(List<RoomTabInfo> data) {
        // Only the first matching row is used, for both the title and the pages; an empty result
        // shows a toast and leaves the pager without an adapter.
        if (ListUtils.isNotEmpty(data)) {
            // 设置title
            setTitleString(StringUtils.nullToBar(data.get(0).buildingRoomFullName));
            viewPager.setAdapter(new RoomPagerAdapter(getSupportFragmentManager(), data.get(0)));
            // Must follow setAdapter so the tabs are built from the adapter's two page titles.
            tabLayout.setupWithViewPager(viewPager);
        } else {
            ToastUtils.showShort("未查询到房间信息");
        }
    }
}
