package com.peldedor.yky.proto;

/**
 * Protobuf message for one question record. Its encoded size is the sum of every non-default
 * singular field, every element of the repeated string lists, and any unknown fields.
 */
public final class QuestionTabInfo extends
        com.google.protobuf.GeneratedMessageV3 implements
        QuestionTabInfoOrBuilder {
    private long id_ = 0L;

    private long onlyId_ = 0L;

    private long type_ = 0L;

    private long batchId_ = 0L;

    private long buildingUnitId_ = 0L;

    private int isChange_ = 0;

    private int isAdd_ = 0;

    private int operateType_ = 0;

    private long operateTime_ = 0L;

    private long yfContractorOrderId_ = 0L;

    /**
     * Each string field is typed Object because it holds either a String or a ByteString. It is
     * volatile so that a switch between the two forms becomes visible to other threads.
     * isStringEmpty and computeStringSize accept either form.
     */
    private volatile java.lang.Object questionNo_ = "";
    private int busHouseTypeImageId_ = 0;

    private long buildingFloorId_ = 0L;

    private long roomId_ = 0L;

    private volatile java.lang.Object buildingRoomFullName_ = "";

    private volatile java.lang.Object buildingPartName_ = "";

    private long buildiingPartId_ = 0L;

    private long houseTypeId_ = 0L;

    private volatile java.lang.Object questionReasonId_ = "";

    private volatile java.lang.Object questionReason_ = "";

    private volatile java.lang.Object questionItemFullName_ = "";

    private long busQuestionItemId_ = 0L;

    private volatile java.lang.Object questionItemName_ = "";

    private long busContractorOtherId_ = 0L;

    private volatile java.lang.Object questionItemDescription_ = "";

    private volatile java.lang.Object busQuestion_ = "";

    private volatile java.lang.Object remark_ = "";

    private int status_ = 0;

    private volatile java.lang.Object createUserId_ = "";

    private volatile java.lang.Object createName_ = "";

    private long createTime_ = 0L;

    private volatile java.lang.Object previewImageLocalUrl_ = "";

    private long busContractorId_ = 0L;

    private volatile java.lang.Object busContractorName_ = "";

    private volatile java.lang.Object busContractorOtherName_ = "";

    private int urgencyFlag_ = 0;

    private long repairEndTime_ = 0L;

    private volatile java.lang.Object backName_ = "";

    private long backTime_ = 0L;

    private int backNum_ = 0;

    private volatile java.lang.Object backReason_ = "";

    private volatile java.lang.Object backRemark_ = "";

    private volatile java.lang.Object completeName_ = "";

    private long completeTime_ = 0L;

    private long completeTimeLong_ = 0L;

    private volatile java.lang.Object completeTimeOutReason_ = "";

    private volatile java.lang.Object completeRemark_ = "";

    private volatile java.lang.Object passName_ = "";

    private long passTime_ = 0L;

    private volatile java.lang.Object passRemark_ = "";

    private int nowPass_ = 0;

    private long acceptanceProjectId_ = 0L;

    private long acceptanceQuestionId_ = 0L;

    private volatile java.lang.Object position_ = "";

    private volatile java.lang.Object partFileUrl_ = "";

    private volatile java.lang.Object passImageHttpUrlStr_ = "";

    private volatile java.lang.Object completeImageHttpUrlStr_ = "";

    private volatile java.lang.Object imageHttpUrlStr_ = "";

    private volatile java.lang.Object backImageLocalUrlStr_ = "";

    private volatile java.lang.Object imageLocalUrlStr_ = "";

    private volatile java.lang.Object imageLocalPathStr_ = "";

    private volatile java.lang.Object passImageLocalUrlStr_ = "";

    private volatile java.lang.Object passImageLocalPathStr_ = "";

    private volatile java.lang.Object backImageLocalPathStr_ = "";

    private boolean isSelect_ = false;

    /**
     * getSerializedSize calls size() on these lists without a null check. Every path that builds
     * an instance must therefore assign them, if only to an empty list.
     */
    private com.google.protobuf.LazyStringList passImageHttpUrl_;

    private com.google.protobuf.LazyStringList completeImageHttpUrl_;

    private com.google.protobuf.LazyStringList imageHttpUrl_;

    private com.google.protobuf.LazyStringList backImageLocalUrl_;

    private com.google.protobuf.LazyStringList imageLocalUrl_;

    private com.google.protobuf.LazyStringList imageLocalPath_;

    private com.google.protobuf.LazyStringList passImageLocalUrl_;

    private com.google.protobuf.LazyStringList passImageLocalPath_;

    private com.google.protobuf.LazyStringList backImageLocalPath_;

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSize caches the result, and -1 means it has not been computed yet. Nothing here
        // clears the cache, so it stays correct only while no field changes after the first call.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // A scalar equal to zero is left out of the count, as proto3 omits default values. The
        // total is right only if serialization skips exactly the same fields. For example, id_ =
        // 300 costs 1 tag byte plus 2 varint bytes, 3 in all.
        if (id_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, id_);
        }
        if (onlyId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, onlyId_);
        }
        if (type_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(3, type_);
        }
        if (batchId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(4, batchId_);
        }
        if (buildingUnitId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(5, buildingUnitId_);
        }
        if (isChange_ != 0) {
            // int32 values are sign-extended to 64 bits before varint encoding. So a negative
            // isChange_ such as -1 costs 1 tag byte plus 10 value bytes, not 5.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(6, isChange_);
        }
        if (isAdd_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(7, isAdd_);
        }
        if (operateType_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(8, operateType_);
        }
        if (operateTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(9, operateTime_);
        }
        if (yfContractorOrderId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(10, yfContractorOrderId_);
        }
        // An empty string is omitted like a zero scalar. For example, questionNo_ = "A12" costs 1
        // tag byte, 1 length byte and 3 UTF-8 bytes, 5 in all. Non-ASCII characters take more than
        // one byte each.
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(questionNo_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(11, questionNo_);
        }
        if (busHouseTypeImageId_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(12, busHouseTypeImageId_);
        }
        if (buildingFloorId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(13, buildingFloorId_);
        }
        if (roomId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(14, roomId_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(buildingRoomFullName_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(15, buildingRoomFullName_);
        }
        // Fields 1 through 15 use a one-byte tag and field 16 onward uses two. So
        // buildingRoomFullName_ above pays one tag byte and buildingPartName_ pays two.
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(buildingPartName_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(16, buildingPartName_);
        }
        if (buildiingPartId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(17, buildiingPartId_);
        }
        if (houseTypeId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(18, houseTypeId_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(questionReasonId_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(19, questionReasonId_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(questionReason_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(20, questionReason_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(questionItemFullName_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(21, questionItemFullName_);
        }
        if (busQuestionItemId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(22, busQuestionItemId_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(questionItemName_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(23, questionItemName_);
        }
        if (busContractorOtherId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(24, busContractorOtherId_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(questionItemDescription_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(25, questionItemDescription_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(busQuestion_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(26, busQuestion_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(remark_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(27, remark_);
        }
        if (status_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(28, status_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(createUserId_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(29, createUserId_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(createName_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(30, createName_);
        }
        if (createTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(31, createTime_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(previewImageLocalUrl_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(32, previewImageLocalUrl_);
        }
        if (busContractorId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(33, busContractorId_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(busContractorName_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(34, busContractorName_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(busContractorOtherName_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(35, busContractorOtherName_);
        }
        if (urgencyFlag_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(36, urgencyFlag_);
        }
        if (repairEndTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(37, repairEndTime_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(backName_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(38, backName_);
        }
        if (backTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(39, backTime_);
        }
        if (backNum_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(40, backNum_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(backReason_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(41, backReason_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(backRemark_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(42, backRemark_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(completeName_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(43, completeName_);
        }
        if (completeTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(44, completeTime_);
        }
        if (completeTimeLong_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(45, completeTimeLong_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(completeTimeOutReason_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(46, completeTimeOutReason_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(completeRemark_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(47, completeRemark_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(passName_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(48, passName_);
        }
        if (passTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(49, passTime_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(passRemark_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(50, passRemark_);
        }
        if (nowPass_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(51, nowPass_);
        }
        if (acceptanceProjectId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(52, acceptanceProjectId_);
        }
        if (acceptanceQuestionId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(53, acceptanceQuestionId_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(position_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(54, position_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(partFileUrl_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(55, partFileUrl_);
        }
        // Repeated string fields: each element adds its payload plus a two-byte tag.
        {
            // dataSize is an int, so very large lists could exceed the int range. The total is
            // only meaningful for messages well under 2 GB.
            int dataSize = 0;
            for (int i = 0; i < passImageHttpUrl_.size(); i++) {
                // getRaw reads each element as stored, so a ByteString element is measured without
                // first being decoded into a String. computeStringSizeNoTag still counts the
                // element's length prefix.
                dataSize += computeStringSizeNoTag(passImageHttpUrl_.getRaw(i));
            }
            size += dataSize;
            // The factor 2 is the tag width for field numbers 16 through 2047. If one of these
            // lists were renumbered below 16, its tag would shrink to one byte and this count
            // would be too large. For example, an element "abc" costs 1 length byte, 3 payload
            // bytes and 2 tag bytes, 6 in all. An empty list adds nothing.
            size += 2 * getPassImageHttpUrlList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < completeImageHttpUrl_.size(); i++) {
                dataSize += computeStringSizeNoTag(completeImageHttpUrl_.getRaw(i));
            }
            size += dataSize;
            size += 2 * getCompleteImageHttpUrlList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < imageHttpUrl_.size(); i++) {
                dataSize += computeStringSizeNoTag(imageHttpUrl_.getRaw(i));
            }
            size += dataSize;
            size += 2 * getImageHttpUrlList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < backImageLocalUrl_.size(); i++) {
                dataSize += computeStringSizeNoTag(backImageLocalUrl_.getRaw(i));
            }
            size += dataSize;
            size += 2 * getBackImageLocalUrlList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < imageLocalUrl_.size(); i++) {
                dataSize += computeStringSizeNoTag(imageLocalUrl_.getRaw(i));
            }
            size += dataSize;
            size += 2 * getImageLocalUrlList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < imageLocalPath_.size(); i++) {
                dataSize += computeStringSizeNoTag(imageLocalPath_.getRaw(i));
            }
            size += dataSize;
            size += 2 * getImageLocalPathList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < passImageLocalUrl_.size(); i++) {
                dataSize += computeStringSizeNoTag(passImageLocalUrl_.getRaw(i));
            }
            size += dataSize;
            size += 2 * getPassImageLocalUrlList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < passImageLocalPath_.size(); i++) {
                dataSize += computeStringSizeNoTag(passImageLocalPath_.getRaw(i));
            }
            size += dataSize;
            size += 2 * getPassImageLocalPathList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < backImageLocalPath_.size(); i++) {
                dataSize += computeStringSizeNoTag(backImageLocalPath_.getRaw(i));
            }
            size += dataSize;
            size += 2 * getBackImageLocalPathList().size();
        }
        // These single-string fields are counted separately from the lists with similar names.
        // Each is omitted when empty, regardless of how many elements the matching list holds.
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(passImageHttpUrlStr_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(65, passImageHttpUrlStr_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(completeImageHttpUrlStr_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(66, completeImageHttpUrlStr_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(imageHttpUrlStr_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(67, imageHttpUrlStr_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(backImageLocalUrlStr_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(68, backImageLocalUrlStr_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(imageLocalUrlStr_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(69, imageLocalUrlStr_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(imageLocalPathStr_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(70, imageLocalPathStr_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(passImageLocalUrlStr_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(71, passImageLocalUrlStr_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(passImageLocalPathStr_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(72, passImageLocalPathStr_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(backImageLocalPathStr_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(73, backImageLocalPathStr_);
        }
        // When true, isSelect_ costs 3 bytes: a two-byte tag for field 74 plus one value byte.
        // False is omitted.
        if (isSelect_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(74, isSelect_);
        }
        // Fields that were read during parsing but are not declared in this message are counted
        // too, so they are written back out with the rest.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

}
