package com.prirevio.yky.app.main.login.view;

import com.cg.baseproject.base.BaseView;

/**
 * Second step screen; onPublicKeySuccess hands the fetched public key over as a plain string.
 */
public interface IStepTwoView extends BaseView {

    void onSuccess();

    void onPublicKeySuccess(String publicKey);

}
