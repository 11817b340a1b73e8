package com.peldedor.yky.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;

public final class QuestionTabInfo extends GeneratedMessageV3 implements QuestionTabInfoOrBuilder {
    private int busHouseTypeImageId_ = 0;
    private long buildingFloorId_ = 0L;
    private long roomId_ = 0L;
    /**
     * Each message string field holds either a String or a ByteString carrying the same text.
     * volatile makes a replacement of one form by the other visible to every thread reading this
     * instance. A racing reader sees one form or the other, and both give the same value.
     */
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

    /**
     * Mutable counterpart of the message; its fields mirror the message fields and start from the
     * same defaults. Unlike the message, these fields are not volatile, so a single builder must
     * not be written on one thread and read on another without outside locking.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements QuestionTabInfoOrBuilder {
        private int bitField0_;
        private int busHouseTypeImageId_;
        private long buildingFloorId_;
        private long roomId_;
        /**
         * Same String-or-ByteString rule as in the message. The field starts as a String and
         * switches form only through the getters and setters below.
         */
        private Object buildingRoomFullName_ = "";
        private Object buildingPartName_ = "";
        private long buildiingPartId_;
        private long houseTypeId_;
        private Object questionReasonId_ = "";
        private Object questionReason_ = "";
        private Object questionItemFullName_ = "";
        private long busQuestionItemId_;
        private Object questionItemName_ = "";
        private long busContractorOtherId_;
        private Object questionItemDescription_ = "";
        private Object busQuestion_ = "";
        private Object remark_ = "";
        private int status_;
        private Object createUserId_ = "";
        private Object createName_ = "";

        /**
         * busHouseTypeImageId and status are int fields, while the other ids are long. Values
         * outside the int range must be narrowed by the caller before this call.
         */
        public Builder setBusHouseTypeImageId(int value) {
            // Each field owns one bit of bitField0_. The shown fields use 0x800 through
            // 0x20000000, one bit each, in declaration order. Setting 0 still sets the bit, so the
            // bit records that a setter ran, not that the value is nonzero. For example, starting
            // from 0, setRoomId(5) followed by setStatus(0) leaves 0x08002000. A new field needs
            // an unused bit, or clearing one field would drop the mark of another.
            bitField0_ |= 0x00000800;
            busHouseTypeImageId_ = value;
            // onChanged comes last in every setter and clear method, after both the bit and the
            // value are written. Keep it last so that whatever it notifies sees the finished
            // state.
            onChanged();
            return this;
        }

        public Builder clearBusHouseTypeImageId() {
            // Masking with the complement removes only this field's bit. For example, 0x00001800 &
            // ~0x00000800 gives 0x00001000, so buildingFloorId still counts as set.
            bitField0_ = (bitField0_ & ~0x00000800);
            busHouseTypeImageId_ = 0;
            onChanged();
            return this;
        }

        @Override
        public long getBuildingFloorId() {
            return buildingFloorId_;
        }

        /**
         * A long setter with bit 0x1000. Any value, including negatives and 0, is stored and marks
         * the field as set.
         */
        public Builder setBuildingFloorId(long value) {
            bitField0_ |= 0x00001000;
            buildingFloorId_ = value;
            onChanged();
            return this;
        }

