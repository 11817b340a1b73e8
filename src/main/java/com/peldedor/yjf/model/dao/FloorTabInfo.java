/*
 * Floor record within a unit and batch that owns its RoomTabInfo list; type is long here, as in
 * BatchTabInfo, while BuildingUnitTabInfo uses int.
 */
package com.peldedor.yjf.model.dao;

import com.cg.baseproject.litepay.crud.LitePalSupport;
import com.peldedor.yjf.user.UserMgr;

import java.util.List;

public class FloorTabInfo extends LitePalSupport {
    public long id;

    public long onlyId= UserMgr.getInstance().getUIdAndProjectId();//当前登录账号
   /*
   类型：0=分批，1=楼栋单元
    */
    public long type;//类型
    public long batchId;//分批id所属批次number id

    public long buildingUnitId;//楼栋单元id

    public long buildingFloorId;//分层id

    public String buildingFloorName;//名称

    public List<RoomTabInfo> roomList;//房间
}
