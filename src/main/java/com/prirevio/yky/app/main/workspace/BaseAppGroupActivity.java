package com.prirevio.yky.app.main.workspace;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevio.yky.R;
import com.prirevio.yky.app.main.workspace.adapter.AppGroupEditAdapter;
import com.prirevio.yky.app.main.workspace.entity.AppLib;
import com.prirevio.yky.app.main.workspace.presenter.AppGroupPresenter;
import com.prirevio.yky.app.main.workspace.view.AppGroupView;
import com.prirevio.yky.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The screen the favourite editor and the app group screens share: a title, a list of rows with one
 * action each and a save button; loaded groups are shown as their apps one after another.
 */
public abstract class BaseAppGroupActivity extends BaseActivity<AppGroupPresenter>
        implements AppGroupView, AppGroupEditAdapter.RowAction {

    protected final List<AppLib.App> rows = new ArrayList<>();
    protected AppGroupEditAdapter adapter;

    protected abstract String getTitleText();

    /**
     * The save button's text, or null for a screen without one.
     */
    protected String getSaveText() {
        return null;
    }

    protected void onSave() {
    }

    @Override
    protected AppGroupPresenter createPresenter() {
        return new AppGroupPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_group_edit;
    }

    @Override
    protected void initView() {
        setTitleString(getTitleText());
        RecyclerView recyclerView = findViewById(R.id.app_group_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AppGroupEditAdapter(this, rows, this);
        recyclerView.setAdapter(adapter);
        TextView save = findViewById(R.id.app_group_save);
        save.setVisibility(getSaveText() == null ? View.GONE : View.VISIBLE);
        save.setText(getSaveText());
        save.setOnClickListener(v -> onSave());
    }

    @Override
    public void onAppGroups(List<AppLib> groups) {
        rows.clear();
        if (groups != null) {
            for (AppLib group : groups) {
                if (group.appList != null) {
                    rows.addAll(group.appList);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSaved() {
        finish();
    }

    /**
     * Moves a row one place up (the action of the sort screens).
     */
    protected void moveUp(int position) {
        if (position > 0 && position < rows.size()) {
            Collections.swap(rows, position, position - 1);
            adapter.notifyDataSetChanged();
        }
    }

    protected List<String> appUuids() {
        List<String> uuids = new ArrayList<>();
        for (AppLib.App app : rows) {
            uuids.add(app.appUuid);
        }
        return uuids;
    }
}