        /**
         * Resets to 0L and drops bit 0x1000, so afterwards the field reads the same as one that
         * was never set.
         */
        public Builder clearBuildingFloorId() {
            bitField0_ = (bitField0_ & ~0x00001000);
            buildingFloorId_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public long getRoomId() {
            return roomId_;
        }

        public Builder setRoomId(long value) {
            bitField0_ |= 0x00002000;
            roomId_ = value;
            onChanged();
            return this;
        }

        public Builder clearRoomId() {
            bitField0_ = (bitField0_ & ~0x00002000);
            roomId_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public String getBuildingRoomFullName() {
            // The field holds either a String or a ByteString of the same text. The first call
            // after bytes were stored decodes them once and puts the String in their place, so
            // later calls return it without further UTF-8 work.
            Object ref = buildingRoomFullName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                // toStringUtf8 does not throw on malformed input but substitutes replacement
                // characters. Bytes that came in through setBuildingRoomFullNameBytes were already
                // checked, so they decode to exactly the text they encode.
                String s = bs.toStringUtf8();
                buildingRoomFullName_ = s;
                return s;
            }
        }

        @Override
        public ByteString getBuildingRoomFullNameBytes() {
            // Encodes once and caches the ByteString in place of the String. A following
            // getBuildingRoomFullName decodes again, so code that keeps alternating between the
            // two getters pays for a conversion on every switch.
            Object ref = buildingRoomFullName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                buildingRoomFullName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setBuildingRoomFullName(String value) {
            // Null is refused instead of being taken as unset; clearBuildingRoomFullName is the
            // way back to the default.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00004000;
            buildingRoomFullName_ = value;
            onChanged();
            return this;
        }

        public Builder clearBuildingRoomFullName() {
            // Takes the default from the default instance rather than a literal, so a cleared
            // builder reports the same value as an untouched message. The bit is dropped as well.
            buildingRoomFullName_ = QuestionTabInfo.getDefaultInstance().getBuildingRoomFullName();
            bitField0_ = (bitField0_ & ~0x00004000);
            onChanged();
            return this;
        }

        /**
         * Accepts the bytes as they are, without decoding. The String form is produced only when
         * getBuildingRoomFullName is called.
         */
        public Builder setBuildingRoomFullNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Malformed UTF-8 is rejected here, before the bit or the field is touched, so a
            // failed call leaves the builder exactly as it was.
            checkByteStringIsUtf8(value);
            bitField0_ |= 0x00004000;
            buildingRoomFullName_ = value;
            onChanged();
            return this;
        }

        /**
         * Same caching rule as getBuildingRoomFullName. Each string field converts and caches
         * independently of the others.
         */
        @Override
        public String getBuildingPartName() {
            Object ref = buildingPartName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                buildingPartName_ = s;
                return s;
            }
        }

        @Override
        public ByteString getBuildingPartNameBytes() {
            Object ref = buildingPartName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                buildingPartName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setBuildingPartName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bit 0x8000 belongs to buildingPartName; buildiingPartId uses 0x10000. The two are
            // separate fields with separate bits.
            bitField0_ |= 0x00008000;
            buildingPartName_ = value;
            onChanged();
            return this;
        }

        public Builder clearBuildingPartName() {
            buildingPartName_ = QuestionTabInfo.getDefaultInstance().getBuildingPartName();
            bitField0_ = (bitField0_ & ~0x00008000);
            onChanged();
            return this;
        }

