/*
 * Presenter for ReceivebuidingActivity, adding nothing to BasePresenter.
 */
package com.peldedor.yjf.ui.receive_building;

import com.peldedor.yjf.base.BasePresenter;

public class ReceiveBuildingPresenter extends BasePresenter<IReceiveBuildingView> {
}
