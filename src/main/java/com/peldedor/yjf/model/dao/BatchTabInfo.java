/*
 * Batch record that groups BuildingUnitTabInfo units under one batchId, with a type value and a
 * display flag.
 */
package com.peldedor.yjf.model.dao;

import com.cg.baseproject.litepay.crud.LitePalSupport;
import com.peldedor.yjf.user.UserMgr;

import java.io.Serializable;
import java.util.List;

public class BatchTabInfo extends LitePalSupport implements Serializable {
    public long id;

    public long onlyId = UserMgr.getInstance().getUIdAndProjectId();//当前登录账号
    /*
   类型：0=分批/专业，1=楼栋单元
    */
    public long type;//类型

    public long batchId;//批次id

    public int listPatternFlag;//判断是不是需要显示loadState

    public String batchName;//批次名称

    public List<BuildingUnitTabInfo> units;//单元信息

    @Override
    public String toString() {
        // Printing the units list calls each unit's own toString, so output grows with the unit
        // count, and a null list prints as null.
        return "BatchTabInfo{" +
                "id=" + id +
                ", onlyId=" + onlyId +
                ", type=" + type +
                ", batchId=" + batchId +
                ", listPatternFlag=" + listPatternFlag +
                ", batchName='" + batchName + '\'' +
                ", units=" + units +
                '}';
    }
}
