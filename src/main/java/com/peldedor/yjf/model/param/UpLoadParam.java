/*
 * Request body posted by uploadQIData, built from plain classes with public fields and no logic.
 * The top level names the project, batch and building unit and holds lists of acceptance results,
 * question records and room records. Each room record nests receive, review and reception objects
 * and a list of non-receive entries. Nothing here validates or fills defaults, so unset references
 * stay null and unset numbers stay 0.
 */
package com.peldedor.yjf.model.param;

import java.util.List;

public class UpLoadParam {
    public List<AcceptanceQuestion> acceptanceQuestion;
    public boolean isNeedUpload;
    public long projectId;
    public long batchId;
    public long buildingUnitId;
    public List<QuesBean> question;
    public String resourceHttpUrl;
    public List<RoomBean> roomList;

    public static class AcceptanceQuestion {

        public long roomId;
        public long acceptanceQuestionId;
        public String checkRemark;
        /**
         * Boxed so it can stay null, whereas the long ids beside it read as 0 when unset.
         */
        public Integer checkResult;

    }

    public static class QuesBean {
        public long operateTime;
        public long roomId;
        public long buildiingPartId;
        public List<BusQuestion> busQuestion;
        public String position;
        public String remark;
        public List<String> imageLocalUrl;//问题图片
        public long acceptanceProjectId;
        public long busContractorId;
        public long busContractorOtherId;
        public String backRemark;
        public String questionReason;//问题原因
        public List<String> backImageLocalUrl;
        public List<String> passImageLocalUrl;
        public String backReason;
        public long busQuestionItemId;
        public long acceptanceQuestionId;//问题id
        public int operateType;//操作类型
        public int nowPass;//是否现场通过
        public int busHouseTypeImageId;//户型图片ID
        public int urgencyFlag;
        /**
         * Boxed Long, so it can be null; the other ids in this class are primitives that default
         * to 0.
         */
        public Long yfContractorOrderId;

    }

    /**
     * Record for the room named by roomId; the status ints and the nested objects are independent,
     * so a nested object left unset stays null.
     */
    public static class RoomBean {
        public long roomId;//房间id
        public int checkStatus;//交接状态
        public int checkreviewStatus;//检查复查状态
        public int receptionStatus;//接待信息状态
        public ReceiveInfo roomReceive;//接收信息
        public RoomReviewInfo roomReview;
        public RoomReceptionInfo roomReception;
        public List<NotRoomReviewInfo> roomNoReceiveInfo;
    }

    public static class ReceiveInfo {
        public long createTime;
        public int efficiencyScore;
        public String electricMeterNumber;
        public String gasMeterNumber;
        public String keyNumber;
        public String mediumWaterMeterNumber;
        public int receiveStatus;
        public String remark;
        public long roomReceiveId;
        public int satisfactionScore;
        public int serviceScore;
        public String signLocalUrl;
        public String unreceiveReason;
        public String unreceiveRemark;
        public String waterMeterNumber;

    }

    public static class RoomReviewInfo {

        public String remarks;
        public List<String> reviewImgsUrl;
        public String sendBack;
        public String sinLocalUrl;

    }

    /**
     * Holds the same receiveStatus and unreceive fields as ReceiveInfo without its meter, score or
     * signature data; RoomBean carries a list of these.
     */
    public static class NotRoomReviewInfo {
        public int receiveStatus;
        public String unreceiveReason;
        public String unreceiveRemark;
    }

    public static class RoomReceptionInfo {

        public int busUserId;
        public String busUserName;
        public long createTime;
        public String receptionId;
        public List<String> receptionImgsUrl;
        public String remark;

        public int satisfactionScore;
        public String signLocalUrl;
    }

    /**
     * Only a one-argument constructor exists, so the id must be supplied when creating one; remark
     * starts null.
     */
    public static class BusQuestion {
        public BusQuestion(String id) {
            this.id = id;
        }

        public String id;
        public String remark;

    }
}
