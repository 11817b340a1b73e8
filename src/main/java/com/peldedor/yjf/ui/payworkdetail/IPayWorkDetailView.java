/*
 * Callback contract a room-detail screen implements to receive queried room rows.
 */
package com.peldedor.yjf.ui.payworkdetail;

import com.peldedor.yjf.base.BaseUiView;
import com.peldedor.yjf.model.dao.RoomTabInfo;

import java.util.List;

public interface IPayWorkDetailView extends BaseUiView {
    void getRoomInfoResult(List<RoomTabInfo> tabInfoList);
}
