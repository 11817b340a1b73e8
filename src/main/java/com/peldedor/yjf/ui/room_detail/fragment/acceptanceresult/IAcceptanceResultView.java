/*
 * Callbacks the presenter uses to deliver a room's result rows, along with their refresh flag, and
 * the room lookup result.
 */
package com.peldedor.yjf.ui.room_detail.fragment.acceptanceresult;

import com.peldedor.yjf.base.BaseUiView;
import com.peldedor.yjf.model.dao.AcceptanceProjectTab;
import com.peldedor.yjf.model.dao.RoomTabInfo;

import java.util.List;

public interface IAcceptanceResultView extends BaseUiView {
    void loadResult(boolean isRefresh, List<AcceptanceProjectTab> result);

    void loadRoomInfo(List<RoomTabInfo> result);
}
