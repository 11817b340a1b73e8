/*
 * View callback through which the room query hands back its matching room rows.
 */
package com.peldedor.yjf.ui.jiao_fu;

import com.peldedor.yjf.base.BaseUiView;
import com.peldedor.yjf.model.dao.RoomTabInfo;

import java.util.List;

interface IZSJiaoFuView extends BaseUiView{
    void getRoomInfoResult(List<RoomTabInfo> data);
}
