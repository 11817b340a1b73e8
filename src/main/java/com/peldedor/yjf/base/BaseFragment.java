/*
 * Mirrors BaseActivity's presenter and EventBus wiring, but without a shared frame. onCreateView
 * inflates getLayoutId unattached and builds a spinner ProgressDialog. It then creates and
 * attaches the presenter, optionally registers with EventBus, and calls initView and requestData
 * in that order. The EventBus registration is undone in onDestroyView. Of the BaseUiView
 * callbacks, only showMsg, dealNetError, loginOut and getCurrentContext do anything here; the
 * loading, error and empty ones are empty.
 */
package com.peldedor.yjf.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.DialogUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.peldedor.yjf.user.UserMgr;

import org.greenrobot.eventbus.EventBus;

/**
 * fragment 基类
 *
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseUiView {

    private T presenter;

    /**
     * Rebuilt on each onCreateView. Back can cancel it but a touch outside cannot, and this class
     * never shows it.
     */
    public ProgressDialog pdLoading;

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void requestData();

    protected abstract T createPresenter();


    public T getPresenter() {
        return presenter;
    }


    public boolean isUseEventBus() {
        return false;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        pdLoading = new ProgressDialog(getActivity());
        pdLoading.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pdLoading.setMessage("请稍后");
        pdLoading.setCanceledOnTouchOutside(false);
        pdLoading.setCancelable(true);
        if (createPresenter() != null) {
            presenter = createPresenter(); //获取当前的Presenter
            presenter.attachView(this);
        }

        if (isUseEventBus()) {
            EventBus.getDefault().register(this);
        }

        // initView runs before requestData, and both run after the presenter is attached, so
        // requestData can use getPresenter.
        initView(view);
        requestData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void loginOut() {
        UserMgr.getInstance().setIsLogin(false);
        ToastUtils.showShort("登陆失效，请重新登陆~");
        ActivityUtils.finishAllActivities();
    }

    public void showDialog(String title, String msg, DialogInterface.OnClickListener olistener) {

        showDialog(title, msg, "确定", olistener, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
    }

    public void showDialog(String title, String msg, String postiveBtnName, DialogInterface.OnClickListener olistener, String negBtnName, DialogInterface.OnClickListener listener
    ) {
        DialogUtils.showAlert(getContext(), title, msg, postiveBtnName, olistener, negBtnName, listener);

    }

    /**
     * Unregistering here pairs with registering in onCreateView, since a fragment's view can be
     * created more than once while the fragment lives.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }

    }


    /**
     * Code 3004 triggers the logout steps. Other codes call showError(String...), which is empty
     * in this class, so nothing is shown unless a subclass overrides it.
     */
    @Override
    public void dealNetError(int cmd, Throwable ex) {
        if (cmd == 3004) {
            UserMgr.getInstance().setIsLogin(false);
            ToastUtils.showShort("登陆失效，请重新登陆~");
            ActivityUtils.finishAllActivities();

        } else {
            showError("错误信息（" + ex.getMessage() + "），点击刷新");
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showError(String... msg) {
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showShort(StringUtils.nullToBar(msg));
    }

    @Override
    public void showEmpty(String... msg) {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showError() {

    }

    @Override
    public Context getCurrentContext() {
        // requireContext throws IllegalStateException when the fragment is not attached.
        return requireContext();
    }

}
