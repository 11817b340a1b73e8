package com.peldedor.yky.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Message type for QuestionInfo. Each string field holds either a String or a ByteString and is
 * converted lazily on first read in the other form. The fields are volatile so a converted value
 * cached by one thread is seen whole by others.
 */
public final class QuestionInfo extends GeneratedMessageV3 implements QuestionInfoOrBuilder {
    private int isChange_;
    private int batchType_;
    private int yfContractorOrderId_;
    /**
     * Starts as the empty String, the proto3 default. It may later be replaced by a ByteString of
     * the same text, or the reverse, without the value changing.
     */
    private volatile Object questionNo_ = "";
    private volatile Object busBuildingRoomName_ = "";
    private volatile Object busBuildingPartName_ = "";
    private volatile Object busQuestionItemName_ = "";
    private volatile Object busQuestionItemFullName_ = "";
    private volatile Object questionItemDescription_ = "";
    private volatile Object remark_ = "";
    private volatile Object createName_ = "";
    private int backNum_;
    private int operateType_;
    private long operateTime_;
    private int virtualBuildingId_;
    private volatile Object urgencySourceName_ = "";
    private int urgencySourceId_;
    private volatile Object questionReason_ = "";
    private volatile Object previewImageLocalUrl_ = "";

    /**
     * Protobuf type {@code QuestionInfo}
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements QuestionInfoOrBuilder {

        /**
         * Records which fields were set on this builder. Each field owns one bit, from 0x00000004
         * for isChange up to 0x00080000 for questionReason. For example, after setIsChange and
         * setQuestionNo it is 0x24, and clearQuestionNo leaves 0x24 & ~0x20 = 0x04.
         */
        private int bitField0_;
        private int isChange_;
        private int batchType_;
        private int yfContractorOrderId_;
        /**
         * Builder string fields are not volatile, so a builder must not be shared across threads
         * while it is read or written. Each holds a String or a ByteString, never null, because
         * the setters reject null.
         */
        private Object questionNo_ = "";
        private Object busBuildingRoomName_ = "";
        private Object busBuildingPartName_ = "";
        private Object busQuestionItemName_ = "";
        private Object busQuestionItemFullName_ = "";
        private Object questionItemDescription_ = "";
        private Object remark_ = "";
        private Object createName_ = "";
        private int backNum_;
        private int operateType_;
        private long operateTime_;
        private int virtualBuildingId_;
        private Object urgencySourceName_ = "";
        private int urgencySourceId_;
        private Object questionReason_ = "";
        private Object previewImageLocalUrl_ = "";

        // bitField0_ : 0x00000004
        @Override
        public int getIsChange() {
            return isChange_;
        }

