/*
 * Callbacks through which HouseTypePresenter gives the fragment first the matching rooms, then the
 * house type records for a room's houseTypeId.
 */
package com.peldedor.yjf.ui.house_type;

import com.peldedor.yjf.base.BaseUiView;
import com.peldedor.yjf.model.dao.HouseTypeTabInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;

import java.util.List;

public interface IHouseTypeView extends BaseUiView {
    void getRoomInfoResult(List<RoomTabInfo> infos);
    void loadResult(List<HouseTypeTabInfo> infos);
}
