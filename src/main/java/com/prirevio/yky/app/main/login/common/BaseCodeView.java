package com.prirevio.yky.app.main.login.common;

import com.prirevio.yky.app.main.base.BaseUserView;
import com.prirevio.yky.app.main.login.entity.ImageCode;

/**
 * Callbacks shared by the screens that use the server's public key, image codes and SMS codes.
 */
public interface BaseCodeView extends BaseUserView {

    void onPublicKeySuccess(String publicKey);

    void onImageCodeResult(ImageCode imageCode);

    void onSmsCodeResult();
}
