/*
 * Extends BaseCodeView with a success callback and a second callback that delivers a public key
 * string.
 */
package com.prirevio.yky.app.main.login.view;

import com.prirevio.yky.app.main.login.common.BaseCodeView;

public interface IStepTwoView extends BaseCodeView {

    void onSuccess();

    void onPublicKeySuccess(String publicKey);

}
