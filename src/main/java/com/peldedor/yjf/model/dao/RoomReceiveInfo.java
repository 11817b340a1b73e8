/*
 * Plain Serializable holder for a room's receive record: meter and key numbers, three scores,
 * signature file fields, non-receive reasons and a RoomTabInfo reference; RoomTabInfo in turn
 * holds this type as roomReceive.
 */
package com.peldedor.yjf.model.dao;

import java.io.Serializable;

public class RoomReceiveInfo implements Serializable {
    public long roomReceiveId;
    public int receiveStatus;                //领取状态
    public String gasMeterNumber;
    public String electricMeterNumber;
    public String mediumWaterMeterNumber;
    public String waterMeterNumber;
    public String keyNumber;
    public int satisfactionScore;
    public int serviceScore;
    public int efficiencyScore;
    public String signLocalName;
    public String signLocalUrl;
    public String remark;
    public String unreceiveReason;
    public String unreceiveRemark;
    public long id;
    public long createTime;
    public RoomTabInfo roomInfo;
}
