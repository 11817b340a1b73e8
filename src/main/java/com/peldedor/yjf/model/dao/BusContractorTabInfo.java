/*
 * Contractor name linked to a buildingUnitId and a busId that, per its comment, holds either a
 * building id or a unit id.
 */
package com.peldedor.yjf.model.dao;

import com.cg.baseproject.litepay.crud.LitePalSupport;
import com.peldedor.yjf.user.UserMgr;

public class BusContractorTabInfo extends LitePalSupport {
    public long id;

    public long onlyId= UserMgr.getInstance().getUIdAndProjectId();//当前登录账号
    public String name;//名称

    public long buildingUnitId;
    public long busId;//楼栋id or 单元Id

}
