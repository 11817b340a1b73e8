/*
 * Sets the window style of its pages in setTitleStyle: three ScreenManager calls on this activity,
 * then toolbar_layout is inflated with no parent and its tv_back click set to finish the activity.
 */
package com.prirevio.cjspro.common.base;

import android.view.View;

import com.cg.baseproject.manager.ScreenManager;
import com.prirevio.cjspro.R;

/**
 * 进入新页面默认标题栏 (as the yjf plug-in's ToolbarActivity): status bar kept, portrait, not full screen.
 */
public abstract class ToolbarActivity<T extends BasePresenter> extends BaseActivity<T> {

    @Override
    protected void setTitleStyle() {
        ScreenManager screenManager = ScreenManager.getInstance();
        screenManager.setStatusBar(false, this);
        screenManager.setScreenRoate(true, this);
        screenManager.setFullScreen(false, this);

        View v = getLayoutInflater().inflate(R.layout.toolbar_layout, null);
        v.findViewById(R.id.tv_back).setOnClickListener(view -> finish());
    }
}
