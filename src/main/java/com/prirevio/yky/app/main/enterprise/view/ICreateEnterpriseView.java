package com.prirevio.yky.app.main.enterprise.view;

import com.cg.baseproject.base.BaseView;
import com.prirevio.yky.app.main.enterprise.entity.AreaTree;
import com.prirevio.yky.app.main.enterprise.entity.Category;

import java.util.List;

/**
 * Creating an enterprise: the categories and the area tree to choose from, then the outcome.
 */
public interface ICreateEnterpriseView extends BaseView {

    void onCategoryResult(List<Category> categories);

    void onAreaTreeResult(List<AreaTree> areas);

    void createSuccess();
}
