package com.prirevio.yky.app.main.workspace.view;

import com.cg.baseproject.base.BaseView;
import com.prirevio.yky.app.main.workspace.entity.AppLib;

import java.util.List;

/**
 * The favourite editor and the app group screens: a list of groups loaded, a change saved.
 */
public interface AppGroupView extends BaseView {

    void onAppGroups(List<AppLib> groups);

    void onSaved();
}
