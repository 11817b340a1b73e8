package com.prirevio.yky.app.main.base;

import com.cg.baseproject.base.BaseView;
import com.peldedor.common.user.UserInfo;

/**
 * A view that receives the current user.
 */
public interface BaseUserView extends BaseView {

    void onUserInfo(UserInfo userInfo);
}
