/*
 * Declares the callbacks of a login view built on BaseCodeView: entry success and refresh success
 * signals, plus the LoginResult of a code login.
 */
package com.prirevio.yky.app.main.login.view;

import com.prirevio.yky.app.main.login.common.BaseCodeView;
import com.prirevio.yky.app.main.login.entity.LoginResult;

public interface ILoginView extends BaseCodeView {

    void intoSuccess();

    void refreshSuccess();

    void onCodeLoginResult(LoginResult loginResult);
}
