package com.peldedor.yky.proto;

import com.google.protobuf.GeneratedMessageV3;

public final class QuestionInfo extends GeneratedMessageV3 implements QuestionInfoOrBuilder {
    private long id_ = 0L;
    private long onlyId_ = 0L;
    private int isChange_ = 0;
    private int batchType_ = 0;
    private int yfContractorOrderId_ = 0;
    /**
     * Holds either a String or a ByteString. It is volatile so that a value replaced after
     * construction is seen by other threads.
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
    private volatile java.lang.Object backImageHttpUrlStr_ = "";
    private volatile java.lang.Object imageHttpUrlStr_ = "";
    private volatile java.lang.Object completeImageHttpUrlStr_ = "";
    private volatile java.lang.Object passImageHttpUrlStr_ = "";
    private volatile java.lang.Object passImageLocalPathStr_ = "";
    private volatile java.lang.Object passImageNamesStr_ = "";
    private com.google.protobuf.LazyStringList backImageHttpUrl_;
    private com.google.protobuf.LazyStringList imageHttpUrl_;
    private com.google.protobuf.LazyStringList completeImageHttpUrl_;
    private com.google.protobuf.LazyStringList passImageHttpUrl_;
    private com.google.protobuf.LazyStringList passImageLocalPath_;
    private com.google.protobuf.LazyStringList passImageNames_;

  public static final class Builder extends GeneratedMessageV3.Builder<Builder>
      implements QuestionInfoOrBuilder {
    private int backNum_;
    private long backTime_;
    private int batchType_;
    /**
     * Presence bits for fields 1 to 32: field n uses bit n-1. For example, questionNo is field 6
     * and uses 1 << 5 = 0x20, and urgencySourceName is field 18 and uses 0x20000.
     */
    private int bitField0_;
    /**
     * Bits for fields 33 to 48: field n uses bit n-33. Bits 0x10 to 0x200 (fields 37 to 42) are
     * not presence bits. For the repeated lists they record whether this builder holds its own
     * list instead of one shared from elsewhere.
     */
    private int bitField1_;
    private long completeTime_;
    private long createTime_;
    private long id_;
    private int isChange_;
    private long onlyId_;
    private long operateTime_;
    private int operateType_;
    private long passTime_;
    private long repairEndTime_;
    private int status_;
    private int urgencySourceId_;
    private int virtualBuildingId_;
    private int yfContractorOrderId_;
    private java.lang.Object questionNo_ = "";
    private java.lang.Object busBuildingRoomName_ = "";
    private java.lang.Object busBuildingPartName_ = "";
    private java.lang.Object busQuestionItemName_ = "";
    private java.lang.Object busQuestionItemFullName_ = "";
    private java.lang.Object questionItemDescription_ = "";
    private java.lang.Object remark_ = "";
    private java.lang.Object createName_ = "";
    private java.lang.Object urgencySourceName_ = "";
    private java.lang.Object questionReason_ = "";
    private java.lang.Object previewImageLocalUrl_ = "";
    private java.lang.Object backName_ = "";
    private java.lang.Object completeTimeOutReason_ = "";
    private java.lang.Object completeRemark_ = "";
    private java.lang.Object passRemark_ = "";
    private java.lang.Object yfBatchName_ = "";
    private java.lang.Object backReason_ = "";
    private java.lang.Object backRemark_ = "";
    private java.lang.Object completeName_ = "";
    private java.lang.Object passName_ = "";
    /**
     * Every list starts as the shared immutable empty list. Adding to it directly, without the
     * matching ensure...IsMutable call, would fail.
     */
    private com.google.protobuf.LazyStringList backImageHttpUrl_ =
        com.google.protobuf.LazyStringArrayList.EMPTY;
    private com.google.protobuf.LazyStringList imageHttpUrl_ =
        com.google.protobuf.LazyStringArrayList.EMPTY;
    private com.google.protobuf.LazyStringList completeImageHttpUrl_ =
        com.google.protobuf.LazyStringArrayList.EMPTY;
    private com.google.protobuf.LazyStringList passImageHttpUrl_ =
        com.google.protobuf.LazyStringArrayList.EMPTY;
    private com.google.protobuf.LazyStringList passImageLocalPath_ =
        com.google.protobuf.LazyStringArrayList.EMPTY;
    private com.google.protobuf.LazyStringList passImageNames_ =
        com.google.protobuf.LazyStringArrayList.EMPTY;
    private java.lang.Object backImageHttpUrlStr_ = "";
    private java.lang.Object imageHttpUrlStr_ = "";
    private java.lang.Object completeImageHttpUrlStr_ = "";
    private java.lang.Object passImageHttpUrlStr_ = "";
    private java.lang.Object passImageLocalPathStr_ = "";
    private java.lang.Object passImageNamesStr_ = "";

