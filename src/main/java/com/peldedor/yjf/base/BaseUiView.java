package com.peldedor.yjf.base;

import android.content.Context;

/**
 * UI contract shared by BaseActivity and BaseFragment, so code holding a BaseUiView works with
 * either host.
 */
public interface BaseUiView {

    /**
     * 显示加载的进度条
     */
    void showLoading();

    /**
     * 关闭加载的进度条
     */
    void dismissLoading();

    /**
     * 弹出错误布局
     */
    void showError();

    /**
     * 显示带有错误提示信息的错误布局
     */
    void showError(String... msg);

    /**
     * 显示带有提示信息的Toast
     */
    void showMsg(String msg);

    /**
     * 显示空布局
     */
    void showEmpty(String... msg);

    /**
     * 处理请求失败
     *
     * @param cmd 错误码
     * @param ex  异常原因
     */
    void dealNetError(int cmd, Throwable ex);

    /**
     * 登录失效时调用
     */
    void loginOut();

    /**
     * 获取当前环境的上下文
     *
     * @return context
     */
    Context getCurrentContext();
}
