/*
 * View callback through which the room detail screen receives the rows loaded for one room.
 */
package com.peldedor.yjf.ui.room_detail;

import com.peldedor.yjf.base.BaseUiView;
import com.peldedor.yjf.model.dao.RoomTabInfo;

import java.util.List;

public interface IRoomDetailView extends BaseUiView {
    void getRoomInfoResult(List<RoomTabInfo> result);
}
