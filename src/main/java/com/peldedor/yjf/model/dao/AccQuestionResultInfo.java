/*
 * Serializable acceptance question result; compared with AccQuestionResultTab, busProjectId here
 * is int and checkResult is a primitive int that cannot be null.
 */
package com.peldedor.yjf.model.dao;

import com.peldedor.yjf.user.UserMgr;

import java.io.Serializable;

/**
 * 客户端验收问题（listModule）
 */
public class AccQuestionResultInfo implements Serializable {
    //列表展示，客户端自增ID
    public long id;

    // 项目ID
    public int busProjectId;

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

    public int checkResult;

    public int sort;

    public long acceptanceQuestionId;

    public String checkRemark;//复验描述

    //预分配批次id
    public long yfBatchId;
    /**
     * This is evaluated on every construction, so each instance keeps the value UserMgr returned
     * when the object was created.
     */
    public long onlyId = UserMgr.getInstance().getUIdAndProjectId();//当前登录账号
}
