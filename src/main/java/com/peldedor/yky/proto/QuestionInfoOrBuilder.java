package com.peldedor.yky.proto;

/**
 * Read-only view of the QuestionInfo fields, so code can accept either a built message or a
 * builder that is still being filled. Any method added here must also be implemented by every
 * class that implements this interface, or the build fails. Each text field has two getters: a
 * String and a ByteString, where protobuf keeps the ByteString as the UTF-8 bytes of the same
 * text. Each repeated field has four getters: the List, its Count, an indexed getter and an
 * indexed ByteString getter. The indexed getters only accept 0 up to Count minus 1; other indexes
 * throw IndexOutOfBoundsException. Every image list also has a separate ...Str field. The two are
 * independent fields, so setting one does not change the other, and readers must not assume they
 * match. Status, BatchType and OperateType are plain ints. Their allowed codes are given only in
 * the field comments, and nothing in this type rejects other values. Times are longs, and their
 * unit is not fixed here.
 */
public interface QuestionInfoOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    /**
     * <pre>
     *物联网id
     * </pre>
     */
    long getId();

    /**
     * <pre>
     *　问题唯一Id
     * </pre>
     */
    long getOnlyId();

    /**
     * <pre>
     *问题编号
     * </pre>
     */
    String getQuestionNo();
    /**
     * <pre>
     *问题编号
     * </pre>
     */
    com.google.protobuf.ByteString
    getQuestionNoBytes();

    /**
     * <pre>
     *楼栋name
     * </pre>
     */
    String getBusBuildingPartName();
    /**
     * <pre>
     *楼栋name
     * </pre>
     */
    com.google.protobuf.ByteString
    getBusBuildingPartNameBytes();

    /**
     * <pre>
     *房间名称
     * </pre>
     */
    String getBusBuildingRoomName();
    /**
     * <pre>
     *房间名称
     * </pre>
     */
    com.google.protobuf.ByteString
    getBusBuildingRoomNameBytes();

    /**
     * <pre>
     *问题分组name
     * </pre>
     */
    String getBusQuestionItemName();
    /**
     * <pre>
     *问题分组name
     * </pre>
     */
    com.google.protobuf.ByteString
    getBusQuestionItemNameBytes();

    /**
     * <pre>
     *问题name
     * </pre>
     */
    String getBusQuestionItemFullName();
    /**
     * <pre>
     *问题name
     * </pre>
     */
    com.google.protobuf.ByteString
    getBusQuestionItemFullNameBytes();

    /**
     * <pre>
     *问题描述
     * </pre>
     */
    String getQuestionItemDescription();
    /**
     * <pre>
     *问题描述
     * </pre>
     */
    com.google.protobuf.ByteString
    getQuestionItemDescriptionBytes();

    /**
     * <pre>
     *图片相对路径集合
     * </pre>
     */
    java.util.List<String>
    getImageHttpUrlList();
    /**
     * <pre>
     *图片相对路径集合
     * </pre>
     */
    int getImageHttpUrlCount();
    /**
     * <pre>
     *图片相对路径集合
     * </pre>
     */
    String getImageHttpUrl(int index);
    /**
     * <pre>
     *图片相对路径集合
     * </pre>
     */
    com.google.protobuf.ByteString
    getImageHttpUrlBytes(int index);

    /**
     * <pre>
     *图片相对路径字符串
     * </pre>
     */
    String getImageHttpUrlStr();
    /**
     * <pre>
     *图片相对路径字符串
     * </pre>
     */
    com.google.protobuf.ByteString
    getImageHttpUrlStrBytes();

    /**
     * <pre>
     *名称集合
     * </pre>
     */
    java.util.List<String>
    getPassImageNamesList();
    /**
     * <pre>
     *名称集合
     * </pre>
     */
    int getPassImageNamesCount();
    /**
     * <pre>
     *名称集合
     * </pre>
     */
    String getPassImageNames(int index);
    /**
     * <pre>
     *名称集合
     * </pre>
     */
    com.google.protobuf.ByteString
    getPassImageNamesBytes(int index);

    /**
     * <pre>
     *名称字符串
     * </pre>
     */
    String getPassImageNamesStr();
    /**
     * <pre>
     *名称字符串
     * </pre>
     */
    com.google.protobuf.ByteString
    getPassImageNamesStrBytes();

    /**
     * <pre>
     *合格图片相对路径集合
     * </pre>
     */
    java.util.List<String>
    getPassImageHttpUrlList();
    /**
     * <pre>
     *合格图片相对路径集合
     * </pre>
     */
    int getPassImageHttpUrlCount();
    /**
     * <pre>
     *合格图片相对路径集合
     * </pre>
     */
    String getPassImageHttpUrl(int index);
    /**
     * <pre>
     *合格图片相对路径集合
     * </pre>
     */
    com.google.protobuf.ByteString
    getPassImageHttpUrlBytes(int index);

    /**
     * <pre>
     *合格图片相对路径字符串
     * </pre>
     */
    String getPassImageHttpUrlStr();
    /**
     * <pre>
     *合格图片相对路径字符串
     * </pre>
     */
    com.google.protobuf.ByteString
    getPassImageHttpUrlStrBytes();

    /**
     * <pre>
     *合格完整图片本地路径集合
     * </pre>
     */
    java.util.List<String>
    getPassImageLocalPathList();
    /**
     * <pre>
     *合格完整图片本地路径集合
     * </pre>
     */
    int getPassImageLocalPathCount();
    /**
     * <pre>
     *合格完整图片本地路径集合
     * </pre>
     */
    String getPassImageLocalPath(int index);
    /**
     * <pre>
     *合格完整图片本地路径集合
     * </pre>
     */
    com.google.protobuf.ByteString
    getPassImageLocalPathBytes(int index);

    /**
     * <pre>
     *合格完整图片本地路径字符串
     * </pre>
     */
    String getPassImageLocalPathStr();
    /**
     * <pre>
     *合格完整图片本地路径字符串
     * </pre>
     */
    com.google.protobuf.ByteString
    getPassImageLocalPathStrBytes();

    /**
     * <pre>
     *返修完成图片相对路径集合
     * </pre>
     */
    java.util.List<String>
    getCompleteImageHttpUrlList();
    /**
     * <pre>
     *返修完成图片相对路径集合
     * </pre>
     */
    int getCompleteImageHttpUrlCount();
    /**
     * <pre>
     *返修完成图片相对路径集合
     * </pre>
     */
    String getCompleteImageHttpUrl(int index);
    /**
     * <pre>
     *返修完成图片相对路径集合
     * </pre>
     */
    com.google.protobuf.ByteString
    getCompleteImageHttpUrlBytes(int index);

    /**
     * <pre>
     *返修完成图片相对路径字符串
     * </pre>
     */
    String getCompleteImageHttpUrlStr();
    /**
     * <pre>
     *返修完成图片相对路径字符串
     * </pre>
     */
    com.google.protobuf.ByteString
    getCompleteImageHttpUrlStrBytes();

    /**
     * <pre>
     *退单图片相对路径集合
     * </pre>
     */
    java.util.List<String>
    getBackImageHttpUrlList();
    /**
     * <pre>
     *退单图片相对路径集合
     * </pre>
     */
    int getBackImageHttpUrlCount();
    /**
     * <pre>
     *退单图片相对路径集合
     * </pre>
     */
    String getBackImageHttpUrl(int index);
    /**
     * <pre>
     *退单图片相对路径集合
     * </pre>
     */
    com.google.protobuf.ByteString
    getBackImageHttpUrlBytes(int index);

    /**
     * <pre>
     *退单图片相对路径字符串
     * </pre>
     */
    String getBackImageHttpUrlStr();
    /**
     * <pre>
     *退单图片相对路径字符串
     * </pre>
     */
    com.google.protobuf.ByteString
    getBackImageHttpUrlStrBytes();

    /**
     * <pre>
     *报单时间
     * </pre>
     */
    long getCreateTime();

    /**
     * <pre>
     *报单人姓名
     * </pre>
     */
    String getCreateName();
    /**
     * <pre>
     *报单人姓名
     * </pre>
     */
    com.google.protobuf.ByteString
    getCreateNameBytes();

    /**
     * <pre>
     *合格时间
     * </pre>
     */
    long getPassTime();

    /**
     * <pre>
     *合格人姓名
     * </pre>
     */
    String getPassName();
    /**
     * <pre>
     *合格人姓名
     * </pre>
     */
    com.google.protobuf.ByteString
    getPassNameBytes();

    /**
     * <pre>
     *合格备注
     * </pre>
     */
    String getPassRemark();
    /**
     * <pre>
     *合格备注
     * </pre>
     */
    com.google.protobuf.ByteString
    getPassRemarkBytes();

    /**
     * <pre>
     *完成时间
     * </pre>
     */
    long getCompleteTime();

    /**
     * <pre>
     *完成人姓名
     * </pre>
     */
    String getCompleteName();
    /**
     * <pre>
     *完成人姓名
     * </pre>
     */
    com.google.protobuf.ByteString
    getCompleteNameBytes();

    /**
     * <pre>
     *完成备注
     * </pre>
     */
    String getCompleteRemark();
    /**
     * <pre>
     *完成备注
     * </pre>
     */
    com.google.protobuf.ByteString
    getCompleteRemarkBytes();

    /**
     * <pre>
     *退单理由
     * </pre>
     */
    String getBackRemark();
    /**
     * <pre>
     *退单理由
     * </pre>
     */
    com.google.protobuf.ByteString
    getBackRemarkBytes();

    /**
     * <pre>
     *退单理由code
     * </pre>
     */
    String getBackReason();
    /**
     * <pre>
     *退单理由code
     * </pre>
     */
    com.google.protobuf.ByteString
    getBackReasonBytes();

    /**
     * <pre>
     *退单时间
     * </pre>
     */
    long getBackTime();

    /**
     * <pre>
     *退单人姓名
     * </pre>
     */
    String getBackName();
    /**
     * <pre>
     *退单人姓名
     * </pre>
     */
    com.google.protobuf.ByteString
    getBackNameBytes();

    /**
     * <pre>
     *退单几次
     * </pre>
     */
    int getBackNum();

    /**
     * <pre>
     *问题理由
     * </pre>
     */
    String getQuestionReason();
    /**
     * <pre>
     *问题理由
     * </pre>
     */
    com.google.protobuf.ByteString
    getQuestionReasonBytes();

    /**
     * <pre>
     *状态,1表示已经报单，2表示合格，３表示退单，４表示已完成(审核合格),5:表示查看合格图片,6:表示查看完成图片，7:表示查看退单图片
     * </pre>
     */
    int getStatus();

    /**
     * <pre>
     *完成超时理由
     * </pre>
     */
    String getCompleteTimeOutReason();
    /**
     * <pre>
     *完成超时理由
     * </pre>
     */
    com.google.protobuf.ByteString
    getCompleteTimeOutReasonBytes();

    /**
     * <pre>
     *是否更换预览图片0没有变化，１有变化
     * </pre>
     */
    int getIsChange();

    /**
     * <pre>
     *预览图片路径
     * </pre>
     */
    String getPreviewImageLocalUrl();
    /**
     * <pre>
     *预览图片路径
     * </pre>
     */
    com.google.protobuf.ByteString
    getPreviewImageLocalUrlBytes();

    /**
     * <pre>
     *紧急
     * </pre>
     */
    int getUrgencySourceId();

    /**
     * <pre>
     *紧急
     * </pre>
     */
    String getUrgencySourceName();
    /**
     * <pre>
     *紧急
     * </pre>
     */
    com.google.protobuf.ByteString
    getUrgencySourceNameBytes();

    /**
     * <pre>
     *备注
     * </pre>
     */
    String getRemark();
    /**
     * <pre>
     *备注
     * </pre>
     */
    com.google.protobuf.ByteString
    getRemarkBytes();

    /**
     * <pre>
     *修改完成时间
     * </pre>
     */
    long getRepairEndTime();

    /**
     * <pre>
     *本地批次号
     * </pre>
     */
    String getYfBatchName();
    /**
     * <pre>
     *本地批次号
     * </pre>
     */
    com.google.protobuf.ByteString
    getYfBatchNameBytes();

    /**
     * <pre>
     *批次类型 1是默认批次，2是点单的批次
     * </pre>
     */
    int getBatchType();

    /**
     * <pre>
     *批次类型 １是报修中批次,２是质检，　３是完成中批次(包含了完成中和退单，因为一个阶段的流程)
     * </pre>
     */
    int getOperateType();

    /**
     * <pre>
     *操作时间
     * </pre>
     */
    long getOperateTime();

    /**
     * <pre>
     *服务端批次号
     * </pre>
     */
    int getYfContractorOrderId();

    /**
     * Undocumented field, read as it stands. Like getYfContractorOrderId it is a 32-bit int, while
     * getId and getOnlyId are 64-bit longs. Reading this value into a long is lossless, but
     * storing a long id here truncates anything outside the int range. Changing its type also
     * changes every implementing class.
     */
    int getVirtualBuildingId();
}
