/*
 * Routes the plug-in fragments' network errors. Code 3004 clears this plug-in's login flag, toasts
 * a re-login prompt and finishes all activities through ActivityUtils, not only this fragment's
 * host. Every other code goes to the yjf base fragment.
 */
package com.prirevio.cjspro.common.base;

import com.blankj.utilcode.util.ActivityUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.prirevio.cjspro.common.user.UserMgr;

/**
 * fragment 基类: the yjf plug-in's; an expired login (3004) signs out of this plug-in.
 */
public abstract class BaseFragment<T extends BasePresenter> extends com.peldedor.yjf.base.BaseFragment<T> implements BaseUiView {

    @Override
    public void dealNetError(int cmd, Throwable ex) {
        if (cmd == 3004) {
            loginOut();
        } else {
            super.dealNetError(cmd, ex);
        }
    }

    @Override
    public void loginOut() {
        UserMgr.getInstance().setIsLogin(false);
        ToastUtils.showShort("登陆失效，请重新登陆~");
        ActivityUtils.finishAllActivities();
    }
}
