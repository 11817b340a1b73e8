/*
 * Uses the setTitleStyle hook, which runs inside BaseActivity.onCreate once the frame exists. It
 * applies status bar, orientation and full-screen settings through ScreenManager from three
 * protected flags, then inflates a toolbar layout whose back view finishes the activity.
 */
package com.peldedor.yjf.base;

import android.view.View;
import android.widget.TextView;

import com.cg.baseproject.manager.ScreenManager;
import com.peldedor.yjf.R;

/**
 * 进入新页面默认标题栏，如需改变则自己处理
 *
 */
public abstract class ToolbarActivity<T extends BasePresenter> extends BaseActivity<T> {

    //title布局
    private TextView titleTV;

    private ScreenManager screenManager;

    /**
     * These flags are read during super.onCreate, so subclasses must set them in field
     * initializers or before calling super.onCreate.
     */
    protected boolean isStatusBar = false;//是否改变状态栏
    protected boolean isFullScreen = false;//是否全屏
    protected boolean isScreenPortrait = true;//是否竖屏

    @Override
    protected void setTitleStyle() {
        screenManager = ScreenManager.getInstance();
        screenManager.setStatusBar(isStatusBar, this);
        screenManager.setScreenRoate(isScreenPortrait, this);
        screenManager.setFullScreen(isFullScreen, this);

        // Inflated with no parent. titleTV points into this view, not into the base frame's title
        // bar.
        View v = getLayoutInflater().inflate(R.layout.toolbar_layout, null);

        v.findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleTV = (TextView) v.findViewById(R.id.tv_tab_title);
    }
}
