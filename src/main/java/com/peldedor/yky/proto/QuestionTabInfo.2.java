package com.peldedor.yky.proto;

import com.google.protobuf.GeneratedMessageV3;

/**
 * Protocol buffer message with 74 fields. Each string field holds either a String or a ByteString.
 * The getters convert on demand and store the converted form back, so repeated calls of the same
 * getter do not repeat the UTF-8 conversion. Calling the String and bytes getters alternately
 * converts each time.
 */
public final class QuestionTabInfo extends GeneratedMessageV3 implements QuestionTabInfoOrBuilder {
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
   * Volatile so a conversion cached by one thread is seen whole by another. A race only makes two
   * threads build equal values, so no lock is taken.
   */
  private volatile Object questionNo_ = "";
  private int busHouseTypeImageId_ = 0;
  private long buildingFloorId_ = 0L;
  private long roomId_ = 0L;
  private volatile Object buildingRoomFullName_ = "";
  private volatile Object buildingPartName_ = "";
  private long buildiingPartId_ = 0L;
  private long houseTypeId_ = 0L;
  private volatile Object questionReasonId_ = "";
  private volatile Object questionReason_ = "";
  private volatile Object questionItemFullName_ = "";
  private long busQuestionItemId_ = 0L;
  private volatile Object questionItemName_ = "";
  private long busContractorOtherId_ = 0L;
  private volatile Object questionItemDescription_ = "";
  private volatile Object busQuestion_ = "";
  private volatile Object remark_ = "";
  private int status_ = 0;
  private volatile Object createUserId_ = "";
  private volatile Object createName_ = "";
  private long createTime_ = 0L;
  private volatile Object previewImageLocalUrl_ = "";
  private long busContractorId_ = 0L;
  private volatile Object busContractorName_ = "";
  private volatile Object busContractorOtherName_ = "";
  private int urgencyFlag_ = 0;
  private long repairEndTime_ = 0L;
  private volatile Object backName_ = "";
  private long backTime_ = 0L;
  private int backNum_ = 0;
  private volatile Object backReason_ = "";
  private volatile Object backRemark_ = "";
  private volatile Object completeName_ = "";
  private long completeTime_ = 0L;
  private long completeTimeLong_ = 0L;
  private volatile Object completeTimeOutReason_ = "";
  private volatile Object completeRemark_ = "";
  private volatile Object passName_ = "";
  private long passTime_ = 0L;
  private volatile Object passRemark_ = "";
  private int nowPass_ = 0;
  private long acceptanceProjectId_ = 0L;
  private long acceptanceQuestionId_ = 0L;
  private volatile Object position_ = "";
  private volatile Object partFileUrl_ = "";
  private volatile Object passImageHttpUrlStr_ = "";
  private volatile Object completeImageHttpUrlStr_ = "";
  private volatile Object imageHttpUrlStr_ = "";
  private volatile Object backImageLocalUrlStr_ = "";
  private volatile Object imageLocalUrlStr_ = "";
  private volatile Object imageLocalPathStr_ = "";
  private volatile Object passImageLocalUrlStr_ = "";
  private volatile Object passImageLocalPathStr_ = "";
  private volatile Object backImageLocalPathStr_ = "";

  private boolean isSelect_ = false;

