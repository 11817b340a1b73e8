package com.prirevio.yky.app.main.base;

import com.cg.baseproject.base.BaseView;
import com.peldedor.common.user.UserInfo;

/**
 * A view that receives the current user.
 */
public interface BaseUserView extends BaseView {

    void onUserInfo(UserInfo userInfo);

    /**
     * The enterprise was entered (BaseUserPresenter.intoEnterprise); nothing by default.
     */
    default void intoSuccess() {
    }

    /**
     * The user was fetched again and kept (BaseUserPresenter.refreshUserInfo); nothing by default.
     */
    default void refreshSuccess() {
    }
}
