/*
 * View contract for this package's screen, adding nothing to BaseUiView.
 */
package com.peldedor.yjf.ui.receive_building;

import com.peldedor.yjf.base.BaseUiView;

public interface IReceiveBuildingView extends BaseUiView {
}
