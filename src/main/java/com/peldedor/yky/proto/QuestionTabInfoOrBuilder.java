package com.peldedor.yky.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read-only view of the yky.QuestionTabInfo message, shared by the message and its Builder so
 * callers can read either one without knowing which they hold.
 */
public interface QuestionTabInfoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:yky.QuestionTabInfo)
        MessageOrBuilder {

    /**
     * <code>int64 id = 1;</code>
     */
    long getId();

    /**
     * <code>int64 onlyId = 2;</code>
     */
    long getOnlyId();

    /**
     * <code>int64 type = 3;</code>
     */
    long getType();

    /**
     * <code>int64 batchId = 4;</code>
     */
    long getBatchId();

    /**
     * <code>int64 buildingUnitId = 5;</code>
     */
    long getBuildingUnitId();

    /**
     * <code>int32 isChange = 6;</code>
     */
    int getIsChange();

    /**
     * <code>int32 isAdd = 7;</code>
     */
    int getIsAdd();

    /**
     * <code>int32 operateType = 8;</code>
     */
    int getOperateType();

    /**
     * <pre>
     *  修改时间
     * </pre>
     *
     * <code>int64 operateTime = 9;</code>
     */
    long getOperateTime();

    /**
     * <pre>
     *  业主交房返回id
     * </pre>
     *
     * <code>int64 yfContractorOrderId = 10;</code>
     */
    long getYfContractorOrderId();

    /**
     * <pre>
     * 问题单编号
     * </pre>
     *
     * <code>string questionNo = 11;</code>
     */
    String getQuestionNo();

    /**
     * <pre>
     * 问题单编号
     * </pre>
     *
     * <code>string questionNo = 11;</code>
     */
    ByteString getQuestionNoBytes();

    /**
     * <pre>
     * 预拉户户型图属性Id
     * </pre>
     *
     * <code>int32 busHouseTypeImageId = 12;</code>
     */
    int getBusHouseTypeImageId();

    /**
     * <pre>
     * 楼层Id
     * </pre>
     *
     * <code>int64 buildingFloorId = 13;</code>
     */
    long getBuildingFloorId();

    /**
     * <pre>
     * 房间Id
     * </pre>
     *
     * <code>int64 roomId = 14;</code>
     */
    long getRoomId();

    /**
     * <pre>
     * 房间完整名称
     * </pre>
     *
     * <code>string buildingRoomFullName = 15;</code>
     */
    String getBuildingRoomFullName();

    /**
     * <pre>
     * 房间完整名称
     * </pre>
     *
     * <code>string buildingRoomFullName = 15;</code>
     */
    ByteString getBuildingRoomFullNameBytes();

    /**
     * <pre>
     * 房间部位名称（阳台、卧室、客厅）
     * </pre>
     *
     * <code>string buildingPartName = 16;</code>
     */
    String getBuildingPartName();

    /**
     * <pre>
     * 房间部位名称（阳台、卧室、客厅）
     * </pre>
     *
     * <code>string buildingPartName = 16;</code>
     */
    ByteString getBuildingPartNameBytes();

    /**
     * <pre>
     * 房间部位Id
     * </pre>
     *
     * <code>int64 buildiingPartId = 17;</code>
     */
    long getBuildiingPartId();

    /**
     * <pre>
     *  户型Id
     * </pre>
     *
     * <code>int64 houseTypeId = 18;</code>
     */
    long getHouseTypeId();

    /**
     * <pre>
     * 问题分析原因Id
     * </pre>
     *
     * <code>string questionReasonId = 19;</code>
     */
    String getQuestionReasonId();

    /**
     * <pre>
     * 问题分析原因Id
     * </pre>
     *
     * <code>string questionReasonId = 19;</code>
     */
    ByteString getQuestionReasonIdBytes();

    /**
     * <pre>
     * 问题分析原因
     * </pre>
     *
     * <code>string questionReason = 20;</code>
     */
    String getQuestionReason();

    /**
     * <pre>
     * 问题分析原因
     * </pre>
     *
     * <code>string questionReason = 20;</code>
     */
    ByteString getQuestionReasonBytes();

    /**
     * <pre>
     * 问题项全名称
     * </pre>
     *
     * <code>string questionItemFullName = 21;</code>
     */
    String getQuestionItemFullName();

    /**
     * <pre>
     * 问题项全名称
     * </pre>
     *
     * <code>string questionItemFullName = 21;</code>
     */
    ByteString getQuestionItemFullNameBytes();

    /**
     * <pre>
     * 问题项Id
     * </pre>
     *
     * <code>int64 busQuestionItemId = 22;</code>
     */
    long getBusQuestionItemId();

    /**
     * <pre>
     * 问题项名称
     * </pre>
     *
     * <code>string questionItemName = 23;</code>
     */
    String getQuestionItemName();

    /**
     * <pre>
     * 问题项名称
     * </pre>
     *
     * <code>string questionItemName = 23;</code>
     */
    ByteString getQuestionItemNameBytes();

    /**
     * <pre>
     * 问题项责任单位ID
     * </pre>
     *
     * <code>int64 busContractorOtherId = 24;</code>
     */
    long getBusContractorOtherId();

    /**
     * <pre>
     * 问题描述
     * </pre>
     *
     * <code>string questionItemDescription = 25;</code>
     */
    String getQuestionItemDescription();

    /**
     * <pre>
     * 问题描述
     * </pre>
     *
     * <code>string questionItemDescription = 25;</code>
     */
    ByteString getQuestionItemDescriptionBytes();

    /**
     * <pre>
     * 问题
     * </pre>
     *
     * <code>string busQuestion = 26;</code>
     */
    String getBusQuestion();

    /**
     * <pre>
     * 问题
     * </pre>
     *
     * <code>string busQuestion = 26;</code>
     */
    ByteString getBusQuestionBytes();

    /**
     * <pre>
     * 整改要求
     * </pre>
     *
     * <code>string remark = 27;</code>
     */
    String getRemark();

    /**
     * <pre>
     * 整改要求
     * </pre>
     *
     * <code>string remark = 27;</code>
     */
    ByteString getRemarkBytes();

    /**
     * <code>int32 status = 28;</code>
     */
    int getStatus();

    /**
     * <pre>
     * 创建人Id
     * </pre>
     *
     * <code>string createUserId = 29;</code>
     */
    String getCreateUserId();

    /**
     * <pre>
     * 创建人Id
     * </pre>
     *
     * <code>string createUserId = 29;</code>
     */
    ByteString getCreateUserIdBytes();

    /**
     * <pre>
     * 创建人名字
     * </pre>
     *
     * <code>string createName = 30;</code>
     */
    String getCreateName();

    /**
     * <pre>
     * 创建人名字
     * </pre>
     *
     * <code>string createName = 30;</code>
     */
    ByteString getCreateNameBytes();

    /**
     * <pre>
     * 创建时间
     * </pre>
     *
     * <code>int64 createTime = 31;</code>
     */
    long getCreateTime();

    /**
     * <pre>
     * 本地预览图
     * </pre>
     *
     * <code>string previewImageLocalUrl = 32;</code>
     */
    String getPreviewImageLocalUrl();

    /**
     * <pre>
     * 本地预览图
     * </pre>
     *
     * <code>string previewImageLocalUrl = 32;</code>
     */
    ByteString getPreviewImageLocalUrlBytes();

    /**
     * <pre>
     *  责任单位ID
     * </pre>
     *
     * <code>int64 busContractorId = 33;</code>
     */
    long getBusContractorId();

    /**
     * <pre>
     *  责任单位
     * </pre>
     *
     * <code>string busContractorName = 34;</code>
     */
    String getBusContractorName();

    /**
     * <pre>
     *  责任单位
     * </pre>
     *
     * <code>string busContractorName = 34;</code>
     */
    ByteString getBusContractorNameBytes();

    /**
     * <pre>
     *  责任单位
     * </pre>
     *
     * <code>string busContractorOtherName = 35;</code>
     */
    String getBusContractorOtherName();

    /**
     * <pre>
     *  责任单位
     * </pre>
     *
     * <code>string busContractorOtherName = 35;</code>
     */
    ByteString getBusContractorOtherNameBytes();

    /**
     * <code>int32 urgencyFlag = 36;</code>
     */
    int getUrgencyFlag();

    /**
     * <pre>
     * 紧急，到期时间
     * </pre>
     *
     * <code>int64 repairEndTime = 37;</code>
     */
    long getRepairEndTime();

    /**
     * <pre>
     * 回退时间回退人
     * </pre>
     *
     * <code>string backName = 38;</code>
     */
    String getBackName();

    /**
     * <pre>
     * 回退时间回退人
     * </pre>
     *
     * <code>string backName = 38;</code>
     */
    ByteString getBackNameBytes();

    /**
     * <pre>
     *  回退时间
     * </pre>
     *
     * <code>int64 backTime = 39;</code>
     */
    long getBackTime();

    /**
     * <pre>
     *  回退次数
     * </pre>
     *
     * <code>int32 backNum = 40;</code>
     */
    int getBackNum();

    /**
     * <pre>
     *  回退原因
     * </pre>
     *
     * <code>string backReason = 41;</code>
     */
    String getBackReason();

    /**
     * <pre>
     *  回退原因
     * </pre>
     *
     * <code>string backReason = 41;</code>
     */
    ByteString getBackReasonBytes();

    /**
     * <pre>
     *  回退备注
     * </pre>
     *
     * <code>string backRemark = 42;</code>
     */
    String getBackRemark();

    /**
     * <pre>
     *  回退备注
     * </pre>
     *
     * <code>string backRemark = 42;</code>
     */
    ByteString getBackRemarkBytes();

    /**
     * <pre>
     *  反馈人
     * </pre>
     *
     * <code>string completeName = 43;</code>
     */
    String getCompleteName();

    /**
     * <pre>
     *  反馈人
     * </pre>
     *
     * <code>string completeName = 43;</code>
     */
    ByteString getCompleteNameBytes();

    /**
     * <pre>
     *  反馈时间
     * </pre>
     *
     * <code>int64 completeTime = 44;</code>
     */
    long getCompleteTime();

    /**
     * <pre>
     *  反馈时间
     * </pre>
     *
     * <code>int64 completeTimeLong = 45;</code>
     */
    long getCompleteTimeLong();

    /**
     * <pre>
     * 超期原因
     * </pre>
     *
     * <code>string completeTimeOutReason = 46;</code>
     */
    String getCompleteTimeOutReason();

    /**
     * <pre>
     * 超期原因
     * </pre>
     *
     * <code>string completeTimeOutReason = 46;</code>
     */
    ByteString getCompleteTimeOutReasonBytes();

    /**
     * <pre>
     * 反馈备注
     * </pre>
     *
     * <code>string completeRemark = 47;</code>
     */
    String getCompleteRemark();

    /**
     * <pre>
     * 反馈备注
     * </pre>
     *
     * <code>string completeRemark = 47;</code>
     */
    ByteString getCompleteRemarkBytes();

    /**
     * <pre>
     *  审核人
     * </pre>
     *
     * <code>string passName = 48;</code>
     */
    String getPassName();

    /**
     * <pre>
     *  审核人
     * </pre>
     *
     * <code>string passName = 48;</code>
     */
    ByteString getPassNameBytes();

    /**
     * <pre>
     *  审核时间
     * </pre>
     *
     * <code>int64 passTime = 49;</code>
     */
    long getPassTime();

    /**
     * <pre>
     *  审核备注
     * </pre>
     *
     * <code>string passRemark = 50;</code>
     */
    String getPassRemark();

    /**
     * <pre>
     *  审核备注
     * </pre>
     *
     * <code>string passRemark = 50;</code>
     */
    ByteString getPassRemarkBytes();

    /**
     * <pre>
     *  审核编号
     * </pre>
     *
     * <code>int32 nowPass = 51;</code>
     */
    int getNowPass();

    /**
     * <pre>
     *  验收项目Id
     * </pre>
     *
     * <code>int64 acceptanceProjectId = 52;</code>
     */
    long getAcceptanceProjectId();

    /**
     * <pre>
     *  验收问题Id
     * </pre>
     *
     * <code>int64 acceptanceQuestionId = 53;</code>
     */
    long getAcceptanceQuestionId();

    /**
     * <pre>
     *  完成坐标
     * </pre>
     *
     * <code>string position = 54;</code>
     */
    String getPosition();

    /**
     * <pre>
     *  完成坐标
     * </pre>
     *
     * <code>string position = 54;</code>
     */
    ByteString getPositionBytes();

    /**
     * <pre>
     * 部位文档
     * </pre>
     *
     * <code>string partFileUrl = 55;</code>
     */
    String getPartFileUrl();

    /**
     * <pre>
     * 部位文档
     * </pre>
     *
     * <code>string partFileUrl = 55;</code>
     */
    ByteString getPartFileUrlBytes();

    /**
     * <pre>
     * 审核图
     * </pre>
     *
     * <code>repeated string passImageHttpUrl = 56;</code>
     */
    List<String> getPassImageHttpUrlList();

    /**
     * <pre>
     * 审核图
     * </pre>
     *
     * <code>repeated string passImageHttpUrl = 56;</code>
     */
    int getPassImageHttpUrlCount();

    /**
     * <pre>
     * 审核图
     * </pre>
     *
     * <code>repeated string passImageHttpUrl = 56;</code>
     */
    String getPassImageHttpUrl(int index);

    /**
     * <pre>
     * 审核图
     * </pre>
     *
     * <code>repeated string passImageHttpUrl = 56;</code>
     */
    ByteString getPassImageHttpUrlBytes(int index);

    /**
     * <pre>
     * 完成图
     * </pre>
     *
     * <code>repeated string completeImageHttpUrl = 57;</code>
     */
    List<String> getCompleteImageHttpUrlList();

    /**
     * <pre>
     * 完成图
     * </pre>
     *
     * <code>repeated string completeImageHttpUrl = 57;</code>
     */
    int getCompleteImageHttpUrlCount();

    /**
     * <pre>
     * 完成图
     * </pre>
     *
     * <code>repeated string completeImageHttpUrl = 57;</code>
     */
    String getCompleteImageHttpUrl(int index);

    /**
     * <pre>
     * 完成图
     * </pre>
     *
     * <code>repeated string completeImageHttpUrl = 57;</code>
     */
    ByteString getCompleteImageHttpUrlBytes(int index);

    /**
     * <pre>
     * 原始图
     * </pre>
     *
     * <code>repeated string imageHttpUrl = 58;</code>
     */
    List<String> getImageHttpUrlList();

    /**
     * <pre>
     * 原始图
     * </pre>
     *
     * <code>repeated string imageHttpUrl = 58;</code>
     */
    int getImageHttpUrlCount();

    /**
     * <pre>
     * 原始图
     * </pre>
     *
     * <code>repeated string imageHttpUrl = 58;</code>
     */
    String getImageHttpUrl(int index);

    /**
     * <pre>
     * 原始图
     * </pre>
     *
     * <code>repeated string imageHttpUrl = 58;</code>
     */
    ByteString getImageHttpUrlBytes(int index);

    /**
     * <pre>
     * 回退图
     * </pre>
     *
     * <code>repeated string backImageLocalUrl = 59;</code>
     */
    List<String> getBackImageLocalUrlList();

    /**
     * <pre>
     * 回退图
     * </pre>
     *
     * <code>repeated string backImageLocalUrl = 59;</code>
     */
    int getBackImageLocalUrlCount();

    /**
     * <pre>
     * 回退图
     * </pre>
     *
     * <code>repeated string backImageLocalUrl = 59;</code>
     */
    String getBackImageLocalUrl(int index);

    /**
     * <pre>
     * 回退图
     * </pre>
     *
     * <code>repeated string backImageLocalUrl = 59;</code>
     */
    ByteString getBackImageLocalUrlBytes(int index);

    /**
     * <pre>
     * 问题
     * </pre>
     *
     * <code>repeated string imageLocalUrl = 60;</code>
     */
    List<String> getImageLocalUrlList();

    /**
     * <pre>
     * 问题
     * </pre>
     *
     * <code>repeated string imageLocalUrl = 60;</code>
     */
    int getImageLocalUrlCount();

    /**
     * <pre>
     * 问题
     * </pre>
     *
     * <code>repeated string imageLocalUrl = 60;</code>
     */
    String getImageLocalUrl(int index);

    /**
     * <pre>
     * 问题
     * </pre>
     *
     * <code>repeated string imageLocalUrl = 60;</code>
     */
    ByteString getImageLocalUrlBytes(int index);

    /**
     * <pre>
     * 问题图路径
     * </pre>
     *
     * <code>repeated string imageLocalPath = 61;</code>
     */
    List<String> getImageLocalPathList();

    /**
     * <pre>
     * 问题图路径
     * </pre>
     *
     * <code>repeated string imageLocalPath = 61;</code>
     */
    int getImageLocalPathCount();

    /**
     * <pre>
     * 问题图路径
     * </pre>
     *
     * <code>repeated string imageLocalPath = 61;</code>
     */
    String getImageLocalPath(int index);

    /**
     * <pre>
     * 问题图路径
     * </pre>
     *
     * <code>repeated string imageLocalPath = 61;</code>
     */
    ByteString getImageLocalPathBytes(int index);

    /**
     * <pre>
     * 审核图问题
     * </pre>
     *
     * <code>repeated string passImageLocalUrl = 62;</code>
     */
    List<String> getPassImageLocalUrlList();

    /**
     * <pre>
     * 审核图问题
     * </pre>
     *
     * <code>repeated string passImageLocalUrl = 62;</code>
     */
    int getPassImageLocalUrlCount();

    /**
     * <pre>
     * 审核图问题
     * </pre>
     *
     * <code>repeated string passImageLocalUrl = 62;</code>
     */
    String getPassImageLocalUrl(int index);

    /**
     * <pre>
     * 审核图问题
     * </pre>
     *
     * <code>repeated string passImageLocalUrl = 62;</code>
     */
    ByteString getPassImageLocalUrlBytes(int index);

    /**
     * <pre>
     * 审核图问题路径
     * </pre>
     *
     * <code>repeated string passImageLocalPath = 63;</code>
     */
    List<String> getPassImageLocalPathList();

    /**
     * <pre>
     * 审核图问题路径
     * </pre>
     *
     * <code>repeated string passImageLocalPath = 63;</code>
     */
    int getPassImageLocalPathCount();

    /**
     * <pre>
     * 审核图问题路径
     * </pre>
     *
     * <code>repeated string passImageLocalPath = 63;</code>
     */
    String getPassImageLocalPath(int index);

    /**
     * <pre>
     * 审核图问题路径
     * </pre>
     *
     * <code>repeated string passImageLocalPath = 63;</code>
     */
    ByteString getPassImageLocalPathBytes(int index);

    /**
     * <pre>
     * 回退图路径
     * </pre>
     *
     * <code>repeated string backImageLocalPath = 64;</code>
     */
    List<String> getBackImageLocalPathList();

    /**
     * <pre>
     * 回退图路径
     * </pre>
     *
     * <code>repeated string backImageLocalPath = 64;</code>
     */
    int getBackImageLocalPathCount();

    /**
     * <pre>
     * 回退图路径
     * </pre>
     *
     * <code>repeated string backImageLocalPath = 64;</code>
     */
    String getBackImageLocalPath(int index);

    /**
     * <pre>
     * 回退图路径
     * </pre>
     *
     * <code>repeated string backImageLocalPath = 64;</code>
     */
    ByteString getBackImageLocalPathBytes(int index);

    /**
     * <pre>
     * 审核图
     * </pre>
     *
     * <code>string passImageHttpUrlStr = 65;</code>
     */
    String getPassImageHttpUrlStr();

    /**
     * <pre>
     * 审核图
     * </pre>
     *
     * <code>string passImageHttpUrlStr = 65;</code>
     */
    ByteString getPassImageHttpUrlStrBytes();

    /**
     * <pre>
     * 完成图
     * </pre>
     *
     * <code>string completeImageHttpUrlStr = 66;</code>
     */
    String getCompleteImageHttpUrlStr();

    /**
     * <pre>
     * 完成图
     * </pre>
     *
     * <code>string completeImageHttpUrlStr = 66;</code>
     */
    ByteString getCompleteImageHttpUrlStrBytes();

    /**
     * <pre>
     * 原始图
     * </pre>
     *
     * <code>string imageHttpUrlStr = 67;</code>
     */
    String getImageHttpUrlStr();

    /**
     * <pre>
     * 原始图
     * </pre>
     *
     * <code>string imageHttpUrlStr = 67;</code>
     */
    ByteString getImageHttpUrlStrBytes();

    /**
     * <pre>
     * 回退图
     * </pre>
     *
     * <code>string backImageLocalUrlStr = 68;</code>
     */
    String getBackImageLocalUrlStr();

    /**
     * <pre>
     * 回退图
     * </pre>
     *
     * <code>string backImageLocalUrlStr = 68;</code>
     */
    ByteString getBackImageLocalUrlStrBytes();

    /**
     * <pre>
     * 问题
     * </pre>
     *
     * <code>string imageLocalUrlStr = 69;</code>
     */
    String getImageLocalUrlStr();

    /**
     * <pre>
     * 问题
     * </pre>
     *
     * <code>string imageLocalUrlStr = 69;</code>
     */
    ByteString getImageLocalUrlStrBytes();

    /**
     * <pre>
     * 问题图路径
     * </pre>
     *
     * <code>string imageLocalPathStr = 70;</code>
     */
    String getImageLocalPathStr();

    /**
     * <pre>
     * 问题图路径
     * </pre>
     *
     * <code>string imageLocalPathStr = 70;</code>
     */
    ByteString getImageLocalPathStrBytes();

    /**
     * <pre>
     * 审核图问题
     * </pre>
     *
     * <code>string passImageLocalUrlStr = 71;</code>
     */
    String getPassImageLocalUrlStr();

    /**
     * <pre>
     * 审核图问题
     * </pre>
     *
     * <code>string passImageLocalUrlStr = 71;</code>
     */
    ByteString getPassImageLocalUrlStrBytes();

    /**
     * <pre>
     * 审核图问题路径
     * </pre>
     *
     * <code>string passImageLocalPathStr = 72;</code>
     */
    String getPassImageLocalPathStr();

    /**
     * <pre>
     * 审核图问题路径
     * </pre>
     *
     * <code>string passImageLocalPathStr = 72;</code>
     */
    ByteString getPassImageLocalPathStrBytes();

    /**
     * <pre>
     * 回退图路径
     * </pre>
     *
     * <code>string backImageLocalPathStr = 73;</code>
     */
    String getBackImageLocalPathStr();

    /**
     * <pre>
     * 回退图路径
     * </pre>
     *
     * <code>string backImageLocalPathStr = 73;</code>
     */
    ByteString getBackImageLocalPathStrBytes();

    /**
     * <pre>
     * 表示数据是否被选中
     * </pre>
     *
     * <code>bool isSelect = 74;</code>
     */
    boolean getIsSelect();
}
