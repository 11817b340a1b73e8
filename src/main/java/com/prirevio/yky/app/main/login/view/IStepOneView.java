/*
 * Extends BaseCodeView with a single checkSuccess callback that reports a passed check.
 */
package com.prirevio.yky.app.main.login.view;

import com.prirevio.yky.app.main.login.common.BaseCodeView;

public interface IStepOneView extends BaseCodeView {
    void checkSuccess();
}
