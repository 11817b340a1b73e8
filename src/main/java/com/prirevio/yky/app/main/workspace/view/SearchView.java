package com.prirevio.yky.app.main.workspace.view;

import com.cg.baseproject.base.BaseView;
import com.prirevio.yky.app.main.workspace.entity.AppLib;
import com.prirevio.yky.app.main.workspace.entity.AppLink;

import java.util.List;

/**
 * The app search screen: hot keywords, results (grouped or flat) and a result's jump link.
 */
public interface SearchView extends BaseView {

    void onHotSearch(List<String> hotSearchList);

    void onSearch(List<AppLib> list);

    void onSearch2(List<AppLib.App> list);

    void onAppLinkResult(AppLink jumpParam);
}
