/*
 * Callbacks the checklist fragment receives from its presenter: the room lookup, each loaded page
 * of projects, and the result of the save.
 */
package com.peldedor.yjf.ui.room_detail.fragment.acceptance;

import com.peldedor.yjf.base.BaseUiView;
import com.peldedor.yjf.model.dao.AcceptanceProjectTab;
import com.peldedor.yjf.model.dao.RoomTabInfo;

import java.util.List;

public interface IAcceptanceFragmentView extends BaseUiView {
    void loadResult(boolean result, List<AcceptanceProjectTab> data);
    void saveResult(Boolean result);

    void getRoomInfoResult(List<RoomTabInfo> result);
}
