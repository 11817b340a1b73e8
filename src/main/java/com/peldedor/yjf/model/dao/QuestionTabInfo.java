/*
 * Holds one question record as a LitePalSupport subclass, with flat public fields for its
 * location, contractor, and its back, complete and pass steps. Nine image lists are each kept
 * twice: as a public List<String> field and as a String twin holding JSON text. The get/set pairs
 * work only through the String twin via JsonHelper. A setter serialises a list into its twin, and
 * a getter parses the twin back on every call, so edits to a returned list are kept only after it
 * is passed to the setter again. The constructor stamps onlyId from UserMgr, and toString dumps
 * every field.
 */
package com.peldedor.yjf.model.dao;

import com.cg.baseproject.litepay.crud.LitePalSupport;
import com.cg.baseproject.utils.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.peldedor.yjf.user.UserMgr;
import com.peldedor.yjf.utils.JsonHelper;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends LitePalSupport like RoomTabInfo, TabStepBean and UserPermisionTab, and is Serializable,
 * so a serialised copy carries both the list fields and their JSON twins.
 */
public class QuestionTabInfo extends LitePalSupport implements Serializable {
    public long id;
    /**
     * Filled by the constructor from UserMgr rather than left at zero.
     */
    public long onlyId;
    public long type;
    public long batchId;
    public long buildingUnitId;
    public int isChange;
    public int isAdd;
    public int operateType;
    public long operateTime;
    /**
     * A boxed Long, unlike the other ids, so it can hold null, which toString then prints as the
     * text null.
     */
    public Long yfContractorOrderId;
    public String questionNo;
    public int busHouseTypeImageId;
    public long buildingFloorId;
    public long roomId;
    public String buildingRoomFullName;
    public String buildingPartName;
    public long buildiingPartId;
    public long houseTypeId;
    public String questionReasonId;
    public String questionReason;
    public String questionItemFullName;
    public long busQuestionItemId;
    public String questionItemName;
    public long busContractorOtherId;
    public String questionItemDescription;
    public String busQuestion;
    public String remark;
    public int status;
    public String createUserId;
    public String createName;
    public long createTime;
    public String previewImageLocalUrl;
    public long busContractorId;
    public String busContractorName;
    public String busContractorOtherName;
    public int urgencyFlag;
    public long repairEndTime;
    public String backName;
    public long backTime;
    public int backNum;
    public String backReason;
    public String backRemark;
    public String completeName;
    public long completeTime;
    public long completeTimeLong;
    public String completeTimeOutReason;
    public String completeRemark;
    public String passName;
    public long passTime;
    public String passRemark;
    public int nowPass;
    public long acceptanceProjectId;
    public long acceptanceQuestionId;
    public String position;
    public String partFileUrl;
    public boolean isSelect;
    //网络地址
    public List<String> passImageHttpUrl;
    /**
     * JSON text of the pass image list; the accessors below read and write only this string, never
     * the passImageHttpUrl field above it.
     */
    public String passImageHttpUrlStr;

    /**
     * Starts from an empty ArrayList and replaces it only when StringUtils.isNotEmpty accepts the
     * stored text, so an unset twin gives an empty list without any parse. A fresh list is built
     * on each call, and adding to it changes nothing stored until it goes back through
     * setPassImageHttpUrl.
     */
    public List<String> getPassImageHttpUrl() {
        List<String> urls = new ArrayList<>();
        if (StringUtils.isNotEmpty(passImageHttpUrlStr)) {
            // The anonymous TypeToken subclass keeps the generic type List<String> at run time,
            // which Gson needs because erasure would otherwise leave only a raw List.
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            // Whatever JsonHelper.fromJson returns is handed back as is, with no further check.
            urls = JsonHelper.fromJson(passImageHttpUrlStr, listType);
        }
        return urls;
    }

    /**
     * Replaces the JSON twin with the serialised list and leaves the public list field as it was,
     * so later getter calls reflect this value while the field does not.
     */
    public void setPassImageHttpUrl(List<String> passImageHttpUrl) {
        this.passImageHttpUrlStr = JsonHelper.toJson(passImageHttpUrl);
    }

    public List<String> completeImageHttpUrl;
    /**
     * JSON twin that getCompleteImageHttpUrl parses and setCompleteImageHttpUrl overwrites.
     */
    public String completeImageHttpUrlStr;

    /**
     * Same parse-on-read pattern as getPassImageHttpUrl, here reading completeImageHttpUrlStr.
     */
    public List<String> getCompleteImageHttpUrl() {
        List<String> urls = new ArrayList<>();
        if (StringUtils.isNotEmpty(completeImageHttpUrlStr)) {
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            urls = JsonHelper.fromJson(completeImageHttpUrlStr, listType);
        }
        return urls;
    }

