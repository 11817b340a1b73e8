/*
 * Shows the check items of one part of a building unit, lets the user filter them by keyword, and
 * reports the tapped item through the event bus. getData reads the unit, the part and the check id
 * chosen earlier. initView sets up the list and the search action, and execute runs the first load
 * with an empty keyword. Each result rebuilds the adapter. Tapping an item posts event 10012 but
 * leaves the screen open, and it closes only when event 10013 arrives, which ChooseQuesActivity
 * posts after submitting descriptions.
 */
package com.peldedor.yjf.ui.choosechecklist;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.JsonHelper;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.ToolbarActivity;
import com.peldedor.yjf.model.dao.CheckListInfo;
import com.peldedor.yjf.model.eventbus.EventMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 选择检查项
 */
public class ChooseCheckListActivity extends ToolbarActivity<ChooseCheckListPresenter> implements IChooseCheckListView {
    private ChooseCheckListAdapter adapter;

    RecyclerView contentRV;
    View emptyView;
    TextView tvEmtyHitTV;
    EditText searchET;

    private String unitId;
    private long partId;
    /**
     * Check id of the item chosen earlier, defaulting to 0 when the extra is absent.
     */
    private long selectId;

    /**
     * 搜索关键字
     */
    private String keyWord = "";

    @Override
    protected ChooseCheckListPresenter createPresenter() {
        return new ChooseCheckListPresenter();
    }

    @Override
    protected boolean getData(Intent intent) {
        unitId = intent.getStringExtra("unit_info");
        partId = intent.getLongExtra("part_id", 0L);
        selectId = intent.getLongExtra("select_id", 0L);//选中的check_id
        // Rejects a missing or zero part_id, while the unit and selection extras may be absent.
        return 0 != partId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_check_list;
    }

    private void initViewBinding() {
        contentRV = findViewById(R.id.rv_content);
        emptyView = findViewById(R.id.view_empty);
        tvEmtyHitTV = findViewById(R.id.tvEmtyHit);

        searchET = findViewById(R.id.et_search);
    }

    @Override
    protected void initView() {
        initViewBinding();

        setTitleString("选择检查项");
        AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "问题", "进入选择检查项页面", " 页面参数：unitId= "+unitId+" partId= "+partId+" selectId= "+selectId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        contentRV.setLayoutManager(layoutManager);

        searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action reloads the list; returning true consumes that
                // action, and other actions fall through.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = StringUtils.nullToBar(searchET.getText().toString());
                    getPresenter().loadData(ChooseCheckListActivity.this, unitId, partId, keyWord);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void execute() {
        getPresenter().loadData(this, unitId, partId, keyWord);
    }

    @Override
    public void loadResult(final List<CheckListInfo> checkListInfos) {
        if (ListUtils.isNotEmpty(checkListInfos)) {
            emptyView.setVisibility(View.GONE);

            // A new adapter is built for each result because the keyword, list and selection are
            // given only through its constructor.
            adapter = new ChooseCheckListAdapter(this, keyWord, checkListInfos, selectId);
            adapter.setOnItemClickListner(new BaseRVAdapter.OnItemClickListner() {
                @Override
                public void onItemClickListner(View v, int position) {
                    // Indexes the list captured for this result, which is the same list the
                    // adapter was built from, so positions line up.
                    CheckListInfo checkListInfo = checkListInfos.get(position);
                    if (checkListInfo == null) {
                        return;
                    }
                    AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "问题", "选择检查项页面", "提交数据： "+JsonHelper.toJson(checkListInfo));
                    // The screen stays open after posting and waits for code 10013 in
                    // onReceiveEvent.
                    EventBus.getDefault().post(new EventMessage(10012, checkListInfo));
                }
            });
            contentRV.setAdapter(adapter);
        } else {
            tvEmtyHitTV.setText("该部位下没有检查项");
            // Clearing the adapter drops rows left from an earlier search, so only the empty view
            // shows.
            contentRV.setAdapter(null);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        // Every other code, including the 10012 this screen posts, is ignored.
        switch (event.code) {
            case 10013:
                finish();
                break;
        }
    }
}