    /**
     * Copies every non-default field of {@code other} into this builder;
     * repeated fields are appended.
     */
    public Builder mergeFrom(QuestionInfo other) {
      // Merging the default instance changes nothing, not even the unknown fields, so it returns
      // at once.
      if (other == QuestionInfo.getDefaultInstance()) return this;
      // Zero numbers and empty strings in other count as unset and are skipped. A merge can never
      // reset a field of this builder back to 0 or "".
      if (other.getId() != 0L) {
        setId(other.getId());
      }
      if (other.getOnlyId() != 0L) {
        setOnlyId(other.getOnlyId());
      }
      if (other.getIsChange() != 0) {
        setIsChange(other.getIsChange());
      }
      if (other.getBatchType() != 0) {
        setBatchType(other.getBatchType());
      }
      if (other.getYfContractorOrderId() != 0) {
        setYfContractorOrderId(other.getYfContractorOrderId());
      }
      if (!other.getQuestionNo().isEmpty()) {
        // The stored object is copied as it is, whether String or ByteString. The presence bit is
        // set here by hand because the setter is not used. The bit must match the field number,
        // for example 0x20 for field 6.
        questionNo_ = other.questionNo_;
        bitField0_ |= 0x00000020;
        onChanged();
      }
      if (!other.getBusBuildingRoomName().isEmpty()) {
        busBuildingRoomName_ = other.busBuildingRoomName_;
        bitField0_ |= 0x00000040;
        onChanged();
      }
      if (!other.getBusBuildingPartName().isEmpty()) {
        busBuildingPartName_ = other.busBuildingPartName_;
        bitField0_ |= 0x00000080;
        onChanged();
      }
      if (!other.getBusQuestionItemName().isEmpty()) {
        busQuestionItemName_ = other.busQuestionItemName_;
        bitField0_ |= 0x00000100;
        onChanged();
      }
      if (!other.getBusQuestionItemFullName().isEmpty()) {
        busQuestionItemFullName_ = other.busQuestionItemFullName_;
        bitField0_ |= 0x00000200;
        onChanged();
      }
      if (!other.getQuestionItemDescription().isEmpty()) {
        questionItemDescription_ = other.questionItemDescription_;
        bitField0_ |= 0x00000400;
        onChanged();
      }
      if (!other.getRemark().isEmpty()) {
        remark_ = other.remark_;
        bitField0_ |= 0x00000800;
        onChanged();
      }
      if (!other.getCreateName().isEmpty()) {
        createName_ = other.createName_;
        bitField0_ |= 0x00001000;
        onChanged();
      }
      if (other.getBackNum() != 0) {
        setBackNum(other.getBackNum());
      }
      if (other.getOperateType() != 0) {
        setOperateType(other.getOperateType());
      }
      if (other.getOperateTime() != 0L) {
        setOperateTime(other.getOperateTime());
      }
      if (other.getVirtualBuildingId() != 0) {
        setVirtualBuildingId(other.getVirtualBuildingId());
      }
      if (!other.getUrgencySourceName().isEmpty()) {
        urgencySourceName_ = other.urgencySourceName_;
        bitField0_ |= 0x00020000;
        onChanged();
      }
      if (other.getUrgencySourceId() != 0) {
        setUrgencySourceId(other.getUrgencySourceId());
      }
      if (!other.getQuestionReason().isEmpty()) {
        questionReason_ = other.questionReason_;
        bitField0_ |= 0x00080000;
        onChanged();
      }
      if (!other.getPreviewImageLocalUrl().isEmpty()) {
        previewImageLocalUrl_ = other.previewImageLocalUrl_;
        bitField0_ |= 0x00100000;
        onChanged();
      }
      if (!other.getBackName().isEmpty()) {
        backName_ = other.backName_;
        bitField0_ |= 0x00200000;
        onChanged();
      }
      if (!other.getCompleteTimeOutReason().isEmpty()) {
        completeTimeOutReason_ = other.completeTimeOutReason_;
        bitField0_ |= 0x00400000;
        onChanged();
      }
      if (!other.getCompleteRemark().isEmpty()) {
        completeRemark_ = other.completeRemark_;
        bitField0_ |= 0x00800000;
        onChanged();
      }
      if (other.getStatus() != 0) {
        setStatus(other.getStatus());
      }
      if (other.getCreateTime() != 0L) {
        setCreateTime(other.getCreateTime());
      }
      if (!other.getPassRemark().isEmpty()) {
        passRemark_ = other.passRemark_;
        bitField0_ |= 0x04000000;
        onChanged();
      }
      if (other.getRepairEndTime() != 0L) {
        setRepairEndTime(other.getRepairEndTime());
      }
      if (other.getBackTime() != 0L) {
        setBackTime(other.getBackTime());
      }
      if (!other.getYfBatchName().isEmpty()) {
        yfBatchName_ = other.yfBatchName_;
        bitField0_ |= 0x20000000;
        onChanged();
      }
      if (!other.getBackReason().isEmpty()) {
        backReason_ = other.backReason_;
        bitField0_ |= 0x40000000;
        onChanged();
      }
      if (!other.getBackRemark().isEmpty()) {
        backRemark_ = other.backRemark_;
        // Field 32 is the last one in bitField0_. 0x80000000 is the int sign bit, and this is
        // correct here.
        bitField0_ |= 0x80000000;
        onChanged();
      }
      if (!other.getCompleteName().isEmpty()) {
        completeName_ = other.completeName_;
        // From field 33 on, presence bits live in bitField1_. completeName is field 33, so it uses
        // bit 0.
        bitField1_ |= 0x00000001;
        onChanged();
      }
      if (other.getCompleteTime() != 0L) {
        setCompleteTime(other.getCompleteTime());
      }
      if (!other.getPassName().isEmpty()) {
        passName_ = other.passName_;
        // passName is field 35, so it uses bit 2. Bit 1 belongs to completeTime, which
        // setCompleteTime sets.
        bitField1_ |= 0x00000004;
        onChanged();
      }
      if (other.getPassTime() != 0L) {
        setPassTime(other.getPassTime());
      }
      if (!other.backImageHttpUrl_.isEmpty()) {
        // When this builder's list is empty, it takes other's list object without copying.
        // Clearing the bit below marks that list as shared, so ensureBackImageHttpUrlIsMutable
        // must run before anything is added to it, as the else branch and the parse loop do.
        if (backImageHttpUrl_.isEmpty()) {
          backImageHttpUrl_ = other.backImageHttpUrl_;
          bitField1_ = (bitField1_ & ~0x00000010);
        } else {
          ensureBackImageHttpUrlIsMutable();
          // Repeated values are appended, never replaced. Merging the same message twice therefore
          // doubles the list.
          backImageHttpUrl_.addAll(other.backImageHttpUrl_);
        }
        onChanged();
      }
      if (!other.imageHttpUrl_.isEmpty()) {
        if (imageHttpUrl_.isEmpty()) {
          imageHttpUrl_ = other.imageHttpUrl_;
          bitField1_ = (bitField1_ & ~0x00000020);
        } else {
          ensureImageHttpUrlIsMutable();
          imageHttpUrl_.addAll(other.imageHttpUrl_);
        }
        onChanged();
      }
      if (!other.completeImageHttpUrl_.isEmpty()) {
        if (completeImageHttpUrl_.isEmpty()) {
          completeImageHttpUrl_ = other.completeImageHttpUrl_;
          bitField1_ = (bitField1_ & ~0x00000040);
        } else {
          ensureCompleteImageHttpUrlIsMutable();
          completeImageHttpUrl_.addAll(other.completeImageHttpUrl_);
        }
        onChanged();
      }
      if (!other.passImageHttpUrl_.isEmpty()) {
        if (passImageHttpUrl_.isEmpty()) {
          passImageHttpUrl_ = other.passImageHttpUrl_;
          bitField1_ = (bitField1_ & ~0x00000080);
        } else {
          ensurePassImageHttpUrlIsMutable();
          passImageHttpUrl_.addAll(other.passImageHttpUrl_);
        }
        onChanged();
      }
      if (!other.passImageLocalPath_.isEmpty()) {
        if (passImageLocalPath_.isEmpty()) {
          passImageLocalPath_ = other.passImageLocalPath_;
          bitField1_ = (bitField1_ & ~0x00000100);
        } else {
          ensurePassImageLocalPathIsMutable();
          passImageLocalPath_.addAll(other.passImageLocalPath_);
        }
        onChanged();
      }
      if (!other.passImageNames_.isEmpty()) {
        if (passImageNames_.isEmpty()) {
          passImageNames_ = other.passImageNames_;
          bitField1_ = (bitField1_ & ~0x00000200);
        } else {
          ensurePassImageNamesIsMutable();
          passImageNames_.addAll(other.passImageNames_);
        }
        onChanged();
      }
      if (!other.getBackImageHttpUrlStr().isEmpty()) {
        backImageHttpUrlStr_ = other.backImageHttpUrlStr_;
        // The *Str fields are plain strings (fields 43 to 48), separate from the repeated lists
        // with similar names. Their bits start at 0x400, after the list bits.
        bitField1_ |= 0x00000400;
        onChanged();
      }
      if (!other.getImageHttpUrlStr().isEmpty()) {
        imageHttpUrlStr_ = other.imageHttpUrlStr_;
        bitField1_ |= 0x00000800;
        onChanged();
      }
      if (!other.getCompleteImageHttpUrlStr().isEmpty()) {
        completeImageHttpUrlStr_ = other.completeImageHttpUrlStr_;
        bitField1_ |= 0x00001000;
        onChanged();
      }
      if (!other.getPassImageHttpUrlStr().isEmpty()) {
        passImageHttpUrlStr_ = other.passImageHttpUrlStr_;
        bitField1_ |= 0x00002000;
        onChanged();
      }
      if (!other.getPassImageLocalPathStr().isEmpty()) {
        passImageLocalPathStr_ = other.passImageLocalPathStr_;
        bitField1_ |= 0x00004000;
        onChanged();
      }
      if (!other.getPassImageNamesStr().isEmpty()) {
        passImageNamesStr_ = other.passImageNamesStr_;
        bitField1_ |= 0x00008000;
        onChanged();
      }
      // Fields this class does not know are carried over from other, so they are written out again
      // when the builder's result is serialized.
      mergeUnknownFields(other.getUnknownFields());
      // This runs even when no field changed.
      onChanged();
      return this;
    }

    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is rejected before any input is read, so the builder is left unchanged.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // Each tag is (field number << 3) | wire type. For example, 8 is field 1 as a varint, 50
          // is field 6 as a length-delimited string, and 298 is (37 << 3) | 2, field 37.
          // Renumbering a field means changing its case label, its presence bit and its merge bit
          // together.
          switch (tag) {
            // readTag returns 0 at the end of input, which ends the loop normally.
            case 0:
              done = true;
              break;
            case 8: {
                // A repeated tag for a singular field overwrites the earlier value, so the last
                // occurrence wins.
                id_ = input.readInt64();
                bitField0_ |= 0x00000001;
                break;
              } // case 8
            case 16: {
                onlyId_ = input.readInt64();
                bitField0_ |= 0x00000002;
                break;
              } // case 16
            case 24: {
                isChange_ = input.readInt32();
                bitField0_ |= 0x00000004;
                break;
              } // case 24
            case 32: {
                batchType_ = input.readInt32();
                bitField0_ |= 0x00000008;
                break;
              } // case 32
            case 40: {
                yfContractorOrderId_ = input.readInt32();
                bitField0_ |= 0x00000010;
                break;
              } // case 40
            case 50: {
                // The string must be valid UTF-8; if it is not, an InvalidProtocolBufferException
                // is thrown and parsing stops.
                questionNo_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000020;
                break;
              } // case 50
            case 58: {
                busBuildingRoomName_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000040;
                break;
              } // case 58
            case 66: {
                busBuildingPartName_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000080;
                break;
              } // case 66
            case 74: {
                busQuestionItemName_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000100;
                break;
              } // case 74
            case 82: {
                busQuestionItemFullName_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000200;
                break;
              } // case 82
            case 90: {
                questionItemDescription_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000400;
                break;
              } // case 90
            case 98: {
                remark_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000800;
                break;
              } // case 98
            case 106: {
                createName_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00001000;
                break;
              } // case 106
            case 112: {
                backNum_ = input.readInt32();
                bitField0_ |= 0x00002000;
                break;
              } // case 112
            case 120: {
                operateType_ = input.readInt32();
                bitField0_ |= 0x00004000;
                break;
              } // case 120
            case 128: {
                operateTime_ = input.readInt64();
                bitField0_ |= 0x00008000;
                break;
              } // case 128
            case 136: {
                virtualBuildingId_ = input.readInt32();
                bitField0_ |= 0x00010000;
                break;
              } // case 136
            case 146: {
                urgencySourceName_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00020000;
                break;
              } // case 146
            case 152: {
                urgencySourceId_ = input.readInt32();
                bitField0_ |= 0x00040000;
                break;
              } // case 152
            case 162: {
                questionReason_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00080000;
                break;
              } // case 162
            case 170: {
                previewImageLocalUrl_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00100000;
                break;
              } // case 170
            case 178: {
                backName_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00200000;
                break;
              } // case 178
            case 186: {
                completeTimeOutReason_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00400000;
                break;
              } // case 186
            case 194: {
                completeRemark_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00800000;
                break;
              } // case 194
            case 200: {
                status_ = input.readInt32();
                bitField0_ |= 0x01000000;
                break;
              } // case 200
            case 208: {
                createTime_ = input.readInt64();
                bitField0_ |= 0x02000000;
                break;
              } // case 208
            case 218: {
                passRemark_ = input.readStringRequireUtf8();
                bitField0_ |= 0x04000000;
                break;
              } // case 218
            case 224: {
                repairEndTime_ = input.readInt64();
                bitField0_ |= 0x08000000;
                break;
              } // case 224
            case 232: {
                backTime_ = input.readInt64();
                bitField0_ |= 0x10000000;
                break;
              } // case 232
            case 242: {
                yfBatchName_ = input.readStringRequireUtf8();
                bitField0_ |= 0x20000000;
                break;
              } // case 242
            case 250: {
                backReason_ = input.readStringRequireUtf8();
                bitField0_ |= 0x40000000;
                break;
              } // case 250
            case 258: {
                backRemark_ = input.readStringRequireUtf8();
                bitField0_ |= 0x80000000;
                break;
              } // case 258
            case 266: {
                completeName_ = input.readStringRequireUtf8();
                bitField1_ |= 0x00000001;
                break;
              } // case 266
            case 272: {
                completeTime_ = input.readInt64();
                bitField1_ |= 0x00000002;
                break;
              } // case 272
            case 282: {
                passName_ = input.readStringRequireUtf8();
                bitField1_ |= 0x00000004;
                break;
              } // case 282
            case 288: {
                passTime_ = input.readInt64();
                bitField1_ |= 0x00000008;
                break;
              } // case 288
            case 298: {
                // Each occurrence of a repeated field's tag carries one element and is appended.
                // These cases set no presence bit; the ensure call makes the list writable first.
                String s = input.readStringRequireUtf8();
                ensureBackImageHttpUrlIsMutable();
                backImageHttpUrl_.add(s);
                break;
              } // case 298
            case 306: {
                String s = input.readStringRequireUtf8();
                ensureImageHttpUrlIsMutable();
                imageHttpUrl_.add(s);
                break;
              } // case 306
            case 314: {
                String s = input.readStringRequireUtf8();
                ensureCompleteImageHttpUrlIsMutable();
                completeImageHttpUrl_.add(s);
                break;
              } // case 314
            case 322: {
                String s = input.readStringRequireUtf8();
                ensurePassImageHttpUrlIsMutable();
                passImageHttpUrl_.add(s);
                break;
              } // case 322
            case 330: {
                String s = input.readStringRequireUtf8();
                ensurePassImageLocalPathIsMutable();
                passImageLocalPath_.add(s);
                break;
              } // case 330
            case 338: {
                String s = input.readStringRequireUtf8();
                ensurePassImageNamesIsMutable();
                passImageNames_.add(s);
                break;
              } // case 338
            case 346: {
                backImageHttpUrlStr_ = input.readStringRequireUtf8();
                bitField1_ |= 0x00000400;
                break;
              } // case 346
            case 354: {
                imageHttpUrlStr_ = input.readStringRequireUtf8();
                bitField1_ |= 0x00000800;
                break;
              } // case 354
            case 362: {
                completeImageHttpUrlStr_ = input.readStringRequireUtf8();
                bitField1_ |= 0x00001000;
                break;
              } // case 362
            case 370: {
                passImageHttpUrlStr_ = input.readStringRequireUtf8();
                bitField1_ |= 0x00002000;
                break;
              } // case 370
            case 378: {
                passImageLocalPathStr_ = input.readStringRequireUtf8();
                bitField1_ |= 0x00004000;
                break;
              } // case 378
            case 386: {
                passImageNamesStr_ = input.readStringRequireUtf8();
                bitField1_ |= 0x00008000;
                break;
              } // case 386
            default: {
              // Unrecognized tags are kept as unknown fields. False means an end-group tag was
              // read, which also ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // If the failure came from the stream itself, the underlying IOException is rethrown
        // instead of the protobuf wrapper.
        throw e.unwrapIOException();
      } finally {
        // This runs on failure too. Fields read before the error stay in the builder, so a failed
        // parse leaves it partly filled.
        onChanged();
      } // finally
      return this;
    }

