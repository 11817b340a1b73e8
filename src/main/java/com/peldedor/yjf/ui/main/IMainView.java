/*
 * Callbacks the main screen's presenter uses to force re-login and report database translation.
 */
package com.peldedor.yjf.ui.main;

import com.peldedor.yjf.base.BaseUiView;

public interface IMainView extends BaseUiView{

    void relogin();

    void transLateDataBaseResult();

}
