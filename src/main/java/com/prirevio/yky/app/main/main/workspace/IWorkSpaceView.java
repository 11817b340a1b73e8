package com.prirevio.yky.app.main.main.workspace;

import com.cg.baseproject.base.BaseView;
import com.prirevio.yky.app.main.workspace.entity.AppLib;
import com.prirevio.yky.app.main.workspace.entity.AppLink;
import com.prirevio.yky.app.main.workspace.entity.AppTodoCount;

import java.util.List;

/**
 * The workspace tab: favourite and other app groups, their to-do counts and an app's jump link.
 */
public interface IWorkSpaceView extends BaseView {

    void onUsedApp(List<AppLib> result);

    void onOtherApp(List<AppLib> result);

    void getAppTodoCountSuccess(List<AppTodoCount> result);

    void onAppLinkResult(AppLink result);

    void onGetUserInfoSuccess();

    void onFailed();
}
