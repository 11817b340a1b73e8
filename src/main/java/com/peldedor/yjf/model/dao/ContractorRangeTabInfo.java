/*
 * Links a contractor to a scope of project, building, unit, floor, room and question ids;
 * buildingUnitId and busBuildingUnitId are separate fields, and nothing here keeps them equal.
 */
package com.peldedor.yjf.model.dao;

import com.cg.baseproject.litepay.crud.LitePalSupport;
import com.peldedor.yjf.user.UserMgr;

public class ContractorRangeTabInfo extends LitePalSupport {
    public long id;

    public long onlyId= UserMgr.getInstance().getUIdAndProjectId();//当前登录账号

    public long buildingUnitId;//楼栋单元id

    public long busContractorId;//合同与范围关联表

    public long busBuildingFloorId;//楼层Id

    public long busBuildingId;//楼栋id

    public long busBuildingRoomId;//房间Id

    public long busBuildingUnitId;//楼栋单元Id

    public long busProjectId;//工程管理id

    public long busQuestionId;//问题id

    public long busQuestionItemId;//问题item id

    public long maxQuestionId;//编码
}
