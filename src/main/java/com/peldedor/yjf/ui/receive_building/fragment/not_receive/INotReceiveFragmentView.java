/*
 * Callbacks the presenter uses to hand back a room's save outcome and the rooms matching the
 * requested identifiers.
 */
package com.peldedor.yjf.ui.receive_building.fragment.not_receive;

import com.peldedor.yjf.base.BaseUiView;
import com.peldedor.yjf.model.dao.RoomTabInfo;

import java.util.List;

interface INotReceiveFragmentView extends BaseUiView {
    /**
     * 结果返回
     *
     * @param isSuccess
     */
    void saveRoomResult(Boolean isSuccess);

    void loadResult(List<RoomTabInfo> list);
}
