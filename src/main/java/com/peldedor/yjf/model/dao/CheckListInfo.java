/*
 * Check-list child item tied to its parent by pid and to its group by checkId within one unit,
 * with names and a question string.
 */
package com.peldedor.yjf.model.dao;

import com.cg.baseproject.litepay.crud.LitePalSupport;
import com.peldedor.yjf.user.UserMgr;

import java.io.Serializable;

/*
检查项的list子项
 */
public class CheckListInfo extends LitePalSupport implements Serializable {
    public long id;

    public long onlyId = UserMgr.getInstance().getUIdAndProjectId();//当前登录账号
    public long pid;//对应父级item id
    public long checkId;//对应分组id，如：卧室，阳台

    public String itemName;

    public long buildingUnitId;//单元id

    public String parentItemFullName;

    public String qustionStr;
}
