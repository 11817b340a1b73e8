/*
 * Serializable holder for one reception entry, kept by RoomTabInfo as roomReception: a score, a
 * user id and name, a remark, image URLs and a signature URL.
 */
package com.peldedor.yjf.model.dao;

import java.io.Serializable;
import java.util.List;

public class RoomReceptionInfo implements Serializable {
    public String receptionId;
    public long createTime;
    public int satisfactionScore;
    public int busUserId;
    public String busUserName;
    public String remark;
    public List<String> receptionImgsUrl;                //交付图片地址列表
    public String signLocalUrl;
}
