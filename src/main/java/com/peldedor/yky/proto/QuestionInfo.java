package com.peldedor.yky.proto;

/**
 * Protobuf message for one question record. Each scalar or string field is written only when it
 * differs from its default, and each list element is written as its own tagged entry.
 */
public final class QuestionInfo extends
        com.google.protobuf.GeneratedMessageV3 implements
        QuestionInfoOrBuilder {

    private long id_ = 0L;

    private long onlyId_ = 0L;

    private int isChange_ = 0;

    private int batchType_ = 0;

    private int yfContractorOrderId_ = 0;

    /**
     * Each string field holds either a String or a ByteString. The paired getters convert between
     * the two and cache the result in the field. Both forms carry the same text, so a race between
     * two readers only repeats the conversion. The field is volatile so that a value cached by one
     * thread is seen as a fully built object by another.
     */
    private volatile java.lang.Object questionNo_ = "";

    private volatile java.lang.Object busBuildingRoomName_ = "";

    private volatile java.lang.Object busBuildingPartName_ = "";

    private volatile java.lang.Object busQuestionItemName_ = "";

    private volatile java.lang.Object busQuestionItemFullName_ = "";

    private volatile java.lang.Object questionItemDescription_ = "";

    private volatile java.lang.Object remark_ = "";

    private volatile java.lang.Object createName_ = "";

    private int backNum_ = 0;

    private int operateType_ = 0;

    private long operateTime_ = 0L;

    private int virtualBuildingId_ = 0;

    private volatile java.lang.Object urgencySourceName_ = "";

    private int urgencySourceId_ = 0;

    private volatile java.lang.Object questionReason_ = "";

    private volatile java.lang.Object previewImageLocalUrl_ = "";

    private volatile java.lang.Object backName_ = "";

    private volatile java.lang.Object completeTimeOutReason_ = "";

    private volatile java.lang.Object completeRemark_ = "";

    private int status_ = 0;

    private long createTime_ = 0L;

    private volatile java.lang.Object passRemark_ = "";

    private long repairEndTime_ = 0L;

    private long backTime_ = 0L;

    private volatile java.lang.Object yfBatchName_ = "";

    private volatile java.lang.Object backReason_ = "";

    private volatile java.lang.Object backRemark_ = "";

    private volatile java.lang.Object completeName_ = "";

    private long completeTime_ = 0L;

    private volatile java.lang.Object passName_ = "";

    private long passTime_ = 0L;

    /**
     * These lists have no initializer here. The list getters and writeTo dereference them
     * directly, so each must be assigned before either is used.
     */
    private com.google.protobuf.LazyStringList backImageHttpUrl_;

    private com.google.protobuf.LazyStringList imageHttpUrl_;

    private com.google.protobuf.LazyStringList completeImageHttpUrl_;

    private com.google.protobuf.LazyStringList passImageHttpUrl_;

    private com.google.protobuf.LazyStringList passImageLocalPath_;

    private com.google.protobuf.LazyStringList passImageNames_;

    private volatile java.lang.Object backImageHttpUrlStr_ = "";

    private volatile java.lang.Object imageHttpUrlStr_ = "";

    private volatile java.lang.Object completeImageHttpUrlStr_ = "";

    private volatile java.lang.Object passImageHttpUrlStr_ = "";

    private volatile java.lang.Object passImageLocalPathStr_ = "";

    private volatile java.lang.Object passImageNamesStr_ = "";

    /**
     * Cache for isInitialized(): -1 means not yet computed and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Returns the UTF-8 bytes and caches them in place of the String. A later getBackReason()
     * decodes them again and caches the String back, so alternating calls keep converting.
     */
    @Override
    public com.google.protobuf.ByteString getBackReasonBytes() {
        java.lang.Object ref = backReason_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                    .copyFromUtf8((java.lang.String) ref);
            // Later calls, and writeTo, then reuse these bytes instead of encoding again.
            backReason_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * Decodes the stored bytes on first use and caches the String. An empty field yields "".
     */
    @Override
    public java.lang.String getBackRemark() {
        java.lang.Object ref = backRemark_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            // toStringUtf8 replaces malformed UTF-8 with U+FFFD instead of throwing, so bad input
            // bytes do not round-trip exactly.
            java.lang.String s = bs.toStringUtf8();
            // After this, the next getBackRemarkBytes() call has to encode again.
            backRemark_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getBackRemarkBytes() {
        java.lang.Object ref = backRemark_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                    .copyFromUtf8((java.lang.String) ref);
            backRemark_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public java.lang.String getCompleteName() {
        java.lang.Object ref = completeName_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            completeName_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getCompleteNameBytes() {
        java.lang.Object ref = completeName_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                    .copyFromUtf8((java.lang.String) ref);
            completeName_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public long getCompleteTime() {
        return completeTime_;
    }

    @Override
    public java.lang.String getPassName() {
        java.lang.Object ref = passName_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            passName_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getPassNameBytes() {
        java.lang.Object ref = passName_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                    .copyFromUtf8((java.lang.String) ref);
            passName_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public long getPassTime() {
        return passTime_;
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    @Override
    public com.google.protobuf.ProtocolStringList
    getBackImageHttpUrlList() {
        return backImageHttpUrl_;
    }

    @Override
    public int getBackImageHttpUrlCount() {
        return backImageHttpUrl_.size();
    }

    /**
     * Throws IndexOutOfBoundsException unless 0 <= index < getBackImageHttpUrlCount().
     */
    @Override
    public java.lang.String getBackImageHttpUrl(int index) {
        return backImageHttpUrl_.get(index);
    }

    /**
     * Returns the element as UTF-8 bytes, for callers that want to avoid building a String.
     */
    @Override
    public com.google.protobuf.ByteString
    getBackImageHttpUrlBytes(int index) {
        return backImageHttpUrl_.getByteString(index);
    }

    @Override
    public com.google.protobuf.ProtocolStringList
    getImageHttpUrlList() {
        return imageHttpUrl_;
    }

    @Override
    public int getImageHttpUrlCount() {
        return imageHttpUrl_.size();
    }

    @Override
    public java.lang.String getImageHttpUrl(int index) {
        return imageHttpUrl_.get(index);
    }

    @Override
    public com.google.protobuf.ByteString
    getImageHttpUrlBytes(int index) {
        return imageHttpUrl_.getByteString(index);
    }

    @Override
    public com.google.protobuf.ProtocolStringList
    getCompleteImageHttpUrlList() {
        return completeImageHttpUrl_;
    }

    @Override
    public int getCompleteImageHttpUrlCount() {
        return completeImageHttpUrl_.size();
    }

    @Override
    public java.lang.String getCompleteImageHttpUrl(int index) {
        return completeImageHttpUrl_.get(index);
    }

    @Override
    public com.google.protobuf.ByteString
    getCompleteImageHttpUrlBytes(int index) {
        return completeImageHttpUrl_.getByteString(index);
    }

    @Override
    public com.google.protobuf.ProtocolStringList
    getPassImageHttpUrlList() {
        return passImageHttpUrl_;
    }

    @Override
    public int getPassImageHttpUrlCount() {
        return passImageHttpUrl_.size();
    }

    @Override
    public java.lang.String getPassImageHttpUrl(int index) {
        return passImageHttpUrl_.get(index);
    }

    @Override
    public com.google.protobuf.ByteString
    getPassImageHttpUrlBytes(int index) {
        return passImageHttpUrl_.getByteString(index);
    }

    @Override
    public com.google.protobuf.ProtocolStringList
    getPassImageLocalPathList() {
        return passImageLocalPath_;
    }

    @Override
    public int getPassImageLocalPathCount() {
        return passImageLocalPath_.size();
    }

    @Override
    public java.lang.String getPassImageLocalPath(int index) {
        return passImageLocalPath_.get(index);
    }

    @Override
    public com.google.protobuf.ByteString
    getPassImageLocalPathBytes(int index) {
        return passImageLocalPath_.getByteString(index);
    }

    @Override
    public com.google.protobuf.ProtocolStringList
    getPassImageNamesList() {
        return passImageNames_;
    }

    @Override
    public int getPassImageNamesCount() {
        return passImageNames_.size();
    }

    @Override
    public java.lang.String getPassImageNames(int index) {
        return passImageNames_.get(index);
    }

    @Override
    public com.google.protobuf.ByteString
    getPassImageNamesBytes(int index) {
        return passImageNames_.getByteString(index);
    }

    /**
     * The *Str fields (43 to 48) are separate fields from the matching lists (37 to 42). Nothing
     * in this class derives one from the other, so callers must keep them in step if both are
     * used.
     */
    @Override
    public java.lang.String getBackImageHttpUrlStr() {
        java.lang.Object ref = backImageHttpUrlStr_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            backImageHttpUrlStr_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString
    getBackImageHttpUrlStrBytes() {
        java.lang.Object ref = backImageHttpUrlStr_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                    .copyFromUtf8((java.lang.String) ref);
            backImageHttpUrlStr_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public java.lang.String getImageHttpUrlStr() {
        java.lang.Object ref = imageHttpUrlStr_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            imageHttpUrlStr_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString
    getImageHttpUrlStrBytes() {
        java.lang.Object ref = imageHttpUrlStr_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                    .copyFromUtf8((java.lang.String) ref);
            imageHttpUrlStr_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public java.lang.String getCompleteImageHttpUrlStr() {
        java.lang.Object ref = completeImageHttpUrlStr_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            completeImageHttpUrlStr_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString
    getCompleteImageHttpUrlStrBytes() {
        java.lang.Object ref = completeImageHttpUrlStr_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                    .copyFromUtf8((java.lang.String) ref);
            completeImageHttpUrlStr_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public java.lang.String getPassImageHttpUrlStr() {
        java.lang.Object ref = passImageHttpUrlStr_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            passImageHttpUrlStr_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString
    getPassImageHttpUrlStrBytes() {
        java.lang.Object ref = passImageHttpUrlStr_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                    .copyFromUtf8((java.lang.String) ref);
            passImageHttpUrlStr_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public java.lang.String getPassImageLocalPathStr() {
        java.lang.Object ref = passImageLocalPathStr_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            passImageLocalPathStr_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString
    getPassImageLocalPathStrBytes() {
        java.lang.Object ref = passImageLocalPathStr_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                    .copyFromUtf8((java.lang.String) ref);
            passImageLocalPathStr_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public java.lang.String getPassImageNamesStr() {
        java.lang.Object ref = passImageNamesStr_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            passImageNamesStr_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString
    getPassImageNamesStrBytes() {
        java.lang.Object ref = passImageNamesStr_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                    .copyFromUtf8((java.lang.String) ref);
            passImageNamesStr_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * This message has no required fields, so the check always succeeds. The answer is memoized
     * after the first call.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Fields are written in ascending field-number order, and the unknown fields go last. The
     * field numbers are the wire contract, so renumbering a field breaks readers of earlier data.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Scalars equal to 0 are skipped. A field explicitly set to 0 therefore reads back the
        // same as one never set.
        if (id_ != 0L) {
            // Tag = (field << 3) | wire type. For example, id 300 encodes as 0x08 0xAC 0x02. A
            // negative int64 or int32 always takes 10 bytes.
            output.writeInt64(1, id_);
        }
        if (onlyId_ != 0L) {
            output.writeInt64(2, onlyId_);
        }
        if (isChange_ != 0) {
            output.writeInt32(3, isChange_);
        }
        if (batchType_ != 0) {
            output.writeInt32(4, batchType_);
        }
        if (yfContractorOrderId_ != 0) {
            output.writeInt32(5, yfContractorOrderId_);
        }
        // isStringEmpty accepts either stored form, so an empty String and an empty ByteString are
        // both skipped.
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(questionNo_)) {
            // String fields use wire type 2, so field 6 starts with tag byte 0x32, followed by the
            // byte length and the UTF-8 bytes.
            com.google.protobuf.GeneratedMessageV3.writeString(output, 6, questionNo_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(busBuildingRoomName_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 7, busBuildingRoomName_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(busBuildingPartName_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 8, busBuildingPartName_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(busQuestionItemName_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 9, busQuestionItemName_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(busQuestionItemFullName_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 10, busQuestionItemFullName_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(questionItemDescription_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 11, questionItemDescription_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(remark_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 12, remark_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(createName_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 13, createName_);
        }
        if (backNum_ != 0) {
            output.writeInt32(14, backNum_);
        }
        if (operateType_ != 0) {
            output.writeInt32(15, operateType_);
        }
        // From field 16 on, the tag needs two bytes: (16 << 3) | 0 = 128 encodes as 0x80 0x01.
        if (operateTime_ != 0L) {
            output.writeInt64(16, operateTime_);
        }
        if (virtualBuildingId_ != 0) {
            output.writeInt32(17, virtualBuildingId_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(urgencySourceName_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 18, urgencySourceName_);
        }
        if (urgencySourceId_ != 0) {
            output.writeInt32(19, urgencySourceId_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(questionReason_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 20, questionReason_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(previewImageLocalUrl_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 21, previewImageLocalUrl_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(backName_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 22, backName_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(completeTimeOutReason_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 23, completeTimeOutReason_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(completeRemark_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 24, completeRemark_);
        }
        if (status_ != 0) {
            output.writeInt32(25, status_);
        }
        if (createTime_ != 0L) {
            output.writeInt64(26, createTime_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(passRemark_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 27, passRemark_);
        }
        if (repairEndTime_ != 0L) {
            output.writeInt64(28, repairEndTime_);
        }
        if (backTime_ != 0L) {
            output.writeInt64(29, backTime_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(yfBatchName_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 30, yfBatchName_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(backReason_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 31, backReason_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(backRemark_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 32, backRemark_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(completeName_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 33, completeName_);
        }
        if (completeTime_ != 0L) {
            output.writeInt64(34, completeTime_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(passName_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 35, passName_);
        }
        if (passTime_ != 0L) {
            output.writeInt64(36, passTime_);
        }
        // Each element gets its own field-37 tag, because strings cannot be packed. An empty list
        // writes nothing, and an empty element is still written. getRaw writes whichever form is
        // stored without decoding it.
        for (int i = 0; i < backImageHttpUrl_.size(); i++) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 37, backImageHttpUrl_.getRaw(i));
        }
        for (int i = 0; i < imageHttpUrl_.size(); i++) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 38, imageHttpUrl_.getRaw(i));
        }
        for (int i = 0; i < completeImageHttpUrl_.size(); i++) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 39, completeImageHttpUrl_.getRaw(i));
        }
        for (int i = 0; i < passImageHttpUrl_.size(); i++) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 40, passImageHttpUrl_.getRaw(i));
        }
        for (int i = 0; i < passImageLocalPath_.size(); i++) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 41, passImageLocalPath_.getRaw(i));
        }
        for (int i = 0; i < passImageNames_.size(); i++) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 42, passImageNames_.getRaw(i));
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(backImageHttpUrlStr_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 43, backImageHttpUrlStr_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(imageHttpUrlStr_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 44, imageHttpUrlStr_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(completeImageHttpUrlStr_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 45, completeImageHttpUrlStr_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(passImageHttpUrlStr_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 46, passImageHttpUrlStr_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(passImageLocalPathStr_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 47, passImageLocalPathStr_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(passImageNamesStr_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 48, passImageNamesStr_);
        }
        // Fields that were parsed but are not declared here are written back, so they survive a
        // parse-and-write round trip.
        getUnknownFields().writeTo(output);
    }

}
