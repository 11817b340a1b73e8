/*
 * LitePalSupport subclass for one acceptance question result; checkResult is a boxed Integer that
 * can be null, unlike the int in AccQuestionResultInfo, and busProjectId is long here.
 */
package com.peldedor.yjf.model.dao;

import com.cg.baseproject.litepay.crud.LitePalSupport;
import com.peldedor.yjf.user.UserMgr;

import java.io.Serializable;

/**
 * listModule
 */
public class AccQuestionResultTab extends LitePalSupport implements Serializable {
    //列表展示，客户端自增ID
    public long id;

    // 项目ID
    public long busProjectId;

    // 楼栋单元id
    public long buildingUnitId;

    //房间ID
    public long roomId;

    public int isAdd;

    // 验收项目id
    public long acceptanceProjectId;

    //问题描述
    public String acceptanceQuestionName;

    //数量
    public int questionNum;

    public Integer checkResult;

    public int sort;

    public long acceptanceQuestionId;

    public String checkRemark;//复验描述

    //预分配批次id
    public long yfBatchId;
    /**
     * This is set once, at construction, so the record keeps the account value that was current
     * when it was built.
     */
    public long onlyId = UserMgr.getInstance().getUIdAndProjectId();//当前登录账号
}
