/*
 * Gives fragments a fixed order of setup. onCreateView inflates the layout. onViewCreated binds
 * views, creates and attaches the presenter, registers on EventBus when asked and sets the status
 * bar, and only then calls initView and requestData, so both can use bound views and the
 * presenter. onDestroyView undoes those steps, and errors are only shown as a toast of their
 * message.
 */
package com.prirevio.yky.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cg.baseproject.base.BaseView;
import com.cg.baseproject.utils.android.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment base of the host: inflates getLayoutId, binds it with ButterKnife, makes the presenter,
 * then runs initView and requestData.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    private P presenter;
    private Unbinder unbinder;

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void requestData();

    public P getPresenter() {
        return presenter;
    }

    public boolean isUseEventBus() {
        return false;
    }

    /**
     * True: the base sets a light status bar with dark icons for this page.
     */
    protected boolean isNeedUpdateStatusBar() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before the presenter and initView, so ButterKnife fields are set by the
        // time either runs.
        unbinder = ButterKnife.bind(this, view);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        if (isUseEventBus()) {
            EventBus.getDefault().register(this);
        }
        // Applied on every view creation, so a fragment returning from the back stack sets its
        // status bar again.
        if (isNeedUpdateStatusBar()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
        initView(view, savedInstanceState);
        requestData();
    }

    /**
     * Unlike BaseActivity, every code, including login expiry, only shows the message; an error
     * without a message shows nothing.
     */
    @Override
    public void dealNetError(int code, Throwable e) {
        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            ToastUtils.showShort(e.getMessage());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so a view recreated from the back stack
        // registers once again rather than twice.
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter != null) {
            presenter.detachView();
        }
        // unbinder is set in onViewCreated, so this relies on that method having run for this
        // view.
        unbinder.unbind();
    }
}
