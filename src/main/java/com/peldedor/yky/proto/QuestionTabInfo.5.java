package com.peldedor.yky.proto;

import com.google.protobuf.GeneratedMessageV3;

/**
 * Immutable protobuf message for one question row. Reads go through the OrBuilder interface, and
 * changes go through Builder, which produces a new instance.
 */
public  final class QuestionTabInfo extends GeneratedMessageV3
        implements QuestionTabInfoOrBuilder {
    /**
     * String fields are typed Object so each can hold either a String or the ByteString read from
     * the wire. volatile makes a value converted by one thread visible to readers on other
     * threads.
     */
    private volatile java.lang.Object questionNo_ = "";
    private volatile java.lang.Object buildingRoomFullName_ = "";
    private volatile java.lang.Object buildingPartName_ = "";
    private volatile java.lang.Object questionReasonId_ = "";
    private volatile java.lang.Object questionReason_ = "";
    private volatile java.lang.Object questionItemFullName_ = "";
    private volatile java.lang.Object questionItemName_ = "";
    private volatile java.lang.Object questionItemDescription_ = "";
    private volatile java.lang.Object busQuestion_ = "";
    private volatile java.lang.Object remark_ = "";
    private volatile java.lang.Object createUserId_ = "";
    private volatile java.lang.Object createName_ = "";
    private volatile java.lang.Object previewImageLocalUrl_ = "";
    private volatile java.lang.Object busContractorName_ = "";
    private volatile java.lang.Object busContractorOtherName_ = "";
    private volatile java.lang.Object backName_ = "";
    private volatile java.lang.Object backReason_ = "";
    private volatile java.lang.Object backRemark_ = "";
    private volatile java.lang.Object completeName_ = "";
    private volatile java.lang.Object completeTimeOutReason_ = "";
    private volatile java.lang.Object completeRemark_ = "";
    private volatile java.lang.Object passName_ = "";
    private volatile java.lang.Object passRemark_ = "";
    private volatile java.lang.Object position_ = "";
    private volatile java.lang.Object partFileUrl_ = "";
    /**
     * Repeated string fields. A message may share these lists with a Builder, so they must not be
     * written to once the message is built.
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
    /**
     * These single-string fields are separate from the lists of the same base name above.
     * mergeFrom copies them on their own, so nothing keeps a string and its list in step.
     */
    private volatile java.lang.Object passImageHttpUrlStr_ = "";
    private volatile java.lang.Object completeImageHttpUrlStr_ = "";
    private volatile java.lang.Object imageHttpUrlStr_ = "";
    private volatile java.lang.Object backImageLocalUrlStr_ = "";
    private volatile java.lang.Object imageLocalUrlStr_ = "";
    private volatile java.lang.Object imageLocalPathStr_ = "";
    private volatile java.lang.Object passImageLocalUrlStr_ = "";
    private volatile java.lang.Object passImageLocalPathStr_ = "";
    private volatile java.lang.Object backImageLocalPathStr_ = "";

    /**
     * Mutable counterpart of QuestionTabInfo. It is not thread-safe, which is why its fields,
     * unlike the message's, are not volatile.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            com.peldedor.yky.proto.QuestionTabInfoOrBuilder {
        /**
         * Presence and ownership bits spread over three ints, one bit per field in declaration
         * order. Bit 10 (0x00000400) is questionNo, the 11th field. Bit 31 (0x80000000) is
         * previewImageLocalUrl, the last bit of this int. The next field, busContractorId, takes
         * bit 0 of bitField1_.
         */
        private int bitField0_;
        private int bitField1_;
        /**
         * Only the low bits are in use here. busContractorName is 0x00000002 of bitField1_, and
         * backImageLocalPathStr is bit 8 (0x00000100) of this int. A field added past bit 31 would
         * need a fourth int.
         */
        private int bitField2_;


        private java.lang.Object questionNo_ = "";
        private java.lang.Object buildingRoomFullName_ = "";
        private java.lang.Object buildingPartName_ = "";
        private java.lang.Object questionReasonId_ = "";
        private java.lang.Object questionReason_ = "";
        private java.lang.Object questionItemFullName_ = "";
        private java.lang.Object questionItemName_ = "";
        private java.lang.Object questionItemDescription_ = "";
        private java.lang.Object busQuestion_ = "";
        private java.lang.Object remark_ = "";
        private java.lang.Object createUserId_ = "";
        private java.lang.Object createName_ = "";
        private java.lang.Object previewImageLocalUrl_ = "";
        private java.lang.Object busContractorName_ = "";
        private java.lang.Object busContractorOtherName_ = "";
        private java.lang.Object backName_ = "";
        private java.lang.Object backReason_ = "";
        private java.lang.Object backRemark_ = "";
        private java.lang.Object completeName_ = "";
        private java.lang.Object completeTimeOutReason_ = "";
        private java.lang.Object completeRemark_ = "";
        private java.lang.Object passName_ = "";
        private java.lang.Object passRemark_ = "";
        private java.lang.Object position_ = "";
        private java.lang.Object partFileUrl_ = "";
        /**
         * Every list starts as the shared, immutable EMPTY instance. It must be replaced by a
         * private copy before any element is added.
         */
        private com.google.protobuf.LazyStringList passImageHttpUrl_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        private com.google.protobuf.LazyStringList completeImageHttpUrl_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        private com.google.protobuf.LazyStringList imageHttpUrl_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        private com.google.protobuf.LazyStringList backImageLocalUrl_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        private com.google.protobuf.LazyStringList imageLocalUrl_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        private com.google.protobuf.LazyStringList imageLocalPath_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        private com.google.protobuf.LazyStringList passImageLocalUrl_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        private com.google.protobuf.LazyStringList passImageLocalPath_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        private com.google.protobuf.LazyStringList backImageLocalPath_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        private java.lang.Object passImageHttpUrlStr_ = "";
        private java.lang.Object completeImageHttpUrlStr_ = "";
        private java.lang.Object imageHttpUrlStr_ = "";
        private java.lang.Object backImageLocalUrlStr_ = "";
        private java.lang.Object imageLocalUrlStr_ = "";
        private java.lang.Object imageLocalPathStr_ = "";
        private java.lang.Object passImageLocalUrlStr_ = "";
        private java.lang.Object passImageLocalPathStr_ = "";
        private java.lang.Object backImageLocalPathStr_ = "";

        // Copies every non-default field of other into this builder; repeated fields are appended.
        public Builder mergeFrom(com.peldedor.yky.proto.QuestionTabInfo other) {
            // The default instance has every field at its default value, so merging it would
            // change nothing.
            if (other == com.peldedor.yky.proto.QuestionTabInfo.getDefaultInstance()) return this;
            // Zero is treated as "not set", so a 0 in other leaves this builder's current value in
            // place.
            if (other.getId() != 0L) {
                setId(other.getId());
            }
            if (other.getOnlyId() != 0L) {
                setOnlyId(other.getOnlyId());
            }
            if (other.getType() != 0L) {
                setType(other.getType());
            }
            if (other.getBatchId() != 0L) {
                setBatchId(other.getBatchId());
            }
            if (other.getBuildingUnitId() != 0L) {
                setBuildingUnitId(other.getBuildingUnitId());
            }
            if (other.getIsChange() != 0) {
                setIsChange(other.getIsChange());
            }
            if (other.getIsAdd() != 0) {
                setIsAdd(other.getIsAdd());
            }
            if (other.getOperateType() != 0) {
                setOperateType(other.getOperateType());
            }
            if (other.getOperateTime() != 0L) {
                setOperateTime(other.getOperateTime());
            }
            if (other.getYfContractorOrderId() != 0L) {
                setYfContractorOrderId(other.getYfContractorOrderId());
            }
            // The test goes through the getter, but the raw field is copied as it stands. A
            // ByteString held by other therefore moves across without being decoded.
            if (!other.getQuestionNo().isEmpty()) {
                questionNo_ = other.questionNo_;
                // Sets questionNo's bit directly because the setter is bypassed here. 0x00000400
                // is bit 10, matching its position in the field order.
                bitField0_ |= 0x00000400;
                onChanged();
            }
            if (other.getBusHouseTypeImageId() != 0) {
                setBusHouseTypeImageId(other.getBusHouseTypeImageId());
            }
            if (other.getBuildingFloorId() != 0L) {
                setBuildingFloorId(other.getBuildingFloorId());
            }
            if (other.getRoomId() != 0L) {
                setRoomId(other.getRoomId());
            }
            if (!other.getBuildingRoomFullName().isEmpty()) {
                buildingRoomFullName_ = other.buildingRoomFullName_;
                bitField0_ |= 0x00004000;
                onChanged();
            }
            if (!other.getBuildingPartName().isEmpty()) {
                buildingPartName_ = other.buildingPartName_;
                bitField0_ |= 0x00008000;
                onChanged();
            }
            if (other.getBuildiingPartId() != 0L) {
                setBuildiingPartId(other.getBuildiingPartId());
            }
            if (other.getHouseTypeId() != 0L) {
                setHouseTypeId(other.getHouseTypeId());
            }
            if (!other.getQuestionReasonId().isEmpty()) {
                questionReasonId_ = other.questionReasonId_;
                bitField0_ |= 0x00040000;
                onChanged();
            }
            if (!other.getQuestionReason().isEmpty()) {
                questionReason_ = other.questionReason_;
                bitField0_ |= 0x00080000;
                onChanged();
            }
            if (!other.getQuestionItemFullName().isEmpty()) {
                questionItemFullName_ = other.questionItemFullName_;
                bitField0_ |= 0x00100000;
                onChanged();
            }
            if (other.getBusQuestionItemId() != 0L) {
                setBusQuestionItemId(other.getBusQuestionItemId());
            }
            if (!other.getQuestionItemName().isEmpty()) {
                questionItemName_ = other.questionItemName_;
                bitField0_ |= 0x00400000;
                onChanged();
            }
            if (other.getBusContractorOtherId() != 0L) {
                setBusContractorOtherId(other.getBusContractorOtherId());
            }
            if (!other.getQuestionItemDescription().isEmpty()) {
                questionItemDescription_ = other.questionItemDescription_;
                bitField0_ |= 0x01000000;
                onChanged();
            }
            if (!other.getBusQuestion().isEmpty()) {
                busQuestion_ = other.busQuestion_;
                bitField0_ |= 0x02000000;
                onChanged();
            }
            if (!other.getRemark().isEmpty()) {
                remark_ = other.remark_;
                bitField0_ |= 0x04000000;
                onChanged();
            }
            if (other.getStatus() != 0) {
                setStatus(other.getStatus());
            }
            if (!other.getCreateUserId().isEmpty()) {
                createUserId_ = other.createUserId_;
                bitField0_ |= 0x10000000;
                onChanged();
            }
            if (!other.getCreateName().isEmpty()) {
                createName_ = other.createName_;
                bitField0_ |= 0x20000000;
                onChanged();
            }
            if (other.getCreateTime() != 0L) {
                setCreateTime(other.getCreateTime());
            }
            if (!other.getPreviewImageLocalUrl().isEmpty()) {
                previewImageLocalUrl_ = other.previewImageLocalUrl_;
                // 0x80000000 is the sign bit of the int. OR-ing it in still sets exactly that one
                // bit.
                bitField0_ |= 0x80000000;
                onChanged();
            }
            if (other.getBusContractorId() != 0L) {
                setBusContractorId(other.getBusContractorId());
            }
            if (!other.getBusContractorName().isEmpty()) {
                busContractorName_ = other.busContractorName_;
                // Strings from busContractorName onward record their bit in bitField1_, because
                // bitField0_ is full at bit 31.
                bitField1_ |= 0x00000002;
                onChanged();
            }
            if (!other.getBusContractorOtherName().isEmpty()) {
                busContractorOtherName_ = other.busContractorOtherName_;
                bitField1_ |= 0x00000004;
                onChanged();
            }
            if (other.getUrgencyFlag() != 0) {
                setUrgencyFlag(other.getUrgencyFlag());
            }
            if (other.getRepairEndTime() != 0L) {
                setRepairEndTime(other.getRepairEndTime());
            }
            if (!other.getBackName().isEmpty()) {
                backName_ = other.backName_;
                bitField1_ |= 0x00000020;
                onChanged();
            }
            if (other.getBackTime() != 0L) {
                setBackTime(other.getBackTime());
            }
            if (other.getBackNum() != 0) {
                setBackNum(other.getBackNum());
            }
            if (!other.getBackReason().isEmpty()) {
                backReason_ = other.backReason_;
                bitField1_ |= 0x00000100;
                onChanged();
            }
            if (!other.getBackRemark().isEmpty()) {
                backRemark_ = other.backRemark_;
                bitField1_ |= 0x00000200;
                onChanged();
            }
            if (!other.getCompleteName().isEmpty()) {
                completeName_ = other.completeName_;
                bitField1_ |= 0x00000400;
                onChanged();
            }
            if (other.getCompleteTime() != 0L) {
                setCompleteTime(other.getCompleteTime());
            }
            if (other.getCompleteTimeLong() != 0L) {
                setCompleteTimeLong(other.getCompleteTimeLong());
            }
            if (!other.getCompleteTimeOutReason().isEmpty()) {
                completeTimeOutReason_ = other.completeTimeOutReason_;
                bitField1_ |= 0x00002000;
                onChanged();
            }
            if (!other.getCompleteRemark().isEmpty()) {
                completeRemark_ = other.completeRemark_;
                bitField1_ |= 0x00004000;
                onChanged();
            }
            if (!other.getPassName().isEmpty()) {
                passName_ = other.passName_;
                bitField1_ |= 0x00008000;
                onChanged();
            }
            if (other.getPassTime() != 0L) {
                setPassTime(other.getPassTime());
            }
            if (!other.getPassRemark().isEmpty()) {
                passRemark_ = other.passRemark_;
                bitField1_ |= 0x00020000;
                onChanged();
            }
            if (other.getNowPass() != 0) {
                setNowPass(other.getNowPass());
            }
            if (other.getAcceptanceProjectId() != 0L) {
                setAcceptanceProjectId(other.getAcceptanceProjectId());
            }
            if (other.getAcceptanceQuestionId() != 0L) {
                setAcceptanceQuestionId(other.getAcceptanceQuestionId());
            }
            if (!other.getPosition().isEmpty()) {
                position_ = other.position_;
                bitField1_ |= 0x00200000;
                onChanged();
            }
            if (!other.getPartFileUrl().isEmpty()) {
                partFileUrl_ = other.partFileUrl_;
                bitField1_ |= 0x00400000;
                onChanged();
            }
            // Repeated fields are appended, never replaced, and duplicates are kept. The result
            // lists this builder's elements first, then other's, for example [a] merged with [a,
            // b] gives [a, a, b].
            if (!other.passImageHttpUrl_.isEmpty()) {
                // When this list is still empty, the builder adopts other's list instead of
                // copying it.
                if (passImageHttpUrl_.isEmpty()) {
                    passImageHttpUrl_ = other.passImageHttpUrl_;
                    // Clearing the bit records that the adopted list belongs to other. The
                    // ensure...IsMutable call must run before any later write, so that the write
                    // goes to a private copy and never to other's list.
                    bitField1_ = (bitField1_ & ~0x00800000);
                } else {
                    // This must come before addAll. Appending without it would write into EMPTY or
                    // into a list shared with another message.
                    ensurePassImageHttpUrlIsMutable();
                    passImageHttpUrl_.addAll(other.passImageHttpUrl_);
                }
                onChanged();
            }
            if (!other.completeImageHttpUrl_.isEmpty()) {
                if (completeImageHttpUrl_.isEmpty()) {
                    completeImageHttpUrl_ = other.completeImageHttpUrl_;
                    bitField1_ = (bitField1_ & ~0x01000000);
                } else {
                    ensureCompleteImageHttpUrlIsMutable();
                    completeImageHttpUrl_.addAll(other.completeImageHttpUrl_);
                }
                onChanged();
            }
            if (!other.imageHttpUrl_.isEmpty()) {
                if (imageHttpUrl_.isEmpty()) {
                    imageHttpUrl_ = other.imageHttpUrl_;
                    bitField1_ = (bitField1_ & ~0x02000000);
                } else {
                    ensureImageHttpUrlIsMutable();
                    imageHttpUrl_.addAll(other.imageHttpUrl_);
                }
                onChanged();
            }
            if (!other.backImageLocalUrl_.isEmpty()) {
                if (backImageLocalUrl_.isEmpty()) {
                    backImageLocalUrl_ = other.backImageLocalUrl_;
                    bitField1_ = (bitField1_ & ~0x04000000);
                } else {
                    ensureBackImageLocalUrlIsMutable();
                    backImageLocalUrl_.addAll(other.backImageLocalUrl_);
                }
                onChanged();
            }
            if (!other.imageLocalUrl_.isEmpty()) {
                if (imageLocalUrl_.isEmpty()) {
                    imageLocalUrl_ = other.imageLocalUrl_;
                    bitField1_ = (bitField1_ & ~0x08000000);
                } else {
                    ensureImageLocalUrlIsMutable();
                    imageLocalUrl_.addAll(other.imageLocalUrl_);
                }
                onChanged();
            }
            if (!other.imageLocalPath_.isEmpty()) {
                if (imageLocalPath_.isEmpty()) {
                    imageLocalPath_ = other.imageLocalPath_;
                    bitField1_ = (bitField1_ & ~0x10000000);
                } else {
                    ensureImageLocalPathIsMutable();
                    imageLocalPath_.addAll(other.imageLocalPath_);
                }
                onChanged();
            }
            if (!other.passImageLocalUrl_.isEmpty()) {
                if (passImageLocalUrl_.isEmpty()) {
                    passImageLocalUrl_ = other.passImageLocalUrl_;
                    bitField1_ = (bitField1_ & ~0x20000000);
                } else {
                    ensurePassImageLocalUrlIsMutable();
                    passImageLocalUrl_.addAll(other.passImageLocalUrl_);
                }
                onChanged();
            }
            if (!other.passImageLocalPath_.isEmpty()) {
                if (passImageLocalPath_.isEmpty()) {
                    passImageLocalPath_ = other.passImageLocalPath_;
                    bitField1_ = (bitField1_ & ~0x40000000);
                } else {
                    ensurePassImageLocalPathIsMutable();
                    passImageLocalPath_.addAll(other.passImageLocalPath_);
                }
                onChanged();
            }
            if (!other.backImageLocalPath_.isEmpty()) {
                if (backImageLocalPath_.isEmpty()) {
                    backImageLocalPath_ = other.backImageLocalPath_;
                    // ~0x80000000 keeps bits 0 to 30 and clears only the sign bit, which belongs
                    // to backImageLocalPath.
                    bitField1_ = (bitField1_ & ~0x80000000);
                } else {
                    ensureBackImageLocalPathIsMutable();
                    backImageLocalPath_.addAll(other.backImageLocalPath_);
                }
                onChanged();
            }

            // These string fields record their bits in bitField2_, starting again at 0x00000001
            // because bitField1_ ends with the list bits.
            if (!other.getPassImageHttpUrlStr().isEmpty()) {
                passImageHttpUrlStr_ = other.passImageHttpUrlStr_;
                bitField2_ |= 0x00000001;
                onChanged();
            }
            if (!other.getCompleteImageHttpUrlStr().isEmpty()) {
                completeImageHttpUrlStr_ = other.completeImageHttpUrlStr_;
                bitField2_ |= 0x00000002;
                onChanged();
            }
            if (!other.getImageHttpUrlStr().isEmpty()) {
                imageHttpUrlStr_ = other.imageHttpUrlStr_;
                bitField2_ |= 0x00000004;
                onChanged();
            }
            if (!other.getBackImageLocalUrlStr().isEmpty()) {
                backImageLocalUrlStr_ = other.backImageLocalUrlStr_;
                bitField2_ |= 0x00000008;
                onChanged();
            }
            if (!other.getImageLocalUrlStr().isEmpty()) {
                imageLocalUrlStr_ = other.imageLocalUrlStr_;
                bitField2_ |= 0x00000010;
                onChanged();
            }
            if (!other.getImageLocalPathStr().isEmpty()) {
                imageLocalPathStr_ = other.imageLocalPathStr_;
                bitField2_ |= 0x00000020;
                onChanged();
            }
            if (!other.getPassImageLocalUrlStr().isEmpty()) {
                passImageLocalUrlStr_ = other.passImageLocalUrlStr_;
                bitField2_ |= 0x00000040;
                onChanged();
            }
            if (!other.getPassImageLocalPathStr().isEmpty()) {
                passImageLocalPathStr_ = other.passImageLocalPathStr_;
                bitField2_ |= 0x00000080;
                onChanged();
            }
            if (!other.getBackImageLocalPathStr().isEmpty()) {
                backImageLocalPathStr_ = other.backImageLocalPathStr_;
                bitField2_ |= 0x00000100;
                onChanged();
            }
            // Only true is carried over, so merging cannot turn isSelect from true back to false.
            if (other.getIsSelect() != false) {
                setIsSelect(other.getIsSelect());
            }
            // Fields that this schema does not know about are kept as well, so they are not lost
            // when the message is rebuilt and sent on.
            this.mergeUnknownFields(other.getUnknownFields());
            // Runs even when nothing above changed, so any parent builder always sees the merge as
            // a modification.
            onChanged();
            return this;
        }

    }

}
