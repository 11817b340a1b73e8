/*
 * Per-unit record within a batch: its name, building type, update time and room and question
 * statistics; counts default to 0 and String statistics to null, and type is int here but long in
 * BatchTabInfo and FloorTabInfo.
 */
package com.peldedor.yjf.model.dao;

import com.cg.baseproject.litepay.crud.LitePalSupport;
import com.peldedor.yjf.user.UserMgr;

import java.io.Serializable;

public class BuildingUnitTabInfo extends LitePalSupport implements Serializable {
    public long id;

    public long onlyId = UserMgr.getInstance().getUIdAndProjectId();//当前登录账号
    /*
   类型：0=分批/专业，1=楼栋单元
    */
    public int type;//类型
    public long batchId;//分批id所属批次number id

    public long buildingUnitId;//楼栋单元id

    public String buildingUnitName;//楼栋单元名称

    /**
     * Only 10 and 20 are named here; no other value is explained.
     */
    public int buildingType;//10分层、20分室

    public long updateTime;//更新时间

    public int roomNum;//房间总数

    public int questionNum;//问题总数

    /**
     * This average is stored as text, so it needs parsing before any arithmetic or numeric
     * comparison.
     */
    public String questionNumAvg;//问题平均数

    public int questionRepairNum;//已整改问题数

    /**
     * The three room waiting counts are long, while roomNum is int.
     */
    public long roomWaitCheckNum;//未验收

    public long roomWaitReceiveNum;//未接受

    public long roomWaitReceptionNum;//待接受

    public String questionCompleteNum;//已验收(存储百分比)

    /**
     * BatchTabInfo.listPatternFlag governs whether this state is displayed.
     */
    public int loadState;//进度显示状态

    @Override
    public String toString() {
        // Every field is printed, onlyId included.
        return "BuildingUnitTabInfo{" +
                "id=" + id +
                ", onlyId=" + onlyId +
                ", type=" + type +
                ", batchId=" + batchId +
                ", buildingUnitId=" + buildingUnitId +
                ", buildingUnitName='" + buildingUnitName + '\'' +
                ", buildingType=" + buildingType +
                ", updateTime=" + updateTime +
                ", roomNum=" + roomNum +
                ", questionNum=" + questionNum +
                ", questionNumAvg='" + questionNumAvg + '\'' +
                ", questionRepairNum=" + questionRepairNum +
                ", roomWaitCheckNum=" + roomWaitCheckNum +
                ", roomWaitReceiveNum=" + roomWaitReceiveNum +
                ", roomWaitReceptionNum=" + roomWaitReceptionNum +
                ", questionCompleteNum='" + questionCompleteNum + '\'' +
                ", loadState=" + loadState +
                '}';
    }
}
