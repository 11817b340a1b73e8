/*
 * Holds one record of seventy-four numbered fields as an immutable protocol buffer message, and
 * provides the mutable Builder that makes it. The fields are 64- and 32-bit integers, strings,
 * nine repeated string lists and one boolean. Callers fill a Builder through newBuilder or
 * toBuilder, then build or buildPartial copies each field whose presence bit is set into a new
 * message; PARSER reaches the same result by merging a stream into a fresh Builder. A built
 * message writes itself with writeTo and measures itself with getSerializedSize, which must apply
 * identical skip rules because the size is cached in memoizedSize. On both sides, string fields
 * cache whichever form, decoded text or UTF-8 bytes, was asked for last.
 */
package com.peldedor.yky.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.ProtocolStringList;
import java.util.Objects;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.UnknownFieldSet;

// String fields hold either a String or a ByteString; each getter converts on demand and caches the result.
public final class QuestionTabInfo extends GeneratedMessageV3 implements QuestionTabInfoOrBuilder {
    /**
     * Each message-side string field is typed Object so it can hold either a decoded String or a
     * raw UTF-8 ByteString. Because the field is volatile, a getter's cached replacement becomes
     * visible to other threads reading the same built message. Two readers racing can at worst
     * convert the same text twice, since both forms carry identical content. Every string starts
     * as the empty string, and writeTo and getSerializedSize treat empty as absent.
     */
    private volatile Object createName_ = "";
    /**
     * Numeric fields default to zero, and zero is never written. A value explicitly built as 0 and
     * a value never set therefore produce identical bytes, so a reader of the encoded message
     * cannot tell them apart.
     */
    private long createTime_ = 0L;
    private volatile Object previewImageLocalUrl_ = "";
    private long busContractorId_ = 0L;
    private volatile Object busContractorName_ = "";
    private volatile Object busContractorOtherName_ = "";
    /**
     * Held as int and written with writeInt32, so a negative value costs ten bytes on the wire,
     * because int32 is sign-extended to a 64-bit varint. For example, -1 under field 36 takes a
     * two-byte tag (36 << 3 = 288) plus ten value bytes, twelve in all.
     */
    private int urgencyFlag_ = 0;
    /**
     * Sent as field 37 through writeInt64. A value of 1,700,000,000,000 needs 41 bits and so six
     * varint bytes, plus a two-byte tag (37 << 3 = 296), giving eight bytes for this field.
     */
    private long repairEndTime_ = 0L;
    private volatile Object backName_ = "";
    private long backTime_ = 0L;
    private int backNum_ = 0;
    private volatile Object backReason_ = "";
    private volatile Object backRemark_ = "";
    private volatile Object completeName_ = "";
    private long completeTime_ = 0L;
    /**
     * Field 45 sits beside completeTime_ (field 44), and both are longs. Nothing in this class
     * derives one from the other, so they hold whatever the builder was given, independently.
     */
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
    /**
     * These are the repeated string fields, one list for each field number from 56 to 64. The
     * no-argument constructor points each list at the shared LazyStringArrayList.EMPTY. A
     * builder-made message instead receives the builder's list in buildPartialRepeatedFields,
     * wrapped in an unmodifiable view whenever the builder owned its own copy. The list getters
     * hand out these same instances.
     */
    private LazyStringList passImageHttpUrl_;
    private LazyStringList completeImageHttpUrl_;
    private LazyStringList imageHttpUrl_;
    private LazyStringList backImageLocalUrl_;
    private LazyStringList imageLocalUrl_;
    private LazyStringList imageLocalPath_;
    private LazyStringList passImageLocalUrl_;
    private LazyStringList passImageLocalPath_;
    private LazyStringList backImageLocalPath_;

    // Built through QuestionTabInfo.newBuilder().
    private QuestionTabInfo(GeneratedMessageV3.Builder<?> builder) {
        // Passing the builder to the base class lets it take over the builder's unknown-field set.
        // Every declared field here keeps its initializer value, and the list fields stay null.
        // buildPartial must therefore run buildPartialRepeatedFields before the result is used, or
        // the list getters, writeTo and getSerializedSize would hit a null list.
        super(builder);
    }

    /**
     * Creates the template for DEFAULT_INSTANCE, which is this constructor's only caller. The
     * lists must be assigned here because their declarations have no initializer. If any list were
     * left null, getXCount, writeTo and getSerializedSize would throw on the default message.
     */
    private QuestionTabInfo() {
        passImageHttpUrl_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        completeImageHttpUrl_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        imageHttpUrl_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        backImageLocalUrl_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        imageLocalUrl_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        imageLocalPath_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        passImageLocalUrl_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        passImageLocalPath_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        backImageLocalPath_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    }

