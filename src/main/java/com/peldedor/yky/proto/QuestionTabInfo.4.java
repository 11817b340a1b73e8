package com.peldedor.yky.proto;

import com.google.protobuf.LazyStringList;

/**
 * Immutable message for the yky.QuestionTabInfo type; every field starts at its proto3 default of
 * 0, "" or false, and the lists are filled in from the builder.
 */
public final class QuestionTabInfo extends com.google.protobuf.GeneratedMessageV3
    implements
    // @@protoc_insertion_point(message_implements:com.peldedor.yky.proto.QuestionTabInfo)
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
   * String fields are typed Object so each can hold either a String or a protobuf ByteString; they
   * are volatile because a getter may swap in the decoded form after construction.
   */
  @SuppressWarnings("serial")
  private volatile Object questionNo_ = "";

  private int busHouseTypeImageId_ = 0;

  private long buildingFloorId_ = 0L;

  private long roomId_ = 0L;

  @SuppressWarnings("serial")
  private volatile Object buildingRoomFullName_ = "";

  @SuppressWarnings("serial")
  private volatile Object buildingPartName_ = "";

  private long buildiingPartId_ = 0L;

  private long houseTypeId_ = 0L;

  @SuppressWarnings("serial")
  private volatile Object questionReasonId_ = "";

  @SuppressWarnings("serial")
  private volatile Object questionReason_ = "";

  @SuppressWarnings("serial")
  private volatile Object questionItemFullName_ = "";

  private long busQuestionItemId_ = 0L;

  @SuppressWarnings("serial")
  private volatile Object questionItemName_ = "";

  private long busContractorOtherId_ = 0L;

  @SuppressWarnings("serial")
  private volatile Object questionItemDescription_ = "";

  @SuppressWarnings("serial")
  private volatile Object busQuestion_ = "";

  @SuppressWarnings("serial")
  private volatile Object remark_ = "";

  private int status_ = 0;

  @SuppressWarnings("serial")
  private volatile Object createUserId_ = "";

  @SuppressWarnings("serial")
  private volatile Object createName_ = "";

  private long createTime_ = 0L;

  @SuppressWarnings("serial")
  private volatile Object previewImageLocalUrl_ = "";

  private long busContractorId_ = 0L;

  @SuppressWarnings("serial")
  private volatile Object busContractorName_ = "";

  @SuppressWarnings("serial")
  private volatile Object busContractorOtherName_ = "";

  private int urgencyFlag_ = 0;

  private long repairEndTime_ = 0L;

  @SuppressWarnings("serial")
  private volatile Object backName_ = "";

  private long backTime_ = 0L;

  private int backNum_ = 0;

  @SuppressWarnings("serial")
  private volatile Object backReason_ = "";

  @SuppressWarnings("serial")
  private volatile Object backRemark_ = "";

  @SuppressWarnings("serial")
  private volatile Object completeName_ = "";

  private long completeTime_ = 0L;

  private long completeTimeLong_ = 0L;

  @SuppressWarnings("serial")
  private volatile Object completeTimeOutReason_ = "";

  @SuppressWarnings("serial")
  private volatile Object completeRemark_ = "";

  @SuppressWarnings("serial")
  private volatile Object passName_ = "";

  private long passTime_ = 0L;

  @SuppressWarnings("serial")
  private volatile Object passRemark_ = "";

  private int nowPass_ = 0;

  private long acceptanceProjectId_ = 0L;

  private long acceptanceQuestionId_ = 0L;

  @SuppressWarnings("serial")
  private volatile Object position_ = "";

  @SuppressWarnings("serial")
  private volatile Object partFileUrl_ = "";

  @SuppressWarnings("serial")
  private volatile Object passImageHttpUrlStr_ = "";

  @SuppressWarnings("serial")
  private volatile Object completeImageHttpUrlStr_ = "";

  @SuppressWarnings("serial")
  private volatile Object imageHttpUrlStr_ = "";

  @SuppressWarnings("serial")
  private volatile Object backImageLocalUrlStr_ = "";

  @SuppressWarnings("serial")
  private volatile Object imageLocalUrlStr_ = "";

  @SuppressWarnings("serial")
  private volatile Object imageLocalPathStr_ = "";

  @SuppressWarnings("serial")
  private volatile Object passImageLocalUrlStr_ = "";

  @SuppressWarnings("serial")
  private volatile Object passImageLocalPathStr_ = "";

  @SuppressWarnings("serial")
  private volatile Object backImageLocalPathStr_ = "";

  /**
   * Repeated string fields; buildPartialRepeatedFields always assigns these from the builder, so a
   * built message shares the builder's list instance.
   */
  @SuppressWarnings("serial")
  private LazyStringList passImageHttpUrl_;

  @SuppressWarnings("serial")
  private LazyStringList completeImageHttpUrl_;

  @SuppressWarnings("serial")
  private LazyStringList imageHttpUrl_;

  @SuppressWarnings("serial")
  private LazyStringList backImageLocalUrl_;

  @SuppressWarnings("serial")
  private LazyStringList imageLocalUrl_;

  @SuppressWarnings("serial")
  private LazyStringList imageLocalPath_;

  @SuppressWarnings("serial")
  private LazyStringList passImageLocalUrl_;

  @SuppressWarnings("serial")
  private LazyStringList passImageLocalPath_;

  @SuppressWarnings("serial")
  private LazyStringList backImageLocalPath_;

  private boolean isSelect_ = false;

  /**
   * Mutable builder; bitField0_, bitField1_ and bitField2_ record which fields were set, and
   * buildPartial copies only those into the new message.
   */
  public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder>
      implements
      // @@protoc_insertion_point(builder_implements:com.peldedor.yky.proto.QuestionTabInfo)
      QuestionTabInfoOrBuilder {
    /**
     * Puts every field back to its default and drops all presence and ownership bits, so the
     * builder is equal to a fresh one.
     */
    @Override
    public Builder clear() {
      super.clear();
      // These zero every presence bit at once, including the list ownership bits that are also
      // cleared one by one below.
      bitField0_ = 0;
      bitField1_ = 0;
      bitField2_ = 0;
      id_ = 0L;
      onlyId_ = 0L;
      type_ = 0L;
      batchId_ = 0L;
      buildingUnitId_ = 0L;
      isChange_ = 0;
      isAdd_ = 0;
      operateType_ = 0;
      operateTime_ = 0L;
      yfContractorOrderId_ = 0L;
      questionNo_ = "";
      busHouseTypeImageId_ = 0;
      buildingFloorId_ = 0L;
      roomId_ = 0L;
      buildingRoomFullName_ = "";
      buildingPartName_ = "";
      buildiingPartId_ = 0L;
      houseTypeId_ = 0L;
      questionReasonId_ = "";
      questionReason_ = "";
      questionItemFullName_ = "";
      busQuestionItemId_ = 0L;
      questionItemName_ = "";
      busContractorOtherId_ = 0L;
      questionItemDescription_ = "";
      busQuestion_ = "";
      remark_ = "";
      status_ = 0;
      createUserId_ = "";
      createName_ = "";
      createTime_ = 0L;
      previewImageLocalUrl_ = "";
      busContractorId_ = 0L;
      busContractorName_ = "";
      busContractorOtherName_ = "";
      urgencyFlag_ = 0;
      repairEndTime_ = 0L;
      backName_ = "";
      backTime_ = 0L;
      backNum_ = 0;
      backReason_ = "";
      backRemark_ = "";
      completeName_ = "";
      completeTime_ = 0L;
      completeTimeLong_ = 0L;
      completeTimeOutReason_ = "";
      completeRemark_ = "";
      passName_ = "";
      passTime_ = 0L;
      passRemark_ = "";
      nowPass_ = 0;
      acceptanceProjectId_ = 0L;
      acceptanceQuestionId_ = 0L;
      position_ = "";
      partFileUrl_ = "";
      // Each list goes back to the shared LazyStringArrayList.EMPTY, which is unmodifiable, and
      // its bit is cleared so the builder is marked as not owning a mutable copy.
      passImageHttpUrl_ =
          com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField1_ = (bitField1_ & ~0x00800000);
      completeImageHttpUrl_ =
          com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField1_ = (bitField1_ & ~0x01000000);
      imageHttpUrl_ =
          com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField1_ = (bitField1_ & ~0x02000000);
      backImageLocalUrl_ =
          com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField1_ = (bitField1_ & ~0x04000000);
      imageLocalUrl_ =
          com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField1_ = (bitField1_ & ~0x08000000);
      imageLocalPath_ =
          com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField1_ = (bitField1_ & ~0x10000000);
      passImageLocalUrl_ =
          com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField1_ = (bitField1_ & ~0x20000000);
      passImageLocalPath_ =
          com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField1_ = (bitField1_ & ~0x40000000);
      backImageLocalPath_ =
          com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField1_ = (bitField1_ & ~0x80000000);
      passImageHttpUrlStr_ = "";
      completeImageHttpUrlStr_ = "";
      imageHttpUrlStr_ = "";
      backImageLocalUrlStr_ = "";
      imageLocalUrlStr_ = "";
      imageLocalPathStr_ = "";
      passImageLocalUrlStr_ = "";
      passImageLocalPathStr_ = "";
      backImageLocalPathStr_ = "";
      isSelect_ = false;
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return YkyProto.internal_static_yky_QuestionTabInfo_descriptor;
    }

    @Override
    public QuestionTabInfo getDefaultInstanceForType() {
      return QuestionTabInfo.getDefaultInstance();
    }

    /**
     * Same as buildPartial, but throws UninitializedMessageException when the result reports it is
     * not initialized; buildPartial itself never makes that check.
     */
    @Override
    public QuestionTabInfo build() {
      QuestionTabInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Each presence word is skipped when it is zero, because then no field in its group was set
     * and nothing needs copying.
     */
    @Override
    public QuestionTabInfo buildPartial() {
      QuestionTabInfo result = new QuestionTabInfo(this);
      // Runs first because it clears the list ownership bits in bitField1_; if only lists were
      // set, bitField1_ drops to zero and buildPartial1 is skipped.
      buildPartialRepeatedFields(result);
      if (bitField0_ != 0) { buildPartial0(result); }
      if (bitField1_ != 0) { buildPartial1(result); }
      if (bitField2_ != 0) { buildPartial2(result); }
      onBuilt();
      return result;
    }

    /**
     * Hands the lists to the result. A set bit means the builder holds its own mutable list, so
     * that list is frozen into an unmodifiable view and the bit is cleared first. Later edits on
     * the builder then cannot reach into a message already built.
     */
    private void buildPartialRepeatedFields(QuestionTabInfo result) {
      // bitField1_ bits 0x00800000 through 0x80000000 (bits 23 to 31) mark ownership of the nine
      // lists in declaration order. For example, 0x00800000 is bit 23 for passImageHttpUrl_ and
      // 0x80000000, the sign bit, is backImageLocalPath_.
      if (((bitField1_ & 0x00800000) != 0)) {
        passImageHttpUrl_ = passImageHttpUrl_.getUnmodifiableView();
        bitField1_ = (bitField1_ & ~0x00800000);
      }
      // Assigned whether or not the bit was set, so an untouched list passes on the shared empty
      // list or the view already frozen by an earlier build.
      result.passImageHttpUrl_ = passImageHttpUrl_;
      if (((bitField1_ & 0x01000000) != 0)) {
        completeImageHttpUrl_ = completeImageHttpUrl_.getUnmodifiableView();
        bitField1_ = (bitField1_ & ~0x01000000);
      }
      result.completeImageHttpUrl_ = completeImageHttpUrl_;
      if (((bitField1_ & 0x02000000) != 0)) {
        imageHttpUrl_ = imageHttpUrl_.getUnmodifiableView();
        bitField1_ = (bitField1_ & ~0x02000000);
      }
      result.imageHttpUrl_ = imageHttpUrl_;
      if (((bitField1_ & 0x04000000) != 0)) {
        backImageLocalUrl_ = backImageLocalUrl_.getUnmodifiableView();
        bitField1_ = (bitField1_ & ~0x04000000);
      }
      result.backImageLocalUrl_ = backImageLocalUrl_;
      if (((bitField1_ & 0x08000000) != 0)) {
        imageLocalUrl_ = imageLocalUrl_.getUnmodifiableView();
        bitField1_ = (bitField1_ & ~0x08000000);
      }
      result.imageLocalUrl_ = imageLocalUrl_;
      if (((bitField1_ & 0x10000000) != 0)) {
        imageLocalPath_ = imageLocalPath_.getUnmodifiableView();
        bitField1_ = (bitField1_ & ~0x10000000);
      }
      result.imageLocalPath_ = imageLocalPath_;
      if (((bitField1_ & 0x20000000) != 0)) {
        passImageLocalUrl_ = passImageLocalUrl_.getUnmodifiableView();
        bitField1_ = (bitField1_ & ~0x20000000);
      }
      result.passImageLocalUrl_ = passImageLocalUrl_;
      if (((bitField1_ & 0x40000000) != 0)) {
        passImageLocalPath_ = passImageLocalPath_.getUnmodifiableView();
        bitField1_ = (bitField1_ & ~0x40000000);
      }
      result.passImageLocalPath_ = passImageLocalPath_;
      if (((bitField1_ & 0x80000000) != 0)) {
        backImageLocalPath_ = backImageLocalPath_.getUnmodifiableView();
        bitField1_ = (bitField1_ & ~0x80000000);
      }
      result.backImageLocalPath_ = backImageLocalPath_;
    }

    /**
     * bitField0_ covers the first 32 singular fields in declaration order, from id_ at 0x00000001
     * up to previewImageLocalUrl_ at 0x80000000.
     */
    private void buildPartial0(QuestionTabInfo result) {
      // The word is read once into a local, and each field is copied only when its bit is set. An
      // unset field keeps whatever value the new message already holds.
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.id_ = id_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.onlyId_ = onlyId_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.type_ = type_;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.batchId_ = batchId_;
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
        result.buildingUnitId_ = buildingUnitId_;
      }
      if (((from_bitField0_ & 0x00000020) != 0)) {
        result.isChange_ = isChange_;
      }
      if (((from_bitField0_ & 0x00000040) != 0)) {
        result.isAdd_ = isAdd_;
      }
      if (((from_bitField0_ & 0x00000080) != 0)) {
        result.operateType_ = operateType_;
      }
      if (((from_bitField0_ & 0x00000100) != 0)) {
        result.operateTime_ = operateTime_;
      }
      if (((from_bitField0_ & 0x00000200) != 0)) {
        result.yfContractorOrderId_ = yfContractorOrderId_;
      }
      if (((from_bitField0_ & 0x00000400) != 0)) {
        result.questionNo_ = questionNo_;
      }
      if (((from_bitField0_ & 0x00000800) != 0)) {
        result.busHouseTypeImageId_ = busHouseTypeImageId_;
      }
      if (((from_bitField0_ & 0x00001000) != 0)) {
        result.buildingFloorId_ = buildingFloorId_;
      }
      if (((from_bitField0_ & 0x00002000) != 0)) {
        result.roomId_ = roomId_;
      }
      if (((from_bitField0_ & 0x00004000) != 0)) {
        result.buildingRoomFullName_ = buildingRoomFullName_;
      }
      if (((from_bitField0_ & 0x00008000) != 0)) {
        result.buildingPartName_ = buildingPartName_;
      }
      if (((from_bitField0_ & 0x00010000) != 0)) {
        result.buildiingPartId_ = buildiingPartId_;
      }
      if (((from_bitField0_ & 0x00020000) != 0)) {
        result.houseTypeId_ = houseTypeId_;
      }
      if (((from_bitField0_ & 0x00040000) != 0)) {
        result.questionReasonId_ = questionReasonId_;
      }
      if (((from_bitField0_ & 0x00080000) != 0)) {
        result.questionReason_ = questionReason_;
      }
      if (((from_bitField0_ & 0x00100000) != 0)) {
        result.questionItemFullName_ = questionItemFullName_;
      }
      if (((from_bitField0_ & 0x00200000) != 0)) {
        result.busQuestionItemId_ = busQuestionItemId_;
      }
      if (((from_bitField0_ & 0x00400000) != 0)) {
        result.questionItemName_ = questionItemName_;
      }
      if (((from_bitField0_ & 0x00800000) != 0)) {
        result.busContractorOtherId_ = busContractorOtherId_;
      }
      if (((from_bitField0_ & 0x01000000) != 0)) {
        result.questionItemDescription_ = questionItemDescription_;
      }
      if (((from_bitField0_ & 0x02000000) != 0)) {
        result.busQuestion_ = busQuestion_;
      }
      if (((from_bitField0_ & 0x04000000) != 0)) {
        result.remark_ = remark_;
      }
      if (((from_bitField0_ & 0x08000000) != 0)) {
        result.status_ = status_;
      }
      if (((from_bitField0_ & 0x10000000) != 0)) {
        result.createUserId_ = createUserId_;
      }
      if (((from_bitField0_ & 0x20000000) != 0)) {
        result.createName_ = createName_;
      }
      if (((from_bitField0_ & 0x40000000) != 0)) {
        result.createTime_ = createTime_;
      }
      if (((from_bitField0_ & 0x80000000) != 0)) {
        result.previewImageLocalUrl_ = previewImageLocalUrl_;
      }
    }

    /**
     * The low 23 bits of bitField1_ cover busContractorId_ (0x00000001) through partFileUrl_
     * (0x00400000). The higher bits belong to the lists and were already handled in
     * buildPartialRepeatedFields.
     */
    private void buildPartial1(QuestionTabInfo result) {
      int from_bitField1_ = bitField1_;
      if (((from_bitField1_ & 0x00000001) != 0)) {
        result.busContractorId_ = busContractorId_;
      }
      if (((from_bitField1_ & 0x00000002) != 0)) {
        result.busContractorName_ = busContractorName_;
      }
      if (((from_bitField1_ & 0x00000004) != 0)) {
        result.busContractorOtherName_ = busContractorOtherName_;
      }
      if (((from_bitField1_ & 0x00000008) != 0)) {
        result.urgencyFlag_ = urgencyFlag_;
      }
      if (((from_bitField1_ & 0x00000010) != 0)) {
        result.repairEndTime_ = repairEndTime_;
      }
      if (((from_bitField1_ & 0x00000020) != 0)) {
        result.backName_ = backName_;
      }
      if (((from_bitField1_ & 0x00000040) != 0)) {
        result.backTime_ = backTime_;
      }
      if (((from_bitField1_ & 0x00000080) != 0)) {
        result.backNum_ = backNum_;
      }
      if (((from_bitField1_ & 0x00000100) != 0)) {
        result.backReason_ = backReason_;
      }
      if (((from_bitField1_ & 0x00000200) != 0)) {
        result.backRemark_ = backRemark_;
      }
      if (((from_bitField1_ & 0x00000400) != 0)) {
        result.completeName_ = completeName_;
      }
      if (((from_bitField1_ & 0x00000800) != 0)) {
        result.completeTime_ = completeTime_;
      }
      if (((from_bitField1_ & 0x00001000) != 0)) {
        result.completeTimeLong_ = completeTimeLong_;
      }
      if (((from_bitField1_ & 0x00002000) != 0)) {
        result.completeTimeOutReason_ = completeTimeOutReason_;
      }
      if (((from_bitField1_ & 0x00004000) != 0)) {
        result.completeRemark_ = completeRemark_;
      }
      if (((from_bitField1_ & 0x00008000) != 0)) {
        result.passName_ = passName_;
      }
      if (((from_bitField1_ & 0x00010000) != 0)) {
        result.passTime_ = passTime_;
      }
      if (((from_bitField1_ & 0x00020000) != 0)) {
        result.passRemark_ = passRemark_;
      }
      if (((from_bitField1_ & 0x00040000) != 0)) {
        result.nowPass_ = nowPass_;
      }
      if (((from_bitField1_ & 0x00080000) != 0)) {
        result.acceptanceProjectId_ = acceptanceProjectId_;
      }
      if (((from_bitField1_ & 0x00100000) != 0)) {
        result.acceptanceQuestionId_ = acceptanceQuestionId_;
      }
      if (((from_bitField1_ & 0x00200000) != 0)) {
        result.position_ = position_;
      }
      if (((from_bitField1_ & 0x00400000) != 0)) {
        result.partFileUrl_ = partFileUrl_;
      }
    }

    /**
     * bitField2_ bits 0x00000001 to 0x00000100 cover the nine *Str string fields in declaration
     * order, and 0x00000200 covers isSelect_.
     */
    private void buildPartial2(QuestionTabInfo result) {
      int from_bitField2_ = bitField2_;
      if (((from_bitField2_ & 0x00000001) != 0)) {
        result.passImageHttpUrlStr_ = passImageHttpUrlStr_;
      }
      if (((from_bitField2_ & 0x00000002) != 0)) {
        result.completeImageHttpUrlStr_ = completeImageHttpUrlStr_;
      }
      if (((from_bitField2_ & 0x00000004) != 0)) {
        result.imageHttpUrlStr_ = imageHttpUrlStr_;
      }
      if (((from_bitField2_ & 0x00000008) != 0)) {
        result.backImageLocalUrlStr_ = backImageLocalUrlStr_;
      }
      if (((from_bitField2_ & 0x00000010) != 0)) {
        result.imageLocalUrlStr_ = imageLocalUrlStr_;
      }
      if (((from_bitField2_ & 0x00000020) != 0)) {
        result.imageLocalPathStr_ = imageLocalPathStr_;
      }
      if (((from_bitField2_ & 0x00000040) != 0)) {
        result.passImageLocalUrlStr_ = passImageLocalUrlStr_;
      }
      if (((from_bitField2_ & 0x00000080) != 0)) {
        result.passImageLocalPathStr_ = passImageLocalPathStr_;
      }
      if (((from_bitField2_ & 0x00000100) != 0)) {
        result.backImageLocalPathStr_ = backImageLocalPathStr_;
      }
      if (((from_bitField2_ & 0x00000200) != 0)) {
        result.isSelect_ = isSelect_;
      }
    }

    /**
     * These overrides only narrow the return type to Builder so calls can be chained; the work is
     * done in the superclass.
     */
    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    /**
     * A QuestionTabInfo goes to the typed merge overload. Any other message type falls back to the
     * superclass's descriptor-based merge, which returns this.
     */
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof QuestionTabInfo) {
        return mergeFrom((QuestionTabInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Presence bits for the builder's fields, grouped 32 to a word; see buildPartial0,
     * buildPartial1 and buildPartial2 for the bit-to-field mapping.
     */
    private int bitField0_;
    private int bitField1_;
    private int bitField2_;

    private long id_ ;
    private long onlyId_ ;
    private long type_ ;
    private long batchId_ ;
    private long buildingUnitId_ ;
    private int isChange_ ;
    private int isAdd_ ;
    private int operateType_ ;
    private long operateTime_ ;
    private long yfContractorOrderId_ ;
    /**
     * As in the message, a string field here may hold a String or a ByteString; the builder is not
     * shared across threads, so these fields are not volatile.
     */
    @SuppressWarnings("serial")
    private Object questionNo_ = "";
    private int busHouseTypeImageId_ ;
    private long buildingFloorId_ ;
    private long roomId_ ;
    @SuppressWarnings("serial")
    private Object buildingRoomFullName_ = "";
    @SuppressWarnings("serial")
    private Object buildingPartName_ = "";
    private long buildiingPartId_ ;
    private long houseTypeId_ ;
    @SuppressWarnings("serial")
    private Object questionReasonId_ = "";
    @SuppressWarnings("serial")
    private Object questionReason_ = "";
    @SuppressWarnings("serial")
    private Object questionItemFullName_ = "";
    private long busQuestionItemId_ ;
    @SuppressWarnings("serial")
    private Object questionItemName_ = "";
    private long busContractorOtherId_ ;
    @SuppressWarnings("serial")
    private Object questionItemDescription_ = "";
    @SuppressWarnings("serial")
    private Object busQuestion_ = "";
    @SuppressWarnings("serial")
    private Object remark_ = "";
    private int status_ ;
    @SuppressWarnings("serial")
    private Object createUserId_ = "";
    @SuppressWarnings("serial")
    private Object createName_ = "";
    private long createTime_ ;
    @SuppressWarnings("serial")
    private Object previewImageLocalUrl_ = "";
    private long busContractorId_ ;
    @SuppressWarnings("serial")
    private Object busContractorName_ = "";
    @SuppressWarnings("serial")
    private Object busContractorOtherName_ = "";
    private int urgencyFlag_ ;
    private long repairEndTime_ ;
    @SuppressWarnings("serial")
    private Object backName_ = "";
    private long backTime_ ;
    private int backNum_ ;
    @SuppressWarnings("serial")
    private Object backReason_ = "";
    @SuppressWarnings("serial")
    private Object backRemark_ = "";
    @SuppressWarnings("serial")
    private Object completeName_ = "";
    private long completeTime_ ;
    private long completeTimeLong_ ;
    private long passTime_ ;
    private int nowPass_ ;
    private long acceptanceProjectId_ ;
    private long acceptanceQuestionId_ ;
    private boolean isSelect_ ;
  }

}