    /**
     * Stores only the JSON text in completeImageHttpUrlStr.
     */
    public void setCompleteImageHttpUrl(List<String> completeImageHttpUrl) {
        this.completeImageHttpUrlStr = JsonHelper.toJson(completeImageHttpUrl);
    }

    public List<String> imageHttpUrl;
    public String imageHttpUrlStr;

    /**
     * Decodes imageHttpUrlStr the same way; an empty twin gives an empty list.
     */
    public List<String> getImageHttpUrl() {
        List<String> urls = new ArrayList<>();
        if (StringUtils.isNotEmpty(imageHttpUrlStr)) {
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            urls = JsonHelper.fromJson(imageHttpUrlStr, listType);
        }
        return urls;
    }

    public void setImageHttpUrl(List<String> imageHttpUrl) {
        this.imageHttpUrlStr = JsonHelper.toJson(imageHttpUrl);
    }

    public List<String> backImageLocalUrl;                 //退回照片地址
    /**
     * JSON twin of backImageLocalUrl, written by its setter and parsed by its getter.
     */
    public String backImageLocalUrlStr;

    /**
     * Parses backImageLocalUrlStr on each call, as the other getters here do.
     */
    public List<String> getBackImageLocalUrl() {
        List<String> urls = new ArrayList<>();
        if (StringUtils.isNotEmpty(backImageLocalUrlStr)) {
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            urls = JsonHelper.fromJson(backImageLocalUrlStr, listType);
        }
        return urls;
    }

    public void setBackImageLocalUrl(List<String> backImageLocalUrl) {
        this.backImageLocalUrlStr = JsonHelper.toJson(backImageLocalUrl);
    }

    public List<String> imageLocalUrl;
    public String imageLocalUrlStr;

    /**
     * Reads imageLocalUrlStr through the same TypeToken parse.
     */
    public List<String> getImageLocalUrl() {
        List<String> urls = new ArrayList<>();
        if (StringUtils.isNotEmpty(imageLocalUrlStr)) {
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            urls = JsonHelper.fromJson(imageLocalUrlStr, listType);
        }
        return urls;
    }

    public void setImageLocalUrl(List<String> imageLocalUrl) {
        this.imageLocalUrlStr = JsonHelper.toJson(imageLocalUrl);
    }

    public List<String> imageLocalPath;
    /**
     * Holds the JSON text for the path list, kept apart from imageLocalUrlStr.
     */
    public String imageLocalPathStr;

    /**
     * Same pattern with the local named localPaths; the result is whatever fromJson gives for
     * imageLocalPathStr.
     */
    public List<String> getImageLocalPath() {
        List<String> localPaths = new ArrayList<>();
        if (StringUtils.isNotEmpty(imageLocalPathStr)) {
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            localPaths = JsonHelper.fromJson(imageLocalPathStr, listType);
        }
        return localPaths;
    }

    public void setImageLocalPath(List<String> imageLocalPath) {
        this.imageLocalPathStr = JsonHelper.toJson(imageLocalPath);
    }

    public List<String> passImageLocalUrl;
    /**
     * JSON twin for the local pass image URLs, separate from passImageHttpUrlStr.
     */
    public String passImageLocalUrlStr;

    /**
     * Decodes passImageLocalUrlStr, the local twin, not the HTTP one read by getPassImageHttpUrl.
     */
    public List<String> getPassImageLocalUrl() {
        List<String> urls = new ArrayList<>();
        if (StringUtils.isNotEmpty(passImageLocalUrlStr)) {
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            urls = JsonHelper.fromJson(passImageLocalUrlStr, listType);
        }
        return urls;
    }

    public void setPassImageLocalUrl(List<String> passImageLocalUrl) {
        this.passImageLocalUrlStr = JsonHelper.toJson(passImageLocalUrl);
    }

    public List<String> passImageLocalPath;
    public String passImageLocalPathStr;

    /**
     * Parses passImageLocalPathStr on each call.
     */
    public List<String> getPassImageLocalPath() {
        List<String> localPaths = new ArrayList<>();
        if (StringUtils.isNotEmpty(passImageLocalPathStr)) {
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            localPaths = JsonHelper.fromJson(passImageLocalPathStr, listType);
        }
        return localPaths;
    }

    public void setPassImageLocalPath(List<String> passImageLocalPath) {
        this.passImageLocalPathStr = JsonHelper.toJson(passImageLocalPath);
    }

    public List<String> backImageLocalPath;
    public String backImageLocalPathStr;

    /**
     * Parses backImageLocalPathStr on each call, the last of the nine list twins.
     */
    public List<String> getBackImageLocalPath() {
        List<String> localPaths = new ArrayList<>();
        if (StringUtils.isNotEmpty(backImageLocalPathStr)) {
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            localPaths = JsonHelper.fromJson(backImageLocalPathStr, listType);
        }
        return localPaths;
    }

