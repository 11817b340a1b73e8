/*
 * Callback through which the activity's presenter delivers the rooms matching the launch ids.
 */
package com.peldedor.yjf.ui.house_type;

import com.peldedor.yjf.base.BaseUiView;
import com.peldedor.yjf.model.dao.RoomTabInfo;

import java.util.List;

public interface IHouseTypeActView extends BaseUiView {
    void getRoomInfoResult(List<RoomTabInfo> infos);
}