        /**
         * Zero is accepted and still sets the bit, so the bit records that a call happened, not
         * that the value differs from the default. No range check is made on any int field.
         */
        public Builder setIsChange(int value) {

            isChange_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        public Builder clearIsChange() {
            // The bit is dropped and the value reset to 0, so this builder's getter returns the
            // default again.
            bitField0_ = (bitField0_ & ~0x00000004);
            isChange_ = 0;
            onChanged();
            return this;
        }

        // bitField0_ : 0x00000008
        @Override
        public int getBatchType() {
            return batchType_;
        }

        /**
         * Same pattern as isChange, using bit 0x00000008.
         */
        public Builder setBatchType(int value) {

            batchType_ = value;
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        public Builder clearBatchType() {
            bitField0_ = (bitField0_ & ~0x00000008);
            batchType_ = 0;
            onChanged();
            return this;
        }

        // bitField0_ : 0x00000010
        @Override
        public int getYfContractorOrderId() {
            return yfContractorOrderId_;
        }

        /**
         * Same pattern as isChange, using bit 0x00000010.
         */
        public Builder setYfContractorOrderId(int value) {

            yfContractorOrderId_ = value;
            bitField0_ |= 0x00000010;
            onChanged();
            return this;
        }

        public Builder clearYfContractorOrderId() {
            bitField0_ = (bitField0_ & ~0x00000010);
            yfContractorOrderId_ = 0;
            onChanged();
            return this;
        }

        // bitField0_ : 0x00000020
        @Override
        public String getQuestionNo() {
            // If the field holds bytes, as after setQuestionNoBytes, they are decoded as UTF-8
            // once and the String replaces them. Later reads then skip decoding.
            Object ref = questionNo_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                questionNo_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getQuestionNoBytes() {
            // This is the mirror of getQuestionNo. A String is encoded to UTF-8 once and the
            // ByteString is cached in its place, so alternating the two getters re-encodes each
            // time.
            Object ref = questionNo_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                questionNo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setQuestionNo(
                String value) {
            // Null is refused before any state changes, so a failed call leaves both the value and
            // the bit as they were. An empty string is accepted and reads back the same as the
            // default.
            if (value == null) {
                throw new NullPointerException();
            }
            questionNo_ = value;
            bitField0_ |= 0x00000020;
            onChanged();
            return this;
        }

        public Builder clearQuestionNo() {
            // The value is taken from the default instance rather than written as "", so the reset
            // always matches whatever the message's default holds.
            questionNo_ = getDefaultInstance().getQuestionNo();
            bitField0_ = (bitField0_ & ~0x00000020);
            onChanged();
            return this;
        }

        public Builder setQuestionNoBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The bytes must be valid UTF-8, or the call throws before storing anything. This
            // keeps the later toStringUtf8 in getQuestionNo a lossless round trip.
            checkByteStringIsUtf8(value);
            questionNo_ = value;
            bitField0_ |= 0x00000020;
            onChanged();
            return this;
        }

        // bitField0_ : 0x00000040
        @Override
        public String getBusBuildingRoomName() {
            // The same lazy String and ByteString caching as questionNo, with bit 0x00000040.
            Object ref = busBuildingRoomName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                busBuildingRoomName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getBusBuildingRoomNameBytes() {
            Object ref = busBuildingRoomName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                busBuildingRoomName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setBusBuildingRoomName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            busBuildingRoomName_ = value;
            bitField0_ |= 0x00000040;
            onChanged();
            return this;
        }

        public Builder clearBusBuildingRoomName() {
            busBuildingRoomName_ = getDefaultInstance().getBusBuildingRoomName();
            bitField0_ = (bitField0_ & ~0x00000040);
            onChanged();
            return this;
        }

        public Builder setBusBuildingRoomNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            busBuildingRoomName_ = value;
            bitField0_ |= 0x00000040;
            onChanged();
            return this;
        }

        // bitField0_ : 0x00000080
        @Override
        public String getBusBuildingPartName() {
            // The same lazy String and ByteString caching as questionNo, with bit 0x00000080.
            Object ref = busBuildingPartName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                busBuildingPartName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getBusBuildingPartNameBytes() {
            Object ref = busBuildingPartName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                busBuildingPartName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setBusBuildingPartName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            busBuildingPartName_ = value;
            bitField0_ |= 0x00000080;
            onChanged();
            return this;
        }

        public Builder clearBusBuildingPartName() {
            busBuildingPartName_ = getDefaultInstance().getBusBuildingPartName();
            bitField0_ = (bitField0_ & ~0x00000080);
            onChanged();
            return this;
        }

        public Builder setBusBuildingPartNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            busBuildingPartName_ = value;
            bitField0_ |= 0x00000080;
            onChanged();
            return this;
        }

        // bitField0_ : 0x00000100
        @Override
        public String getBusQuestionItemName() {
            // The same lazy String and ByteString caching as questionNo, with bit 0x00000100.
            Object ref = busQuestionItemName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                busQuestionItemName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getBusQuestionItemNameBytes() {
            Object ref = busQuestionItemName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                busQuestionItemName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setBusQuestionItemName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            busQuestionItemName_ = value;
            bitField0_ |= 0x00000100;
            onChanged();
            return this;
        }

        public Builder clearBusQuestionItemName() {
            busQuestionItemName_ = getDefaultInstance().getBusQuestionItemName();
            bitField0_ = (bitField0_ & ~0x00000100);
            onChanged();
            return this;
        }

        public Builder setBusQuestionItemNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            busQuestionItemName_ = value;
            bitField0_ |= 0x00000100;
            onChanged();
            return this;
        }

        // bitField0_ : 0x00000200
        @Override
        public String getBusQuestionItemFullName() {
            // The same lazy String and ByteString caching as questionNo, with bit 0x00000200.
            Object ref = busQuestionItemFullName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                busQuestionItemFullName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getBusQuestionItemFullNameBytes() {
            Object ref = busQuestionItemFullName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                busQuestionItemFullName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setBusQuestionItemFullName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            busQuestionItemFullName_ = value;
            bitField0_ |= 0x00000200;
            onChanged();
            return this;
        }

        public Builder clearBusQuestionItemFullName() {
            busQuestionItemFullName_ = getDefaultInstance().getBusQuestionItemFullName();
            bitField0_ = (bitField0_ & ~0x00000200);
            onChanged();
            return this;
        }

        public Builder setBusQuestionItemFullNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            busQuestionItemFullName_ = value;
            bitField0_ |= 0x00000200;
            onChanged();
            return this;
        }

        // bitField0_ : 0x00000400
        @Override
        public String getQuestionItemDescription() {
            // The same lazy String and ByteString caching as questionNo, with bit 0x00000400.
            Object ref = questionItemDescription_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                questionItemDescription_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getQuestionItemDescriptionBytes() {
            Object ref = questionItemDescription_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                questionItemDescription_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setQuestionItemDescription(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            questionItemDescription_ = value;
            bitField0_ |= 0x00000400;
            onChanged();
            return this;
        }

        public Builder clearQuestionItemDescription() {
            questionItemDescription_ = getDefaultInstance().getQuestionItemDescription();
            bitField0_ = (bitField0_ & ~0x00000400);
            onChanged();
            return this;
        }

        public Builder setQuestionItemDescriptionBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            questionItemDescription_ = value;
            bitField0_ |= 0x00000400;
            onChanged();
            return this;
        }

        // bitField0_ : 0x00000800
        @Override
        public String getRemark() {
            // The same lazy String and ByteString caching as questionNo, with bit 0x00000800.
            Object ref = remark_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                remark_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getRemarkBytes() {
            Object ref = remark_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                remark_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setRemark(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            remark_ = value;
            bitField0_ |= 0x00000800;
            onChanged();
            return this;
        }

        public Builder clearRemark() {
            remark_ = getDefaultInstance().getRemark();
            bitField0_ = (bitField0_ & ~0x00000800);
            onChanged();
            return this;
        }

        public Builder setRemarkBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            remark_ = value;
            bitField0_ |= 0x00000800;
            onChanged();
            return this;
        }

        // bitField0_ : 0x00001000
        @Override
        public String getCreateName() {
            // The same lazy String and ByteString caching as questionNo, with bit 0x00001000.
            Object ref = createName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                createName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getCreateNameBytes() {
            Object ref = createName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                createName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setCreateName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            createName_ = value;
            bitField0_ |= 0x00001000;
            onChanged();
            return this;
        }

        public Builder clearCreateName() {
            createName_ = getDefaultInstance().getCreateName();
            bitField0_ = (bitField0_ & ~0x00001000);
            onChanged();
            return this;
        }

        public Builder setCreateNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            createName_ = value;
            bitField0_ |= 0x00001000;
            onChanged();
            return this;
        }

        // bitField0_ : 0x00002000
        @Override
        public int getBackNum() {
            return backNum_;
        }

        /**
         * Same pattern as isChange, using bit 0x00002000.
         */
        public Builder setBackNum(int value) {

            backNum_ = value;
            bitField0_ |= 0x00002000;
            onChanged();
            return this;
        }

        public Builder clearBackNum() {
            bitField0_ = (bitField0_ & ~0x00002000);
            backNum_ = 0;
            onChanged();
            return this;
        }

        // bitField0_ : 0x00004000
        @Override
        public int getOperateType() {
            return operateType_;
        }

        /**
         * Same pattern as isChange, using bit 0x00004000.
         */
        public Builder setOperateType(int value) {

            operateType_ = value;
            bitField0_ |= 0x00004000;
            onChanged();
            return this;
        }

        public Builder clearOperateType() {
            bitField0_ = (bitField0_ & ~0x00004000);
            operateType_ = 0;
            onChanged();
            return this;
        }

        // bitField0_ : 0x00008000
        @Override
        public long getOperateTime() {
            return operateTime_;
        }

        /**
         * This is the only 64-bit field. Any long is stored unchanged, including negatives and 0,
         * and 0 still sets bit 0x00008000.
         */
        public Builder setOperateTime(long value) {

            operateTime_ = value;
            bitField0_ |= 0x00008000;
            onChanged();
            return this;
        }

        public Builder clearOperateTime() {
            bitField0_ = (bitField0_ & ~0x00008000);
            // The reset writes 0L, which keeps the default in step with the long type of the
            // field.
            operateTime_ = 0L;
            onChanged();
            return this;
        }

        // bitField0_ : 0x00010000
        @Override
        public int getVirtualBuildingId() {
            return virtualBuildingId_;
        }

        /**
         * Same pattern as isChange, using bit 0x00010000.
         */
        public Builder setVirtualBuildingId(int value) {

            virtualBuildingId_ = value;
            bitField0_ |= 0x00010000;
            onChanged();
            return this;
        }

        public Builder clearVirtualBuildingId() {
            bitField0_ = (bitField0_ & ~0x00010000);
            virtualBuildingId_ = 0;
            onChanged();
            return this;
        }

        // bitField0_ : 0x00020000
        @Override
        public String getUrgencySourceName() {
            // The same lazy String and ByteString caching as questionNo, with bit 0x00020000.
            Object ref = urgencySourceName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                urgencySourceName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getUrgencySourceNameBytes() {
            Object ref = urgencySourceName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                urgencySourceName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setUrgencySourceName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            urgencySourceName_ = value;
            bitField0_ |= 0x00020000;
            onChanged();
            return this;
        }

        public Builder clearUrgencySourceName() {
            urgencySourceName_ = getDefaultInstance().getUrgencySourceName();
            bitField0_ = (bitField0_ & ~0x00020000);
            onChanged();
            return this;
        }

        public Builder setUrgencySourceNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            urgencySourceName_ = value;
            bitField0_ |= 0x00020000;
            onChanged();
            return this;
        }

        // bitField0_ : 0x00040000
        @Override
        public int getUrgencySourceId() {
            return urgencySourceId_;
        }

        /**
         * Same pattern as isChange, using bit 0x00040000.
         */
        public Builder setUrgencySourceId(int value) {

            urgencySourceId_ = value;
            bitField0_ |= 0x00040000;
            onChanged();
            return this;
        }

        public Builder clearUrgencySourceId() {
            bitField0_ = (bitField0_ & ~0x00040000);
            urgencySourceId_ = 0;
            onChanged();
            return this;
        }

        // bitField0_ : 0x00080000
        @Override
        public String getQuestionReason() {
            // The same lazy String and ByteString caching as questionNo, with bit 0x00080000.
            Object ref = questionReason_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                questionReason_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getQuestionReasonBytes() {
            Object ref = questionReason_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                questionReason_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setQuestionReason(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            questionReason_ = value;
            bitField0_ |= 0x00080000;
            onChanged();
            return this;
        }

        public Builder clearQuestionReason() {
            questionReason_ = getDefaultInstance().getQuestionReason();
            bitField0_ = (bitField0_ & ~0x00080000);
            onChanged();
            return this;
        }

        public Builder setQuestionReasonBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // As with questionNo, invalid UTF-8 throws here, so getQuestionReason can always
            // decode what was stored.
            checkByteStringIsUtf8(value);
            questionReason_ = value;
            bitField0_ |= 0x00080000;
            onChanged();
            return this;
        }

        @Override
        public String getPreviewImageLocalUrl() {
            // This uses the same one-time conversion and caching as the other string fields.
            // Reading it does not touch bitField0_.
            Object ref = previewImageLocalUrl_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                previewImageLocalUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getPreviewImageLocalUrlBytes() {
            // The encoded bytes replace the String, so later reads of the bytes form return the
            // same ByteString object.
            Object ref = previewImageLocalUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                previewImageLocalUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

    }

}