    public void setBackImageLocalPath(List<String> backImageLocalPath) {
        this.backImageLocalPathStr = JsonHelper.toJson(backImageLocalPath);
    }

    /**
     * Each instance built through this constructor takes onlyId from
     * UserMgr.getInstance().getUIdAndProjectId() at the moment of creation, so it carries whatever
     * that call returns then.
     */
    public QuestionTabInfo() {
        onlyId = UserMgr.getInstance().getUIdAndProjectId();
    }


    /**
     * Prints the public list fields directly rather than through the getters, so decoded image
     * lists show up only in the Str entries that follow them.
     */
    @Override
    public String toString() {
        return "QuestionTabInfo{" +
                "id=" + id +
                ", onlyId=" + onlyId +
                ", type=" + type +
                ", batchId=" + batchId +
                ", buildingUnitId=" + buildingUnitId +
                ", isChange=" + isChange +
                ", isAdd=" + isAdd +
                ", operateType=" + operateType +
                ", operateTime=" + operateTime +
                ", yfContractorOrderId=" + yfContractorOrderId +
                ", questionNo='" + questionNo + '\'' +
                ", busHouseTypeImageId=" + busHouseTypeImageId +
                ", buildingFloorId=" + buildingFloorId +
                ", roomId=" + roomId +
                ", buildingRoomFullName='" + buildingRoomFullName + '\'' +
                ", buildingPartName='" + buildingPartName + '\'' +
                ", buildiingPartId=" + buildiingPartId +
                ", houseTypeId=" + houseTypeId +
                ", questionReasonId='" + questionReasonId + '\'' +
                ", questionReason='" + questionReason + '\'' +
                ", questionItemFullName='" + questionItemFullName + '\'' +
                ", busQuestionItemId=" + busQuestionItemId +
                ", questionItemName='" + questionItemName + '\'' +
                ", busContractorOtherId=" + busContractorOtherId +
                ", questionItemDescription='" + questionItemDescription + '\'' +
                ", busQuestion='" + busQuestion + '\'' +
                ", remark='" + remark + '\'' +
                ", status=" + status +
                ", createUserId='" + createUserId + '\'' +
                ", createName='" + createName + '\'' +
                ", createTime=" + createTime +
                ", previewImageLocalUrl='" + previewImageLocalUrl + '\'' +
                ", busContractorId=" + busContractorId +
                ", busContractorName='" + busContractorName + '\'' +
                ", busContractorOtherName='" + busContractorOtherName + '\'' +
                ", urgencyFlag=" + urgencyFlag +
                ", repairEndTime=" + repairEndTime +
                ", backName='" + backName + '\'' +
                ", backTime=" + backTime +
                ", backNum=" + backNum +
                ", backReason='" + backReason + '\'' +
                ", backRemark='" + backRemark + '\'' +
                ", completeName='" + completeName + '\'' +
                ", completeTime=" + completeTime +
                ", completeTimeLong=" + completeTimeLong +
                ", completeTimeOutReason='" + completeTimeOutReason + '\'' +
                ", completeRemark='" + completeRemark + '\'' +
                ", passName='" + passName + '\'' +
                ", passTime=" + passTime +
                ", passRemark='" + passRemark + '\'' +
                ", nowPass=" + nowPass +
                ", acceptanceProjectId=" + acceptanceProjectId +
                ", acceptanceQuestionId=" + acceptanceQuestionId +
                ", position='" + position + '\'' +
                ", partFileUrl='" + partFileUrl + '\'' +
                ", passImageHttpUrl=" + passImageHttpUrl +
                ", completeImageHttpUrl=" + completeImageHttpUrl +
                ", imageHttpUrl=" + imageHttpUrl +
                ", backImageLocalUrl=" + backImageLocalUrl +
                ", imageLocalUrl=" + imageLocalUrl +
                ", imageLocalPath=" + imageLocalPath +
                ", passImageLocalUrl=" + passImageLocalUrl +
                ", passImageLocalPath=" + passImageLocalPath +
                ", backImageLocalPath=" + backImageLocalPath +
                ", passImageHttpUrlStr='" + passImageHttpUrlStr + '\'' +
                ", completeImageHttpUrlStr='" + completeImageHttpUrlStr + '\'' +
                ", imageHttpUrlStr='" + imageHttpUrlStr + '\'' +
                ", backImageLocalUrlStr='" + backImageLocalUrlStr + '\'' +
                ", imageLocalUrlStr='" + imageLocalUrlStr + '\'' +
                ", imageLocalPathStr='" + imageLocalPathStr + '\'' +
                ", passImageLocalUrlStr='" + passImageLocalUrlStr + '\'' +
                ", passImageLocalPathStr='" + passImageLocalPathStr + '\'' +
                ", backImageLocalPathStr='" + backImageLocalPathStr + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
