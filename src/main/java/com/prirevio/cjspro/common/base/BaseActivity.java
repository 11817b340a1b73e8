package com.prirevio.cjspro.common.base;

import com.blankj.utilcode.util.ActivityUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.prirevio.cjspro.common.user.UserMgr;

/**
 * Base page: the yjf plug-in's (activity_base frame, title bar, loading, error and empty layouts); an
 * expired login (3004) signs out of this plug-in.
 */
public abstract class BaseActivity<T extends BasePresenter> extends com.peldedor.yjf.base.BaseActivity<T> implements BaseUiView {

    @Override
    public void showEmpty() {
        super.showEmpty();
    }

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
