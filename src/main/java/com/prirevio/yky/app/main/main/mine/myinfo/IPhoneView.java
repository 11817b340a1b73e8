package com.prirevio.yky.app.main.main.mine.myinfo;

import com.prirevio.yky.app.main.base.BaseUserView;

/**
 * View callbacks of the mobile change screens.
 */
public interface IPhoneView extends BaseUserView {

    /**
     * 验证码已发送
     */
    void onSmsCodeSent();

    /**
     * 原手机号验证通过
     */
    void onOldPhoneChecked();

    /**
     * 手机号修改成功
     */
    void onPhoneUpdated();
}