    /**
     * Gives static access to the schema descriptor held by YkyProto. The Builder exposes the same
     * descriptor, and descriptor-driven calls such as setField rely on it describing the same
     * field numbers that writeTo hard-codes.
     */
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return YkyProto.internal_static_yky_QuestionTabInfo_descriptor;
    }

    /**
     * On its first call, ensureFieldAccessorsInitialized binds the table's reflective accessors to
     * this class and its Builder; later calls return the already bound table. The base class uses
     * this table for descriptor-driven get, set and clear, locating the accessor methods by their
     * camel-case field names.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return YkyProto.internal_static_yky_QuestionTabInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(QuestionTabInfo.class, QuestionTabInfo.Builder.class);
    }

    /**
     * Returns field 1. It returns 0 both when the field was never set and when it was set to 0,
     * because this message keeps no presence information for scalar fields.
     */
    @Override
    public long getId() {
        return id_;
    }

    @Override
    public long getOnlyId() {
        return onlyId_;
    }

    /**
     * Returns a long because field 3 is int64, so callers comparing it against small codes widen
     * rather than narrow.
     */
    @Override
    public long getType() {
        return type_;
    }

    @Override
    public long getBatchId() {
        return batchId_;
    }

    @Override
    public long getBuildingUnitId() {
        return buildingUnitId_;
    }

    /**
     * isChange_, isAdd_ and operateType_ are int32 fields 6 to 8, plain integers rather than
     * booleans. Any non-zero value, not only 1, is kept and serialized.
     */
    @Override
    public int getIsChange() {
        return isChange_;
    }

    @Override
    public int getIsAdd() {
        return isAdd_;
    }

    @Override
    public int getOperateType() {
        return operateType_;
    }

    @Override
    public long getOperateTime() {
        return operateTime_;
    }

    @Override
    public long getYfContractorOrderId() {
        return yfContractorOrderId_;
    }

    /**
     * Reads the field once into ref, so the instanceof test and the cast always look at the same
     * object even if another thread swaps the cached form meanwhile. Once the bytes are decoded,
     * the String replaces them, and later calls skip toStringUtf8.
     */
    @Override
    public String getQuestionNo() {
        Object ref = questionNo_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // toStringUtf8 does not throw on malformed UTF-8; it decodes bad sequences into
            // replacement characters.
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            questionNo_ = s;
            return s;
        }
    }

    /**
     * Mirrors getQuestionNo: it encodes the String once and caches the resulting ByteString.
     * Alternating calls to the two getters therefore keep converting back and forth. writeTo
     * accepts either form through GeneratedMessageV3.writeString.
     */
    @Override
    public ByteString getQuestionNoBytes() {
        Object ref = questionNo_;
        if (ref instanceof String) {
            ByteString b = ByteString
                    .copyFromUtf8((String) ref);
            questionNo_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 12 is int32, while the id fields around it are int64, so this getter returns int and
     * the value cannot exceed Integer.MAX_VALUE.
     */
    @Override
    public int getBusHouseTypeImageId() {
        return busHouseTypeImageId_;
    }

    @Override
    public long getBuildingFloorId() {
        return buildingFloorId_;
    }

    @Override
    public long getRoomId() {
        return roomId_;
    }

    /**
     * Field 15 is the highest field number whose tag still fits in one byte, since (15 << 3) | 2 =
     * 122 is below 128. A 20-byte name therefore costs 1 + 1 + 20 = 22 bytes on the wire.
     */
    @Override
    public String getBuildingRoomFullName() {
        Object ref = buildingRoomFullName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            buildingRoomFullName_ = s;
            return s;
        }
    }

    @Override
    public ByteString getBuildingRoomFullNameBytes() {
        Object ref = buildingRoomFullName_;
        if (ref instanceof String) {
            ByteString b = ByteString
                    .copyFromUtf8((String) ref);
            buildingRoomFullName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 16 is the first field number whose tag needs two bytes, since (16 << 3) | 2 = 130
     * exceeds 127. A 20-byte value therefore costs 2 + 1 + 20 = 23 bytes.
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
            ByteString b = ByteString
                    .copyFromUtf8((String) ref);
            buildingPartName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public long getBuildiingPartId() {
        return buildiingPartId_;
    }

    @Override
    public long getHouseTypeId() {
        return houseTypeId_;
    }

    /**
     * Field 19 holds an identifier as a string rather than a number. An empty value counts as
     * absent for writeTo, and mergeFrom treats it as nothing to copy.
     */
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
            ByteString b = ByteString
                    .copyFromUtf8((String) ref);
            questionReasonId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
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
            ByteString b = ByteString
                    .copyFromUtf8((String) ref);
            questionReason_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 21 is independent of questionItemName (field 23); neither value is ever built from the
     * other inside this class.
     */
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
            ByteString b = ByteString
                    .copyFromUtf8((String) ref);
            questionItemFullName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public long getBusQuestionItemId() {
        return busQuestionItemId_;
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
            ByteString b = ByteString
                    .copyFromUtf8((String) ref);
            questionItemName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public long getBusContractorOtherId() {
        return busContractorOtherId_;
    }

    /**
     * Field 25, free text of any length. Its length prefix grows by one byte for every seven bits
     * of byte count: a 200-byte description gets a two-byte prefix, and one of 20,000 bytes gets a
     * three-byte prefix.
     */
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
            ByteString b = ByteString
                    .copyFromUtf8((String) ref);
            questionItemDescription_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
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
            ByteString b = ByteString
                    .copyFromUtf8((String) ref);
            busQuestion_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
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
            ByteString b = ByteString
                    .copyFromUtf8((String) ref);
            remark_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Returns int32 field 28. Like the other scalars it reads 0 when unset, so a caller cannot
     * tell an unset status from a status set to zero.
     */
    @Override
    public int getStatus() {
        return status_;
    }

    /**
     * Field 29 stores this id as a string, unlike the numeric id fields. The same
     * String-or-ByteString caching applies to it.
     */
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
            ByteString b = ByteString
                    .copyFromUtf8((String) ref);
            createUserId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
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

    /**
     * Uses the same caching as the other Bytes getters, written with an early return instead of
     * else. The ByteString stored here is what writeTo then emits for field 30 without encoding
     * the text again.
     */
    @Override
    public ByteString getCreateNameBytes() {
        Object obj = this.createName_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.createName_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    @Override
    public long getCreateTime() {
        return this.createTime_;
    }

    /**
     * The cast has no check because every assignment shown stores either a String or a ByteString,
     * whether from initializers, buildPartial0 or this cache.
     */
    @Override
    public String getPreviewImageLocalUrl() {
        Object obj = this.previewImageLocalUrl_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.previewImageLocalUrl_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getPreviewImageLocalUrlBytes() {
        Object obj = this.previewImageLocalUrl_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.previewImageLocalUrl_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    /**
     * Field 33 is the first field past the thirty-two that bitField0_ can track, so on the Builder
     * its presence lives in bitField1_.
     */
    @Override
    public long getBusContractorId() {
        return this.busContractorId_;
    }

    @Override
    public String getBusContractorName() {
        Object obj = this.busContractorName_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.busContractorName_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getBusContractorNameBytes() {
        Object obj = this.busContractorName_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.busContractorName_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    /**
     * Field 35 is a separate string from busContractorName (field 34) and from the numeric
     * busContractorOtherId (field 24). Nothing here keeps the three consistent with one another.
     */
    @Override
    public String getBusContractorOtherName() {
        Object obj = this.busContractorOtherName_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.busContractorOtherName_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getBusContractorOtherNameBytes() {
        Object obj = this.busContractorOtherName_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.busContractorOtherName_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    @Override
    public int getUrgencyFlag() {
        return this.urgencyFlag_;
    }

    @Override
    public long getRepairEndTime() {
        return this.repairEndTime_;
    }

    @Override
    public String getBackName() {
        Object obj = this.backName_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.backName_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getBackNameBytes() {
        Object obj = this.backName_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.backName_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    /**
     * Field 39 as int64. A negative value would take ten varint bytes, while small positive values
     * take one or two.
     */
    @Override
    public long getBackTime() {
        return this.backTime_;
    }

    @Override
    public int getBackNum() {
        return this.backNum_;
    }

    /**
     * Field 41. Like every string here, an empty value is dropped from the output entirely rather
     * than written as a zero-length record.
     */
    @Override
    public String getBackReason() {
        Object obj = this.backReason_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.backReason_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getBackReasonBytes() {
        Object obj = this.backReason_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.backReason_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    @Override
    public String getBackRemark() {
        Object obj = this.backRemark_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.backRemark_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getBackRemarkBytes() {
        Object obj = this.backRemark_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.backRemark_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    @Override
    public String getCompleteName() {
        Object obj = this.completeName_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.completeName_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getCompleteNameBytes() {
        Object obj = this.completeName_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.completeName_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    /**
     * Field 44. A value of zero is omitted from the encoding, so a reader cannot distinguish "not
     * completed" stored as 0 from a field that was never set.
     */
    @Override
    public long getCompleteTime() {
        return this.completeTime_;
    }

    @Override
    public long getCompleteTimeLong() {
        return this.completeTimeLong_;
    }

    @Override
    public String getCompleteTimeOutReason() {
        Object obj = this.completeTimeOutReason_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.completeTimeOutReason_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getCompleteTimeOutReasonBytes() {
        Object obj = this.completeTimeOutReason_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.completeTimeOutReason_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    @Override
    public String getCompleteRemark() {
        Object obj = this.completeRemark_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.completeRemark_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getCompleteRemarkBytes() {
        Object obj = this.completeRemark_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.completeRemark_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    @Override
    public String getPassName() {
        Object obj = this.passName_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.passName_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getPassNameBytes() {
        Object obj = this.passName_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.passName_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    /**
     * Field 49 as int64, written only when non-zero.
     */
    @Override
    public long getPassTime() {
        return this.passTime_;
    }

    @Override
    public String getPassRemark() {
        Object obj = this.passRemark_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.passRemark_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getPassRemarkBytes() {
        Object obj = this.passRemark_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.passRemark_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    /**
     * Field 51 as int32. Negative values encode in ten bytes, like the other signed int32 fields.
     */
    @Override
    public int getNowPass() {
        return this.nowPass_;
    }

    @Override
    public long getAcceptanceProjectId() {
        return this.acceptanceProjectId_;
    }

    @Override
    public long getAcceptanceQuestionId() {
        return this.acceptanceQuestionId_;
    }

    /**
     * Field 54. The tag (54 << 3) | 2 = 434 takes two bytes, so a 3-byte value costs six bytes in
     * total.
     */
    @Override
    public String getPosition() {
        Object obj = this.position_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.position_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getPositionBytes() {
        Object obj = this.position_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.position_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    @Override
    public String getPartFileUrl() {
        Object obj = this.partFileUrl_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.partFileUrl_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getPartFileUrlBytes() {
        Object obj = this.partFileUrl_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.partFileUrl_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    /**
     * Returns the stored list itself, not a copy. For a built message that list is either the
     * shared EMPTY or an unmodifiable view, so callers can read it, but a write through it throws
     * UnsupportedOperationException.
     */
    @Override
    public ProtocolStringList getPassImageHttpUrlList() {
        return this.passImageHttpUrl_;
    }

    /**
     * Counts the elements of field 56. An empty list writes nothing at all, so a count of zero is
     * also what a parsed message without the field reports.
     */
    @Override
    public int getPassImageHttpUrlCount() {
        return this.passImageHttpUrl_.size();
    }

    /**
     * Follows List.get, so an index below 0 or at or past getPassImageHttpUrlCount throws
     * IndexOutOfBoundsException.
     */
    @Override
    public String getPassImageHttpUrl(int i) {
        return this.passImageHttpUrl_.get(i);
    }

    /**
     * Returns element i as UTF-8 bytes, converting it if the slot holds a String. Out-of-range
     * indexes throw just as they do in getPassImageHttpUrl.
     */
    @Override
    public ByteString getPassImageHttpUrlBytes(int i) {
        return this.passImageHttpUrl_.getByteString(i);
    }

    /**
     * Field 57, which has the same read-only behaviour as the field 56 list above.
     */
    @Override
    public ProtocolStringList getCompleteImageHttpUrlList() {
        return this.completeImageHttpUrl_;
    }

    @Override
    public int getCompleteImageHttpUrlCount() {
        return this.completeImageHttpUrl_.size();
    }

    @Override
    public String getCompleteImageHttpUrl(int i) {
        return this.completeImageHttpUrl_.get(i);
    }

    @Override
    public ByteString getCompleteImageHttpUrlBytes(int i) {
        return this.completeImageHttpUrl_.getByteString(i);
    }

    /**
     * Field 58. Its ownership bit on the Builder is 0x02000000 in bitField1_.
     */
    @Override
    public ProtocolStringList getImageHttpUrlList() {
        return this.imageHttpUrl_;
    }

    @Override
    public int getImageHttpUrlCount() {
        return this.imageHttpUrl_.size();
    }

    @Override
    public String getImageHttpUrl(int i) {
        return this.imageHttpUrl_.get(i);
    }

    @Override
    public ByteString getImageHttpUrlBytes(int i) {
        return this.imageHttpUrl_.getByteString(i);
    }

    /**
     * Field 59, backed by its own LazyStringList. Each of the nine lists is independent of the
     * others.
     */
    @Override
    public ProtocolStringList getBackImageLocalUrlList() {
        return this.backImageLocalUrl_;
    }

    @Override
    public int getBackImageLocalUrlCount() {
        return this.backImageLocalUrl_.size();
    }

    @Override
    public String getBackImageLocalUrl(int i) {
        return this.backImageLocalUrl_.get(i);
    }

    @Override
    public ByteString getBackImageLocalUrlBytes(int i) {
        return this.backImageLocalUrl_.getByteString(i);
    }

    /**
     * Field 60. On the Builder, a mergeFrom into an empty list shares the other message's list
     * here until the first local change.
     */
    @Override
    public ProtocolStringList getImageLocalUrlList() {
        return this.imageLocalUrl_;
    }

    @Override
    public int getImageLocalUrlCount() {
        return this.imageLocalUrl_.size();
    }

    @Override
    public String getImageLocalUrl(int i) {
        return this.imageLocalUrl_.get(i);
    }

    @Override
    public ByteString getImageLocalUrlBytes(int i) {
        return this.imageLocalUrl_.getByteString(i);
    }

    /**
     * Field 61, read-only on a built message.
     */
    @Override
    public ProtocolStringList getImageLocalPathList() {
        return this.imageLocalPath_;
    }

    @Override
    public int getImageLocalPathCount() {
        return this.imageLocalPath_.size();
    }

    @Override
    public String getImageLocalPath(int i) {
        return this.imageLocalPath_.get(i);
    }

    @Override
    public ByteString getImageLocalPathBytes(int i) {
        return this.imageLocalPath_.getByteString(i);
    }

    /**
     * Field 62. Its Builder ownership bit is 0x20000000 in bitField1_.
     */
    @Override
    public ProtocolStringList getPassImageLocalUrlList() {
        return this.passImageLocalUrl_;
    }

    @Override
    public int getPassImageLocalUrlCount() {
        return this.passImageLocalUrl_.size();
    }

    @Override
    public String getPassImageLocalUrl(int i) {
        return this.passImageLocalUrl_.get(i);
    }

    @Override
    public ByteString getPassImageLocalUrlBytes(int i) {
        return this.passImageLocalUrl_.getByteString(i);
    }

    /**
     * Field 63. Its Builder ownership bit is 0x40000000 in bitField1_.
     */
    @Override
    public ProtocolStringList getPassImageLocalPathList() {
        return this.passImageLocalPath_;
    }

    @Override
    public int getPassImageLocalPathCount() {
        return this.passImageLocalPath_.size();
    }

    @Override
    public String getPassImageLocalPath(int i) {
        return this.passImageLocalPath_.get(i);
    }

    @Override
    public ByteString getPassImageLocalPathBytes(int i) {
        return this.passImageLocalPath_.getByteString(i);
    }

    /**
     * Field 64, the last list. Its Builder ownership bit is 0x80000000, the sign bit of
     * bitField1_.
     */
    @Override
    public ProtocolStringList getBackImageLocalPathList() {
        return this.backImageLocalPath_;
    }

    @Override
    public int getBackImageLocalPathCount() {
        return this.backImageLocalPath_.size();
    }

    @Override
    public String getBackImageLocalPath(int i) {
        return this.backImageLocalPath_.get(i);
    }

    @Override
    public ByteString getBackImageLocalPathBytes(int i) {
        return this.backImageLocalPath_.getByteString(i);
    }

    /**
     * A single-string companion to the repeated passImageHttpUrl list, stored as field 65. The
     * message never derives either one from the other, so the two can disagree unless the caller
     * keeps them in step.
     */
    @Override
    public String getPassImageHttpUrlStr() {
        Object obj = this.passImageHttpUrlStr_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.passImageHttpUrlStr_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getPassImageHttpUrlStrBytes() {
        Object obj = this.passImageHttpUrlStr_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.passImageHttpUrlStr_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    /**
     * Field 66, a single string alongside the field 57 list and unrelated to it in code.
     */
    @Override
    public String getCompleteImageHttpUrlStr() {
        Object obj = this.completeImageHttpUrlStr_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.completeImageHttpUrlStr_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getCompleteImageHttpUrlStrBytes() {
        Object obj = this.completeImageHttpUrlStr_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.completeImageHttpUrlStr_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    /**
     * Field 67. It is written after all nine lists because writeTo follows field-number order.
     */
    @Override
    public String getImageHttpUrlStr() {
        Object obj = this.imageHttpUrlStr_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.imageHttpUrlStr_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getImageHttpUrlStrBytes() {
        Object obj = this.imageHttpUrlStr_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.imageHttpUrlStr_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    @Override
    public String getBackImageLocalUrlStr() {
        Object obj = this.backImageLocalUrlStr_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.backImageLocalUrlStr_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getBackImageLocalUrlStrBytes() {
        Object obj = this.backImageLocalUrlStr_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.backImageLocalUrlStr_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    /**
     * Field 69, cached in the same way as the other single strings.
     */
    @Override
    public String getImageLocalUrlStr() {
        Object obj = this.imageLocalUrlStr_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.imageLocalUrlStr_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getImageLocalUrlStrBytes() {
        Object obj = this.imageLocalUrlStr_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.imageLocalUrlStr_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    @Override
    public String getImageLocalPathStr() {
        Object obj = this.imageLocalPathStr_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.imageLocalPathStr_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getImageLocalPathStrBytes() {
        Object obj = this.imageLocalPathStr_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.imageLocalPathStr_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    @Override
    public String getPassImageLocalUrlStr() {
        Object obj = this.passImageLocalUrlStr_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.passImageLocalUrlStr_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getPassImageLocalUrlStrBytes() {
        Object obj = this.passImageLocalUrlStr_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.passImageLocalUrlStr_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    /**
     * Field 72. Its Bytes twin comes after the second field block below.
     */
    @Override
    public String getPassImageLocalPathStr() {
        Object obj = this.passImageLocalPathStr_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.passImageLocalPathStr_ = stringUtf8;
        return stringUtf8;
    }
  /**
   * This second block of message fields holds numbers 1 to 29, plus 73 and 74. Declaration order
   * has no effect on the encoding, which follows the field numbers hard-coded in writeTo.
   */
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
  /**
   * Field 73, the last of the nine single-string companions.
   */
  private volatile Object backImageLocalPathStr_ = "";

  /**
   * Field 74, a bool. false is never written, and true costs three bytes: a two-byte tag (74 << 3
   * = 592) plus one value byte.
   */
  private boolean isSelect_ = false;

  /**
   * -1 means not yet checked, 1 means initialized and 0 means not initialized. isInitialized fills
   * this in on its first call.
   */
  private byte memoizedIsInitialized = -1;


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

  /**
   * No field is checked, so the first call records 1 and every call returns true. As a result,
   * Builder.build never throws newUninitializedMessageException for this type.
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
   * Writes each field only when it differs from its default, in ascending field-number order.
   * getSerializedSize must apply exactly the same conditions, because toByteArray allocates
   * exactly that many bytes and fails if writeTo produces a different count.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (id_ != 0L) {
      // An id of 300 goes out as one tag byte (value 8: field 1, varint) followed by the two-byte
      // varint 0xAC 0x02, three bytes in all. A negative id takes ten value bytes.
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
      // int32 fields go through writeInt32. Non-negative values stay short, while negative ones
      // are sign-extended to ten bytes.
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
    // isStringEmpty works on either stored form, so this check never forces a conversion.
    // writeString writes a ByteString's bytes directly and encodes a String as it goes.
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
    if (!GeneratedMessageV3.isStringEmpty(buildingPartName_)) {
      GeneratedMessageV3.writeString(output, 16, buildingPartName_);
    }
    // Field 17 needs a two-byte tag (17 << 3 = 136), so a value of 5 costs three bytes here,
    // against two bytes for field 1.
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
      // Field 28, written only when non-zero. Its tag (28 << 3 = 224) takes two bytes.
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
    // Each element becomes its own tag-and-length record under field 56. getRaw returns whichever
    // form the slot holds, so nothing is converted just to write it. An empty list writes nothing,
    // and element order is preserved.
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
    // The nine single-string fields, 65 to 73, come after the lists. Each is written only when
    // non-empty, with no link to the matching list.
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
    // Only true reaches the wire, as the varint 1 after the two-byte tag.
    if (isSelect_ != false) {
      output.writeBool(74, isSelect_);
    }
    // Fields this class does not know, kept from parsing or merging, are written last, so they
    // survive a parse-and-write round trip.
    getUnknownFields().writeTo(output);
  }

    /**
     * memoizedSize starts at -1 in the base class, and any other value is a size already computed.
     * That cached size stays valid because a built message does not change afterwards.
     */
    @java.lang.Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        // Worked example: a message with only id = 300 and isSelect = true measures 3 + 3 = 6
        // bytes, matching the bytes writeTo emits for it.
        size = 0;
        if (id_ != 0L) {
            // computeInt64Size counts tag bytes plus varint bytes. For example, id 300 gives 1 + 2
            // = 3, and id -5 gives 1 + 10 = 11.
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
            // Negative int32 values count ten value bytes here, just as writeInt32 writes them.
            // isChange = -1 therefore adds 1 + 10 = 11.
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
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(questionNo_)) {
            // computeStringSize counts the tag, the length varint and the UTF-8 bytes. A
            // 5-character ASCII questionNo under field 11 adds 1 + 1 + 5 = 7 bytes.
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
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(buildingPartName_)) {
            // Field 16 gets a two-byte tag, so the same 5-character value adds 2 + 1 + 5 = 8 bytes
            // here.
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
            // Field 32's tag, (32 << 3) | 2 = 258, is two bytes, so an empty-free value of n bytes
            // (n below 128) adds n + 3.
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
            // For two URLs of 30 and 200 bytes, dataSize = (1 + 30) + (2 + 200) = 233, because a
            // length of 200 needs a two-byte varint. The tags add 2 × 2 = 4, for 237 in total.
            // Two-byte tags hold for every field number from 16 to 2047, which covers 56 to 64.
            int dataSize = 0;
            for (int i = 0; i < passImageHttpUrl_.size(); i++) {
                dataSize += computeStringSizeNoTag(passImageHttpUrl_.getRaw(i));
            }
            size += dataSize;
            // getPassImageHttpUrlList returns the very list looped over above, so the tag count
            // and the per-element sizes always cover the same elements.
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
        // Measured with the same non-empty test writeTo uses. Fields 65 to 73 all get two-byte
        // tags.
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
        // computeBoolSize(74, true) is 3, matching the two-byte tag and one value byte written for
        // true.
        if (isSelect_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(74, isSelect_);
        }
        // Unknown fields count toward the total because writeTo emits them last. Storing the sum
        // in memoizedSize lets later calls, including the one toByteArray makes, return at once.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Used by the library when it needs an empty builder of this type; the contents of this
     * message are ignored.
     */
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Goes through DEFAULT_INSTANCE.toBuilder, which for the default instance skips mergeFrom and
     * returns an empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copying from the default instance would copy nothing, because mergeFrom returns at once for
     * it, so a bare Builder is returned instead. For any other message, mergeFrom copies every
     * non-default field and shares its lists until the builder changes them.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder attached to a parent builder, so this builder's onChanged notifies the
     * parent. The library uses this when the message is held inside another message's builder.
     */
    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

  /**
   * The mutable counterpart of the message. Three int bitfields record which fields were set:
   * bitField0_ covers fields 1–32, bitField1_ covers fields 33–55 and, in its top nine bits,
   * whether each list is a private copy, and bitField2_ covers fields 65–74. A builder never
   * touched builds a message equal to the default.
   */
  public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder>
      implements
      // @@protoc_insertion_point(builder_implements:com.peldedor.yky.proto.QuestionTabInfo)
      QuestionTabInfoOrBuilder {

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return YkyProto.internal_static_yky_QuestionTabInfo_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return YkyProto.internal_static_yky_QuestionTabInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(QuestionTabInfo.class, QuestionTabInfo.Builder.class);
        }

        // Built through QuestionTabInfo.newBuilder().
        private Builder() {
        }

        /**
         * super(parent) registers the parent for change notification. All fields keep their
         * initializer defaults.
         */
        private Builder(BuilderParent parent) {
            super(parent);
        }
    /**
     * super.clear resets the base-class state, including the unknown fields, before the fields
     * here are reset.
     */
    @Override
    public Builder clear() {
      super.clear();
      // Zeroing all three bitfields means buildPartial copies nothing afterwards, and it also
      // drops ownership of every list, so no list built earlier can be written through this
      // builder.
      bitField0_ = 0;
      bitField1_ = 0;
      bitField2_ = 0;
      // Scalars and strings are reset so that this builder's own getters report defaults. A
      // message built afterwards would get defaults anyway, because its bits are clear.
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
      // Each list goes back to the shared EMPTY and its ownership bit is cleared. The next add
      // then runs through ensure...IsMutable and copies EMPTY rather than writing into the shared
      // list.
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
      // The single-string fields return to empty, matching what getDefaultInstance reports for
      // them.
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

    /**
     * Returns the same descriptor as the static getDescriptor.
     */
    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return YkyProto.internal_static_yky_QuestionTabInfo_descriptor;
    }

    /**
     * Returns the shared empty message that clearX methods and mergeFrom compare against.
     */
    @Override
    public QuestionTabInfo getDefaultInstanceForType() {
      return QuestionTabInfo.getDefaultInstance();
    }

    /**
     * buildPartial does the copying. Because isInitialized on the result is always true here,
     * build and buildPartial give the same message for this type.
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
     * The lists are handed over first, then each buildPartialN runs only when its bitfield has any
     * bit set. A builder with bitField0_ == 0 leaves fields 1–32 at the message defaults. onBuilt
     * marks the builder clean for parent notification.
     */
    @Override
    public QuestionTabInfo buildPartial() {
      QuestionTabInfo result = new QuestionTabInfo(this);
      buildPartialRepeatedFields(result);
      if (bitField0_ != 0) { buildPartial0(result); }
      if (bitField1_ != 0) { buildPartial1(result); }
      if (bitField2_ != 0) { buildPartial2(result); }
      onBuilt();
      return result;
    }

    /**
     * If the builder owns a private copy of a list (its bit is set), the copy is wrapped in an
     * unmodifiable view and the bit is cleared; otherwise the already shared list passes as is.
     * For example, after addImageHttpUrl("a") and buildPartial, a later addImageHttpUrl("b")
     * copies ["a"] into a new list, so the first message still holds only "a".
     */
    private void buildPartialRepeatedFields(QuestionTabInfo result) {
      if (((bitField1_ & 0x00800000) != 0)) {
        passImageHttpUrl_ = passImageHttpUrl_.getUnmodifiableView();
        bitField1_ = (bitField1_ & ~0x00800000);
      }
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
     * Snapshots bitField0_ and copies every field whose bit is set. For example, bit 0x00000400
     * (bit 10) guards questionNo_, field 11.
     */
    private void buildPartial0(QuestionTabInfo result) {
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
        // String fields are copied in whatever form the builder holds, String or ByteString, with
        // no conversion.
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
      // 0x80000000 is the sign bit of bitField0_, and the test still works because it compares
      // against zero rather than checking whether the value is positive.
      if (((from_bitField0_ & 0x80000000) != 0)) {
        result.previewImageLocalUrl_ = previewImageLocalUrl_;
      }
    }

    /**
     * Covers fields 33 to 55 using bits 0x00000001 to 0x00400000. The higher bits of bitField1_
     * track list ownership, which buildPartialRepeatedFields has already handled, so they are not
     * tested here.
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
     * Covers fields 65 to 74 using bits 0x00000001 to 0x00000200. The highest of these, 0x200,
     * guards isSelect_.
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
     * super.clone makes a fresh builder and merges this builder's buildPartial result into it. As
     * a side effect, this builder gives up ownership of its lists, so its next list change copies
     * first.
     */
    @Override
    public Builder clone() {
      return super.clone();
    }
    /**
     * Descriptor-driven setters go through the accessor table to the typed setters, so presence
     * bits and onChanged are kept up as if the typed method had been called.
     */
    @Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    /**
     * Clears by descriptor through the typed clearX method, which resets both the value and its
     * bit.
     */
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
    /**
     * The index must already exist in the list. The call reaches the typed setX(index, value),
     * which copies the list first if needed.
     */
    @Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    /**
     * Appends through the typed addX method, which copies a shared list before the write.
     */
    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    /**
     * A message of the same type takes the typed path below, which reads fields directly. Any
     * other message goes through the base class's descriptor-based merge, which throws
     * IllegalArgumentException when the descriptors differ.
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
     * Presence bits for fields 1 to 32, one per field in field-number order, starting from
     * 0x00000001.
     */
    private int bitField0_;
    /**
     * Bits 0x00000001 to 0x00400000 mark fields 33 to 55 as set. Bits 0x00800000 to 0x80000000
     * mean the matching list, fields 56 to 64, is this builder's own mutable copy rather than a
     * shared one.
     */
    private int bitField1_;
    /**
     * Bits 0x00000001 to 0x00000200 mark fields 65 to 74 as set. The ten bits above these are
     * never used.
     */
    private int bitField2_;

    /**
     * Builder-side fields mirror the message's but are not volatile. The builder does no
     * synchronization, so use from several threads at once is not coordinated.
     */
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
        /**
         * These hold a String or a ByteString. Setters store whichever form they receive, and
         * mergeFrom copies the other message's stored form directly.
         */
        private java.lang.Object completeTimeOutReason_ = "";
        private java.lang.Object completeRemark_ = "";
        private java.lang.Object passName_ = "";
        private java.lang.Object passRemark_ = "";
        private java.lang.Object position_ = "";
        private java.lang.Object partFileUrl_ = "";
        /**
         * Each list starts as the shared EMPTY with its ownership bit clear, so ensure...IsMutable
         * copies it before the first write.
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
            // The default instance has nothing non-default to contribute, so the method returns at
            // once and skips even the final onChanged.
            if (other == com.peldedor.yky.proto.QuestionTabInfo.getDefaultInstance()) return this;
            // Scalars go through the typed setters, so each copy also sets the presence bit and
            // calls onChanged. A 0 in other never overwrites a value here, so merging cannot clear
            // a field. For example, with id 7 here: if other has 0, id stays 7; if other has 9, id
            // becomes 9.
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
            // The getter test may decode and cache other's bytes; the raw stored object is then
            // copied as is. The bit set is the same one setQuestionNo uses.
            if (!other.getQuestionNo().isEmpty()) {
                questionNo_ = other.questionNo_;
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
                bitField0_ |= 0x80000000;
                onChanged();
            }
            if (other.getBusContractorId() != 0L) {
                setBusContractorId(other.getBusContractorId());
            }
            if (!other.getBusContractorName().isEmpty()) {
                busContractorName_ = other.busContractorName_;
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
            // If this builder's list is empty, it takes other's list reference and clears the
            // ownership bit, so no copy is made now and the first local change copies. If it is
            // not empty, the list is made mutable and other's elements are appended, so ["a"]
            // merged with ["b","c"] becomes ["a","b","c"].
            if (!other.passImageHttpUrl_.isEmpty()) {
                if (passImageHttpUrl_.isEmpty()) {
                    passImageHttpUrl_ = other.passImageHttpUrl_;
                    bitField1_ = (bitField1_ & ~0x00800000);
                } else {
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
                    bitField1_ = (bitField1_ & ~0x80000000);
                } else {
                    ensureBackImageLocalPathIsMutable();
                    backImageLocalPath_.addAll(other.backImageLocalPath_);
                }
                onChanged();
            }

            // The single-string fields follow the string rule: an empty value in other leaves this
            // builder's value untouched.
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
            // false cannot overwrite true, for the same reason zero cannot overwrite a number.
            if (other.getIsSelect() != false) {
                setIsSelect(other.getIsSelect());
            }
            // Unknown fields from other are merged in, and onChanged is signalled once more at the
            // end, even when only unknown fields differed.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public long getId() {
            return id_;
        }

        /**
         * Any value is accepted, 0 included. Setting 0 still raises bit 0x00000001, so
         * buildPartial0 copies it, with the same result as leaving it unset, because 0 is the
         * default.
         */
        public Builder setId(long value) {
            id_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * Clearing the bit makes buildPartial0 skip the field, so the result keeps the message
         * default of 0.
         */
        public Builder clearId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            id_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public long getOnlyId() {
            return onlyId_;
        }

        /**
         * Field 2, tracked by bit 0x00000002 of bitField0_.
         */
        public Builder setOnlyId(long value) {
            onlyId_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        public Builder clearOnlyId() {
            bitField0_ = (bitField0_ & ~0x00000002);
            onlyId_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public long getType() {
            return type_;
        }

        public Builder setType(long value) {
            type_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        public Builder clearType() {
            bitField0_ = (bitField0_ & ~0x00000004);
            type_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public long getBatchId() {
            return batchId_;
        }

        public Builder setBatchId(long value) {
            batchId_ = value;
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        public Builder clearBatchId() {
            bitField0_ = (bitField0_ & ~0x00000008);
            batchId_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public long getBuildingUnitId() {
            return buildingUnitId_;
        }

        public Builder setBuildingUnitId(long value) {
            buildingUnitId_ = value;
            bitField0_ |= 0x00000010;
            onChanged();
            return this;
        }

        public Builder clearBuildingUnitId() {
            bitField0_ = (bitField0_ & ~0x00000010);
            buildingUnitId_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public int getIsChange() {
            return isChange_;
        }

        /**
         * Stores any int, not only 0 or 1, and sets bit 0x00000020. Every non-zero value is
         * serialized as given.
         */
        public Builder setIsChange(int value) {
            isChange_ = value;
            bitField0_ |= 0x00000020;
            onChanged();
            return this;
        }

        public Builder clearIsChange() {
            bitField0_ = (bitField0_ & ~0x00000020);
            isChange_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getIsAdd() {
            return isAdd_;
        }

        public Builder setIsAdd(int value) {
            isAdd_ = value;
            bitField0_ |= 0x00000040;
            onChanged();
            return this;
        }

        public Builder clearIsAdd() {
            bitField0_ = (bitField0_ & ~0x00000040);
            isAdd_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getOperateType() {
            return operateType_;
        }

        public Builder setOperateType(int value) {
            operateType_ = value;
            bitField0_ |= 0x00000080;
            onChanged();
            return this;
        }

        public Builder clearOperateType() {
            bitField0_ = (bitField0_ & ~0x00000080);
            operateType_ = 0;
            onChanged();
            return this;
        }

        @Override
        public long getOperateTime() {
            return operateTime_;
        }

        public Builder setOperateTime(long value) {
            operateTime_ = value;
            bitField0_ |= 0x00000100;
            onChanged();
            return this;
        }

        public Builder clearOperateTime() {
            bitField0_ = (bitField0_ & ~0x00000100);
            operateTime_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public long getYfContractorOrderId() {
            return yfContractorOrderId_;
        }

        public Builder setYfContractorOrderId(long value) {
            yfContractorOrderId_ = value;
            bitField0_ |= 0x00000200;
            onChanged();
            return this;
        }

        public Builder clearYfContractorOrderId() {
            bitField0_ = (bitField0_ & ~0x00000200);
            yfContractorOrderId_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Performs the same lazy conversion as the message getter. On a builder, the cached form
         * lasts only until the next setter replaces it.
         */
        @Override
        public String getQuestionNo() {
            Object ref = questionNo_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                questionNo_ = s;
                return s;
            }
        }

        /**
         * Caches the encoded bytes in the builder. buildPartial0 then hands that ByteString to the
         * message as is.
         */
        @Override
        public ByteString getQuestionNoBytes() {
            Object ref = questionNo_;
            if (ref instanceof String) {
                ByteString b = ByteString
                        .copyFromUtf8((String) ref);
                questionNo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Rejects null with NullPointerException before changing anything, so a failed call leaves
         * the field and its bit untouched. An empty string is accepted and sets bit 0x00000400,
         * even though empty still serializes as absent.
         */
        public Builder setQuestionNo(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            questionNo_ = value;
            bitField0_ |= 0x00000400;
            onChanged();
            return this;
        }

        /**
         * Takes the empty value from the default instance rather than a literal. Clearing bit
         * 0x00000400 then lets buildPartial0 leave the message field at its own empty default.
         */
        public Builder clearQuestionNo() {
            questionNo_ = QuestionTabInfo.getDefaultInstance().getQuestionNo();
            bitField0_ = (bitField0_ & ~0x00000400);
            onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
         * UTF-8, before the field is touched. Valid bytes are stored as the ByteString itself and
         * decoded only if a String getter is called.
         */
        public Builder setQuestionNoBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            questionNo_ = value;
            bitField0_ |= 0x00000400;
            onChanged();
            return this;
        }

        @Override
        public int getBusHouseTypeImageId() {
            return busHouseTypeImageId_;
        }

        /**
         * This setter raises the bit before storing the value, whereas setId does it the other way
         * round. Nothing runs between the two steps, so the order changes nothing.
         */
        public Builder setBusHouseTypeImageId(int value) {
            bitField0_ |= 0x00000800;
            busHouseTypeImageId_ = value;
            onChanged();
            return this;
        }

        public Builder clearBusHouseTypeImageId() {
            bitField0_ = (bitField0_ & ~0x00000800);
            busHouseTypeImageId_ = 0;
            onChanged();
            return this;
        }

        @Override
        public long getBuildingFloorId() {
            return buildingFloorId_;
        }

        public Builder setBuildingFloorId(long value) {
            bitField0_ |= 0x00001000;
            buildingFloorId_ = value;
            onChanged();
            return this;
        }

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
            Object ref = buildingRoomFullName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                buildingRoomFullName_ = s;
                return s;
            }
        }

        @Override
        public ByteString getBuildingRoomFullNameBytes() {
            Object ref = buildingRoomFullName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                buildingRoomFullName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 15, bit 0x00004000. The message copy made from it costs a one-byte tag on the
         * wire.
         */
        public Builder setBuildingRoomFullName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00004000;
            buildingRoomFullName_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 0x00004000 after restoring the empty default, so a built message omits field
         * 15.
         */
        public Builder clearBuildingRoomFullName() {
            buildingRoomFullName_ = QuestionTabInfo.getDefaultInstance().getBuildingRoomFullName();
            bitField0_ = (bitField0_ & ~0x00004000);
            onChanged();
            return this;
        }

        public Builder setBuildingRoomFullNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            bitField0_ |= 0x00004000;
            buildingRoomFullName_ = value;
            onChanged();
            return this;
        }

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
         * Field 17, bit 0x00010000. The name is used as it stands throughout the accessors.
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
         * Field 19, bit 0x00040000. This id is text, so any string, including non-numeric text, is
         * accepted.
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

        /**
         * Sets bit 0x00800000 of bitField0_, the same mask value that marks passImageHttpUrl
         * ownership in bitField1_. The two must not be confused when the field layout is edited.
         */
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

        /**
         * Field 27, bit 0x04000000. Text of any length is accepted, and its length prefix grows
         * with size.
         */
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
         * Field 28, bit 0x08000000. Negative values are accepted and serialize in ten bytes.
         */
        public Builder setStatus(int value) {
            bitField0_ |= 0x08000000;
            status_ = value;
            onChanged();
            return this;
        }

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

        /**
         * Field 29, bit 0x10000000. Only null is rejected; an empty string is stored and then
         * omitted on write.
         */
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

            // Field 31, bit 0x40000000, the second-highest bit of bitField0_.
            createTime_ = value;
            bitField0_ |= 0x40000000;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearCreateTime() {
            bitField0_ = (bitField0_ & ~0x40000000);
            createTime_ = 0L;
            onChanged();
            return this;
        }
        /**
         * @return The previewImageLocalUrl.
         */
        @Override
        public java.lang.String getPreviewImageLocalUrl() {
            // Tests the negated case first, but the result is the same as the other string
            // getters: decode once, then keep the String.
            java.lang.Object ref = previewImageLocalUrl_;
            if (!(ref instanceof java.lang.String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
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
            java.lang.Object ref = previewImageLocalUrl_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(
                        (String) ref);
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
            // Objects.requireNonNull raises the same NullPointerException as the explicit checks
            // elsewhere. Bit 0x80000000 is the sign bit of bitField0_, set by a plain OR like any
            // other bit.
            Objects.requireNonNull(value);
            previewImageLocalUrl_ = value;
            bitField0_ |= 0x80000000;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearPreviewImageLocalUrl() {
            // ~0x80000000 is 0x7FFFFFFF, so only the top bit is cleared and the other thirty-one
            // presence bits stay as they were.
            previewImageLocalUrl_ = getDefaultInstance().getPreviewImageLocalUrl();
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
            // Validates UTF-8 before storing anything. If the check throws, the previous value and
            // bit stay unchanged.
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            previewImageLocalUrl_ = value;
            bitField0_ |= 0x80000000;
            onChanged();
            return this;
        }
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
            // The first field tracked in bitField1_ (bit 0x00000001, field 33), because bitField0_
            // is full after field 32.
            bitField1_ |= 0x00000001;
            busContractorId_ = value;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearBusContractorId() {
            bitField1_ = (bitField1_ & ~0x00000001);
            busContractorId_ = 0L;
            onChanged();
            return this;
        }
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
            // Field 34, bit 0x00000002 of bitField1_.
            Objects.requireNonNull(value);
            busContractorName_ = value;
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
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            busContractorName_ = value;
            bitField1_ |= 0x00000002;
            onChanged();
            return this;
        }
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
            // Field 36, bit 0x00000008. Any int is stored; nothing here restricts the flag to
            // particular values.
            bitField1_ |= 0x00000008;
            urgencyFlag_ = value;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearUrgencyFlag() {
            bitField1_ = (bitField1_ & ~0x00000008);
            urgencyFlag_ = 0;
            onChanged();
            return this;
        }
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
            // Field 37, bit 0x00000010 of bitField1_.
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
            // Field 40, bit 0x00000080. Negative counts are accepted and encode in ten bytes.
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
            // Field 41, bit 0x00000100. A null value throws before either the value or the bit
            // changes.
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
            // Field 44, bit 0x00000800. Independent of setCompleteTimeLong, which tracks field 45
            // with bit 0x00001000.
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
            // Field 45, bit 0x00001000. Nothing keeps this in step with completeTime_.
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
            // Field 46, bit 0x00002000 of bitField1_.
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
            // Field 48, bit 0x00008000 of bitField1_.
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
            // Field 49, bit 0x00010000. Zero can be set, but it is then omitted on write.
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
            // Field 50, bit 0x00020000 of bitField1_.
            Objects.requireNonNull(value);
            passRemark_ = value;
            bitField1_ |= 0x00020000;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearPassRemark() {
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
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            passRemark_ = value;
            bitField1_ |= 0x00020000;
            onChanged();
            return this;
        }

    public int getNowPass() {
      return nowPass_;
    }
    /**
     * Field 51, bit 0x00040000 of bitField1_.
     */
    public Builder setNowPass(int value) {
      bitField1_ |= 0x00040000;
      nowPass_ = value;
      onChanged();
      return this;
    }
    public Builder clearNowPass() {
      bitField1_ = (bitField1_ & ~0x00040000);
      nowPass_ = 0;
      onChanged();
      return this;
    }

    public long getAcceptanceProjectId() {
      return acceptanceProjectId_;
    }
    /**
     * Field 52, bit 0x00080000 of bitField1_.
     */
    public Builder setAcceptanceProjectId(long value) {
      bitField1_ |= 0x00080000;
      acceptanceProjectId_ = value;
      onChanged();
      return this;
    }
    public Builder clearAcceptanceProjectId() {
      bitField1_ = (bitField1_ & ~0x00080000);
      acceptanceProjectId_ = 0L;
      onChanged();
      return this;
    }

    public long getAcceptanceQuestionId() {
      return acceptanceQuestionId_;
    }
    /**
     * Field 53, bit 0x00100000 of bitField1_.
     */
    public Builder setAcceptanceQuestionId(long value) {
      bitField1_ |= 0x00100000;
      acceptanceQuestionId_ = value;
      onChanged();
      return this;
    }
    public Builder clearAcceptanceQuestionId() {
      bitField1_ = (bitField1_ & ~0x00100000);
      acceptanceQuestionId_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Decodes and caches as on the message side, but in a non-volatile builder field.
     */
    public java.lang.String getPosition() {
      Object ref = position_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        position_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    public com.google.protobuf.ByteString
        getPositionBytes() {
      Object ref = position_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        position_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * Field 54, bit 0x00200000 of bitField1_.
     */
    public Builder setPosition(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField1_ |= 0x00200000;
      position_ = value;
      onChanged();
      return this;
    }
    /**
     * Restores the empty default and clears bit 0x00200000, so buildPartial1 leaves the message's
     * position empty.
     */
    public Builder clearPosition() {
      position_ = getDefaultInstance().getPosition();
      bitField1_ = (bitField1_ & ~0x00200000);
      onChanged();
      return this;
    }
    /**
     * Validates UTF-8 before setting bit 0x00200000, so invalid bytes leave the builder unchanged.
     */
    public Builder setPositionBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
      bitField1_ |= 0x00200000;
      position_ = value;
      onChanged();
      return this;
    }

    public java.lang.String getPartFileUrl() {
      Object ref = partFileUrl_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        partFileUrl_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    public com.google.protobuf.ByteString
        getPartFileUrlBytes() {
      Object ref = partFileUrl_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        partFileUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * Field 55, bit 0x00400000, the last single-field bit in bitField1_. The next bit, 0x00800000,
     * means list ownership rather than presence.
     */
    public Builder setPartFileUrl(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField1_ |= 0x00400000;
      partFileUrl_ = value;
      onChanged();
      return this;
    }
    public Builder clearPartFileUrl() {
      partFileUrl_ = getDefaultInstance().getPartFileUrl();
      bitField1_ = (bitField1_ & ~0x00400000);
      onChanged();
      return this;
    }
    public Builder setPartFileUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
      bitField1_ |= 0x00400000;
      partFileUrl_ = value;
      onChanged();
      return this;
    }

    // Copies the shared empty list before the first change.
    private void ensurePassImageHttpUrlIsMutable() {
      // Also covers a list taken over from another message by mergeFrom, or one left as an
      // unmodifiable view after buildPartial. The constructor copies its elements into a new
      // LazyStringArrayList, and bit 0x00800000 then records ownership so later calls skip the
      // copy.
      if ((bitField1_ & 0x00800000) == 0) {
        passImageHttpUrl_ = new com.google.protobuf.LazyStringArrayList(passImageHttpUrl_);
        bitField1_ |= 0x00800000;
      }
    }
    /**
     * Returns a read-only view of the list held at that moment. Whether the view shows later
     * additions depends on whether the next add has to copy first.
     */
    public com.google.protobuf.ProtocolStringList
        getPassImageHttpUrlList() {
      return passImageHttpUrl_.getUnmodifiableView();
    }
    public int getPassImageHttpUrlCount() {
      return passImageHttpUrl_.size();
    }
    public java.lang.String getPassImageHttpUrl(int index) {
      return passImageHttpUrl_.get(index);
    }
    public com.google.protobuf.ByteString
        getPassImageHttpUrlBytes(int index) {
      return passImageHttpUrl_.getByteString(index);
    }
    /**
     * Replaces an existing slot only. An index outside 0 to count-1 throws
     * IndexOutOfBoundsException, by which time ensurePassImageHttpUrlIsMutable may already have
     * made the copy.
     */
    public Builder setPassImageHttpUrl(
        int index, java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePassImageHttpUrlIsMutable();
      passImageHttpUrl_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * Appends to the end, so element order matches call order in the built message and on the
     * wire.
     */
    public Builder addPassImageHttpUrl(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePassImageHttpUrlIsMutable();
      passImageHttpUrl_.add(value);
      onChanged();
      return this;
    }
    /**
     * Copies the list first, then appends every element of values in iteration order. A null
     * element makes the call throw NullPointerException.
     */
    public Builder addAllPassImageHttpUrl(
        java.lang.Iterable<java.lang.String> values) {
      ensurePassImageHttpUrlIsMutable();
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
          values, passImageHttpUrl_);
      onChanged();
      return this;
    }
    /**
     * Points back at the shared EMPTY and clears bit 0x00800000, so the next add copies rather
     * than writing into EMPTY.
     */
    public Builder clearPassImageHttpUrl() {
      passImageHttpUrl_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField1_ = (bitField1_ & ~0x00800000);
      onChanged();
      return this;
    }
    /**
     * Validates UTF-8 before the copy-on-write, so rejected bytes leave both the list and its
     * ownership bit unchanged.
     */
    public Builder addPassImageHttpUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      ensurePassImageHttpUrlIsMutable();
      passImageHttpUrl_.add(value);
      onChanged();
      return this;
    }

    /**
     * Copy-on-write guard for field 57 using bit 0x01000000 of bitField1_.
     */
    private void ensureCompleteImageHttpUrlIsMutable() {
      if ((bitField1_ & 0x01000000) == 0) {
        completeImageHttpUrl_ = new com.google.protobuf.LazyStringArrayList(completeImageHttpUrl_);
        bitField1_ |= 0x01000000;
      }
    }
    public com.google.protobuf.ProtocolStringList
        getCompleteImageHttpUrlList() {
      return completeImageHttpUrl_.getUnmodifiableView();
    }
    public int getCompleteImageHttpUrlCount() {
      return completeImageHttpUrl_.size();
    }
    public java.lang.String getCompleteImageHttpUrl(int index) {
      return completeImageHttpUrl_.get(index);
    }
    public com.google.protobuf.ByteString
        getCompleteImageHttpUrlBytes(int index) {
      return completeImageHttpUrl_.getByteString(index);
    }
    public Builder setCompleteImageHttpUrl(
        int index, java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureCompleteImageHttpUrlIsMutable();
      completeImageHttpUrl_.set(index, value);
      onChanged();
      return this;
    }
    public Builder addCompleteImageHttpUrl(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureCompleteImageHttpUrlIsMutable();
      completeImageHttpUrl_.add(value);
      onChanged();
      return this;
    }
    public Builder addAllCompleteImageHttpUrl(
        java.lang.Iterable<java.lang.String> values) {
      ensureCompleteImageHttpUrlIsMutable();
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
          values, completeImageHttpUrl_);
      onChanged();
      return this;
    }
    public Builder clearCompleteImageHttpUrl() {
      completeImageHttpUrl_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField1_ = (bitField1_ & ~0x01000000);
      onChanged();
      return this;
    }
    public Builder addCompleteImageHttpUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      ensureCompleteImageHttpUrlIsMutable();
      completeImageHttpUrl_.add(value);
      onChanged();
      return this;
    }

    /**
     * Copy-on-write guard for field 58 using bit 0x02000000.
     */
    private void ensureImageHttpUrlIsMutable() {
      if ((bitField1_ & 0x02000000) == 0) {
        imageHttpUrl_ = new com.google.protobuf.LazyStringArrayList(imageHttpUrl_);
        bitField1_ |= 0x02000000;
      }
    }
    public com.google.protobuf.ProtocolStringList
        getImageHttpUrlList() {
      return imageHttpUrl_.getUnmodifiableView();
    }
    public int getImageHttpUrlCount() {
      return imageHttpUrl_.size();
    }
    public java.lang.String getImageHttpUrl(int index) {
      return imageHttpUrl_.get(index);
    }
    public com.google.protobuf.ByteString
        getImageHttpUrlBytes(int index) {
      return imageHttpUrl_.getByteString(index);
    }
    public Builder setImageHttpUrl(
        int index, java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureImageHttpUrlIsMutable();
      imageHttpUrl_.set(index, value);
      onChanged();
      return this;
    }
    public Builder addImageHttpUrl(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureImageHttpUrlIsMutable();
      imageHttpUrl_.add(value);
      onChanged();
      return this;
    }
    public Builder addAllImageHttpUrl(
        java.lang.Iterable<java.lang.String> values) {
      ensureImageHttpUrlIsMutable();
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
          values, imageHttpUrl_);
      onChanged();
      return this;
    }
    public Builder clearImageHttpUrl() {
      imageHttpUrl_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField1_ = (bitField1_ & ~0x02000000);
      onChanged();
      return this;
    }
    public Builder addImageHttpUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      ensureImageHttpUrlIsMutable();
      imageHttpUrl_.add(value);
      onChanged();
      return this;
    }

    /**
     * Copy-on-write guard for field 59 using bit 0x04000000.
     */
    private void ensureBackImageLocalUrlIsMutable() {
      if ((bitField1_ & 0x04000000) == 0) {
        backImageLocalUrl_ = new com.google.protobuf.LazyStringArrayList(backImageLocalUrl_);
        bitField1_ |= 0x04000000;
      }
    }
    public com.google.protobuf.ProtocolStringList
        getBackImageLocalUrlList() {
      return backImageLocalUrl_.getUnmodifiableView();
    }
    public int getBackImageLocalUrlCount() {
      return backImageLocalUrl_.size();
    }
    public java.lang.String getBackImageLocalUrl(int index) {
      return backImageLocalUrl_.get(index);
    }
    public com.google.protobuf.ByteString
        getBackImageLocalUrlBytes(int index) {
      return backImageLocalUrl_.getByteString(index);
    }
    public Builder setBackImageLocalUrl(
        int index, java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureBackImageLocalUrlIsMutable();
      backImageLocalUrl_.set(index, value);
      onChanged();
      return this;
    }
    public Builder addBackImageLocalUrl(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureBackImageLocalUrlIsMutable();
      backImageLocalUrl_.add(value);
      onChanged();
      return this;
    }
    public Builder addAllBackImageLocalUrl(
        java.lang.Iterable<java.lang.String> values) {
      ensureBackImageLocalUrlIsMutable();
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
          values, backImageLocalUrl_);
      onChanged();
      return this;
    }
    public Builder clearBackImageLocalUrl() {
      backImageLocalUrl_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField1_ = (bitField1_ & ~0x04000000);
      onChanged();
      return this;
    }
    public Builder addBackImageLocalUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      ensureBackImageLocalUrlIsMutable();
      backImageLocalUrl_.add(value);
      onChanged();
      return this;
    }

    /**
     * Copy-on-write guard for field 60 using bit 0x08000000.
     */
    private void ensureImageLocalUrlIsMutable() {
      if ((bitField1_ & 0x08000000) == 0) {
        imageLocalUrl_ = new com.google.protobuf.LazyStringArrayList(imageLocalUrl_);
        bitField1_ |= 0x08000000;
      }
    }
    public com.google.protobuf.ProtocolStringList
        getImageLocalUrlList() {
      return imageLocalUrl_.getUnmodifiableView();
    }
    public int getImageLocalUrlCount() {
      return imageLocalUrl_.size();
    }
    public java.lang.String getImageLocalUrl(int index) {
      return imageLocalUrl_.get(index);
    }
    public com.google.protobuf.ByteString
        getImageLocalUrlBytes(int index) {
      return imageLocalUrl_.getByteString(index);
    }
    public Builder setImageLocalUrl(
        int index, java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureImageLocalUrlIsMutable();
      imageLocalUrl_.set(index, value);
      onChanged();
      return this;
    }
    public Builder addImageLocalUrl(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureImageLocalUrlIsMutable();
      imageLocalUrl_.add(value);
      onChanged();
      return this;
    }
    public Builder addAllImageLocalUrl(
        java.lang.Iterable<java.lang.String> values) {
      ensureImageLocalUrlIsMutable();
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
          values, imageLocalUrl_);
      onChanged();
      return this;
    }
    public Builder clearImageLocalUrl() {
      imageLocalUrl_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField1_ = (bitField1_ & ~0x08000000);
      onChanged();
      return this;
    }
    public Builder addImageLocalUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      ensureImageLocalUrlIsMutable();
      imageLocalUrl_.add(value);
      onChanged();
      return this;
    }

    /**
     * Copy-on-write guard for field 61 using bit 0x10000000.
     */
    private void ensureImageLocalPathIsMutable() {
      if ((bitField1_ & 0x10000000) == 0) {
        imageLocalPath_ = new com.google.protobuf.LazyStringArrayList(imageLocalPath_);
        bitField1_ |= 0x10000000;
      }
    }
    public com.google.protobuf.ProtocolStringList
        getImageLocalPathList() {
      return imageLocalPath_.getUnmodifiableView();
    }
    public int getImageLocalPathCount() {
      return imageLocalPath_.size();
    }
    public java.lang.String getImageLocalPath(int index) {
      return imageLocalPath_.get(index);
    }
    public com.google.protobuf.ByteString
        getImageLocalPathBytes(int index) {
      return imageLocalPath_.getByteString(index);
    }
    public Builder setImageLocalPath(
        int index, java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureImageLocalPathIsMutable();
      imageLocalPath_.set(index, value);
      onChanged();
      return this;
    }
    public Builder addImageLocalPath(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureImageLocalPathIsMutable();
      imageLocalPath_.add(value);
      onChanged();
      return this;
    }
    public Builder addAllImageLocalPath(
        java.lang.Iterable<java.lang.String> values) {
      ensureImageLocalPathIsMutable();
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
          values, imageLocalPath_);
      onChanged();
      return this;
    }
    public Builder clearImageLocalPath() {
      imageLocalPath_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField1_ = (bitField1_ & ~0x10000000);
      onChanged();
      return this;
    }
    public Builder addImageLocalPathBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      ensureImageLocalPathIsMutable();
      imageLocalPath_.add(value);
      onChanged();
      return this;
    }

    /**
     * Copy-on-write guard for field 62 using bit 0x20000000.
     */
    private void ensurePassImageLocalUrlIsMutable() {
      if ((bitField1_ & 0x20000000) == 0) {
        passImageLocalUrl_ = new com.google.protobuf.LazyStringArrayList(passImageLocalUrl_);
        bitField1_ |= 0x20000000;
      }
    }
    public com.google.protobuf.ProtocolStringList
        getPassImageLocalUrlList() {
      return passImageLocalUrl_.getUnmodifiableView();
    }
    public int getPassImageLocalUrlCount() {
      return passImageLocalUrl_.size();
    }
    public java.lang.String getPassImageLocalUrl(int index) {
      return passImageLocalUrl_.get(index);
    }
    public com.google.protobuf.ByteString
        getPassImageLocalUrlBytes(int index) {
      return passImageLocalUrl_.getByteString(index);
    }
    public Builder setPassImageLocalUrl(
        int index, java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePassImageLocalUrlIsMutable();
      passImageLocalUrl_.set(index, value);
      onChanged();
      return this;
    }
    public Builder addPassImageLocalUrl(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePassImageLocalUrlIsMutable();
      passImageLocalUrl_.add(value);
      onChanged();
      return this;
    }
    public Builder addAllPassImageLocalUrl(
        java.lang.Iterable<java.lang.String> values) {
      ensurePassImageLocalUrlIsMutable();
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
          values, passImageLocalUrl_);
      onChanged();
      return this;
    }
    public Builder clearPassImageLocalUrl() {
      passImageLocalUrl_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField1_ = (bitField1_ & ~0x20000000);
      onChanged();
      return this;
    }
    public Builder addPassImageLocalUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      ensurePassImageLocalUrlIsMutable();
      passImageLocalUrl_.add(value);
      onChanged();
      return this;
    }

    /**
     * Copy-on-write guard for field 63 using bit 0x40000000.
     */
    private void ensurePassImageLocalPathIsMutable() {
      if ((bitField1_ & 0x40000000) == 0) {
        passImageLocalPath_ = new com.google.protobuf.LazyStringArrayList(passImageLocalPath_);
        bitField1_ |= 0x40000000;
      }
    }
    public com.google.protobuf.ProtocolStringList
        getPassImageLocalPathList() {
      return passImageLocalPath_.getUnmodifiableView();
    }
    public int getPassImageLocalPathCount() {
      return passImageLocalPath_.size();
    }
    public java.lang.String getPassImageLocalPath(int index) {
      return passImageLocalPath_.get(index);
    }
    public com.google.protobuf.ByteString
        getPassImageLocalPathBytes(int index) {
      return passImageLocalPath_.getByteString(index);
    }
    public Builder setPassImageLocalPath(
        int index, java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePassImageLocalPathIsMutable();
      passImageLocalPath_.set(index, value);
      onChanged();
      return this;
    }
    public Builder addPassImageLocalPath(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePassImageLocalPathIsMutable();
      passImageLocalPath_.add(value);
      onChanged();
      return this;
    }

        /**
         * @param values The passImageLocalPath to add.
         * @return This builder for chaining.
         */
        public Builder addAllPassImageLocalPath(Iterable<String> values) {
            ensurePassImageLocalPathIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, passImageLocalPath_);
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearPassImageLocalPath() {
            // Resets field 63 to the shared EMPTY and drops ownership bit 0x40000000.
            passImageLocalPath_ = LazyStringArrayList.EMPTY;
            bitField1_ = (bitField1_ & ~0x40000000);
            onChanged();
            return this;
        }

        /**
         * @param value The bytes of the passImageLocalPath to add.
         * @return This builder for chaining.
         */
        public Builder addPassImageLocalPathBytes(ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            checkByteStringIsUtf8(value);
            ensurePassImageLocalPathIsMutable();
            passImageLocalPath_.add(value);
            onChanged();
            return this;
        }

        /**
         * Copy-on-write guard for field 64 using bit 0x80000000, the sign bit of bitField1_. The
         * == 0 test works regardless of sign.
         */
        private void ensureBackImageLocalPathIsMutable() {
            if ((bitField1_ & 0x80000000) == 0) {
                backImageLocalPath_ = new LazyStringArrayList(backImageLocalPath_);
                bitField1_ |= 0x80000000;
            }
        }

        /**
         * @return A list containing the backImageLocalPath.
         */
        public ProtocolStringList getBackImageLocalPathList() {
            return backImageLocalPath_.getUnmodifiableView();
        }

        /**
         * @return The count of backImageLocalPath.
         */
        public int getBackImageLocalPathCount() {
            return backImageLocalPath_.size();
        }

        /**
         * @param index The index of the element to return.
         * @return The backImageLocalPath at the given index.
         */
        public String getBackImageLocalPath(int index) {
            return backImageLocalPath_.get(index);
        }

        /**
         * @param index The index of the value to return.
         * @return The bytes of the backImageLocalPath at the given index.
         */
        public ByteString getBackImageLocalPathBytes(int index) {
            return backImageLocalPath_.getByteString(index);
        }

        /**
         * @param index The index to set the value at.
         * @param value The backImageLocalPath to set.
         * @return This builder for chaining.
         */
        public Builder setBackImageLocalPath(
                int index, String value) {
            if (value == null) { throw new NullPointerException(); }
            ensureBackImageLocalPathIsMutable();
            backImageLocalPath_.set(index, value);
            onChanged();
            return this;
        }

        /**
         * @param value The backImageLocalPath to add.
         * @return This builder for chaining.
         */
        public Builder addBackImageLocalPath(
                String value) {
            if (value == null) { throw new NullPointerException(); }
            ensureBackImageLocalPathIsMutable();
            backImageLocalPath_.add(value);
            onChanged();
            return this;
        }

        /**
         * @param values The backImageLocalPath to add.
         * @return This builder for chaining.
         */
        public Builder addAllBackImageLocalPath(
                Iterable<String> values) {
            ensureBackImageLocalPathIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, backImageLocalPath_);
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearBackImageLocalPath() {
            // ~0x80000000 is 0x7FFFFFFF, so only ownership of field 64 is dropped, and the
            // presence bits for fields 33–55 are kept.
            backImageLocalPath_ = LazyStringArrayList.EMPTY;
            bitField1_ = (bitField1_ & ~0x80000000);
            onChanged();
            return this;
        }

        /**
         * @param value The bytes of the backImageLocalPath to add.
         * @return This builder for chaining.
         */
        public Builder addBackImageLocalPathBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            checkByteStringIsUtf8(value);
            ensureBackImageLocalPathIsMutable();
            backImageLocalPath_.add(value);
            onChanged();
            return this;
        }

        /**
         * @return The passImageHttpUrlStr.
         */
        public String getPassImageHttpUrlStr() {
            // Field 65 in the builder, decoded and cached like the other strings.
            Object ref = passImageHttpUrlStr_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                passImageHttpUrlStr_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * @return The bytes for passImageHttpUrlStr.
         */
        public ByteString getPassImageHttpUrlStrBytes() {
            Object ref = passImageHttpUrlStr_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                passImageHttpUrlStr_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * @param value The passImageHttpUrlStr to set.
         * @return This builder for chaining.
         */
        public Builder setPassImageHttpUrlStr(
                String value) {
            // Field 65, first bit (0x00000001) of bitField2_.
            if (value == null) { throw new NullPointerException(); }
            passImageHttpUrlStr_ = value;
            bitField2_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearPassImageHttpUrlStr() {
            // Clears bit 0x00000001 of bitField2_ after restoring the empty default.
            passImageHttpUrlStr_ = getDefaultInstance().getPassImageHttpUrlStr();
            bitField2_ = (bitField2_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * @param value The bytes for passImageHttpUrlStr to set.
         * @return This builder for chaining.
         */
        public Builder setPassImageHttpUrlStrBytes(
                ByteString value) {
            // Validates UTF-8 and then stores the bytes unchanged under bit 0x00000001.
            if (value == null) { throw new NullPointerException(); }
            checkByteStringIsUtf8(value);
            passImageHttpUrlStr_ = value;
            bitField2_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * @return The completeImageHttpUrlStr.
         */
        public String getCompleteImageHttpUrlStr() {
            Object ref = completeImageHttpUrlStr_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                completeImageHttpUrlStr_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * @return The bytes for completeImageHttpUrlStr.
         */
        public ByteString getCompleteImageHttpUrlStrBytes() {
            Object ref = completeImageHttpUrlStr_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                completeImageHttpUrlStr_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * @param value The completeImageHttpUrlStr to set.
         * @return This builder for chaining.
         */
        public Builder setCompleteImageHttpUrlStr(
                String value) {
            // Field 66, bit 0x00000002 of bitField2_.
            if (value == null) { throw new NullPointerException(); }
            completeImageHttpUrlStr_ = value;
            bitField2_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearCompleteImageHttpUrlStr() {
            completeImageHttpUrlStr_ = getDefaultInstance().getCompleteImageHttpUrlStr();
            bitField2_ = (bitField2_ & ~0x00000002);
            onChanged();
            return this;
        }

        /**
         * @param value The bytes for completeImageHttpUrlStr to set.
         * @return This builder for chaining.
         */
        public Builder setCompleteImageHttpUrlStrBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            checkByteStringIsUtf8(value);
            completeImageHttpUrlStr_ = value;
            bitField2_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * @return The imageHttpUrlStr.
         */
        public String getImageHttpUrlStr() {
            Object ref = imageHttpUrlStr_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                imageHttpUrlStr_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * @return The bytes for imageHttpUrlStr.
         */
        public ByteString getImageHttpUrlStrBytes() {
            Object ref = imageHttpUrlStr_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                imageHttpUrlStr_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * @param value The imageHttpUrlStr to set.
         * @return This builder for chaining.
         */
        public Builder setImageHttpUrlStr(
                String value) {
            // Field 67, bit 0x00000004 of bitField2_.
            if (value == null) { throw new NullPointerException(); }
            imageHttpUrlStr_ = value;
            bitField2_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearImageHttpUrlStr() {
            imageHttpUrlStr_ = getDefaultInstance().getImageHttpUrlStr();
            bitField2_ = (bitField2_ & ~0x00000004);
            onChanged();
            return this;
        }

        /**
         * @param value The bytes for imageHttpUrlStr to set.
         * @return This builder for chaining.
         */
        public Builder setImageHttpUrlStrBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            checkByteStringIsUtf8(value);
            imageHttpUrlStr_ = value;
            bitField2_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * @return The backImageLocalUrlStr.
         */
        public String getBackImageLocalUrlStr() {
            Object ref = backImageLocalUrlStr_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                backImageLocalUrlStr_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * @return The bytes for backImageLocalUrlStr.
         */
        public ByteString getBackImageLocalUrlStrBytes() {
            Object ref = backImageLocalUrlStr_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                backImageLocalUrlStr_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * @param value The backImageLocalUrlStr to set.
         * @return This builder for chaining.
         */
        public Builder setBackImageLocalUrlStr(
                String value) {
            // Field 68, bit 0x00000008 of bitField2_.
            if (value == null) { throw new NullPointerException(); }
            backImageLocalUrlStr_ = value;
            bitField2_ |= 0x00000008;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearBackImageLocalUrlStr() {
            backImageLocalUrlStr_ = getDefaultInstance().getBackImageLocalUrlStr();
            bitField2_ = (bitField2_ & ~0x00000008);
            onChanged();
            return this;
        }

        /**
         * @param value The bytes for backImageLocalUrlStr to set.
         * @return This builder for chaining.
         */
        public Builder setBackImageLocalUrlStrBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            checkByteStringIsUtf8(value);
            backImageLocalUrlStr_ = value;
            bitField2_ |= 0x00000008;
            onChanged();
            return this;
        }

        /**
         * @return The imageLocalUrlStr.
         */
        public String getImageLocalUrlStr() {
            Object ref = imageLocalUrlStr_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                imageLocalUrlStr_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * @return The bytes for imageLocalUrlStr.
         */
        public ByteString getImageLocalUrlStrBytes() {
            Object ref = imageLocalUrlStr_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                imageLocalUrlStr_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * @param value The imageLocalUrlStr to set.
         * @return This builder for chaining.
         */
        public Builder setImageLocalUrlStr(
                String value) {
            // Field 69, bit 0x00000010 of bitField2_.
            if (value == null) { throw new NullPointerException(); }
            imageLocalUrlStr_ = value;
            bitField2_ |= 0x00000010;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearImageLocalUrlStr() {
            imageLocalUrlStr_ = getDefaultInstance().getImageLocalUrlStr();
            bitField2_ = (bitField2_ & ~0x00000010);
            onChanged();
            return this;
        }

        /**
         * @param value The bytes for imageLocalUrlStr to set.
         * @return This builder for chaining.
         */
        public Builder setImageLocalUrlStrBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            checkByteStringIsUtf8(value);
            imageLocalUrlStr_ = value;
            bitField2_ |= 0x00000010;
            onChanged();
            return this;
        }

        /**
         * @return The imageLocalPathStr.
         */
        public String getImageLocalPathStr() {
            Object ref = imageLocalPathStr_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                imageLocalPathStr_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * @return The bytes for imageLocalPathStr.
         */
        public ByteString getImageLocalPathStrBytes() {
            Object ref = imageLocalPathStr_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                imageLocalPathStr_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * @param value The imageLocalPathStr to set.
         * @return This builder for chaining.
         */
        public Builder setImageLocalPathStr(
                String value) {
            // Field 70, bit 0x00000020 of bitField2_.
            if (value == null) { throw new NullPointerException(); }
            imageLocalPathStr_ = value;
            bitField2_ |= 0x00000020;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearImageLocalPathStr() {
            imageLocalPathStr_ = getDefaultInstance().getImageLocalPathStr();
            bitField2_ = (bitField2_ & ~0x00000020);
            onChanged();
            return this;
        }

        /**
         * @param value The bytes for imageLocalPathStr to set.
         * @return This builder for chaining.
         */
        public Builder setImageLocalPathStrBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            checkByteStringIsUtf8(value);
            imageLocalPathStr_ = value;
            bitField2_ |= 0x00000020;
            onChanged();
            return this;
        }

        /**
         * @return The passImageLocalUrlStr.
         */
        public String getPassImageLocalUrlStr() {
            Object ref = passImageLocalUrlStr_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                passImageLocalUrlStr_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * @return The bytes for passImageLocalUrlStr.
         */
        public ByteString getPassImageLocalUrlStrBytes() {
            Object ref = passImageLocalUrlStr_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                passImageLocalUrlStr_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * @param value The passImageLocalUrlStr to set.
         * @return This builder for chaining.
         */
        public Builder setPassImageLocalUrlStr(
                String value) {
            // Field 71, bit 0x00000040 of bitField2_.
            if (value == null) { throw new NullPointerException(); }
            passImageLocalUrlStr_ = value;
            bitField2_ |= 0x00000040;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearPassImageLocalUrlStr() {
            passImageLocalUrlStr_ = getDefaultInstance().getPassImageLocalUrlStr();
            bitField2_ = (bitField2_ & ~0x00000040);
            onChanged();
            return this;
        }

        /**
         * @param value The bytes for passImageLocalUrlStr to set.
         * @return This builder for chaining.
         */
        public Builder setPassImageLocalUrlStrBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            checkByteStringIsUtf8(value);
            passImageLocalUrlStr_ = value;
            bitField2_ |= 0x00000040;
            onChanged();
            return this;
        }

        /**
         * @return The passImageLocalPathStr.
         */
        public String getPassImageLocalPathStr() {
            Object ref = passImageLocalPathStr_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                passImageLocalPathStr_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * @return The bytes for passImageLocalPathStr.
         */
        public ByteString getPassImageLocalPathStrBytes() {
            Object ref = passImageLocalPathStr_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                passImageLocalPathStr_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * @param value The passImageLocalPathStr to set.
         * @return This builder for chaining.
         */
        public Builder setPassImageLocalPathStr(
                String value) {
            // Field 72, bit 0x00000080 of bitField2_.
            if (value == null) { throw new NullPointerException(); }
            passImageLocalPathStr_ = value;
            bitField2_ |= 0x00000080;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearPassImageLocalPathStr() {
            passImageLocalPathStr_ = getDefaultInstance().getPassImageLocalPathStr();
            bitField2_ = (bitField2_ & ~0x00000080);
            onChanged();
            return this;
        }

        /**
         * @param value The bytes for passImageLocalPathStr to set.
         * @return This builder for chaining.
         */
        public Builder setPassImageLocalPathStrBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            checkByteStringIsUtf8(value);
            passImageLocalPathStr_ = value;
            bitField2_ |= 0x00000080;
            onChanged();
            return this;
        }

        /**
         * @return The backImageLocalPathStr.
         */
        public String getBackImageLocalPathStr() {
            Object ref = backImageLocalPathStr_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                backImageLocalPathStr_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * @return The bytes for backImageLocalPathStr.
         */
        public ByteString getBackImageLocalPathStrBytes() {
            Object ref = backImageLocalPathStr_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                backImageLocalPathStr_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * @param value The backImageLocalPathStr to set.
         * @return This builder for chaining.
         */
        public Builder setBackImageLocalPathStr(
                String value) {
            // Field 73, bit 0x00000100 of bitField2_, the last string field.
            if (value == null) { throw new NullPointerException(); }
            backImageLocalPathStr_ = value;
            bitField2_ |= 0x00000100;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearBackImageLocalPathStr() {
            backImageLocalPathStr_ = getDefaultInstance().getBackImageLocalPathStr();
            bitField2_ = (bitField2_ & ~0x00000100);
            onChanged();
            return this;
        }

        /**
         * @param value The bytes for backImageLocalPathStr to set.
         * @return This builder for chaining.
         */
        public Builder setBackImageLocalPathStrBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            checkByteStringIsUtf8(value);
            backImageLocalPathStr_ = value;
            bitField2_ |= 0x00000100;
            onChanged();
            return this;
        }

        /**
         * @return The isSelect.
         */
        public boolean getIsSelect() {
            // Returns field 74 from the builder; it is false until setIsSelect or mergeFrom sets
            // it.
            return isSelect_;
        }

        /**
         * @param value The isSelect to set.
         * @return This builder for chaining.
         */
        public Builder setIsSelect(boolean value) {
            
            // A primitive needs no null check. Both true and false set bit 0x00000200, and false
            // simply ends up equal to the default.
            isSelect_ = value;
            bitField2_ |= 0x00000200;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearIsSelect() {
            // Clears bit 0x00000200, so buildPartial2 leaves isSelect_ false in the message.
            bitField2_ = (bitField2_ & ~0x00000200);
            isSelect_ = false;
            onChanged();
            return this;
        }
        /**
         * Replaces, rather than merges, the builder's unknown fields. They are written after field
         * 74 by the built message.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Combines the given unknown fields with those already held. mergeFrom uses this for
         * other's unknown fields.
         */
        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * No required fields exist, so the builder reports itself initialized in every state.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }
  }

    /**
     * The shared empty message. getDefaultInstance, newBuilder, mergeFrom's early return and the
     * clearX methods for strings all read it, and static initialization sets it before any of them
     * can run.
     */
    private static final QuestionTabInfo DEFAULT_INSTANCE = new QuestionTabInfo();

    /**
     * Always returns the same instance, so mergeFrom can compare against it with == rather than
     * equals.
     */
    public static QuestionTabInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses by filling a fresh Builder and returning buildPartial, so input missing any fields
     * still yields a message. On each failure path, whatever was read so far is attached through
     * setUnfinishedMessage for the caller to inspect.
     */
    private static final com.google.protobuf.Parser<QuestionTabInfo> PARSER =
            new com.google.protobuf.AbstractParser<QuestionTabInfo>() {
                @Override
                public QuestionTabInfo parsePartialFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                    // newBuilder yields an empty Builder, so fields absent from the input keep
                    // their defaults.
                    Builder builder = newBuilder();
                    try {
                        // Reads tag-value pairs from the stream into the builder, using
                        // extensionRegistry for any extensions found.
                        builder.mergeFrom(input, extensionRegistry);
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // A malformed-input exception is rethrown as is, carrying the partial
                        // message.
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (com.google.protobuf.UninitializedMessageException e) {
                        // Converts a missing-required-field failure into the parse exception type
                        // callers expect, keeping the partial message.
                        throw e.asInvalidProtocolBufferException()
                                .setUnfinishedMessage(builder.buildPartial());
                    } catch (java.io.IOException e) {
                        // Wraps any other I/O failure so that every failure leaves
                        // parsePartialFrom as an InvalidProtocolBufferException.
                        throw new com.google.protobuf.InvalidProtocolBufferException(e)
                                .setUnfinishedMessage(builder.buildPartial());
                    }
                    // buildPartial skips the initialization check, which build would apply; for
                    // this type both give the same result.
                    return builder.buildPartial();
                }
            };

    /**
     * Static access to the shared parser, the same instance getParserForType returns.
     */
    public static com.google.protobuf.Parser<QuestionTabInfo> parser() {
        return PARSER;
    }

    /**
     * Lets generic code parse this type starting from any instance of it.
     */
    @Override
    public com.google.protobuf.Parser<QuestionTabInfo> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the same DEFAULT_INSTANCE that the static getDefaultInstance returns.
     */
    @Override
    public QuestionTabInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
