/*
 * Marker view contract for the not-yet-received reason screen; it adds no callbacks.
 */
package com.peldedor.yjf.ui.not_receive_building;

import com.peldedor.yjf.base.BaseUiView;

public interface INotReceiveBuildingView extends BaseUiView {


}
