package com.prirevio.yky.app.main.enterprise.view;

import com.cg.baseproject.base.BaseView;
import com.prirevio.yky.app.main.enterprise.entity.IndustryLevel1;
import com.prirevio.yky.app.main.enterprise.entity.IndustryLevel2;

import java.util.List;

/**
 * Choosing an industry: the first level, and the second level under one (or found by name).
 */
public interface ISelectIndustryView extends BaseView {

    void onLevel1Result(List<IndustryLevel1> list);

    void onLevel2Result(List<IndustryLevel2> list);
}
