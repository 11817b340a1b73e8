/*
 * Contract the main presenter uses to send the main screen back to login.
 */
package com.prirevio.cjspro.moudle.main;

import com.prirevio.cjspro.common.base.BaseUiView;

public interface IMainView extends BaseUiView {
    void reLogin();

}
