/*
 * Builds a CreateParam step by step from the screen and sends it through the presenter. execute
 * starts loading the categories and the area tree, and their results land in fields; until then
 * the category and area taps only show a toast. The category dialog, the chain of area dialogs and
 * the industry screen's result each fill one field of param. The commit tap adds the trimmed name
 * and sends param as it stands, and a success closes the screen with RESULT_OK.
 */
package com.prirevio.yky.app.main.enterprise;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.prirevio.yky.R;
import com.prirevio.yky.app.main.enterprise.entity.AreaTree;
import com.prirevio.yky.app.main.enterprise.entity.Category;
import com.prirevio.yky.app.main.enterprise.entity.CreateParam;
import com.prirevio.yky.app.main.enterprise.presenter.CreateEnterprisePresenter;
import com.prirevio.yky.app.main.enterprise.view.ICreateEnterpriseView;
import com.prirevio.yky.base.BaseActivity;

import java.util.List;

/**
 * Creating an enterprise: its name, category, area (province, city, district) and industry (chosen in
 * SelectIndustryActivity). The server checks what is missing.
 */
public class CreateEnterpriseActivity extends BaseActivity<CreateEnterprisePresenter> implements ICreateEnterpriseView {

    /**
     * Matched in onActivityResult to recognise the industry screen's answer.
     */
    private static final int REQUEST_INDUSTRY = 802;

    /**
     * Shared by all the pickers; any field that is never chosen stays as CreateParam leaves it
     * when sent.
     */
    private final CreateParam param = new CreateParam();
    private List<Category> categories;
    private List<AreaTree> areas;

    @Override
    protected CreateEnterprisePresenter createPresenter() {
        return new CreateEnterprisePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_enterprise;
    }

    @Override
    protected boolean getData(Intent intent) {
        return true;
    }

    @Override
    protected void initView() {
        setTitleString("创建企业");
        findViewById(R.id.create_enterprise_category).setOnClickListener(v -> {
            // Covers both the not-yet-loaded case (null) and an empty answer.
            if (ListUtils.isEmpty(categories)) {
                ToastUtils.showShort("企业类型加载中，请稍候");
                return;
            }
            // names is built in the same order as categories, so the dialog's which indexes both.
            String[] names = new String[categories.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = categories.get(i).categoryName;
            }
            new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
                param.categoryCode = categories.get(which).categoryCode;
                ((TextView) findViewById(R.id.create_enterprise_category)).setText(names[which]);
            }).show();
        });
        findViewById(R.id.create_enterprise_area).setOnClickListener(v -> {
            if (ListUtils.isEmpty(areas)) {
                ToastUtils.showShort("地区加载中，请稍候");
                return;
            }
            // Starts at the top level of the tree with an empty path.
            chooseArea(areas, "");
        });
        findViewById(R.id.create_enterprise_industry).setOnClickListener(v ->
                startActivityForResult(new Intent(this, SelectIndustryActivity.class), REQUEST_INDUSTRY));
        findViewById(R.id.create_enterprise_commit).setOnClickListener(v -> {
            // The name is read only when committing, so typing needs no watcher.
            param.enterpriseName = ((EditText) findViewById(R.id.create_enterprise_name)).getText().toString().trim();
            getPresenter().toCreateEnterprise(this, param);
        });
    }

    @Override
    protected void execute() {
        getPresenter().getCategory();
        getPresenter().getAreaTree();
    }

    /**
     * One level of the area tree; a choice with children goes on to them, the last level is the area.
     */
    private void chooseArea(List<AreaTree> level, String path) {
        String[] names = new String[level.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = level.get(i).areaName;
        }
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            AreaTree area = level.get(which);
            // path carries the names chosen so far, each followed by a space: picking A, then B,
            // then C gives the label "A B C".
            String chosen = path + area.areaName;
            // A node with children opens another dialog for them. Only the leaf's areaCode is
            // stored; the upper levels only add to the label.
            if (ListUtils.isNotEmpty(area.children)) {
                chooseArea(area.children, chosen + " ");
            } else {
                param.areaCode = area.areaCode;
                ((TextView) findViewById(R.id.create_enterprise_area)).setText(chosen);
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the earlier industry in place.
        if (requestCode == REQUEST_INDUSTRY && resultCode == RESULT_OK && data != null) {
            param.industryId = data.getStringExtra("industryId");
            ((TextView) findViewById(R.id.create_enterprise_industry)).setText(data.getStringExtra("industryName"));
        }
    }

    @Override
    public void onCategoryResult(List<Category> categories) {
        this.categories = categories;
    }

    @Override
    public void onAreaTreeResult(List<AreaTree> areas) {
        this.areas = areas;
    }

    @Override
    public void createSuccess() {
        ToastUtils.showShort("企业已创建");
        // RESULT_OK tells the caller that an enterprise was created; EnterpriseBeingActivity
        // reloads its list when it gets it.
        setResult(RESULT_OK);
        finish();
    }
}
