/*
 * Two IndustryAdapter lists share the screen. Choosing a first level asks the presenter for its
 * second levels, and choosing a second level sets selected and the label above the lists. Typing
 * in the search box hides the first levels and asks for a search instead; emptying the box reloads
 * the remembered first level's list. The sure button requires selected and returns its id together
 * with the label's text. execute starts the chain by loading the first levels, and their first
 * answer picks the first entry.
 */
package com.prirevio.yky.app.main.enterprise;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cg.baseproject.utils.android.ToastUtils;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.prirevio.yky.R;
import com.prirevio.yky.app.main.enterprise.adapter.IndustryAdapter;
import com.prirevio.yky.app.main.enterprise.entity.IndustryLevel1;
import com.prirevio.yky.app.main.enterprise.entity.IndustryLevel2;
import com.prirevio.yky.app.main.enterprise.presenter.SelectIndustryPresenter;
import com.prirevio.yky.app.main.enterprise.view.ISelectIndustryView;
import com.prirevio.yky.base.BaseActivity;
import com.prirevio.yky.databinding.ActivitySelectIndustryBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Choosing the enterprise's industry: first levels on the left, the chosen one's second levels on the
 * right; typing a name searches the second levels of all. The chosen second level goes back as the
 * extras "industryId" and "industryName".
 */
public class SelectIndustryActivity extends BaseActivity<SelectIndustryPresenter> implements ISelectIndustryView, TextWatcher {

    private ActivitySelectIndustryBinding binding;
    private IndustryAdapter level1Adapter;
    private IndustryAdapter level2Adapter;
    /**
     * The first level whose second levels are shown. It is null until one is chosen and is used to
     * come back from a search.
     */
    private String level1Id;
    /**
     * The chosen second level. It is kept while other lists are shown, so a choice survives a
     * search or a change of first level.
     */
    private IndustryLevel2 selected;

    @Override
    protected SelectIndustryPresenter createPresenter() {
        return new SelectIndustryPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_industry;
    }

    @Override
    protected boolean getData(Intent intent) {
        return true;
    }

    @Override
    protected void initView() {
        setTitleString("选择行业");
        // Binds to the first child of base_content, the views already on screen, instead of
        // inflating a second copy.
        binding = ActivitySelectIndustryBinding.bind(((ViewGroup) findViewById(R.id.base_content)).getChildAt(0));
        level1Adapter = new IndustryAdapter(this, new ArrayList<>());
        level1Adapter.setOnItemClickListner(new BaseRVAdapter.OnItemClickListner2<IndustryLevel1>() {
            @Override
            public void onItemClickListner(View v, int position, IndustryLevel1 data) {
                level1Id = data.id;
                level1Adapter.setSelectedId(level1Id);
                getPresenter().getLevel2(level1Id);
            }
        });
        level2Adapter = new IndustryAdapter(this, new ArrayList<>());
        level2Adapter.setOnItemClickListner(new BaseRVAdapter.OnItemClickListner2<IndustryLevel1>() {
            @Override
            public void onItemClickListner(View v, int position, IndustryLevel1 data) {
                // Both lists use one adapter type, so the item arrives typed as IndustryLevel1 and
                // is cast to IndustryLevel2.
                selected = (IndustryLevel2) data;
                level2Adapter.setSelectedId(selected.id);
                // This label is what goes back as industryName: a parent A and a name B give
                // "A/B".
                binding.currentSelectIndustry.setText(selected.parentName + "/" + selected.classifyName);
            }
        });
        binding.level1RecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.level1RecyclerView.setAdapter(level1Adapter);
        binding.level2RecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.level2RecyclerView.setAdapter(level2Adapter);
        binding.searchInput.addTextChangedListener(this);
        // Setting empty text runs afterTextChanged, which ends the search.
        binding.searchDelete.setOnClickListener(v -> binding.searchInput.setText(""));
        binding.industrySure.setOnClickListener(v -> {
            if (selected == null) {
                ToastUtils.showShort("请选择行业");
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("industryId", selected.id)
                    .putExtra("industryName", binding.currentSelectIndustry.getText().toString()));
            finish();
        });
    }

    @Override
    protected void execute() {
        getPresenter().getLevel1();
    }

    /**
     * The first level's list; the first one is chosen to begin with.
     */
    @Override
    public void onLevel1Result(List<IndustryLevel1> list) {
        // Copied, so later changes to the list that was passed in do not reach the adapter.
        level1Adapter.datas = new ArrayList<>(list);
        level1Adapter.notifyDataSetChanged();
        // Runs only while nothing is chosen. A reload keeps the user's choice, and an empty list
        // chooses nothing.
        if (level1Id == null && !list.isEmpty()) {
            level1Id = list.get(0).id;
            level1Adapter.setSelectedId(level1Id);
            getPresenter().getLevel2(level1Id);
        }
    }

    @Override
    public void onLevel2Result(List<IndustryLevel2> list) {
        level2Adapter.datas = new ArrayList<>(list);
        level2Adapter.notifyDataSetChanged();
    }

    /**
     * A name searches the second levels of all first levels (which are hidden meanwhile); clearing
     * it goes back to the chosen first level's.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        String keyword = editable.toString().trim();
        // The keyword is trimmed first, so spaces alone count as no search.
        boolean searching = !keyword.isEmpty();
        binding.level1RecyclerViewParent.setVisibility(searching ? View.GONE : View.VISIBLE);
        binding.searchDelete.setVisibility(searching ? View.VISIBLE : View.GONE);
        if (searching) {
            getPresenter().search(keyword);
        } else if (level1Id != null) {
            getPresenter().getLevel2(level1Id);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