        public Builder setBuildingPartNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            bitField0_ |= 0x00008000;
            buildingPartName_ = value;
            onChanged();
            return this;
        }

        @Override
        public long getBuildiingPartId() {
            return buildiingPartId_;
        }

        /**
         * A distinct field from buildingPartName. Setting one never changes the other's value or
         * bit.
         */
        public Builder setBuildiingPartId(long value) {
            bitField0_ |= 0x00010000;
            buildiingPartId_ = value;
            onChanged();
            return this;
        }

        public Builder clearBuildiingPartId() {
            bitField0_ = (bitField0_ & ~0x00010000);
            buildiingPartId_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public long getHouseTypeId() {
            return houseTypeId_;
        }

        public Builder setHouseTypeId(long value) {
            bitField0_ |= 0x00020000;
            houseTypeId_ = value;
            onChanged();
            return this;
        }

        public Builder clearHouseTypeId() {
            bitField0_ = (bitField0_ & ~0x00020000);
            houseTypeId_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public String getQuestionReasonId() {
            Object ref = questionReasonId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                questionReasonId_ = s;
                return s;
            }
        }

        @Override
        public ByteString getQuestionReasonIdBytes() {
            Object ref = questionReasonId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                questionReasonId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * questionReasonId is stored as text, unlike the long id fields, so it follows the
         * String-or-ByteString rule and refuses null.
         */
        public Builder setQuestionReasonId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00040000;
            questionReasonId_ = value;
            onChanged();
            return this;
        }

        public Builder clearQuestionReasonId() {
            questionReasonId_ = QuestionTabInfo.getDefaultInstance().getQuestionReasonId();
            bitField0_ = (bitField0_ & ~0x00040000);
            onChanged();
            return this;
        }

        public Builder setQuestionReasonIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            bitField0_ |= 0x00040000;
            questionReasonId_ = value;
            onChanged();
            return this;
        }

        @Override
        public String getQuestionReason() {
            Object ref = questionReason_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                questionReason_ = s;
                return s;
            }
        }

        @Override
        public ByteString getQuestionReasonBytes() {
            Object ref = questionReason_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                questionReason_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setQuestionReason(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00080000;
            questionReason_ = value;
            onChanged();
            return this;
        }

        public Builder clearQuestionReason() {
            questionReason_ = QuestionTabInfo.getDefaultInstance().getQuestionReason();
            bitField0_ = (bitField0_ & ~0x00080000);
            onChanged();
            return this;
        }

        public Builder setQuestionReasonBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            bitField0_ |= 0x00080000;
            questionReason_ = value;
            onChanged();
            return this;
        }

        @Override
        public String getQuestionItemFullName() {
            Object ref = questionItemFullName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                questionItemFullName_ = s;
                return s;
            }
        }

        @Override
        public ByteString getQuestionItemFullNameBytes() {
            Object ref = questionItemFullName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                questionItemFullName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setQuestionItemFullName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00100000;
            questionItemFullName_ = value;
            onChanged();
            return this;
        }

        /**
         * Like every string clear method, this reads the default through the default instance, so
         * the default instance must be available whenever this is called.
         */
        public Builder clearQuestionItemFullName() {
            questionItemFullName_ = QuestionTabInfo.getDefaultInstance().getQuestionItemFullName();
            bitField0_ = (bitField0_ & ~0x00100000);
            onChanged();
            return this;
        }

        public Builder setQuestionItemFullNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            bitField0_ |= 0x00100000;
            questionItemFullName_ = value;
            onChanged();
            return this;
        }

        @Override
        public long getBusQuestionItemId() {
            return busQuestionItemId_;
        }

        public Builder setBusQuestionItemId(long value) {
            bitField0_ |= 0x00200000;
            busQuestionItemId_ = value;
            onChanged();
            return this;
        }

        public Builder clearBusQuestionItemId() {
            bitField0_ = (bitField0_ & ~0x00200000);
            busQuestionItemId_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public String getQuestionItemName() {
            Object ref = questionItemName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                questionItemName_ = s;
                return s;
            }
        }

        @Override
        public ByteString getQuestionItemNameBytes() {
            Object ref = questionItemName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                questionItemName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setQuestionItemName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00400000;
            questionItemName_ = value;
            onChanged();
            return this;
        }

        public Builder clearQuestionItemName() {
            questionItemName_ = QuestionTabInfo.getDefaultInstance().getQuestionItemName();
            bitField0_ = (bitField0_ & ~0x00400000);
            onChanged();
            return this;
        }

        public Builder setQuestionItemNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            bitField0_ |= 0x00400000;
            questionItemName_ = value;
            onChanged();
            return this;
        }

        @Override
        public long getBusContractorOtherId() {
            return busContractorOtherId_;
        }

        public Builder setBusContractorOtherId(long value) {
            bitField0_ |= 0x00800000;
            busContractorOtherId_ = value;
            onChanged();
            return this;
        }

        public Builder clearBusContractorOtherId() {
            bitField0_ = (bitField0_ & ~0x00800000);
            busContractorOtherId_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public String getQuestionItemDescription() {
            Object ref = questionItemDescription_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                questionItemDescription_ = s;
                return s;
            }
        }

        @Override
        public ByteString getQuestionItemDescriptionBytes() {
            Object ref = questionItemDescription_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                questionItemDescription_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setQuestionItemDescription(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x01000000;
            questionItemDescription_ = value;
            onChanged();
            return this;
        }

        public Builder clearQuestionItemDescription() {
            questionItemDescription_ = QuestionTabInfo.getDefaultInstance().getQuestionItemDescription();
            bitField0_ = (bitField0_ & ~0x01000000);
            onChanged();
            return this;
        }

        public Builder setQuestionItemDescriptionBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            bitField0_ |= 0x01000000;
            questionItemDescription_ = value;
            onChanged();
            return this;
        }

        @Override
        public String getBusQuestion() {
            Object ref = busQuestion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                busQuestion_ = s;
                return s;
            }
        }

        @Override
        public ByteString getBusQuestionBytes() {
            Object ref = busQuestion_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                busQuestion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setBusQuestion(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x02000000;
            busQuestion_ = value;
            onChanged();
            return this;
        }

        public Builder clearBusQuestion() {
            busQuestion_ = QuestionTabInfo.getDefaultInstance().getBusQuestion();
            bitField0_ = (bitField0_ & ~0x02000000);
            onChanged();
            return this;
        }

        public Builder setBusQuestionBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            bitField0_ |= 0x02000000;
            busQuestion_ = value;
            onChanged();
            return this;
        }

        @Override
        public String getRemark() {
            Object ref = remark_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                remark_ = s;
                return s;
            }
        }

        @Override
        public ByteString getRemarkBytes() {
            Object ref = remark_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                remark_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setRemark(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x04000000;
            remark_ = value;
            onChanged();
            return this;
        }

        public Builder clearRemark() {
            remark_ = QuestionTabInfo.getDefaultInstance().getRemark();
            bitField0_ = (bitField0_ & ~0x04000000);
            onChanged();
            return this;
        }

        public Builder setRemarkBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            bitField0_ |= 0x04000000;
            remark_ = value;
            onChanged();
            return this;
        }

        @Override
        public int getStatus() {
            return status_;
        }

        /**
         * Any int is stored; no range or allowed set of values is checked here. Setting 0 still
         * marks the field with bit 0x08000000.
         */
        public Builder setStatus(int value) {
            bitField0_ |= 0x08000000;
            status_ = value;
            onChanged();
            return this;
        }

        /**
         * Clearing restores 0 and drops the bit. Reading the value cannot tell a cleared status
         * from setStatus(0); only the bit differs.
         */
        public Builder clearStatus() {
            bitField0_ = (bitField0_ & ~0x08000000);
            status_ = 0;
            onChanged();
            return this;
        }

        @Override
        public String getCreateUserId() {
            Object ref = createUserId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                createUserId_ = s;
                return s;
            }
        }

        @Override
        public ByteString getCreateUserIdBytes() {
            Object ref = createUserId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                createUserId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setCreateUserId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x10000000;
            createUserId_ = value;
            onChanged();
            return this;
        }

        public Builder clearCreateUserId() {
            createUserId_ = QuestionTabInfo.getDefaultInstance().getCreateUserId();
            bitField0_ = (bitField0_ & ~0x10000000);
            onChanged();
            return this;
        }

        /**
         * Same validation as setBuildingRoomFullNameBytes. Invalid UTF-8 throws before bit
         * 0x10000000 is set.
         */
        public Builder setCreateUserIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            bitField0_ |= 0x10000000;
            createUserId_ = value;
            onChanged();
            return this;
        }

        @Override
        public String getCreateName() {
            Object ref = createName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                createName_ = s;
                return s;
            }
        }

        @Override
        public ByteString getCreateNameBytes() {
            Object ref = createName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                createName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setCreateName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // 0x20000000 is the highest bit the shown fields use, which leaves 0x40000000 and
            // 0x80000000 free in bitField0_.
            bitField0_ |= 0x20000000;
            createName_ = value;
            onChanged();
            return this;
        }

        public Builder clearCreateName() {
            createName_ = QuestionTabInfo.getDefaultInstance().getCreateName();
            bitField0_ = (bitField0_ & ~0x20000000);
            onChanged();
            return this;
        }

        public Builder setCreateNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            bitField0_ |= 0x20000000;
            createName_ = value;
            onChanged();
            return this;
        }
    }

}
