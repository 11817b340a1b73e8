/*
 * One acceptance question with its result and remark, keyed by question, project, unit and batch
 * ids; checkResult starts at -1, not null, when an object is built.
 */
package com.peldedor.yjf.model.dao;

import com.cg.baseproject.litepay.crud.LitePalSupport;
import com.peldedor.yjf.user.UserMgr;

import java.io.Serializable;

/**
 * litepal
 */
public class AcceptanceQuestionTab extends LitePalSupport implements Serializable {
    public long id;

    //验收问题ID
    public long acceptanceQuestionId;

    //问题描述
    public String acceptanceQuestionName;

    /**
     * This is the key that ties the question to its AcceptanceProjectTab record.
     */
    public long acceptanceProjectId;

    //验收问题结果
    public Integer checkResult=-1;

    public String checkRemark;//复验描述

    //项目id
    public long busProjectId;

    //楼栋单元id
    public long buildingUnitId;

    //预分配批次id
    public long yfBatchId;

    public long onlyId = UserMgr.getInstance().getUIdAndProjectId();//当前登录账号


}
