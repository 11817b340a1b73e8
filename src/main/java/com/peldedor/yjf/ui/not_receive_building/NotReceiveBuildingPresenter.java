/*
 * Presenter for that screen; it holds no logic beyond its base presenter.
 */
package com.peldedor.yjf.ui.not_receive_building;

import com.peldedor.yjf.base.BasePresenter;

public class NotReceiveBuildingPresenter extends BasePresenter<INotReceiveBuildingView> {


}
