/*
 * Shows a fixed title and the installed app's version name, read through AppUtils when the view is
 * set up; no presenter is created and any intent is accepted.
 */
package com.prirevio.yky.app.main.main.mine.about;

import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.prirevio.yky.R;
import com.prirevio.yky.base.BaseActivity;
import com.prirevio.yky.base.BasePresenter;

/**
 * 关于我们: the app's name and version.
 */
public class AboutUsActivity extends BaseActivity<BasePresenter<?>> {

    @Override
    protected BasePresenter<?> createPresenter() {
        // No presenter; the screen makes no requests.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected boolean getData(Intent intent) {
        return true;
    }

    @Override
    protected void initView() {
        setTitleString("关于我们");
        ((TextView) findViewById(R.id.tvVersion)).setText("版本 " + AppUtils.getAppVersionName());
    }

    @Override
    protected void execute() {
    }
}
