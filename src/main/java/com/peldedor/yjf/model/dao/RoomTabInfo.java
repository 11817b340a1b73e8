/*
 * Holds one room record as a LitePalSupport subclass: its ids, areas, change flags, question
 * counts and status values, plus nested reception, review, receive and no-receive details. onlyId
 * is set from UserMgr when the field initialiser runs. getConcatRoomUserName builds a display
 * string from roomUserList. The no-receive list is stored as JSON in roomNoReceiveInfoStr by a
 * setter and read back by a getter that takes the text as an argument.
 */
package com.peldedor.yjf.model.dao;

import com.cg.baseproject.litepay.annotation.Column;
import com.cg.baseproject.litepay.crud.LitePalSupport;
import com.google.gson.reflect.TypeToken;
import com.peldedor.yjf.user.UserMgr;
import com.peldedor.yjf.utils.JsonHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoomTabInfo extends LitePalSupport implements Serializable {
    public long id;
    /**
     * Runs for each new instance, so every object takes the UserMgr value current when it is
     * created.
     */
    public long onlyId = UserMgr.getInstance().getUIdAndProjectId();
    public long roomId;
    public long batchId;
    public long houseTypeId;
    public String buildingRoomName;
    public int checkStatus;
    public String structure;
    public String buildArea;
    public String houseTypeBuildArea;
    public String houseTypeInnerArea;
    public String innerArea;
    public String contractNo;
    public String buildingRoomFullName;                //房间全名
    public long buildingUnitId;
    public long buildingFloorId;
    public long type;
    public long isChange = 0;        //0没变化
    public long isChaYan = 0;                //0查验没变化
    public long isJiaoFu = 0;                //交付没变化
    public long isJieDai = 0;                //接待没变化
    public List<Long> buildingPartId;
    public long busBuildingId;
    public long busBuildingUnitId;
    public long busBuildingFloorId;
    public long busBuildingRoomId;

    public String roomUserName;                                    //业主姓名
    public String roomUserMobile;                                //业主手机号

    @Column(ignore = true)
    public List<UserInfo> roomUserList;                                //业主列表

    public long getId() {
        return id;
    }

    // Joins every owner as "name(mobile)"; falls back to roomUserName when there is no owner list
    public String getConcatRoomUserName() {
        if (roomUserList == null || roomUserList.isEmpty()) {
            return roomUserName;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < roomUserList.size(); i++) {
            UserInfo info = roomUserList.get(i);
            if (info != null) {
                // A null name or mobile on a non-null entry is appended as the text null, as
                // StringBuilder does.
                sb.append(info.roomUserName).append("(").append(info.roomUserMobile).append(")");
            }
            // The full-width comma goes after every entry but the last, even a null one, so the
            // entries A/111, null, B/222 give A(111)，，B(222).
            if (i != roomUserList.size() - 1) {
                sb.append("，");
            }
        }
        return sb.toString();
    }


    public int roomAcceptanceCheckFlag;                //房间验收通过状态

    public int ytgQuestionNum;                        //已提过
    public int dzgQuestionNum;                        //待整改
    public int yzgQuestionNum;                        //已整改
    public int dpdQuestionNum;                        //待复审
    public int reviewStatus;                            //复查状态

    public int receiveStatus;                        //领取状态
    public int roomStatus;                            //房间状态
    public int receptionStatus;                            //接待状态

    public RoomReceptionInfo roomReception;

    /**
     * No method in this class fills roomReception from roomReceptionStr or the reverse; the same
     * holds for the review and receive pairs below.
     */
    public String roomReceptionStr;

    public RoomReviewInfo roomReview;
    public String roomReviewStr;

    public RoomReceiveInfo roomReceive;
    public String roomReceiveStr;
    public List<QuestionTabInfo> quesList;                    //问题集合

    public List<ZSNotReceiveInfo> roomNoReceiveInfo;
    public String roomNoReceiveInfoStr;


    /**
     * Writes only the JSON twin; the roomNoReceiveInfo field keeps its old value.
     */
    public void setRoomNoReceiveInfo(List<ZSNotReceiveInfo> roomNoReceiveInfo) {
        this.roomNoReceiveInfoStr = JsonHelper.toJson(roomNoReceiveInfo);
    }

    /**
     * Parses its argument, which shadows the field of the same name, so callers must pass the
     * stored text themselves; a null parse result becomes an empty list.
     */
    public List<ZSNotReceiveInfo> getRoomNoReceiveInfo(String roomNoReceiveInfoStr) {
        List<ZSNotReceiveInfo> roomNoReceiveInfo = JsonHelper.fromJson(roomNoReceiveInfoStr, new TypeToken<List<ZSNotReceiveInfo>>() {
        }.getType());
        if (roomNoReceiveInfo == null) {
            roomNoReceiveInfo = new ArrayList<>();
        }

        return roomNoReceiveInfo;
    }

}