    /**
     * <pre>
     * 自增id
     * </pre>
     *
     * <code>int64 id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public long getId() {
      return id_;
    }
    /**
     * <pre>
     * 自增id
     * </pre>
     *
     * <code>int64 id = 1;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(long value) {
      
      id_ = value;
      // The bit is set even when value is 0. mergeFrom(QuestionInfo) behaves differently and skips
      // a 0.
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 自增id
     * </pre>
     *
     * <code>int64 id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {
      // Clears both the presence bit and the value, so the builder returns to the default for
      // field 1.
      bitField0_ = (bitField0_ & ~0x00000001);
      id_ = 0L;
      onChanged();
      return this;
    }

    /**
     * <pre>
     * 唯一id
     * </pre>
     *
     * <code>int64 only_id = 2;</code>
     * @return The onlyId.
     */
    @java.lang.Override
    public long getOnlyId() {
      return onlyId_;
    }
    /**
     * <pre>
     * 唯一id
     * </pre>
     *
     * <code>int64 only_id = 2;</code>
     * @param value The onlyId to set.
     * @return This builder for chaining.
     */
    public Builder setOnlyId(long value) {
      
      onlyId_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 唯一id
     * </pre>
     *
     * <code>int64 only_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearOnlyId() {
      // Same as clearId, for field 2 with bit 0x2.
      bitField0_ = (bitField0_ & ~0x00000002);
      onlyId_ = 0L;
      onChanged();
      return this;
    }
  }
}
