/*
 * Base for custom views that work with a presenter. The constructor inflates the subclass's layout
 * into this view, creates the presenter, attaches this view to it, and then prepares a loading
 * indicator. Subclasses receive excute each time the view is attached to a window. Network errors
 * reported through dealNetError either end the session or show an error toast.
 */
package com.prirevio.cjspro.common.view;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cg.baseproject.manager.ActivityStackManager;
import com.cg.baseproject.request.exception.ExceptionHandle;
import com.cg.baseproject.utils.android.DialogUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.cg.baseproject.view.FancyToast;
import com.cg.baseproject.view.loading.CommonLoading;
import com.prirevio.cjspro.common.base.BasePresenter;
import com.prirevio.cjspro.common.base.BaseUiView;
import com.prirevio.cjspro.common.user.UserMgr;

public abstract class BaseLinearLayout<T extends BasePresenter> extends LinearLayout implements BaseUiView {

    private T presenter;
    private CommonLoading mCommonLoading;
    private TextView titleTV;

    /**
     * Inside this class and its subclasses this nested type hides View.OnClickListener, so the
     * bare name refers to it.
     */
    public interface OnClickListener {
        void onClick(View view);
    }

    public OnClickListener onClickListener;

    public abstract T createPresenter();

    public abstract int getLayoutId();

    /**
     * Hook with no default behaviour; it runs on every attach, so work placed here repeats if the
     * view is detached and attached again.
     */
    public void excute() {

    }

    public BaseLinearLayout(Context context) {
        this(context, null);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        excute();
    }

    /**
     * getLayoutId and createPresenter run inside this superclass constructor, before any subclass
     * field initialisers, so they must not depend on subclass fields. The layout is already
     * inflated when createPresenter and attachView run.
     */
    public BaseLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this);
        presenter = createPresenter();
        // A null presenter is allowed; in that case no view is attached and getPresenter returns
        // null.
        if (presenter != null)
            presenter.attachView(this);

        mCommonLoading = new CommonLoading(getContext(), "数据请求中...");
    }

    public void setOnViewClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public void setTitle(String title) {
    }

    public T getPresenter() {
        return presenter;
    }

    public void showDialog(String title, String message, String positiveText, DialogInterface.OnClickListener onPositiveButtonClickListener,
                           String negativeText, DialogInterface.OnClickListener onNegativeButtonClickListener) {
        DialogUtils.showAlert(getContext(), title, message, positiveText, onPositiveButtonClickListener, negativeText, onNegativeButtonClickListener);

    }

    public void showDialog(String title, String message, DialogInterface.OnClickListener onPositiveButtonClickListener) {
        // Uses fixed confirm and cancel labels, and the cancel button gets a listener that does
        // nothing.
        showDialog(title, message, "确定", onPositiveButtonClickListener, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

    }

    //处理网络请求相关的错误信息，3004 表示登录失效
    @Override
    public void dealNetError(int threadId, Throwable e) {
        // Session expiry clears every activity on the stack and marks the user logged out. It then
        // returns early, so the error toast below is not shown as well.
        if (threadId == 3004) {
            ActivityStackManager.getActivityStackManager().popAllActivity();
            UserMgr.getInstance().setIsLogin(false);
            ToastUtils.showShort("登陆失效，请重新登陆~");
            return;
        }

        // Other errors show ExceptionHandle's message; appending "" turns a null message into the
        // text null instead of failing.
        FancyToast.makeText(getContext(), ExceptionHandle.handleException(e).message + "", 1,
                FancyToast.ERROR, false).show();

    }

    @Override
    public void showLoading() {
        if (mCommonLoading != null) {
            mCommonLoading.showLoading();
        }
    }

    @Override
    public void showError(String... tips) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void dismissLoading() {
        if (mCommonLoading != null) {
            mCommonLoading.closeLoading();
        }

    }


}
