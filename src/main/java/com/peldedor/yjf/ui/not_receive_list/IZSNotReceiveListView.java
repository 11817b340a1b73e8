/*
 * View callback that receives the room rows found for the given batch, unit and room.
 */
package com.peldedor.yjf.ui.not_receive_list;

import com.peldedor.yjf.base.BaseUiView;
import com.peldedor.yjf.model.dao.RoomTabInfo;

import java.util.List;

interface IZSNotReceiveListView extends BaseUiView {
    void getRoomInfoResult(List<RoomTabInfo> result);
}
