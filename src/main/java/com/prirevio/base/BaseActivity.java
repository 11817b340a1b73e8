/*
 * Subclasses supply the presenter and the layout and may override the hooks. getPresenter stays
 * null when getData rejects the intent or createPresenter returns null. EventBus registration
 * follows isUseEventBus, which must give the same answer in onCreate and onDestroy.
 */
package com.prirevio.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cg.baseproject.base.BaseView;
import com.cg.baseproject.utils.android.ToastUtils;
import com.prirevio.yky.base.BasePresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity base of the IM screens: getData false closes the page; otherwise the layout is set, the
 * presenter made and attached, then onViewCreated and requestData run.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    private P presenter;

    protected abstract P createPresenter();

    protected abstract int getLayoutResId();

    /**
     * Reads the intent; false closes the page.
     */
    protected boolean getData(@Nullable Intent intent) {
        return true;
    }

    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
    }

    protected void requestData() {
    }

    public boolean isUseEventBus() {
        return false;
    }

    @Nullable
    public P getPresenter() {
        return presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so a rejected intent finishes the page before any view,
        // presenter or EventBus registration exists, and onDestroy then finds nothing to undo.
        if (!getData(getIntent())) {
            finish();
            return;
        }
        setContentView(getLayoutResId());
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        // A subclass that returns true needs at least one @Subscribe method, or EventBus.register
        // throws.
        if (isUseEventBus()) {
            EventBus.getDefault().register(this);
        }
        // onViewCreated runs after attachView, so views can use the presenter while they are set
        // up, and requestData comes last.
        onViewCreated(savedInstanceState);
        requestData();
    }

    @Override
    public void dealNetError(int code, Throwable e) {
        // Errors without a message are not shown, and the code is not used here.
        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            ToastUtils.showShort(e.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Detaching lets the presenter drop its reference to the finished activity.
            presenter.detachView();
        }
        // isRegistered skips unregistering a page that was never registered, such as one closed by
        // getData.
        if (isUseEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
