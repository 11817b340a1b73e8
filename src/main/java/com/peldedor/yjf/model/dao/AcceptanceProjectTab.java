/*
 * Acceptance project record that owns its AcceptanceQuestionTab list and a resultTabs list of
 * AccQuestionResultInfo, not AccQuestionResultTab; sort is a String, so comparing it as text puts
 * "10" before "9".
 */
package com.peldedor.yjf.model.dao;

import com.cg.baseproject.litepay.crud.LitePalSupport;
import com.peldedor.yjf.user.UserMgr;

import java.io.Serializable;
import java.util.List;

public class AcceptanceProjectTab extends LitePalSupport implements Serializable {
    public long id;

    //验收项目id
    public long acceptanceProjectId;

    //验收项目名称
    public String acceptanceProjectName;

    //楼栋单元id
    public long buildingUnitId;

    //工程管理id
    public long busProjectId;

    //指引链接
    public String checkGuideUrl;

    //排序字段
    public String sort;

    //问题
    public List<AcceptanceQuestionTab> questionTab;

    //预分配批次id
    public long yfBatchId;

    //复验结果，存储到本地
    public List<AccQuestionResultInfo> resultTabs;


    public long onlyId = UserMgr.getInstance().getUIdAndProjectId();//当前登录账号

}
