/*
 * Shows the parts of a building unit and lets the user pick one. getData reads the unit, an
 * optional re-inspection plan id, a list of part ids and the preselected part id. execute passes
 * these to the presenter, which chooses the data source from them. loadDataResult builds a
 * SingleSelectAdapter over the result, and a tap logs the part, posts it on EventBus under code
 * 10011 and closes the screen.
 */
package com.peldedor.yjf.ui.choose_part;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.JsonHelper;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.ToolbarActivity;
import com.peldedor.yjf.model.dao.PartTabInfo;
import com.peldedor.yjf.model.eventbus.EventMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChoosePartActivity extends ToolbarActivity<ChoosePartPresenter> implements IChoosePartView {

    RecyclerView contentRV;

    private SingleSelectAdapter adapter;
    // 当前的单元信息
    private String unitId;
    // 复验计划id(如果不为-1，则需要根据复验单元id对应复验计划下的部位)
    private long acceptanceProjectId;
    // 部位id
    private List<Long> partIds;
    // 选择的部位id条件
    private long selectId;

    @Override
    protected ChoosePartPresenter createPresenter() {
        return new ChoosePartPresenter();
    }

    private void initViewBinding() {
        contentRV = (RecyclerView) findViewById(R.id.rv_content);
    }

    @Override
    protected void initView() {
        initViewBinding();
        setTitleString("选择部位");

        // Logs the incoming parameters, so it depends on getData having filled these fields before
        // initView runs.
        AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "问题", "进入选择部位页面",
                "页面参数：unitId= " + unitId + " acceptanceProjectId= " + acceptanceProjectId +
                        "  selectId= " + selectId + " partIds= " + JsonHelper.toJson(partIds));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contentRV.setLayoutManager(layoutManager);

    }

    @Override
    protected void execute() {
        // acceptanceProjectId decides the source in the presenter: -1 selects parts by partIds,
        // and any other value queries the parts under that plan.
        getPresenter().loadData(this, acceptanceProjectId, unitId, partIds);
    }

    @Override
    protected boolean getData(Intent extras) {
        this.unitId = extras.getStringExtra("unit_info");
        this.acceptanceProjectId = extras.getLongExtra("acceptanceProjectId", -1);
        // An unchecked cast of a serialized extra. It is null when the caller sent no part_id.
        this.partIds = (List<Long>) extras.getSerializableExtra("part_id");
        // Defaults to 0, so when no select_id is passed, a part whose buildingPartId is 0 gets
        // marked.
        this.selectId = extras.getLongExtra("select_id", 0);
        // Reports success only when unit_info is present and non-empty; the other extras fall back
        // to their defaults.
        return StringUtils.isNotEmpty(unitId);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_part;
    }


    @Override
    public void loadDataResult(final List<PartTabInfo> partTabInfos) {
        if (ListUtils.isNotEmpty(partTabInfos)) {
            // Each non-empty result gets a new adapter carrying selectId, so the matching row
            // shows its mark.
            adapter = new SingleSelectAdapter(ChoosePartActivity.this, partTabInfos, selectId);
            adapter.setOnItemClickListner(new BaseRVAdapter.OnItemClickListner() {
                @Override
                public void onItemClickListner(View view, int position) {
                    PartTabInfo partTabInfo = partTabInfos.get(position);
                    AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "问题", "选择部位页面",
                            "提交数据：" + JsonHelper.toJson(partTabInfo));
                    // Closes straight after posting, so the chosen part reaches the caller only
                    // through the event with code 10011.
                    EventBus.getDefault().post(new EventMessage<PartTabInfo>(10011, partTabInfo));
                    finish();
                }
            });
            contentRV.setAdapter(adapter);
        } else {
            // A null or empty result shows the base screen's empty state with a message instead of
            // building an adapter.
            showEmpty("部位数据为空");
        }
    }
}