  /**
   * Memo for isInitialized: -1 means not computed yet, 1 means true, 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  private com.google.protobuf.LazyStringList passImageHttpUrl_;
  private com.google.protobuf.LazyStringList completeImageHttpUrl_;
  private com.google.protobuf.LazyStringList imageHttpUrl_;
  private com.google.protobuf.LazyStringList backImageLocalUrl_;
  private com.google.protobuf.LazyStringList imageLocalUrl_;
  private com.google.protobuf.LazyStringList imageLocalPath_;
  private com.google.protobuf.LazyStringList passImageLocalUrl_;
  private com.google.protobuf.LazyStringList passImageLocalPath_;
  private com.google.protobuf.LazyStringList backImageLocalPath_;


  /**
   * <code>string passImageLocalPathStr = 72;</code>
   * @return The bytes for passImageLocalPathStr.
   */
  @Override
  public com.google.protobuf.ByteString
      getPassImageLocalPathStrBytes() {
    Object ref = passImageLocalPathStr_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      // The bytes replace the String in the field, so a later String read of this field decodes
      // them again.
      passImageLocalPathStr_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * <code>string backImageLocalPathStr = 73;</code>
   * @return The backImageLocalPathStr.
   */
  @Override
  public String getBackImageLocalPathStr() {
    Object ref = backImageLocalPathStr_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      // Caches the decoded String so the next call returns it without decoding. writeTo accepts
      // either form.
      backImageLocalPathStr_ = s;
      return s;
    }
  }
  /**
   * <code>string backImageLocalPathStr = 73;</code>
   * @return The bytes for backImageLocalPathStr.
   */
  @Override
  public com.google.protobuf.ByteString
      getBackImageLocalPathStrBytes() {
    Object ref = backImageLocalPathStr_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      backImageLocalPathStr_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * <code>bool isSelect = 74;</code>
   * @return The isSelect.
   */
  @Override
  public boolean getIsSelect() {
    return isSelect_;
  }

  @Override
  public final boolean isInitialized() {
    // This message declares no required fields, so the check cannot fail. The first call stores 1
    // and every call returns true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // A field equal to its default (0, empty string, false) is not written, and a reader gets that
    // same default when the field is absent. A value set to 0 and a value never set therefore
    // cannot be told apart on the wire. writeInt64 and writeInt32 write plain varints, so a
    // negative value such as -1 takes 10 bytes.
    if (id_ != 0L) {
      output.writeInt64(1, id_);
    }
    if (onlyId_ != 0L) {
      output.writeInt64(2, onlyId_);
    }
    if (type_ != 0L) {
      output.writeInt64(3, type_);
    }
    if (batchId_ != 0L) {
      output.writeInt64(4, batchId_);
    }
    if (buildingUnitId_ != 0L) {
      output.writeInt64(5, buildingUnitId_);
    }
    if (isChange_ != 0) {
      output.writeInt32(6, isChange_);
    }
    if (isAdd_ != 0) {
      output.writeInt32(7, isAdd_);
    }
    if (operateType_ != 0) {
      output.writeInt32(8, operateType_);
    }
    if (operateTime_ != 0L) {
      output.writeInt64(9, operateTime_);
    }
    if (yfContractorOrderId_ != 0L) {
      output.writeInt64(10, yfContractorOrderId_);
    }
    // isStringEmpty and writeString accept both String and ByteString, so the field is checked and
    // written without forcing a conversion.
    if (!GeneratedMessageV3.isStringEmpty(questionNo_)) {
      GeneratedMessageV3.writeString(output, 11, questionNo_);
    }
    if (busHouseTypeImageId_ != 0) {
      output.writeInt32(12, busHouseTypeImageId_);
    }
    if (buildingFloorId_ != 0L) {
      output.writeInt64(13, buildingFloorId_);
    }
    if (roomId_ != 0L) {
      output.writeInt64(14, roomId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(buildingRoomFullName_)) {
      GeneratedMessageV3.writeString(output, 15, buildingRoomFullName_);
    }
    // From field 16 on, the tag needs two varint bytes. Field 15 as a string gives tag (15 << 3) |
    // 2 = 122, which fits in one byte. Field 16 gives 130, which is over 127.
    if (!GeneratedMessageV3.isStringEmpty(buildingPartName_)) {
      GeneratedMessageV3.writeString(output, 16, buildingPartName_);
    }
    if (buildiingPartId_ != 0L) {
      output.writeInt64(17, buildiingPartId_);
    }
    if (houseTypeId_ != 0L) {
      output.writeInt64(18, houseTypeId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(questionReasonId_)) {
      GeneratedMessageV3.writeString(output, 19, questionReasonId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(questionReason_)) {
      GeneratedMessageV3.writeString(output, 20, questionReason_);
    }
    if (!GeneratedMessageV3.isStringEmpty(questionItemFullName_)) {
      GeneratedMessageV3.writeString(output, 21, questionItemFullName_);
    }
    if (busQuestionItemId_ != 0L) {
      output.writeInt64(22, busQuestionItemId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(questionItemName_)) {
      GeneratedMessageV3.writeString(output, 23, questionItemName_);
    }
    if (busContractorOtherId_ != 0L) {
      output.writeInt64(24, busContractorOtherId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(questionItemDescription_)) {
      GeneratedMessageV3.writeString(output, 25, questionItemDescription_);
    }
    if (!GeneratedMessageV3.isStringEmpty(busQuestion_)) {
      GeneratedMessageV3.writeString(output, 26, busQuestion_);
    }
    if (!GeneratedMessageV3.isStringEmpty(remark_)) {
      GeneratedMessageV3.writeString(output, 27, remark_);
    }
    if (status_ != 0) {
      output.writeInt32(28, status_);
    }
    if (!GeneratedMessageV3.isStringEmpty(createUserId_)) {
      GeneratedMessageV3.writeString(output, 29, createUserId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(createName_)) {
      GeneratedMessageV3.writeString(output, 30, createName_);
    }
    if (createTime_ != 0L) {
      output.writeInt64(31, createTime_);
    }
    if (!GeneratedMessageV3.isStringEmpty(previewImageLocalUrl_)) {
      GeneratedMessageV3.writeString(output, 32, previewImageLocalUrl_);
    }
    if (busContractorId_ != 0L) {
      output.writeInt64(33, busContractorId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(busContractorName_)) {
      GeneratedMessageV3.writeString(output, 34, busContractorName_);
    }
    if (!GeneratedMessageV3.isStringEmpty(busContractorOtherName_)) {
      GeneratedMessageV3.writeString(output, 35, busContractorOtherName_);
    }
    if (urgencyFlag_ != 0) {
      output.writeInt32(36, urgencyFlag_);
    }
    if (repairEndTime_ != 0L) {
      output.writeInt64(37, repairEndTime_);
    }
    if (!GeneratedMessageV3.isStringEmpty(backName_)) {
      GeneratedMessageV3.writeString(output, 38, backName_);
    }
    if (backTime_ != 0L) {
      output.writeInt64(39, backTime_);
    }
    if (backNum_ != 0) {
      output.writeInt32(40, backNum_);
    }
    if (!GeneratedMessageV3.isStringEmpty(backReason_)) {
      GeneratedMessageV3.writeString(output, 41, backReason_);
    }
    if (!GeneratedMessageV3.isStringEmpty(backRemark_)) {
      GeneratedMessageV3.writeString(output, 42, backRemark_);
    }
    if (!GeneratedMessageV3.isStringEmpty(completeName_)) {
      GeneratedMessageV3.writeString(output, 43, completeName_);
    }
    if (completeTime_ != 0L) {
      output.writeInt64(44, completeTime_);
    }
    if (completeTimeLong_ != 0L) {
      output.writeInt64(45, completeTimeLong_);
    }
    if (!GeneratedMessageV3.isStringEmpty(completeTimeOutReason_)) {
      GeneratedMessageV3.writeString(output, 46, completeTimeOutReason_);
    }
    if (!GeneratedMessageV3.isStringEmpty(completeRemark_)) {
      GeneratedMessageV3.writeString(output, 47, completeRemark_);
    }
    if (!GeneratedMessageV3.isStringEmpty(passName_)) {
      GeneratedMessageV3.writeString(output, 48, passName_);
    }
    if (passTime_ != 0L) {
      output.writeInt64(49, passTime_);
    }
    if (!GeneratedMessageV3.isStringEmpty(passRemark_)) {
      GeneratedMessageV3.writeString(output, 50, passRemark_);
    }
    if (nowPass_ != 0) {
      output.writeInt32(51, nowPass_);
    }
    if (acceptanceProjectId_ != 0L) {
      output.writeInt64(52, acceptanceProjectId_);
    }
    if (acceptanceQuestionId_ != 0L) {
      output.writeInt64(53, acceptanceQuestionId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(position_)) {
      GeneratedMessageV3.writeString(output, 54, position_);
    }
    if (!GeneratedMessageV3.isStringEmpty(partFileUrl_)) {
      GeneratedMessageV3.writeString(output, 55, partFileUrl_);
    }
    // Repeated fields write one tagged entry per element, including empty strings, unlike the
    // singular fields above. An empty list writes nothing. getRaw returns the stored String or
    // ByteString without converting it. Each list must be non-null when this runs.
    for (int i = 0; i < passImageHttpUrl_.size(); i++) {
      GeneratedMessageV3.writeString(output, 56, passImageHttpUrl_.getRaw(i));
    }
    for (int i = 0; i < completeImageHttpUrl_.size(); i++) {
      GeneratedMessageV3.writeString(output, 57, completeImageHttpUrl_.getRaw(i));
    }
    for (int i = 0; i < imageHttpUrl_.size(); i++) {
      GeneratedMessageV3.writeString(output, 58, imageHttpUrl_.getRaw(i));
    }
    for (int i = 0; i < backImageLocalUrl_.size(); i++) {
      GeneratedMessageV3.writeString(output, 59, backImageLocalUrl_.getRaw(i));
    }
    for (int i = 0; i < imageLocalUrl_.size(); i++) {
      GeneratedMessageV3.writeString(output, 60, imageLocalUrl_.getRaw(i));
    }
    for (int i = 0; i < imageLocalPath_.size(); i++) {
      GeneratedMessageV3.writeString(output, 61, imageLocalPath_.getRaw(i));
    }
    for (int i = 0; i < passImageLocalUrl_.size(); i++) {
      GeneratedMessageV3.writeString(output, 62, passImageLocalUrl_.getRaw(i));
    }
    for (int i = 0; i < passImageLocalPath_.size(); i++) {
      GeneratedMessageV3.writeString(output, 63, passImageLocalPath_.getRaw(i));
    }
    for (int i = 0; i < backImageLocalPath_.size(); i++) {
      GeneratedMessageV3.writeString(output, 64, backImageLocalPath_.getRaw(i));
    }
    if (!GeneratedMessageV3.isStringEmpty(passImageHttpUrlStr_)) {
      GeneratedMessageV3.writeString(output, 65, passImageHttpUrlStr_);
    }
    if (!GeneratedMessageV3.isStringEmpty(completeImageHttpUrlStr_)) {
      GeneratedMessageV3.writeString(output, 66, completeImageHttpUrlStr_);
    }
    if (!GeneratedMessageV3.isStringEmpty(imageHttpUrlStr_)) {
      GeneratedMessageV3.writeString(output, 67, imageHttpUrlStr_);
    }
    if (!GeneratedMessageV3.isStringEmpty(backImageLocalUrlStr_)) {
      GeneratedMessageV3.writeString(output, 68, backImageLocalUrlStr_);
    }
    if (!GeneratedMessageV3.isStringEmpty(imageLocalUrlStr_)) {
      GeneratedMessageV3.writeString(output, 69, imageLocalUrlStr_);
    }
    if (!GeneratedMessageV3.isStringEmpty(imageLocalPathStr_)) {
      GeneratedMessageV3.writeString(output, 70, imageLocalPathStr_);
    }
    if (!GeneratedMessageV3.isStringEmpty(passImageLocalUrlStr_)) {
      GeneratedMessageV3.writeString(output, 71, passImageLocalUrlStr_);
    }
    if (!GeneratedMessageV3.isStringEmpty(passImageLocalPathStr_)) {
      GeneratedMessageV3.writeString(output, 72, passImageLocalPathStr_);
    }
    if (!GeneratedMessageV3.isStringEmpty(backImageLocalPathStr_)) {
      GeneratedMessageV3.writeString(output, 73, backImageLocalPathStr_);
    }
    // Field 74 with the varint wire type gives tag 74 << 3 = 592, which takes two bytes, followed
    // by one byte for true.
    if (isSelect_ != false) {
      output.writeBool(74, isSelect_);
    }
    // Unknown fields kept from parsing are written last, after all known fields, so data under
    // field numbers this class does not declare survives a parse and rewrite. Known fields are
    // written in ascending number order, 1 to 74. Another order would still parse, but the output
    // bytes would differ.
    getUnknownFields().writeTo(output);
  }
}
