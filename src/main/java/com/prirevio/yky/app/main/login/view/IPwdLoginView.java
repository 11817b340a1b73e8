/*
 * Declares the callbacks of a password login view built on BaseCodeView: entry success and refresh
 * success signals, plus the LoginResult once login has run.
 */
package com.prirevio.yky.app.main.login.view;

import com.prirevio.yky.app.main.login.common.BaseCodeView;
import com.prirevio.yky.app.main.login.entity.LoginResult;

public interface IPwdLoginView extends BaseCodeView {

    void intoSuccess();

    void refreshSuccess();

    /**
     * 执行成功后回调
     */
    void onLoginResult(LoginResult loginResult);

}
