/*
 * Plain entry of the no-receive list that RoomTabInfo stores as JSON in roomNoReceiveInfoStr;
 * createTime is a String here, not a long.
 */
package com.peldedor.yjf.model.dao;

public class ZSNotReceiveInfo {
    public String createName;
    public String createTime;
    public int receiveStatus;
    public String noReceiveReason;
    public String unreceiveRemark;
    public String remark;                   // 备注
    public int isAdd;
}
