/*
 * Building part record for a unit, acceptance project and house type, with its anchor file URL and
 * the list of question item ids attached to it.
 */
package com.peldedor.yjf.model.dao;

import com.cg.baseproject.litepay.crud.LitePalSupport;
import com.peldedor.yjf.user.UserMgr;

import java.io.Serializable;
import java.util.List;

public class PartTabInfo extends LitePalSupport implements Serializable {
    public long id;

    public long onlyId = UserMgr.getInstance().getUIdAndProjectId();//当前登录账号
    public long buildingPartId;//构建部位id

    public long buildingUnitId;//楼栋单元id

    public long acceptanceProjectId;

    public long houseTypeId;

    public String partFileUrl;//锚点

    public String buildingPartName;//名称

    public List<Long> busQuestionItemId;


}
