/*
 * Lets the user pick either a contractor or a rectifier for a building unit from a searchable
 * list, depending on the is_contractor extra. getData reads the intent extras into fields that
 * initView and execute then use. execute runs the first load with an empty keyword, and each press
 * of the keyboard's search key reloads through the presenter. Results come back through
 * loadResult, which builds a fresh adapter. Tapping a row logs the choice, posts it on EventBus
 * and closes the screen.
 */
package com.peldedor.yjf.ui.choose_contractor;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.ToolbarActivity;
import com.peldedor.yjf.model.dao.BusContractorTabInfo;
import com.peldedor.yjf.model.eventbus.EventMessage;
import com.peldedor.yjf.utils.JsonHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择承建商/选择整改人（整改人和承建商原理一样）
 */
public class ChooseContractorActivity extends ToolbarActivity<ChooseContractorPresenter> implements IChooseContractorView {

    /**
     * Set by initViewBinding from the activity_choose_contractor layout, so these views are null
     * until initView has run.
     */
    RecyclerView contentRV;
    EditText searchET;
    View emptyView;

    private ChooseContractorAdapter adapter;
    // 标识是否承建商
    private boolean isContractor;
    //单元的信息
    private String unitId;
    /**
     * Holds the last submitted search text. It starts empty, so the first load matches every name,
     * and it changes only when a search action fires.
     */
    private String keyWord = "";
    //已经选中的信息id
    private long selectId;

    public ChooseContractorActivity() {
    }

    @Override
    protected ChooseContractorPresenter createPresenter() {
        return new ChooseContractorPresenter();
    }

    @Override
    protected boolean getData(Intent extras) {
        isContractor = extras.getBooleanExtra("is_contractor", false);
        unitId = extras.getStringExtra("unit_info");
        // With the default of -1, no row is marked unless an entry's busId is itself -1.
        selectId = extras.getLongExtra("select_id", -1);
        return true;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_contractor;
    }

    private void initViewBinding() {
        contentRV = (RecyclerView) findViewById(R.id.rv_content);
        searchET = (EditText) findViewById(R.id.et_search);
        emptyView = findViewById(R.id.view_empty);
    }


    @Override
    protected void initView() {
        // Views must be bound first, because the lines below dereference contentRV and searchET.
        // The title and the log text depend on isContractor, so getData must already have set it.
        initViewBinding();
        if (isContractor) {
            setTitleString("选择承建商");
            AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "问题", "进入选择承建商页面",
                    "页面参数：unitId= " + unitId + " selectId= " + selectId);
        } else {
            setTitleString("选择整改人");
            AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "问题", "进入选择整改人页面",
                    "页面参数：unitId= " + unitId + " selectId= " + selectId);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contentRV.setLayoutManager(layoutManager);

        // Only the keyboard's search action triggers a reload. Returning true consumes that
        // action, while returning false for any other action leaves it to its default handling.
        searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = searchET.getText().toString();
                    getPresenter().loadData(ChooseContractorActivity.this, unitId, keyWord);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void execute() {
        // Loads with the current keyWord, which is empty on first entry, so the list shows every
        // entry for unitId.
        getPresenter().loadData(this, unitId, keyWord);
    }

    /**
     * Each non-empty result gets a new adapter that carries selectId for the check mark. An empty
     * result clears the list and shows the empty view.
     */
    @Override
    public void loadResult(final List<BusContractorTabInfo> contractorTabInfos) {
        if (ListUtils.isNotEmpty(contractorTabInfos)) {
            emptyView.setVisibility(View.GONE);
            adapter = new ChooseContractorAdapter(this, contractorTabInfos, selectId);
            adapter.setOnItemClickListner(new BaseRVAdapter.OnItemClickListner() {
                @Override
                public void onItemClickListner(View view, int position) {
                    // Reads from the list this adapter was built over, so the position refers to
                    // the same result set the rows show.
                    BusContractorTabInfo contractorTabInfo = contractorTabInfos.get(position);
                    if (contractorTabInfo == null) {
                        return;
                    }
                    // The two modes post under different event codes, 10015 for a contractor and
                    // 10016 for a rectifier, and each event carries the tapped entry.
                    if (isContractor) {
                        // 承建商
                        EventBus.getDefault().post(new EventMessage<BusContractorTabInfo>(10015, contractorTabInfo));
                        AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "问题", "选择承建商", "提交数据：" + JsonHelper.toJson(contractorTabInfo));
                    } else {
                        // 整改人
                        AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "问题", "选择整改人", "提交数据：" + JsonHelper.toJson(contractorTabInfo));
                        EventBus.getDefault().post(new EventMessage<BusContractorTabInfo>(10016, contractorTabInfo));
                    }
                    // Closes straight after posting, so the picked entry reaches the caller only
                    // through the event.
                    finish();
                }
            });
            contentRV.setAdapter(adapter);
        } else {
            // Detaching the adapter removes the rows of an earlier search, so a search with no
            // hits shows only the empty view.
            contentRV.setAdapter(null);
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
