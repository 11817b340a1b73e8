package com.peldedor.yky.proto;

import java.util.Objects;

/**
 * Message holding the fields whose builder follows. Text fields are typed Object because each
 * holds either a String or a ByteString form of the same UTF-8 text. Scalars and text start at 0
 * and the empty string.
 */
public final class QuestionTabInfo extends
        com.google.protobuf.GeneratedMessageV3 implements
        QuestionTabInfoOrBuilder {
    // createTime
    private long createTime_ = 0L;

    // previewImageLocalUrl
    private volatile java.lang.Object previewImageLocalUrl_ = "";

    // busContractorId
    private long busContractorId_ = 0L;

    // busContractorName
    private volatile java.lang.Object busContractorName_ = "";

    // busContractorOtherName
    private volatile java.lang.Object busContractorOtherName_ = "";

    // urgencyFlag
    private int urgencyFlag_ = 0;

    // repairEndTime
    private long repairEndTime_ = 0L;

    // backName
    private volatile java.lang.Object backName_ = "";

    // backTime
    private long backTime_ = 0L;

    // backNum
    private int backNum_ = 0;

    // backReason
    private volatile java.lang.Object backReason_ = "";

    // backRemark
    private volatile java.lang.Object backRemark_ = "";

    // completeName
    private volatile java.lang.Object completeName_ = "";

    // completeTime
    private long completeTime_ = 0L;

    // completeTimeLong
    private long completeTimeLong_ = 0L;

    // completeTimeOutReason
    private volatile java.lang.Object completeTimeOutReason_ = "";

    // completeRemark
    private volatile java.lang.Object completeRemark_ = "";

    // passName
    private volatile java.lang.Object passName_ = "";

    // passTime
    private long passTime_ = 0L;

    // passRemark
    private volatile java.lang.Object passRemark_ = "";

    /**
     * Builder for QuestionTabInfo. Each field has one presence bit: createTime and
     * previewImageLocalUrl use the top two bits of bitField0_, and the remaining 18 fields use
     * bitField1_. Setters mark the bit, clearers drop it and restore the default value, and every
     * mutator returns this for chaining.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            QuestionTabInfoOrBuilder {

        // presence bits for the fields below
        private int bitField0_;
        /**
         * bitField1_ holds the presence bits from busContractorId (0x00000001) to passRemark
         * (0x00020000), one bit per field in declaration order. After setBusContractorName and
         * setUrgencyFlag it holds 0x2 | 0x8 = 0x0000000A. A new field here needs an unused bit,
         * and a changed mask must match in its set and clear methods.
         */
        private int bitField1_;

        // createTime
        private long createTime_;
        /**
         * @return The createTime.
         */
        @Override
        public long getCreateTime() {
            return createTime_;
        }
        /**
         * @param value The createTime to set.
         * @return This builder for chaining.
         */
        public Builder setCreateTime(long value) {

            createTime_ = value;
            // The bit is set even when value is 0. After setCreateTime(0), createTime reads the
            // same as after clearCreateTime(), but only clearCreateTime() leaves the bit unset.
            bitField0_ |= 0x40000000;
            // onChanged() comes after both the value and the bit are updated, so anything it
            // notifies sees a consistent state. Every setter and clearer in this builder ends the
            // same way.
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearCreateTime() {
            // ~0x40000000 is 0xBFFFFFFF, which clears only bit 30. Bit 31 (previewImageLocalUrl)
            // is kept, so 0xC0000000 becomes 0x80000000.
            bitField0_ = (bitField0_ & ~0x40000000);
            createTime_ = 0L;
            onChanged();
            return this;
        }

        // previewImageLocalUrl
        private java.lang.Object previewImageLocalUrl_ = "";
        /**
         * @return The previewImageLocalUrl.
         */
        @Override
        public java.lang.String getPreviewImageLocalUrl() {
            // Lazy conversion shared by every text getter in this builder. If the field holds a
            // ByteString, it is decoded once and the String replaces it, so later calls skip
            // decoding. This getter writes to the field, so even a read changes the builder's
            // state.
            java.lang.Object ref = previewImageLocalUrl_;
            if (!(ref instanceof java.lang.String)) {
                // The cast assumes the field is a String or a ByteString. The initializer and
                // every setter shown store one of the two, and requireNonNull keeps null out.
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                // Bytes stored through setPreviewImageLocalUrlBytes have passed the UTF-8 check,
                // so decoding them here loses nothing.
                java.lang.String s = bs.toStringUtf8();
                previewImageLocalUrl_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }
        /**
         * @return The bytes for previewImageLocalUrl.
         */
        @Override
        public com.google.protobuf.ByteString getPreviewImageLocalUrlBytes() {
            // Mirror of the String getter: a String is encoded to UTF-8 once and the ByteString is
            // kept in its place. Calls that alternate between the two getters convert again on
            // every call, because each one replaces the other's cached form.
            java.lang.Object ref = previewImageLocalUrl_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(
                        (String) ref);
                // After this write, repeated byte getters return the same ByteString instance
                // until a String getter or a setter replaces it.
                previewImageLocalUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * @param value The previewImageLocalUrl to set.
         * @return This builder for chaining.
         */
        public Builder setPreviewImageLocalUrl(
                java.lang.String value) {
            // Null throws NullPointerException before any state changes. The field therefore never
            // holds null, which both getters depend on.
            Objects.requireNonNull(value);
            previewImageLocalUrl_ = value;
            // 0x80000000 is bit 31, the sign bit of an int, so bitField0_ turns negative once
            // previewImageLocalUrl is set. Test this bit with a mask, never with a sign or "> 0"
            // check on bitField0_.
            bitField0_ |= 0x80000000;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearPreviewImageLocalUrl() {
            // Clearing takes the value from the default instance rather than writing "" here, so a
            // cleared field matches whatever the default message reports. The presence bit is
            // dropped as well.
            previewImageLocalUrl_ = getDefaultInstance().getPreviewImageLocalUrl();
            // ~0x80000000 is 0x7FFFFFFF, which clears only bit 31. If bitField0_ was 0xC0000000
            // (createTime and previewImageLocalUrl both set), it becomes 0x40000000, so createTime
            // still counts as set.
            bitField0_ = (bitField0_ & ~0x80000000);
            onChanged();
            return this;
        }
        /**
         * @param value The bytes for previewImageLocalUrl to set.
         * @return This builder for chaining.
         */
        public Builder setPreviewImageLocalUrlBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // The UTF-8 check runs before any assignment. If it throws, the field value, the
            // presence bit and any change notice stay as they were. Text stored this way can
            // always be decoded by the String getter without loss.
            checkByteStringIsUtf8(value);
            previewImageLocalUrl_ = value;
            bitField0_ |= 0x80000000;
            onChanged();
            return this;
        }

        // busContractorId
        private long busContractorId_;
        /**
         * @return The busContractorId.
         */
        @Override
        public long getBusContractorId() {
            return busContractorId_;
        }
        /**
         * @param value The busContractorId to set.
         * @return This builder for chaining.
         */
        public Builder setBusContractorId(long value) {
            // The presence bit is set before the value here, while the text setters set it after.
            // Within one call on one thread the result is the same either way.
            bitField1_ |= 0x00000001;
            busContractorId_ = value;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearBusContractorId() {
            // Masking with ~0x00000001 keeps every other bit of bitField1_. For example,
            // 0x0000000B becomes 0x0000000A.
            bitField1_ = (bitField1_ & ~0x00000001);
            busContractorId_ = 0L;
            onChanged();
            return this;
        }

        // busContractorName
        private java.lang.Object busContractorName_ = "";
        /**
         * @return The busContractorName.
         */
        @Override
        public java.lang.String getBusContractorName() {
            java.lang.Object ref = busContractorName_;
            if (!(ref instanceof java.lang.String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                busContractorName_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }
        /**
         * @return The bytes for busContractorName.
         */
        @Override
        public com.google.protobuf.ByteString getBusContractorNameBytes() {
            java.lang.Object ref = busContractorName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(
                        (String) ref);
                busContractorName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * @param value The busContractorName to set.
         * @return This builder for chaining.
         */
        public Builder setBusContractorName(
                java.lang.String value) {
            Objects.requireNonNull(value);
            // The String is stored as given. Its UTF-8 bytes are produced only if
            // getBusContractorNameBytes is called.
            busContractorName_ = value;
            // 0x00000002 is the second bit of bitField1_. setBusContractorName and
            // setBusContractorNameBytes must set the same mask, and clearBusContractorName must
            // clear it.
            bitField1_ |= 0x00000002;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearBusContractorName() {
            busContractorName_ = getDefaultInstance().getBusContractorName();
            bitField1_ = (bitField1_ & ~0x00000002);
            onChanged();
            return this;
        }
        /**
         * @param value The bytes for busContractorName to set.
         * @return This builder for chaining.
         */
        public Builder setBusContractorNameBytes(
                com.google.protobuf.ByteString value) {
            // Same null check and UTF-8 check as the String setter path. Invalid bytes are
            // rejected before busContractorName_ or bitField1_ is touched.
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            busContractorName_ = value;
            bitField1_ |= 0x00000002;
            onChanged();
            return this;
        }

        // busContractorOtherName
        private java.lang.Object busContractorOtherName_ = "";
        /**
         * @return The busContractorOtherName.
         */
        @Override
        public java.lang.String getBusContractorOtherName() {
            java.lang.Object ref = busContractorOtherName_;
            if (!(ref instanceof java.lang.String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                busContractorOtherName_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }
        /**
         * @return The bytes for busContractorOtherName.
         */
        @Override
        public com.google.protobuf.ByteString getBusContractorOtherNameBytes() {
            java.lang.Object ref = busContractorOtherName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(
                        (String) ref);
                busContractorOtherName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * @param value The busContractorOtherName to set.
         * @return This builder for chaining.
         */
        public Builder setBusContractorOtherName(
                java.lang.String value) {
            Objects.requireNonNull(value);
            busContractorOtherName_ = value;
            bitField1_ |= 0x00000004;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearBusContractorOtherName() {
            busContractorOtherName_ = getDefaultInstance().getBusContractorOtherName();
            bitField1_ = (bitField1_ & ~0x00000004);
            onChanged();
            return this;
        }
        /**
         * @param value The bytes for busContractorOtherName to set.
         * @return This builder for chaining.
         */
        public Builder setBusContractorOtherNameBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            busContractorOtherName_ = value;
            bitField1_ |= 0x00000004;
            onChanged();
            return this;
        }

        // urgencyFlag
        private int urgencyFlag_;
        /**
         * @return The urgencyFlag.
         */
        @Override
        public int getUrgencyFlag() {
            return urgencyFlag_;
        }
        /**
         * @param value The urgencyFlag to set.
         * @return This builder for chaining.
         */
        public Builder setUrgencyFlag(int value) {
            // Any int is stored as given, including 0 and negative values. No range is enforced
            // here.
            bitField1_ |= 0x00000008;
            urgencyFlag_ = value;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearUrgencyFlag() {
            // Clearing after setUrgencyFlag(5) leaves urgencyFlag_ at 0 and bit 0x00000008 unset,
            // for example 0x0000000A becomes 0x00000002.
            bitField1_ = (bitField1_ & ~0x00000008);
            urgencyFlag_ = 0;
            onChanged();
            return this;
        }

        // repairEndTime
        private long repairEndTime_;
        /**
         * @return The repairEndTime.
         */
        @Override
        public long getRepairEndTime() {
            return repairEndTime_;
        }
        /**
         * @param value The repairEndTime to set.
         * @return This builder for chaining.
         */
        public Builder setRepairEndTime(long value) {
            // Stored as given, with no check against createTime or any other time field.
            bitField1_ |= 0x00000010;
            repairEndTime_ = value;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearRepairEndTime() {
            bitField1_ = (bitField1_ & ~0x00000010);
            repairEndTime_ = 0L;
            onChanged();
            return this;
        }

        // backName
        private java.lang.Object backName_ = "";
        /**
         * @return The backName.
         */
        @Override
        public java.lang.String getBackName() {
            java.lang.Object ref = backName_;
            if (!(ref instanceof java.lang.String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                backName_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }
        /**
         * @return The bytes for backName.
         */
        @Override
        public com.google.protobuf.ByteString getBackNameBytes() {
            java.lang.Object ref = backName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(
                        (String) ref);
                backName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * @param value The backName to set.
         * @return This builder for chaining.
         */
        public Builder setBackName(
                java.lang.String value) {
            Objects.requireNonNull(value);
            backName_ = value;
            bitField1_ |= 0x00000020;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearBackName() {
            backName_ = getDefaultInstance().getBackName();
            bitField1_ = (bitField1_ & ~0x00000020);
            onChanged();
            return this;
        }
        /**
         * @param value The bytes for backName to set.
         * @return This builder for chaining.
         */
        public Builder setBackNameBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            backName_ = value;
            bitField1_ |= 0x00000020;
            onChanged();
            return this;
        }

        // backTime
        private long backTime_;
        /**
         * @return The backTime.
         */
        @Override
        public long getBackTime() {
            return backTime_;
        }
        /**
         * @param value The backTime to set.
         * @return This builder for chaining.
         */
        public Builder setBackTime(long value) {
            bitField1_ |= 0x00000040;
            backTime_ = value;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearBackTime() {
            bitField1_ = (bitField1_ & ~0x00000040);
            backTime_ = 0L;
            onChanged();
            return this;
        }

        // backNum
        private int backNum_;
        /**
         * @return The backNum.
         */
        @Override
        public int getBackNum() {
            return backNum_;
        }
        /**
         * @param value The backNum to set.
         * @return This builder for chaining.
         */
        public Builder setBackNum(int value) {
            // Any int is accepted, including negative values. The builder does not count or
            // increment backNum_ itself.
            bitField1_ |= 0x00000080;
            backNum_ = value;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearBackNum() {
            bitField1_ = (bitField1_ & ~0x00000080);
            backNum_ = 0;
            onChanged();
            return this;
        }

        // backReason
        private java.lang.Object backReason_ = "";
        /**
         * @return The backReason.
         */
        @Override
        public java.lang.String getBackReason() {
            java.lang.Object ref = backReason_;
            if (!(ref instanceof java.lang.String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                backReason_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }
        /**
         * @return The bytes for backReason.
         */
        @Override
        public com.google.protobuf.ByteString getBackReasonBytes() {
            java.lang.Object ref = backReason_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(
                        (String) ref);
                backReason_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * @param value The backReason to set.
         * @return This builder for chaining.
         */
        public Builder setBackReason(
                java.lang.String value) {
            Objects.requireNonNull(value);
            backReason_ = value;
            bitField1_ |= 0x00000100;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearBackReason() {
            backReason_ = getDefaultInstance().getBackReason();
            bitField1_ = (bitField1_ & ~0x00000100);
            onChanged();
            return this;
        }
        /**
         * @param value The bytes for backReason to set.
         * @return This builder for chaining.
         */
        public Builder setBackReasonBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            backReason_ = value;
            bitField1_ |= 0x00000100;
            onChanged();
            return this;
        }

        // backRemark
        private java.lang.Object backRemark_ = "";
        /**
         * @return The backRemark.
         */
        @Override
        public java.lang.String getBackRemark() {
            java.lang.Object ref = backRemark_;
            if (!(ref instanceof java.lang.String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                backRemark_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }
        /**
         * @return The bytes for backRemark.
         */
        @Override
        public com.google.protobuf.ByteString getBackRemarkBytes() {
            java.lang.Object ref = backRemark_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(
                        (String) ref);
                backRemark_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * @param value The backRemark to set.
         * @return This builder for chaining.
         */
        public Builder setBackRemark(
                java.lang.String value) {
            Objects.requireNonNull(value);
            backRemark_ = value;
            bitField1_ |= 0x00000200;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearBackRemark() {
            backRemark_ = getDefaultInstance().getBackRemark();
            bitField1_ = (bitField1_ & ~0x00000200);
            onChanged();
            return this;
        }
        /**
         * @param value The bytes for backRemark to set.
         * @return This builder for chaining.
         */
        public Builder setBackRemarkBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            backRemark_ = value;
            bitField1_ |= 0x00000200;
            onChanged();
            return this;
        }

        // completeName
        private java.lang.Object completeName_ = "";
        /**
         * @return The completeName.
         */
        @Override
        public java.lang.String getCompleteName() {
            java.lang.Object ref = completeName_;
            if (!(ref instanceof java.lang.String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                completeName_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }
        /**
         * @return The bytes for completeName.
         */
        @Override
        public com.google.protobuf.ByteString getCompleteNameBytes() {
            java.lang.Object ref = completeName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(
                        (String) ref);
                completeName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * @param value The completeName to set.
         * @return This builder for chaining.
         */
        public Builder setCompleteName(
                java.lang.String value) {
            Objects.requireNonNull(value);
            completeName_ = value;
            bitField1_ |= 0x00000400;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearCompleteName() {
            completeName_ = getDefaultInstance().getCompleteName();
            bitField1_ = (bitField1_ & ~0x00000400);
            onChanged();
            return this;
        }
        /**
         * @param value The bytes for completeName to set.
         * @return This builder for chaining.
         */
        public Builder setCompleteNameBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            completeName_ = value;
            bitField1_ |= 0x00000400;
            onChanged();
            return this;
        }

        // completeTime
        private long completeTime_;
        /**
         * @return The completeTime.
         */
        @Override
        public long getCompleteTime() {
            return completeTime_;
        }
        /**
         * @param value The completeTime to set.
         * @return This builder for chaining.
         */
        public Builder setCompleteTime(long value) {
            // completeTime and completeTimeLong are independent fields with separate bits
            // (0x00000800 and 0x00001000). Setting one never changes the other.
            bitField1_ |= 0x00000800;
            completeTime_ = value;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearCompleteTime() {
            bitField1_ = (bitField1_ & ~0x00000800);
            completeTime_ = 0L;
            onChanged();
            return this;
        }

        // completeTimeLong
        private long completeTimeLong_;
        /**
         * @return The completeTimeLong.
         */
        @Override
        public long getCompleteTimeLong() {
            return completeTimeLong_;
        }
        /**
         * @param value The completeTimeLong to set.
         * @return This builder for chaining.
         */
        public Builder setCompleteTimeLong(long value) {
            // Stored as given. Nothing here derives it from completeTime or checks it against that
            // field.
            bitField1_ |= 0x00001000;
            completeTimeLong_ = value;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearCompleteTimeLong() {
            bitField1_ = (bitField1_ & ~0x00001000);
            completeTimeLong_ = 0L;
            onChanged();
            return this;
        }

        // completeTimeOutReason
        private java.lang.Object completeTimeOutReason_ = "";
        /**
         * @return The completeTimeOutReason.
         */
        @Override
        public java.lang.String getCompleteTimeOutReason() {
            java.lang.Object ref = completeTimeOutReason_;
            if (!(ref instanceof java.lang.String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                completeTimeOutReason_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }
        /**
         * @return The bytes for completeTimeOutReason.
         */
        @Override
        public com.google.protobuf.ByteString getCompleteTimeOutReasonBytes() {
            java.lang.Object ref = completeTimeOutReason_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(
                        (String) ref);
                completeTimeOutReason_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * @param value The completeTimeOutReason to set.
         * @return This builder for chaining.
         */
        public Builder setCompleteTimeOutReason(
                java.lang.String value) {
            Objects.requireNonNull(value);
            completeTimeOutReason_ = value;
            bitField1_ |= 0x00002000;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearCompleteTimeOutReason() {
            completeTimeOutReason_ = getDefaultInstance().getCompleteTimeOutReason();
            bitField1_ = (bitField1_ & ~0x00002000);
            onChanged();
            return this;
        }
        /**
         * @param value The bytes for completeTimeOutReason to set.
         * @return This builder for chaining.
         */
        public Builder setCompleteTimeOutReasonBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            completeTimeOutReason_ = value;
            bitField1_ |= 0x00002000;
            onChanged();
            return this;
        }

        // completeRemark
        private java.lang.Object completeRemark_ = "";
        /**
         * @return The completeRemark.
         */
        @Override
        public java.lang.String getCompleteRemark() {
            java.lang.Object ref = completeRemark_;
            if (!(ref instanceof java.lang.String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                completeRemark_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }
        /**
         * @return The bytes for completeRemark.
         */
        @Override
        public com.google.protobuf.ByteString getCompleteRemarkBytes() {
            java.lang.Object ref = completeRemark_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(
                        (String) ref);
                completeRemark_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * @param value The completeRemark to set.
         * @return This builder for chaining.
         */
        public Builder setCompleteRemark(
                java.lang.String value) {
            Objects.requireNonNull(value);
            completeRemark_ = value;
            bitField1_ |= 0x00004000;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearCompleteRemark() {
            completeRemark_ = getDefaultInstance().getCompleteRemark();
            bitField1_ = (bitField1_ & ~0x00004000);
            onChanged();
            return this;
        }
        /**
         * @param value The bytes for completeRemark to set.
         * @return This builder for chaining.
         */
        public Builder setCompleteRemarkBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            completeRemark_ = value;
            bitField1_ |= 0x00004000;
            onChanged();
            return this;
        }

        // passName
        private java.lang.Object passName_ = "";
        /**
         * @return The passName.
         */
        @Override
        public java.lang.String getPassName() {
            java.lang.Object ref = passName_;
            if (!(ref instanceof java.lang.String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                passName_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }
        /**
         * @return The bytes for passName.
         */
        @Override
        public com.google.protobuf.ByteString getPassNameBytes() {
            java.lang.Object ref = passName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(
                        (String) ref);
                passName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * @param value The passName to set.
         * @return This builder for chaining.
         */
        public Builder setPassName(
                java.lang.String value) {
            Objects.requireNonNull(value);
            passName_ = value;
            bitField1_ |= 0x00008000;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearPassName() {
            passName_ = getDefaultInstance().getPassName();
            bitField1_ = (bitField1_ & ~0x00008000);
            onChanged();
            return this;
        }
        /**
         * @param value The bytes for passName to set.
         * @return This builder for chaining.
         */
        public Builder setPassNameBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            passName_ = value;
            bitField1_ |= 0x00008000;
            onChanged();
            return this;
        }

        // passTime
        private long passTime_;
        /**
         * @return The passTime.
         */
        @Override
        public long getPassTime() {
            return passTime_;
        }
        /**
         * @param value The passTime to set.
         * @return This builder for chaining.
         */
        public Builder setPassTime(long value) {
            // passTime uses bit 0x00010000 (bit 16), and passRemark uses 0x00020000 (bit 17). A
            // field added to this builder would take the next free bit, 0x00040000.
            bitField1_ |= 0x00010000;
            passTime_ = value;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearPassTime() {
            bitField1_ = (bitField1_ & ~0x00010000);
            passTime_ = 0L;
            onChanged();
            return this;
        }

        // passRemark
        private java.lang.Object passRemark_ = "";
        /**
         * @return The passRemark.
         */
        @Override
        public java.lang.String getPassRemark() {
            java.lang.Object ref = passRemark_;
            if (!(ref instanceof java.lang.String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                passRemark_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }
        /**
         * @return The bytes for passRemark.
         */
        @Override
        public com.google.protobuf.ByteString getPassRemarkBytes() {
            java.lang.Object ref = passRemark_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(
                        (String) ref);
                passRemark_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * @param value The passRemark to set.
         * @return This builder for chaining.
         */
        public Builder setPassRemark(
                java.lang.String value) {
            Objects.requireNonNull(value);
            passRemark_ = value;
            // 0x00020000 is the highest bit this builder uses in bitField1_. Bits 18 to 31 are
            // free.
            bitField1_ |= 0x00020000;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearPassRemark() {
            // Restores the default instance's value and drops bit 0x00020000. passName and
            // passTime keep their bits.
            passRemark_ = getDefaultInstance().getPassRemark();
            bitField1_ = (bitField1_ & ~0x00020000);
            onChanged();
            return this;
        }
        /**
         * @param value The bytes for passRemark to set.
         * @return This builder for chaining.
         */
        public Builder setPassRemarkBytes(
                com.google.protobuf.ByteString value) {
            // Null and invalid UTF-8 are rejected here, and each leaves passRemark_ and its
            // presence bit unchanged.
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            passRemark_ = value;
            bitField1_ |= 0x00020000;
            onChanged();
            return this;
        }
    }

}
