/*
 * Carries one question record as a protocol-buffer message of 48 numbered fields: int32 and int64
 * values, UTF-8 strings, six repeated string lists and six matching single strings. Values enter
 * through the nested Builder, either from typed setters and mergeFrom(QuestionInfo) or from the
 * tag loop in mergeFrom(CodedInputStream) that PARSER drives. Builder.buildPartial then copies
 * every flagged field into a new read-only message. On the way out, writeTo and getSerializedSize
 * walk the fields in number order and skip default values, while equals and hashCode work on
 * decoded values. String fields switch lazily between String and ByteString forms. Repeated lists
 * are shared between builder and message under copy-on-write ownership bits, so the builder copies
 * a list before its first write after a build.
 */
package com.peldedor.yky.proto;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ProtocolStringList;

/**
 * Read-only value type. Every field is private and the message has no setters. Its fields are
 * written only by the Builder's buildPartial helpers and by the getters that cache a String or
 * ByteString form in place. Instances come from newBuilder()...build(), from the parseFrom and
 * parseDelimitedFrom overloads, or from getDefaultInstance(). Equality, hashing and wire size all
 * follow from field values, not from object identity.
 */
public final class QuestionInfo extends
        com.google.protobuf.GeneratedMessageV3 implements
        QuestionInfoOrBuilder {

    /**
     * Field 1, sent as an int64 varint only when nonzero. 0L is both the default and the value
     * that writeTo, getSerializedSize and Builder.mergeFrom treat as absent, so a real value of 0
     * cannot be told apart from an unset one once the message is encoded.
     */
    private long id_ = 0L;

    private long onlyId_ = 0L;

    /**
     * Field 3. Like every int32 field here it is encoded as a varint of the sign-extended 64-bit
     * value, so a negative number costs ten value bytes on the wire, while small positive numbers
     * cost one.
     */
    private int isChange_ = 0;

    private int batchType_ = 0;

    private int yfContractorOrderId_ = 0;

    /**
     * Field 6. It is declared Object so it can hold either a String or a UTF-8 ByteString. The two
     * getters swap one form for the other and cache the result back into this field. volatile
     * makes that cached swap visible to other threads reading the same message. The text never
     * changes after build, only its form.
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
     * Field 37. It has no initializer. The no-argument constructor points it at the shared empty
     * list, and on the builder path buildPartialRepeatedFields always assigns it, so it is not
     * null once a message exists. After a build it may be the very list object the Builder still
     * references, which is why the Builder copies before writing.
     */
    private com.google.protobuf.LazyStringList backImageHttpUrl_;

    private com.google.protobuf.LazyStringList imageHttpUrl_;

    private com.google.protobuf.LazyStringList completeImageHttpUrl_;

    private com.google.protobuf.LazyStringList passImageHttpUrl_;

    private com.google.protobuf.LazyStringList passImageLocalPath_;

    private com.google.protobuf.LazyStringList passImageNames_;

    /**
     * Field 43, a single string stored apart from the repeated backImageHttpUrl_ list. Nothing in
     * this class keeps the two in step: each is parsed, written, compared and hashed on its own.
     */
    private volatile java.lang.Object backImageHttpUrlStr_ = "";

    private volatile java.lang.Object imageHttpUrlStr_ = "";

    private volatile java.lang.Object completeImageHttpUrlStr_ = "";

    private volatile java.lang.Object passImageHttpUrlStr_ = "";

    private volatile java.lang.Object passImageLocalPathStr_ = "";

    private volatile java.lang.Object passImageNamesStr_ = "";

    /**
     * Cache for isInitialized(): -1 means not yet computed and 1 means initialized. Only the value
     * 1 is ever stored, because this message declares no required fields.
     */
    private byte memoizedIsInitialized = -1;

    // Built through QuestionInfo.newBuilder().
    private QuestionInfo(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        // The base constructor takes the builder's unknown fields. Every declared field here keeps
        // its initializer until Builder.buildPartial copies values in, so the repeated lists,
        // which have no initializers, must be assigned there.
        super(builder);
    }

    /**
     * Used for DEFAULT_INSTANCE. It sets every repeated list to the shared empty list so the
     * default message holds no null lists. Numeric fields keep 0 and string fields keep their
     * empty-string initializers.
     */
    private QuestionInfo() {
        backImageHttpUrl_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        imageHttpUrl_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        completeImageHttpUrl_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        passImageHttpUrl_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        passImageLocalPath_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        passImageNames_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    }

    /**
     * Static handle to this message's schema, held by YkyProto. The Builder returns the same
     * descriptor, and hashCode mixes in its hash, so equal field values in messages of different
     * types still start from different seeds.
     */
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return YkyProto.internal_static_yky_QuestionInfo_descriptor;
    }

    /**
     * Supplies the table that reflection-based access in the base classes uses, for example
     * getField(descriptor). ensureFieldAccessorsInitialized binds the table to this class and its
     * Builder the first time it is asked, and later calls reuse that binding.
     */
    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return YkyProto.internal_static_yky_QuestionInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(QuestionInfo.class, QuestionInfo.Builder.class);
    }

    /**
     * Numeric getters return the stored primitive directly, with no conversion or caching. A field
     * never set reads as 0, the same as one set to 0 explicitly.
     */
    @Override
    public long getId() {
        return id_;
    }

    @Override
    public long getOnlyId() {
        return onlyId_;
    }

    @Override
    public int getIsChange() {
        return isChange_;
    }

    @Override
    public int getBatchType() {
        return batchType_;
    }

    @Override
    public int getYfContractorOrderId() {
        return yfContractorOrderId_;
    }

    /**
     * Returns the text of field 6. If the field already holds a String, that String is returned.
     * Otherwise the field holds the ByteString left by parsing or by setQuestionNoBytes: it is
     * decoded as UTF-8 once, and the String replaces it in the field so later calls skip decoding.
     * For example, after parsing, the first call decodes the bytes and every later call returns
     * the same cached String.
     */
    @Override
    public java.lang.String getQuestionNo() {
        java.lang.Object ref = questionNo_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            questionNo_ = s;
            return s;
        }
    }

    /**
     * Reverse of the getter above, for serializers and callers that want raw bytes. A held String
     * is encoded to UTF-8 once and the ByteString is cached in its place. A caller alternating
     * between the two getters flips the cached form on each switch, but both always describe the
     * same text.
     */
    @Override
    public com.google.protobuf.ByteString getQuestionNoBytes() {
        java.lang.Object ref = questionNo_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                    .copyFromUtf8((java.lang.String) ref);
            questionNo_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public java.lang.String getBusBuildingRoomName() {
        java.lang.Object ref = busBuildingRoomName_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            busBuildingRoomName_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getBusBuildingRoomNameBytes() {
        java.lang.Object ref = busBuildingRoomName_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                    .copyFromUtf8((java.lang.String) ref);
            busBuildingRoomName_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public java.lang.String getBusBuildingPartName() {
        java.lang.Object ref = busBuildingPartName_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            busBuildingPartName_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getBusBuildingPartNameBytes() {
        java.lang.Object ref = busBuildingPartName_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                    .copyFromUtf8((java.lang.String) ref);
            busBuildingPartName_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public java.lang.String getBusQuestionItemName() {
        java.lang.Object ref = busQuestionItemName_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            busQuestionItemName_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getBusQuestionItemNameBytes() {
        java.lang.Object ref = busQuestionItemName_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                    .copyFromUtf8((java.lang.String) ref);
            busQuestionItemName_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public java.lang.String getBusQuestionItemFullName() {
        java.lang.Object ref = busQuestionItemFullName_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            busQuestionItemFullName_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getBusQuestionItemFullNameBytes() {
        java.lang.Object ref = busQuestionItemFullName_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                    .copyFromUtf8((java.lang.String) ref);
            busQuestionItemFullName_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public java.lang.String getQuestionItemDescription() {
        java.lang.Object ref = questionItemDescription_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            questionItemDescription_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getQuestionItemDescriptionBytes() {
        java.lang.Object ref = questionItemDescription_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                    .copyFromUtf8((java.lang.String) ref);
            questionItemDescription_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public java.lang.String getRemark() {
        java.lang.Object ref = remark_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            remark_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getRemarkBytes() {
        java.lang.Object ref = remark_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                    .copyFromUtf8((java.lang.String) ref);
            remark_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public java.lang.String getCreateName() {
        java.lang.Object ref = createName_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            createName_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getCreateNameBytes() {
        java.lang.Object ref = createName_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                    .copyFromUtf8((java.lang.String) ref);
            createName_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public int getBackNum() {
        return backNum_;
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
    public int getVirtualBuildingId() {
        return virtualBuildingId_;
    }

    /**
     * Field 18. Same lazy String caching as the other text fields. Because the field is volatile,
     * a concurrent first read on two threads can decode twice and store two equal Strings; the
     * returned text is the same either way.
     */
    @Override
    public java.lang.String getUrgencySourceName() {
        java.lang.Object ref = urgencySourceName_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            urgencySourceName_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getUrgencySourceNameBytes() {
        java.lang.Object ref = urgencySourceName_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                    .copyFromUtf8((java.lang.String) ref);
            urgencySourceName_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public int getUrgencySourceId() {
        return urgencySourceId_;
    }

    @Override
    public java.lang.String getQuestionReason() {
        java.lang.Object ref = questionReason_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            questionReason_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getQuestionReasonBytes() {
        java.lang.Object ref = questionReason_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                    .copyFromUtf8((java.lang.String) ref);
            questionReason_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public java.lang.String getPreviewImageLocalUrl() {
        java.lang.Object ref = previewImageLocalUrl_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            previewImageLocalUrl_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getPreviewImageLocalUrlBytes() {
        java.lang.Object ref = previewImageLocalUrl_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                    .copyFromUtf8((java.lang.String) ref);
            previewImageLocalUrl_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public java.lang.String getBackName() {
        java.lang.Object ref = backName_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            backName_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getBackNameBytes() {
        java.lang.Object ref = backName_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                    .copyFromUtf8((java.lang.String) ref);
            backName_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public java.lang.String getCompleteTimeOutReason() {
        java.lang.Object ref = completeTimeOutReason_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            completeTimeOutReason_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getCompleteTimeOutReasonBytes() {
        java.lang.Object ref = completeTimeOutReason_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                    .copyFromUtf8((java.lang.String) ref);
            completeTimeOutReason_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public java.lang.String getCompleteRemark() {
        java.lang.Object ref = completeRemark_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            completeRemark_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getCompleteRemarkBytes() {
        java.lang.Object ref = completeRemark_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                    .copyFromUtf8((java.lang.String) ref);
            completeRemark_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public int getStatus() {
        return status_;
    }

    @Override
    public long getCreateTime() {
        return createTime_;
    }

    @Override
    public java.lang.String getPassRemark() {
        java.lang.Object ref = passRemark_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            passRemark_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getPassRemarkBytes() {
        java.lang.Object ref = passRemark_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                    .copyFromUtf8((java.lang.String) ref);
            passRemark_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public long getRepairEndTime() {
        return repairEndTime_;
    }

    @Override
    public long getBackTime() {
        return backTime_;
    }

    @Override
    public java.lang.String getYfBatchName() {
        java.lang.Object ref = yfBatchName_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            yfBatchName_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getYfBatchNameBytes() {
        java.lang.Object ref = yfBatchName_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                    .copyFromUtf8((java.lang.String) ref);
            yfBatchName_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public java.lang.String getBackReason() {
        java.lang.Object ref = backReason_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            backReason_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getBackReasonBytes() {
        java.lang.Object ref = backReason_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                    .copyFromUtf8((java.lang.String) ref);
            backReason_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public java.lang.String getBackRemark() {
        java.lang.Object ref = backRemark_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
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
     * Returns the stored list object itself, not a copy. On every builder path shown here it is
     * the shared empty list, a view made by getUnmodifiableView, or a list adopted from another
     * message during mergeFrom. Callers therefore get read access only.
     */
    @Override
    public com.google.protobuf.ProtocolStringList
    getBackImageHttpUrlList() {
        return backImageHttpUrl_;
    }

    /**
     * Number of elements in field 37; 0 when the field never appeared. A zero count also keeps
     * hashCode from mixing this field in at all.
     */
    @Override
    public int getBackImageHttpUrlCount() {
        return backImageHttpUrl_.size();
    }

    /**
     * index must lie in 0..count-1, otherwise the list's get fails. The list may hold an element
     * as bytes from parsing and turns it into a String when it is read here.
     */
    @Override
    public java.lang.String getBackImageHttpUrl(int index) {
        return backImageHttpUrl_.get(index);
    }

    @Override
    public com.google.protobuf.ByteString
    getBackImageHttpUrlBytes(int index) {
        // Returns the element's UTF-8 bytes, encoding a String element if needed, so callers can
        // take either form of any element.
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
     * Field 43 as text, using the same String/ByteString caching as the other single-string
     * fields. It is unrelated to the contents of the repeated field 37 list unless a caller fills
     * both.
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

    /**
     * Bytes form of field 43. writeTo and getSerializedSize read the raw field directly rather
     * than through this getter, so serializing does not change which form is cached here.
     */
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
     * No field is required, so the first call records 1 and returns true, and later calls leave
     * through the memo check. Builder.build relies on this method, so build never throws an
     * uninitialized-message error for this type.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // Fast path for every call after the first; with no required fields there is nothing else
        // to recheck.
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Emits fields in ascending field-number order. Any numeric field equal to 0, any empty string
     * and any empty list is skipped, and unknown fields kept from parsing are appended at the end.
     * The byte count must equal getSerializedSize exactly, since callers that size buffers or
     * write length prefixes use that value. A new field has to be added to both methods in the
     * same position.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Example: id_ = 300 writes the tag byte 0x08 (field 1, varint wire type) followed by the
        // two varint bytes of 300, three bytes in all. id_ = 0 writes nothing.
        if (id_ != 0L) {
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
        // isStringEmpty accepts either form of the field, String or ByteString, so testing for
        // emptiness forces no conversion. writeString then writes whichever form is currently
        // held.
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(questionNo_)) {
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
            // Fields 1 to 15 fit their tag in one byte. backNum_ = 3 at field 14 writes 0x70 (14
            // << 3 | 0) followed by 0x03.
            output.writeInt32(14, backNum_);
        }
        if (operateType_ != 0) {
            output.writeInt32(15, operateType_);
        }
        if (operateTime_ != 0L) {
            // Field 16 is the first whose tag needs two bytes: 16 << 3 = 128 encodes as 0x80 0x01,
            // so operateTime_ = 1 costs three bytes.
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
        // Each element becomes its own tag, length and bytes record for field 37. Repeated strings
        // cannot be packed into one block. getRaw hands over the stored String or ByteString
        // without decoding, so elements still held as bytes are copied out without a UTF-8 round
        // trip. An empty list writes nothing.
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
        // The single-string fields 43 to 48 come after all six lists, which keeps the output in
        // strict field-number order.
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
        // Unknown fields are whatever parseUnknownField kept while reading, such as fields this
        // schema does not declare. Writing them back keeps them through a parse and re-encode
        // cycle.
        getUnknownFields().writeTo(output);
    }

    /**
     * Computes the encoded length by mirroring writeTo branch for branch, then stores it in the
     * inherited memoizedSize. The cache stays valid because a built message's values never change,
     * only the cached form of its strings, and both forms encode to the same bytes. -1 marks the
     * size as not yet computed.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each numeric field costs its tag plus its varint. id_ = 1 gives computeInt64Size(1, 1) =
        // 1 tag byte + 1 value byte = 2. id_ = -1 gives 1 + 10 = 11, because a negative int64
        // varint always takes ten bytes.
        if (id_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, id_);
        }
        if (onlyId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, onlyId_);
        }
        if (isChange_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(3, isChange_);
        }
        if (batchType_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(4, batchType_);
        }
        if (yfContractorOrderId_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(5, yfContractorOrderId_);
        }
        // This unqualified isStringEmpty is the same inherited static helper that writeTo calls
        // through GeneratedMessageV3. A string field costs tag + length varint + UTF-8 bytes:
        // questionNo_ = "AB" gives 1 + 1 + 2 = 4 bytes.
        if (!isStringEmpty(questionNo_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(6, questionNo_);
        }
        if (!isStringEmpty(busBuildingRoomName_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(7, busBuildingRoomName_);
        }
        if (!isStringEmpty(busBuildingPartName_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(8, busBuildingPartName_);
        }
        if (!isStringEmpty(busQuestionItemName_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(9, busQuestionItemName_);
        }
        if (!isStringEmpty(busQuestionItemFullName_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(10, busQuestionItemFullName_);
        }
        if (!isStringEmpty(questionItemDescription_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(11, questionItemDescription_);
        }
        if (!isStringEmpty(remark_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(12, remark_);
        }
        if (!isStringEmpty(createName_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(13, createName_);
        }
        if (backNum_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(14, backNum_);
        }
        if (operateType_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(15, operateType_);
        }
        // From field 16 onward every tag takes two bytes. operateTime_ = 1000 costs 2 tag bytes +
        // 2 varint bytes = 4.
        if (operateTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(16, operateTime_);
        }
        if (virtualBuildingId_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(17, virtualBuildingId_);
        }
        if (!isStringEmpty(urgencySourceName_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(18, urgencySourceName_);
        }
        if (urgencySourceId_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(19, urgencySourceId_);
        }
        if (!isStringEmpty(questionReason_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(20, questionReason_);
        }
        if (!isStringEmpty(previewImageLocalUrl_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(21, previewImageLocalUrl_);
        }
        if (!isStringEmpty(backName_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(22, backName_);
        }
        if (!isStringEmpty(completeTimeOutReason_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(23, completeTimeOutReason_);
        }
        if (!isStringEmpty(completeRemark_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(24, completeRemark_);
        }
        if (status_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(25, status_);
        }
        if (createTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(26, createTime_);
        }
        if (!isStringEmpty(passRemark_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(27, passRemark_);
        }
        if (repairEndTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(28, repairEndTime_);
        }
        if (backTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(29, backTime_);
        }
        if (!isStringEmpty(yfBatchName_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(30, yfBatchName_);
        }
        if (!isStringEmpty(backReason_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(31, backReason_);
        }
        if (!isStringEmpty(backRemark_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(32, backRemark_);
        }
        if (!isStringEmpty(completeName_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(33, completeName_);
        }
        if (completeTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(34, completeTime_);
        }
        if (!isStringEmpty(passName_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(35, passName_);
        }
        if (passTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(36, passTime_);
        }
        {
            // Repeated strings are sized in two parts. dataSize sums each element's length prefix
            // plus its bytes, and then 2 bytes per element are added for the tag, because field
            // 37's tag (37 << 3 | 2 = 298) needs two varint bytes. Example: elements "a" and "bc"
            // give dataSize (1+1) + (1+2) = 5, plus 2 * 2 = 4, for 9 bytes in all.
            int dataSize = 0;
            for (int i = 0; i < backImageHttpUrl_.size(); i++) {
                dataSize += computeStringSizeNoTag(backImageHttpUrl_.getRaw(i));
            }
            size += dataSize;
            // The list getter returns the same object as backImageHttpUrl_, so this element count
            // matches the loop above.
            size += 2 * getBackImageHttpUrlList().size();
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
            for (int i = 0; i < completeImageHttpUrl_.size(); i++) {
                dataSize += computeStringSizeNoTag(completeImageHttpUrl_.getRaw(i));
            }
            size += dataSize;
            size += 2 * getCompleteImageHttpUrlList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < passImageHttpUrl_.size(); i++) {
                dataSize += computeStringSizeNoTag(passImageHttpUrl_.getRaw(i));
            }
            size += dataSize;
            size += 2 * getPassImageHttpUrlList().size();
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
            // Field 42's tag, 42 << 3 | 2 = 338, is also two bytes, so the same 2-per-element rule
            // holds for all six lists (fields 37 to 42).
            for (int i = 0; i < passImageNames_.size(); i++) {
                dataSize += computeStringSizeNoTag(passImageNames_.getRaw(i));
            }
            size += dataSize;
            size += 2 * getPassImageNamesList().size();
        }
        // Fields 43 to 48 also have two-byte tags. Unlike the list blocks above, which add tag
        // bytes by hand, computeStringSize counts them itself.
        if (!isStringEmpty(backImageHttpUrlStr_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(43, backImageHttpUrlStr_);
        }
        if (!isStringEmpty(imageHttpUrlStr_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(44, imageHttpUrlStr_);
        }
        if (!isStringEmpty(completeImageHttpUrlStr_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(45, completeImageHttpUrlStr_);
        }
        if (!isStringEmpty(passImageHttpUrlStr_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(46, passImageHttpUrlStr_);
        }
        if (!isStringEmpty(passImageLocalPathStr_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(47, passImageLocalPathStr_);
        }
        if (!isStringEmpty(passImageNamesStr_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(48, passImageNamesStr_);
        }
        // Adds exactly the bytes that writeTo will copy out for the unknown fields.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Value equality: two messages are equal when all 48 fields and the unknown-field sets match.
     * Strings are compared through their getters, so a field held as a ByteString in one message
     * and as a String in the other still compares equal, though both messages end up caching the
     * String form. An object of another type goes to the base class comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        // The identity check skips 48 comparisons and any string decoding when the same instance
        // is passed.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QuestionInfo)) {
            return super.equals(obj);
        }
        QuestionInfo other = (QuestionInfo) obj;

        // Numeric fields compare by value in field-number order. The first difference returns
        // false without reading later fields, which keeps decoding to a minimum.
        if (getId()
                != other.getId()) return false;
        if (getOnlyId()
                != other.getOnlyId()) return false;
        if (getIsChange()
                != other.getIsChange()) return false;
        if (getBatchType()
                != other.getBatchType()) return false;
        if (getYfContractorOrderId()
                != other.getYfContractorOrderId()) return false;
        // String.equals compares the exact characters, so case, whitespace and Unicode
        // normalization all matter: "A1" and "a1" differ.
        if (!getQuestionNo()
                .equals(other.getQuestionNo())) return false;
        if (!getBusBuildingRoomName()
                .equals(other.getBusBuildingRoomName())) return false;
        if (!getBusBuildingPartName()
                .equals(other.getBusBuildingPartName())) return false;
        if (!getBusQuestionItemName()
                .equals(other.getBusQuestionItemName())) return false;
        if (!getBusQuestionItemFullName()
                .equals(other.getBusQuestionItemFullName())) return false;
        if (!getQuestionItemDescription()
                .equals(other.getQuestionItemDescription())) return false;
        if (!getRemark()
                .equals(other.getRemark())) return false;
        if (!getCreateName()
                .equals(other.getCreateName())) return false;
        if (getBackNum()
                != other.getBackNum()) return false;
        if (getOperateType()
                != other.getOperateType()) return false;
        if (getOperateTime()
                != other.getOperateTime()) return false;
        if (getVirtualBuildingId()
                != other.getVirtualBuildingId()) return false;
        if (!getUrgencySourceName()
                .equals(other.getUrgencySourceName())) return false;
        if (getUrgencySourceId()
                != other.getUrgencySourceId()) return false;
        if (!getQuestionReason()
                .equals(other.getQuestionReason())) return false;
        if (!getPreviewImageLocalUrl()
                .equals(other.getPreviewImageLocalUrl())) return false;
        if (!getBackName()
                .equals(other.getBackName())) return false;
        if (!getCompleteTimeOutReason()
                .equals(other.getCompleteTimeOutReason())) return false;
        if (!getCompleteRemark()
                .equals(other.getCompleteRemark())) return false;
        if (getStatus()
                != other.getStatus()) return false;
        if (getCreateTime()
                != other.getCreateTime()) return false;
        if (!getPassRemark()
                .equals(other.getPassRemark())) return false;
        if (getRepairEndTime()
                != other.getRepairEndTime()) return false;
        if (getBackTime()
                != other.getBackTime()) return false;
        if (!getYfBatchName()
                .equals(other.getYfBatchName())) return false;
        if (!getBackReason()
                .equals(other.getBackReason())) return false;
        if (!getBackRemark()
                .equals(other.getBackRemark())) return false;
        if (!getCompleteName()
                .equals(other.getCompleteName())) return false;
        if (getCompleteTime()
                != other.getCompleteTime()) return false;
        if (!getPassName()
                .equals(other.getPassName())) return false;
        if (getPassTime()
                != other.getPassTime()) return false;
        // Lists are equal only with the same elements in the same order, so the same URLs in a
        // different order make two messages unequal.
        if (!getBackImageHttpUrlList()
                .equals(other.getBackImageHttpUrlList())) return false;
        if (!getImageHttpUrlList()
                .equals(other.getImageHttpUrlList())) return false;
        if (!getCompleteImageHttpUrlList()
                .equals(other.getCompleteImageHttpUrlList())) return false;
        if (!getPassImageHttpUrlList()
                .equals(other.getPassImageHttpUrlList())) return false;
        if (!getPassImageLocalPathList()
                .equals(other.getPassImageLocalPathList())) return false;
        if (!getPassImageNamesList()
                .equals(other.getPassImageNamesList())) return false;
        if (!getBackImageHttpUrlStr()
                .equals(other.getBackImageHttpUrlStr())) return false;
        if (!getImageHttpUrlStr()
                .equals(other.getImageHttpUrlStr())) return false;
        if (!getCompleteImageHttpUrlStr()
                .equals(other.getCompleteImageHttpUrlStr())) return false;
        if (!getPassImageHttpUrlStr()
                .equals(other.getPassImageHttpUrlStr())) return false;
        if (!getPassImageLocalPathStr()
                .equals(other.getPassImageLocalPathStr())) return false;
        if (!getPassImageNamesStr()
                .equals(other.getPassImageNamesStr())) return false;
        // Unknown fields count too: two messages whose known fields match but whose parsed
        // leftover data differs are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    /**
     * Agrees with equals. It folds the descriptor hash, then each field number and value, and last
     * the unknown fields, using a fixed set of multipliers. The result is kept in the inherited
     * memoizedHashCode.
     */
    @Override
    public int hashCode() {
        // 0 stands for not yet computed, so a message whose hash works out to exactly 0 recomputes
        // it on each call; the value returned is the same every time.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts at 41 and mixes in the descriptor with multiplier 19. Each field then adds 37 *
        // hash + fieldNumber followed by 53 * hash + valueHash, so the same value placed in two
        // different fields moves the hash differently. int overflow wraps as usual in Java.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        // hashLong folds the 64-bit value into an int by XORing its high and low halves, so ids
        // that differ only in their upper 32 bits still change the hash.
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getId());
        hash = (37 * hash) + 2;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getOnlyId());
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getIsChange();
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getBatchType();
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getYfContractorOrderId();
        hash = (37 * hash) + 6;
        // Hashing the decoded text means hashCode, like equals, caches the String form of each
        // string field.
        hash = (53 * hash) + getQuestionNo().hashCode();
        hash = (37 * hash) + 7;
        hash = (53 * hash) + getBusBuildingRoomName().hashCode();
        hash = (37 * hash) + 8;
        hash = (53 * hash) + getBusBuildingPartName().hashCode();
        hash = (37 * hash) + 9;
        hash = (53 * hash) + getBusQuestionItemName().hashCode();
        hash = (37 * hash) + 10;
        hash = (53 * hash) + getBusQuestionItemFullName().hashCode();
        hash = (37 * hash) + 11;
        hash = (53 * hash) + getQuestionItemDescription().hashCode();
        hash = (37 * hash) + 12;
        hash = (53 * hash) + getRemark().hashCode();
        hash = (37 * hash) + 13;
        hash = (53 * hash) + getCreateName().hashCode();
        hash = (37 * hash) + 14;
        hash = (53 * hash) + getBackNum();
        hash = (37 * hash) + 15;
        hash = (53 * hash) + getOperateType();
        hash = (37 * hash) + 16;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getOperateTime());
        hash = (37 * hash) + 17;
        hash = (53 * hash) + getVirtualBuildingId();
        hash = (37 * hash) + 18;
        hash = (53 * hash) + getUrgencySourceName().hashCode();
        hash = (37 * hash) + 19;
        hash = (53 * hash) + getUrgencySourceId();
        hash = (37 * hash) + 20;
        hash = (53 * hash) + getQuestionReason().hashCode();
        hash = (37 * hash) + 21;
        hash = (53 * hash) + getPreviewImageLocalUrl().hashCode();
        hash = (37 * hash) + 22;
        hash = (53 * hash) + getBackName().hashCode();
        hash = (37 * hash) + 23;
        hash = (53 * hash) + getCompleteTimeOutReason().hashCode();
        hash = (37 * hash) + 24;
        hash = (53 * hash) + getCompleteRemark().hashCode();
        hash = (37 * hash) + 25;
        hash = (53 * hash) + getStatus();
        hash = (37 * hash) + 26;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getCreateTime());
        hash = (37 * hash) + 27;
        hash = (53 * hash) + getPassRemark().hashCode();
        hash = (37 * hash) + 28;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getRepairEndTime());
        hash = (37 * hash) + 29;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getBackTime());
        hash = (37 * hash) + 30;
        hash = (53 * hash) + getYfBatchName().hashCode();
        hash = (37 * hash) + 31;
        hash = (53 * hash) + getBackReason().hashCode();
        hash = (37 * hash) + 32;
        hash = (53 * hash) + getBackRemark().hashCode();
        hash = (37 * hash) + 33;
        hash = (53 * hash) + getCompleteName().hashCode();
        hash = (37 * hash) + 34;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getCompleteTime());
        hash = (37 * hash) + 35;
        hash = (53 * hash) + getPassName().hashCode();
        hash = (37 * hash) + 36;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getPassTime());
        // Repeated fields are mixed in only when non-empty, unlike numbers and strings, which
        // always contribute. Equal messages have equal lists, so skipping empty ones keeps
        // hashCode consistent with equals.
        if (getBackImageHttpUrlCount() > 0) {
            hash = (37 * hash) + 37;
            hash = (53 * hash) + getBackImageHttpUrlList().hashCode();
        }
        if (getImageHttpUrlCount() > 0) {
            hash = (37 * hash) + 38;
            hash = (53 * hash) + getImageHttpUrlList().hashCode();
        }
        if (getCompleteImageHttpUrlCount() > 0) {
            hash = (37 * hash) + 39;
            hash = (53 * hash) + getCompleteImageHttpUrlList().hashCode();
        }
        if (getPassImageHttpUrlCount() > 0) {
            hash = (37 * hash) + 40;
            hash = (53 * hash) + getPassImageHttpUrlList().hashCode();
        }
        if (getPassImageLocalPathCount() > 0) {
            hash = (37 * hash) + 41;
            hash = (53 * hash) + getPassImageLocalPathList().hashCode();
        }
        if (getPassImageNamesCount() > 0) {
            hash = (37 * hash) + 42;
            hash = (53 * hash) + getPassImageNamesList().hashCode();
        }
        hash = (37 * hash) + 43;
        hash = (53 * hash) + getBackImageHttpUrlStr().hashCode();
        hash = (37 * hash) + 44;
        hash = (53 * hash) + getImageHttpUrlStr().hashCode();
        hash = (37 * hash) + 45;
        hash = (53 * hash) + getCompleteImageHttpUrlStr().hashCode();
        hash = (37 * hash) + 46;
        hash = (53 * hash) + getPassImageHttpUrlStr().hashCode();
        hash = (37 * hash) + 47;
        hash = (53 * hash) + getPassImageLocalPathStr().hashCode();
        hash = (37 * hash) + 48;
        hash = (53 * hash) + getPassImageNamesStr().hashCode();
        // Unknown fields are folded in last with multiplier 29. Equal unknown sets give equal
        // hashes, matching the final check in equals.
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload hands its input to PARSER. Malformed bytes raise
     * InvalidProtocolBufferException. The overloads without a registry let the parser supply an
     * empty one, so extensions are not recognized and are kept as unknown fields.
     */
    public static QuestionInfo parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * The registry is forwarded to Builder.mergeFrom, which rejects a null registry with
     * NullPointerException before reading any byte.
     */
    public static QuestionInfo parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static QuestionInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static QuestionInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The whole array must be exactly one message. Trailing bytes are read as further fields and
     * merged into the same message, not ignored.
     */
    public static QuestionInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * Shared message with every field at its default: zeros, empty strings, empty lists. It is
     * declared before PARSER so it exists when later static members refer to it. toBuilder and
     * Builder.mergeFrom compare against it by identity to skip work.
     */
    private static final QuestionInfo DEFAULT_INSTANCE = new QuestionInfo();

    /**
     * All parse entry points end in parsePartialFrom, which decodes into a fresh Builder instead
     * of filling a message in place. A failed parse therefore never leaves a half-filled message
     * visible except through the exception.
     */
    private static final com.google.protobuf.Parser<QuestionInfo> PARSER =
            new com.google.protobuf.AbstractParser<QuestionInfo>() {
                @Override
                public QuestionInfo parsePartialFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                    // newBuilder() starts empty, so any field missing from the input keeps its
                    // default in the result.
                    Builder builder = newBuilder();
                    try {
                        // Reads tags until end of input or an end-group tag. A numeric field that
                        // appears twice keeps its last value, and list fields accumulate every
                        // occurrence.
                        builder.mergeFrom(input, extensionRegistry);
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // On malformed bytes the partly filled message is attached to the
                        // exception, so a caller can inspect what decoded before the failure.
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (com.google.protobuf.UninitializedMessageException e) {
                        // The uninitialized-message error is turned into the protocol-buffer
                        // exception type, so callers catch one exception class. The partial
                        // message is attached here as well.
                        throw e.asInvalidProtocolBufferException()
                                .setUnfinishedMessage(builder.buildPartial());
                    } catch (java.io.IOException e) {
                        // Other IOExceptions, such as a read failure on an underlying stream, are
                        // wrapped the same way. The stream overloads pass through
                        // parseWithIOException, which unwraps them back into the original
                        // IOException.
                        throw new com.google.protobuf.InvalidProtocolBufferException(e)
                                .setUnfinishedMessage(builder.buildPartial());
                    }
                    // buildPartial does no initialization check. The non-partial parse methods of
                    // AbstractParser check afterwards, and for this type that check always passes.
                    return builder.buildPartial();
                }
            };

    /**
     * Returns the same static PARSER for every instance, for generic code that holds only a
     * Message reference.
     */
    @Override
    public Parser<QuestionInfo> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the shared default message whatever this instance contains.
     */
    @Override
    public QuestionInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Same as parseFrom(byte[]) but with a caller-supplied registry; a null registry fails in
     * Builder.mergeFrom before any decoding.
     */
    public static QuestionInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads the stream to its end as one message. To read several messages from one stream, use
     * parseDelimitedFrom, since this overload cannot tell where one message stops.
     */
    public static QuestionInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static QuestionInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix before the message bytes, as writeDelimitedTo produces, and
     * reads exactly that many bytes, so several messages can be read back in sequence from one
     * stream. At a clean end of stream it returns null instead of a message.
     */
    public static QuestionInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static QuestionInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads from the stream's current position; the caller controls any size limit and the
     * position left after the call.
     */
    public static QuestionInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static QuestionInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Factory for generic protobuf code; gives the same result as the static newBuilder().
     */
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * DEFAULT_INSTANCE.toBuilder() takes the identity branch, so this is a fresh Builder with both
     * bit words at zero and every list at the shared empty list.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts empty and merges prototype, so only its nonzero numbers, non-empty strings and
     * non-empty lists are copied. The lists are adopted by reference and copied only if this
     * builder later writes to them.
     */
    public static Builder newBuilder(QuestionInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance has nothing to merge, so the identity check skips mergeFrom and its
     * per-field tests. Any other message is merged into a new builder, which leaves this message
     * unchanged.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message sits inside another message's builder. The parent passed here is
     * notified through onChanged whenever this builder changes.
     */
    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Returns the same shared instance as getDefaultInstanceForType.
     */
    public static QuestionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Static access to PARSER for code that parses without an instance at hand.
     */
    public static Parser<QuestionInfo> parser() {
        return PARSER;
    }

    /**
     * Mutable staging area for one QuestionInfo. Each setter, clear and merge updates a field plus
     * a bit in bitField0_ or bitField1_ and calls onChanged. buildPartial copies only flagged
     * values into a new message. The builder stays usable after a build: lists handed to a message
     * are shared read-only, and the builder copies them again before its next write.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements QuestionInfoOrBuilder {

        /**
         * The builder's copies of the message fields. Their declaration order differs from the
         * field numbers, but each maps to a fixed bit in bitField0_ or bitField1_, shown in its
         * set and clear methods.
         */
        private int backNum_;
        private long backTime_;
        private int batchType_;
        /**
         * One presence bit for each field numbered 1 to 32, in number order: 0x1 for id_ up to
         * 0x80000000 for backRemark_. A set bit makes buildPartial0 copy the builder's value; a
         * clear bit leaves the message's default.
         */
        private int bitField0_;
        /**
         * Holds three groups of bits. 0x1 to 0x8 are presence bits for completeName_,
         * completeTime_, passName_ and passTime_. 0x10 to 0x200 mean the builder owns a private
         * mutable copy of one of the six repeated lists; they track ownership, not presence. 0x400
         * to 0x8000 are presence bits for the six Str fields. Example: after addImageHttpUrl("u")
         * and setPassTime(5), bitField1_ = 0x20 | 0x8 = 0x28.
         */
        private int bitField1_;
        /**
         * Builder string fields hold a String after a plain setter, or a checked UTF-8 ByteString
         * after a Bytes setter or parsing. The getters convert and cache whichever form is
         * requested.
         */
        private Object questionNo_ = "";
        private Object busBuildingRoomName_ = "";
        private Object busBuildingPartName_ = "";
        private Object busQuestionItemName_ = "";
        private Object busQuestionItemFullName_ = "";
        private Object questionItemDescription_ = "";
        private Object remark_ = "";
        private Object createName_ = "";
        private Object urgencySourceName_ = "";
        private Object questionReason_ = "";
        private Object previewImageLocalUrl_ = "";
        private Object backName_ = "";
        private Object completeTimeOutReason_ = "";
        private Object completeRemark_ = "";
        private Object passRemark_ = "";
        private Object yfBatchName_ = "";
        private Object backReason_ = "";
        private Object backRemark_ = "";
        private Object completeName_ = "";
        private Object passName_ = "";
        /**
         * Starts as the shared empty list. ensureBackImageHttpUrlIsMutable swaps in a private copy
         * before the first write, so the builder never modifies a list that a message or another
         * builder can see.
         */
        private LazyStringList backImageHttpUrl_ = LazyStringArrayList.EMPTY;
        private LazyStringList imageHttpUrl_ = LazyStringArrayList.EMPTY;
        private LazyStringList completeImageHttpUrl_ = LazyStringArrayList.EMPTY;
        private LazyStringList passImageHttpUrl_ = LazyStringArrayList.EMPTY;
        private LazyStringList passImageLocalPath_ = LazyStringArrayList.EMPTY;
        private LazyStringList passImageNames_ = LazyStringArrayList.EMPTY;
        private Object backImageHttpUrlStr_ = "";
        private Object imageHttpUrlStr_ = "";
        private Object completeImageHttpUrlStr_ = "";
        private Object passImageHttpUrlStr_ = "";
        private Object passImageLocalPathStr_ = "";
        private Object passImageNamesStr_ = "";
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

        /**
         * Same descriptor as the message class, offered on the Builder for static access.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return YkyProto.internal_static_yky_QuestionInfo_descriptor;
        }

        /**
         * Same accessor table as the message side, so reflective setters on the builder reach
         * these typed fields.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return YkyProto.internal_static_yky_QuestionInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    QuestionInfo.class,
                    QuestionInfo.Builder.class
            );
        }

        /**
         * Private: builders come from newBuilder(), toBuilder() or newBuilderForType(parent).
         */
        private Builder() {}

        /**
         * Keeps a reference to the enclosing builder so changes here are reported upward through
         * onChanged.
         */
        private Builder(BuilderParent parent) {
            super(parent);
        }

        /**
         * Returns the builder to its just-created state: every value at its default, both bit
         * words at zero and every list at the shared empty list. It returns this for chaining.
         */
        @Override
        public Builder clear() {
            // super.clear() also discards unknown fields gathered by earlier merges or parses.
            super.clear();
            bitField0_ = 0;
            bitField1_ = 0;
            id_ = 0L;
            onlyId_ = 0L;
            isChange_ = 0;
            batchType_ = 0;
            yfContractorOrderId_ = 0;
            questionNo_ = "";
            busBuildingRoomName_ = "";
            busBuildingPartName_ = "";
            busQuestionItemName_ = "";
            busQuestionItemFullName_ = "";
            questionItemDescription_ = "";
            remark_ = "";
            createName_ = "";
            backNum_ = 0;
            operateType_ = 0;
            operateTime_ = 0L;
            virtualBuildingId_ = 0;
            urgencySourceName_ = "";
            urgencySourceId_ = 0;
            questionReason_ = "";
            previewImageLocalUrl_ = "";
            backName_ = "";
            completeTimeOutReason_ = "";
            completeRemark_ = "";
            status_ = 0;
            createTime_ = 0L;
            passRemark_ = "";
            repairEndTime_ = 0L;
            backTime_ = 0L;
            yfBatchName_ = "";
            backReason_ = "";
            backRemark_ = "";
            completeName_ = "";
            completeTime_ = 0L;
            passName_ = "";
            passTime_ = 0L;
            // Lists are reassigned to the shared empty list rather than emptied in place. The old
            // list may already belong to a built message, and clearing it would change that
            // message.
            backImageHttpUrl_ = LazyStringArrayList.EMPTY;
            bitField1_ &= -17;
            imageHttpUrl_ = LazyStringArrayList.EMPTY;
            bitField1_ &= -33;
            completeImageHttpUrl_ = LazyStringArrayList.EMPTY;
            bitField1_ &= -65;
            passImageHttpUrl_ = LazyStringArrayList.EMPTY;
            bitField1_ &= -129;
            passImageLocalPath_ = LazyStringArrayList.EMPTY;
            bitField1_ &= -257;
            passImageNames_ = LazyStringArrayList.EMPTY;
            bitField1_ &= -513;
            backImageHttpUrlStr_ = "";
            imageHttpUrlStr_ = "";
            completeImageHttpUrlStr_ = "";
            passImageHttpUrlStr_ = "";
            passImageLocalPathStr_ = "";
            passImageNamesStr_ = "";
            return this;
        }

        /**
         * Reports the same schema as the message's static getDescriptor.
         */
        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return YkyProto.internal_static_yky_QuestionInfo_descriptor;
        }

        /**
         * The shared default message, used by generic code as the template for this builder's
         * type.
         */
        @Override
        public QuestionInfo getDefaultInstanceForType() {
            return QuestionInfo.getDefaultInstance();
        }

        /**
         * Calls buildPartial and then isInitialized, which is always true for this message, so
         * build and buildPartial give the same result here.
         */
        @Override
        public QuestionInfo build() {
            QuestionInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Creates a message through the private constructor and always transfers the repeated
         * lists. Numeric and string values are copied only from bit words that have a bit set.
         * onBuilt then tells the base builder that a message was produced. The builder keeps its
         * values and can build again.
         */
        @Override
        public QuestionInfo buildPartial() {
            QuestionInfo result = new QuestionInfo(this);
            // This step runs regardless of bits, because the message's list fields have no
            // initializers and would otherwise stay null.
            buildPartialRepeatedFields(result);
            // A zero word means no field in that group was touched, so the copy pass is skipped
            // and the message keeps its defaults. Example: only setId(7) gives bitField0_ = 0x1,
            // so buildPartial0 copies id_ and nothing else.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            // buildPartialRepeatedFields has already cleared the ownership bits 0x10 to 0x200, so
            // a nonzero bitField1_ here means at least one presence bit is set.
            if (bitField1_ != 0) {
                buildPartial1(result);
            }
            // Lets the base builder reset its change tracking so the next edit notifies the parent
            // again.
            onBuilt();
            return result;
        }

        /**
         * Hands each repeated list to the message. A list this builder owns is first frozen into
         * an unmodifiable view and its ownership bit is cleared, so message and builder share
         * read-only data and the builder's next write makes a fresh copy. A list the builder does
         * not own, either the shared empty list or one adopted in mergeFrom, is passed through as
         * it is.
         */
        private void buildPartialRepeatedFields(QuestionInfo result) {
            if ((bitField1_ & 0x00000010) != 0) {
                backImageHttpUrl_ = backImageHttpUrl_.getUnmodifiableView();
                bitField1_ = (bitField1_ & ~0x00000010);
            }
            result.backImageHttpUrl_ = backImageHttpUrl_;

            if ((bitField1_ & 0x00000020) != 0) {
                imageHttpUrl_ = imageHttpUrl_.getUnmodifiableView();
                bitField1_ = (bitField1_ & ~0x00000020);
            }
            result.imageHttpUrl_ = imageHttpUrl_;

            if ((bitField1_ & 0x00000040) != 0) {
                completeImageHttpUrl_ = completeImageHttpUrl_.getUnmodifiableView();
                bitField1_ = (bitField1_ & ~0x00000040);
            }
            result.completeImageHttpUrl_ = completeImageHttpUrl_;

            if ((bitField1_ & 0x00000080) != 0) {
                passImageHttpUrl_ = passImageHttpUrl_.getUnmodifiableView();
                bitField1_ = (bitField1_ & ~0x00000080);
            }
            result.passImageHttpUrl_ = passImageHttpUrl_;

            if ((bitField1_ & 0x00000100) != 0) {
                passImageLocalPath_ = passImageLocalPath_.getUnmodifiableView();
                bitField1_ = (bitField1_ & ~0x00000100);
            }
            result.passImageLocalPath_ = passImageLocalPath_;

            if ((bitField1_ & 0x00000200) != 0) {
                passImageNames_ = passImageNames_.getUnmodifiableView();
                bitField1_ = (bitField1_ & ~0x00000200);
            }
            result.passImageNames_ = passImageNames_;
        }

        /**
         * Copies each value flagged in bitField0_. Strings are passed by reference in whatever
         * form the builder holds, so a new message may start with a ByteString and decode it
         * lazily.
         */
        private void buildPartial0(QuestionInfo result) {
            int from = bitField0_;
            if ((from & 0x00000001) != 0) {
                result.id_ = id_;
            }
            if ((from & 0x00000002) != 0) {
                result.onlyId_ = onlyId_;
            }
            if ((from & 0x00000004) != 0) {
                result.isChange_ = isChange_;
            }
            if ((from & 0x00000008) != 0) {
                result.batchType_ = batchType_;
            }
            if ((from & 0x00000010) != 0) {
                result.yfContractorOrderId_ = yfContractorOrderId_;
            }
            if ((from & 0x00000020) != 0) {
                result.questionNo_ = questionNo_;
            }
            if ((from & 0x00000040) != 0) {
                result.busBuildingRoomName_ = busBuildingRoomName_;
            }
            if ((from & 0x00000080) != 0) {
                result.busBuildingPartName_ = busBuildingPartName_;
            }
            if ((from & 0x00000100) != 0) {
                result.busQuestionItemName_ = busQuestionItemName_;
            }
            if ((from & 0x00000200) != 0) {
                result.busQuestionItemFullName_ = busQuestionItemFullName_;
            }
            if ((from & 0x00000400) != 0) {
                result.questionItemDescription_ = questionItemDescription_;
            }
            if ((from & 0x00000800) != 0) {
                result.remark_ = remark_;
            }
            if ((from & 0x00001000) != 0) {
                result.createName_ = createName_;
            }
            if ((from & 0x00002000) != 0) {
                result.backNum_ = backNum_;
            }
            if ((from & 0x00004000) != 0) {
                result.operateType_ = operateType_;
            }
            if ((from & 0x00008000) != 0) {
                result.operateTime_ = operateTime_;
            }
            if ((from & 0x00010000) != 0) {
                result.virtualBuildingId_ = virtualBuildingId_;
            }
            if ((from & 0x00020000) != 0) {
                result.urgencySourceName_ = urgencySourceName_;
            }
            if ((from & 0x00040000) != 0) {
                result.urgencySourceId_ = urgencySourceId_;
            }
            if ((from & 0x00080000) != 0) {
                result.questionReason_ = questionReason_;
            }
            if ((from & 0x00100000) != 0) {
                result.previewImageLocalUrl_ = previewImageLocalUrl_;
            }
            if ((from & 0x00200000) != 0) {
                result.backName_ = backName_;
            }
            if ((from & 0x00400000) != 0) {
                result.completeTimeOutReason_ = completeTimeOutReason_;
            }
            if ((from & 0x00800000) != 0) {
                result.completeRemark_ = completeRemark_;
            }
            if ((from & 0x01000000) != 0) {
                result.status_ = status_;
            }
            if ((from & 0x02000000) != 0) {
                result.createTime_ = createTime_;
            }
            if ((from & 0x04000000) != 0) {
                result.passRemark_ = passRemark_;
            }
            if ((from & 0x08000000) != 0) {
                result.repairEndTime_ = repairEndTime_;
            }
            if ((from & 0x10000000) != 0) {
                result.backTime_ = backTime_;
            }
            if ((from & 0x20000000) != 0) {
                result.yfBatchName_ = yfBatchName_;
            }
            if ((from & 0x40000000) != 0) {
                result.backReason_ = backReason_;
            }
            // 0x80000000 is the int's sign bit, yet the test still works: (from & 0x80000000) is
            // nonzero exactly when that bit is set.
            if ((from & 0x80000000) != 0) {
                result.backRemark_ = backRemark_;
            }
        }

        /**
         * Skips bits 0x10 to 0x200 because they track list ownership, already handled above, not
         * presence.
         */
        private void buildPartial1(QuestionInfo result) {
            int from = bitField1_;
            if ((from & 0x00000001) != 0) {
                result.completeName_ = completeName_;
            }
            if ((from & 0x00000002) != 0) {
                result.completeTime_ = completeTime_;
            }
            if ((from & 0x00000004) != 0) {
                result.passName_ = passName_;
            }
            if ((from & 0x00000008) != 0) {
                result.passTime_ = passTime_;
            }
            // The Str fields start at bit 0x400, right after the six ownership bits.
            if ((from & 0x00000400) != 0) {
                result.backImageHttpUrlStr_ = backImageHttpUrlStr_;
            }
            if ((from & 0x00000800) != 0) {
                result.imageHttpUrlStr_ = imageHttpUrlStr_;
            }
            if ((from & 0x00001000) != 0) {
                result.completeImageHttpUrlStr_ = completeImageHttpUrlStr_;
            }
            if ((from & 0x00002000) != 0) {
                result.passImageHttpUrlStr_ = passImageHttpUrlStr_;
            }
            if ((from & 0x00004000) != 0) {
                result.passImageLocalPathStr_ = passImageLocalPathStr_;
            }
            if ((from & 0x00008000) != 0) {
                result.passImageNamesStr_ = passImageNamesStr_;
            }
        }

        /**
         * Returns an independent builder with the same values and the narrowed Builder type. Later
         * changes to either builder do not reach the other.
         */
        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * The reflective mutators in this group all defer to the base class, which goes through
         * the accessor table to the typed fields. These overrides only narrow the return type for
         * chaining.
         */
        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * A QuestionInfo goes through the typed merge so presence bits and list sharing are
         * handled. Any other message goes through the base class's descriptor-based merge, which
         * expects a matching descriptor.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof QuestionInfo) {
                return mergeFrom((QuestionInfo) other);
            }
            super.mergeFrom(other);
            return this;
        }

    /**
     * Copies every non-default field of {@code other} into this builder;
     * repeated fields are appended.
     */
    public Builder mergeFrom(QuestionInfo other) {
      // The default instance carries no values and no unknown fields, so merging it would change
      // nothing.
      if (other == QuestionInfo.getDefaultInstance()) return this;
      // Numeric fields go through their setters, which set the presence bit and call onChanged. A
      // zero in other never overwrites a value here: merging {id = 0} into a builder that holds id
      // = 5 keeps 5.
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
      // Strings copy other's raw field, String or ByteString, without decoding it. The emptiness
      // test goes through other's getter, which may decode and cache the String form in other
      // first.
      if (!other.getQuestionNo().isEmpty()) {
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
        bitField0_ |= 0x80000000;
        onChanged();
      }
      // From field 33 onward presence lives in bitField1_, starting at bit 0x1 for completeName_.
      if (!other.getCompleteName().isEmpty()) {
        completeName_ = other.completeName_;
        bitField1_ |= 0x00000001;
        onChanged();
      }
      if (other.getCompleteTime() != 0L) {
        setCompleteTime(other.getCompleteTime());
      }
      if (!other.getPassName().isEmpty()) {
        passName_ = other.passName_;
        bitField1_ |= 0x00000004;
        onChanged();
      }
      if (other.getPassTime() != 0L) {
        setPassTime(other.getPassTime());
      }
      // If this builder's list is empty, other's list is taken by reference and the ownership bit
      // is cleared, so it is copied only if this builder writes to it later. Otherwise the lists
      // are joined with this builder's elements first. Example: a builder holding ["a"] merged
      // with ["b", "c"] becomes ["a", "b", "c"]; duplicates are kept.
      if (!other.backImageHttpUrl_.isEmpty()) {
        if (backImageHttpUrl_.isEmpty()) {
          backImageHttpUrl_ = other.backImageHttpUrl_;
          bitField1_ = (bitField1_ & ~0x00000010);
        } else {
          // The list must be owned before addAll, because a list adopted earlier may be another
          // message's read-only view.
          ensureBackImageHttpUrlIsMutable();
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
      // The Str fields merge like the other strings: only a non-empty value in other replaces the
      // one here.
      if (!other.getBackImageHttpUrlStr().isEmpty()) {
        backImageHttpUrlStr_ = other.backImageHttpUrlStr_;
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
      // other's unknown fields are combined with this builder's own. The final onChanged runs even
      // when no known field differed.
      mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    /**
     * Decoding loop used by PARSER. It reads one tag at a time and switches on the whole tag
     * value, field number << 3 | wire type. Each known field stores its value and sets its
     * presence bit, and list fields append. Input is read in order, so a numeric field seen twice
     * keeps the value it had last.
     */
    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // Checked before reading, so a null registry fails at once rather than partway through
      // unknown-field handling.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input or of the current length limit, which ends the
          // loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 = 1 << 3 | 0: field 1 with wire type 0 (varint). Every case label follows the
            // same rule, with wire type 0 for integer fields and 2 for strings.
            case 8: {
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
            // Tag 50 = 6 << 3 | 2: field 6, length-delimited. readStringRequireUtf8 throws
            // InvalidProtocolBufferException for bytes that are not valid UTF-8, so parsed string
            // fields always decode.
            case 50: {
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
            // Tag 128 = 16 << 3 | 0, the first tag here that takes two bytes on the wire. readTag
            // returns the decoded number, so the case label is simply 128.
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
            // Tag 258 = 32 << 3 | 2. Field 32 uses the top bit of bitField0_; from field 33 on,
            // presence moves to bitField1_.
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
            // Tag 272 = 34 << 3 | 0. int64 fields are read as full varints, so any long value
            // survives the round trip.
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
            // Tag 298 = 37 << 3 | 2. Each occurrence carries one list element. The list is made
            // private before the add, so a list shared with an earlier message is copied rather
            // than changed. No presence bit is set: the ownership bit from
            // ensureBackImageHttpUrlIsMutable is all that buildPartial needs.
            case 298: {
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
            // Tag 346 = 43 << 3 | 2, the single-string field, recorded in bitField1_ at bit 0x400.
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
            // Tag 386 = 48 << 3 | 2, the highest field number this loop knows; any higher tag
            // falls to default.
            case 386: {
                passImageNamesStr_ = input.readStringRequireUtf8();
                bitField1_ |= 0x00008000;
                break;
              } // case 386
            // Tags this schema does not declare, and known field numbers arriving with an
            // unexpected wire type, are kept as unknown fields by parseUnknownField. A false
            // result means an end-group tag closed the message.
            default: {
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // If the failure wraps an underlying IOException, that original exception is rethrown;
        // otherwise the protocol exception itself reaches parsePartialFrom.
        throw e.unwrapIOException();
      } finally {
        // Runs on success and on failure, so a parent builder hears about whatever fields were
        // read before an error.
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
      
      // No range check: any long is accepted, 0 included. Setting 0 still sets the presence bit,
      // though writeTo will later leave the zero out.
      id_ = value;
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
      // Clearing the bit makes buildPartial skip id_, so the message keeps its own default 0.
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
      bitField0_ = (bitField0_ & ~0x00000002);
      onlyId_ = 0L;
      onChanged();
      return this;
    }

        // bitField0_ : 0x00000004
        @Override
        public int getIsChange() {
            return isChange_;
        }

        /**
         * Any int is accepted; bit 0x4 is set even for 0, and the built message comes out the same
         * either way.
         */
        public Builder setIsChange(int value) {

            isChange_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * Drops bit 0x4 and zeroes the value, so a later build sees field 3 as untouched.
         */
        public Builder clearIsChange() {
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
         * Any int is accepted and stored as given; the message imposes no set of allowed values.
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
         * Presence bit 0x10 of bitField0_, for field 5. Negative values are stored and later
         * encoded as ten-byte varints.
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
            // Same lazy conversion as the message getter, but on a builder field that is not
            // volatile. A cached form written by one thread is only guaranteed visible to that
            // thread.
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

        /**
         * Caches the encoded bytes in place of the String, so repeated encoding of an unchanged
         * value is avoided.
         */
        @Override
        public ByteString
        getQuestionNoBytes() {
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

        /**
         * Rejects null up front. An empty string is accepted and marks the field present, though
         * the built message will not serialize it.
         */
        public Builder setQuestionNo(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            questionNo_ = value;
            bitField0_ |= 0x00000020;
            onChanged();
            return this;
        }

        /**
         * Restores the default instance's value, the empty string, not null, so the getters never
         * return null.
         */
        public Builder clearQuestionNo() {
            questionNo_ = getDefaultInstance().getQuestionNo();
            bitField0_ = (bitField0_ & ~0x00000020);
            onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8, so a ByteString
         * stored here can always be decoded by the getters.
         */
        public Builder setQuestionNoBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            questionNo_ = value;
            bitField0_ |= 0x00000020;
            onChanged();
            return this;
        }

        // bitField0_ : 0x00000040
        @Override
        public String getBusBuildingRoomName() {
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

        /**
         * Presence bit 0x40 of bitField0_, for field 7. Any non-null String is stored as given,
         * without trimming.
         */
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
         * No bounds check; negative counts are stored and encoded as given.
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
         * Any long is stored as given; this builder applies no unit or range.
         */
        public Builder setOperateTime(long value) {

            operateTime_ = value;
            bitField0_ |= 0x00008000;
            onChanged();
            return this;
        }

        public Builder clearOperateTime() {
            bitField0_ = (bitField0_ & ~0x00008000);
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
         * Bit 0x10000 of bitField0_ marks field 17 present.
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

        /**
         * Bit 0x20000 marks field 18; the companion numeric field 19 has its own bit, 0x40000, and
         * is set separately.
         */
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

        /**
         * The bytes must be valid UTF-8. They are stored undecoded and turned into a String only
         * when read through getUrgencySourceName.
         */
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
         * Bit 0x40000 for field 19. Nothing links this value to field 18's text, so callers must
         * keep the two consistent themselves.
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
            checkByteStringIsUtf8(value);
            questionReason_ = value;
            bitField0_ |= 0x00080000;
            onChanged();
            return this;
        }

        @Override
        public String getPreviewImageLocalUrl() {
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

        /**
         * 0x100000 = 1 << 20 is field 21's presence bit, since field n uses bit n - 1 in
         * bitField0_.
         */
        public Builder setPreviewImageLocalUrl(String str) {
            if (str == null) {
                throw new NullPointerException();
            }
            previewImageLocalUrl_ = str;
            bitField0_ |= 0x100000;
            onChanged();
            return this;
        }

        public Builder clearPreviewImageLocalUrl() {
            previewImageLocalUrl_ = QuestionInfo.getDefaultInstance().getPreviewImageLocalUrl();
            // 0xffefffff is the complement of 0x100000, so only field 21's bit is cleared.
            bitField0_ &= 0xffefffff;
            onChanged();
            return this;
        }

        public Builder setPreviewImageLocalUrlBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            previewImageLocalUrl_ = byteString;
            bitField0_ |= 0x100000;
            onChanged();
            return this;
        }

        /**
         * Builder getter with the same String/ByteString caching as the others, written as an
         * early return instead of an else.
         */
        public String getBackName() {
            Object obj = backName_;
            if (obj instanceof String) {
                String str = (String) obj;
                return str;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            backName_ = stringUtf8;
            return stringUtf8;
        }

        /**
         * Encodes a held String once and keeps the bytes in its place.
         */
        public ByteString getBackNameBytes() {
            Object obj = backName_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                backName_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        public Builder setBackName(String str) {
            if (str == null) {
                throw new NullPointerException();
            }
            backName_ = str;
            // 0x200000 = 1 << 21, field 22's presence bit.
            bitField0_ |= 0x200000;
            onChanged();
            return this;
        }

        public Builder clearBackName() {
            backName_ = QuestionInfo.getDefaultInstance().getBackName();
            // 0xffdfffff clears bit 0x200000 and leaves every other presence bit as it was.
            bitField0_ &= 0xffdfffff;
            onChanged();
            return this;
        }

        public Builder setBackNameBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            backName_ = byteString;
            bitField0_ |= 0x200000;
            onChanged();
            return this;
        }

        public String getCompleteTimeOutReason() {
            Object obj = completeTimeOutReason_;
            if (obj instanceof String) {
                String str = (String) obj;
                return str;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            completeTimeOutReason_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getCompleteTimeOutReasonBytes() {
            Object obj = completeTimeOutReason_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                completeTimeOutReason_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        /**
         * 0x400000 = 1 << 22, field 23's bit.
         */
        public Builder setCompleteTimeOutReason(String str) {
            if (str == null) {
                throw new NullPointerException();
            }
            completeTimeOutReason_ = str;
            bitField0_ |= 0x400000;
            onChanged();
            return this;
        }

        public Builder clearCompleteTimeOutReason() {
            completeTimeOutReason_ = QuestionInfo.getDefaultInstance().getCompleteTimeOutReason();
            bitField0_ &= 0xffbfffff;
            onChanged();
            return this;
        }

        public Builder setCompleteTimeOutReasonBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            completeTimeOutReason_ = byteString;
            bitField0_ |= 0x400000;
            onChanged();
            return this;
        }

        public String getCompleteRemark() {
            Object obj = completeRemark_;
            if (obj instanceof String) {
                String str = (String) obj;
                return str;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            completeRemark_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getCompleteRemarkBytes() {
            Object obj = completeRemark_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                completeRemark_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        /**
         * 0x800000 = 1 << 23, field 24's bit.
         */
        public Builder setCompleteRemark(String str) {
            if (str == null) {
                throw new NullPointerException();
            }
            completeRemark_ = str;
            bitField0_ |= 0x800000;
            onChanged();
            return this;
        }

        public Builder clearCompleteRemark() {
            completeRemark_ = QuestionInfo.getDefaultInstance().getCompleteRemark();
            bitField0_ &= 0xff7fffff;
            onChanged();
            return this;
        }

        public Builder setCompleteRemarkBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            completeRemark_ = byteString;
            bitField0_ |= 0x800000;
            onChanged();
            return this;
        }

        public int getStatus() {
            return status_;
        }

        /**
         * Accepts any int. writeTo sends negative values as ten-byte varints, since int32 is
         * sign-extended before encoding.
         */
        public Builder setStatus(int i) {
            status_ = i;
            bitField0_ |= 0x1000000;
            onChanged();
            return this;
        }

        public Builder clearStatus() {
            // 0xfeffffff clears bit 0x1000000 = 1 << 24, the bit for field 25.
            bitField0_ &= 0xfeffffff;
            status_ = 0;
            onChanged();
            return this;
        }

        public long getCreateTime() {
            return createTime_;
        }

        /**
         * 0x2000000 = 1 << 25, field 26's bit. Any long is stored as given.
         */
        public Builder setCreateTime(long j) {
            createTime_ = j;
            bitField0_ |= 0x2000000;
            onChanged();
            return this;
        }

        public Builder clearCreateTime() {
            // 0xfdffffff clears only bit 0x2000000.
            bitField0_ &= 0xfdffffff;
            createTime_ = 0L;
            onChanged();
            return this;
        }

        public String getPassRemark() {
            Object obj = passRemark_;
            if (obj instanceof String) {
                String str = (String) obj;
                return str;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            passRemark_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getPassRemarkBytes() {
            Object obj = passRemark_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                passRemark_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        public Builder setPassRemark(String str) {
            if (str == null) {
                throw new NullPointerException();
            }
            passRemark_ = str;
            bitField0_ |= 0x4000000;
            onChanged();
            return this;
        }

        public Builder clearPassRemark() {
            passRemark_ = QuestionInfo.getDefaultInstance().getPassRemark();
            bitField0_ &= 0xfbffffff;
            onChanged();
            return this;
        }

        public Builder setPassRemarkBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            passRemark_ = byteString;
            bitField0_ |= 0x4000000;
            onChanged();
            return this;
        }

        public long getRepairEndTime() {
            return repairEndTime_;
        }

        /**
         * 0x8000000 = 1 << 27, the bit for field 28.
         */
        public Builder setRepairEndTime(long j) {
            repairEndTime_ = j;
            bitField0_ |= 0x8000000;
            onChanged();
            return this;
        }

        public Builder clearRepairEndTime() {
            bitField0_ &= 0xf7ffffff;
            repairEndTime_ = 0L;
            onChanged();
            return this;
        }

        public long getBackTime() {
            return backTime_;
        }

        /**
         * 0x10000000 = 1 << 28, the bit for field 29.
         */
        public Builder setBackTime(long j) {
            backTime_ = j;
            bitField0_ |= 0x10000000;
            onChanged();
            return this;
        }

        public Builder clearBackTime() {
            bitField0_ &= 0xefffffff;
            backTime_ = 0L;
            onChanged();
            return this;
        }

        public String getYfBatchName() {
            Object obj = yfBatchName_;
            if (obj instanceof String) {
                String str = (String) obj;
                return str;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            yfBatchName_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getYfBatchNameBytes() {
            Object obj = yfBatchName_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                yfBatchName_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        /**
         * 0x20000000 = 1 << 29, the bit for field 30.
         */
        public Builder setYfBatchName(String str) {
            if (str == null) {
                throw new NullPointerException();
            }
            yfBatchName_ = str;
            bitField0_ |= 0x20000000;
            onChanged();
            return this;
        }

        public Builder clearYfBatchName() {
            yfBatchName_ = QuestionInfo.getDefaultInstance().getYfBatchName();
            bitField0_ &= 0xdfffffff;
            onChanged();
            return this;
        }

        public Builder setYfBatchNameBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            yfBatchName_ = byteString;
            bitField0_ |= 0x20000000;
            onChanged();
            return this;
        }

        public String getBackReason() {
            Object obj = backReason_;
            if (obj instanceof String) {
                String str = (String) obj;
                return str;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            backReason_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getBackReasonBytes() {
            Object obj = backReason_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                backReason_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        /**
         * 0x40000000 = 1 << 30, the bit for field 31.
         */
        public Builder setBackReason(String str) {
            if (str == null) {
                throw new NullPointerException();
            }
            backReason_ = str;
            bitField0_ |= 0x40000000;
            onChanged();
            return this;
        }

        public Builder clearBackReason() {
            backReason_ = QuestionInfo.getDefaultInstance().getBackReason();
            bitField0_ &= 0xbfffffff;
            onChanged();
            return this;
        }

        public Builder setBackReasonBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            backReason_ = byteString;
            bitField0_ |= 0x40000000;
            onChanged();
            return this;
        }

        public String getBackRemark() {
            Object obj = backRemark_;
            if (obj instanceof String) {
                String str = (String) obj;
                return str;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            backRemark_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getBackRemarkBytes() {
            Object obj = backRemark_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                backRemark_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        public Builder setBackRemark(String str) {
            if (str == null) {
                throw new NullPointerException();
            }
            backRemark_ = str;
            // 0x80000000 is field 32's bit and the int's sign bit, so bitField0_ turns negative
            // once it is set. The bit tests elsewhere use != 0, which still works for a negative
            // word.
            bitField0_ |= 0x80000000;
            onChanged();
            return this;
        }

        public Builder clearBackRemark() {
            backRemark_ = QuestionInfo.getDefaultInstance().getBackRemark();
            // 0x7fffffff keeps every bit except the sign bit.
            bitField0_ &= 0x7fffffff;
            onChanged();
            return this;
        }

        public Builder setBackRemarkBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            backRemark_ = byteString;
            bitField0_ |= 0x80000000;
            onChanged();
            return this;
        }

        public String getCompleteName() {
            Object obj = completeName_;
            if (obj instanceof String) {
                String str = (String) obj;
                return str;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            completeName_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getCompleteNameBytes() {
            Object obj = completeName_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                completeName_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        public Builder setCompleteName(String str) {
            if (str == null) {
                throw new NullPointerException();
            }
            completeName_ = str;
            // Field 33 is the first field tracked in bitField1_, at bit 0x1.
            bitField1_ |= 0x1;
            onChanged();
            return this;
        }

        public Builder clearCompleteName() {
            completeName_ = QuestionInfo.getDefaultInstance().getCompleteName();
            // 0xfffffffe clears bit 0x1 only, leaving the list ownership and Str bits as they
            // were.
            bitField1_ &= 0xfffffffe;
            onChanged();
            return this;
        }

        public Builder setCompleteNameBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            completeName_ = byteString;
            bitField1_ |= 0x1;
            onChanged();
            return this;
        }

        public long getCompleteTime() {
            return completeTime_;
        }

        /**
         * 0x2 in bitField1_ marks field 34 present.
         */
        public Builder setCompleteTime(long j) {
            completeTime_ = j;
            bitField1_ |= 0x2;
            onChanged();
            return this;
        }

        public Builder clearCompleteTime() {
            // 0xfffffffd clears only bit 0x2.
            bitField1_ &= 0xfffffffd;
            completeTime_ = 0L;
            onChanged();
            return this;
        }

        public String getPassName() {
            Object obj = passName_;
            if (obj instanceof String) {
                String str = (String) obj;
                return str;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            passName_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getPassNameBytes() {
            Object obj = passName_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                passName_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        /**
         * 0x4 in bitField1_ for field 35.
         */
        public Builder setPassName(String str) {
            if (str == null) {
                throw new NullPointerException();
            }
            passName_ = str;
            bitField1_ |= 0x4;
            onChanged();
            return this;
        }

        public Builder clearPassName() {
            passName_ = QuestionInfo.getDefaultInstance().getPassName();
            bitField1_ &= 0xfffffffb;
            onChanged();
            return this;
        }

        public Builder setPassNameBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            passName_ = byteString;
            bitField1_ |= 0x4;
            onChanged();
            return this;
        }

        public long getPassTime() {
            return passTime_;
        }

        /**
         * 0x8 in bitField1_ for field 36, the last presence bit before the ownership bits.
         */
        public Builder setPassTime(long j) {
            passTime_ = j;
            bitField1_ |= 0x8;
            onChanged();
            return this;
        }

        public Builder clearPassTime() {
            // 0xfffffff7 clears only bit 0x8.
            bitField1_ &= 0xfffffff7;
            passTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Bit 0x10 in bitField1_ records that backImageHttpUrl_ is this builder's own
         * LazyStringArrayList. Without it the list may be the shared empty list, a list adopted
         * from another message or a view handed to a built message, and writing to any of those
         * would either fail or change an object outside this builder. The copy constructor copies
         * the elements, and the bit is then set so later writes skip the copy.
         */
        private void ensureBackImageHttpUrlIsMutable() {
            if ((bitField1_ & 0x10) != 0x10) {
                backImageHttpUrl_ = new LazyStringArrayList(backImageHttpUrl_);
                bitField1_ |= 0x10;
            }
        }

        /**
         * Wraps the live list in an unmodifiable view on each call: callers see later additions
         * but cannot change the builder through it.
         */
        public ProtocolStringList getBackImageHttpUrlList() {
            return backImageHttpUrl_.getUnmodifiableView();
        }

        public int getBackImageHttpUrlCount() {
            return backImageHttpUrl_.size();
        }

        /**
         * index must be in 0..count-1; out-of-range values fail in the list's get.
         */
        public String getBackImageHttpUrl(int i) {
            return backImageHttpUrl_.get(i);
        }

        public ByteString getBackImageHttpUrlBytes(int i) {
            return backImageHttpUrl_.getByteString(i);
        }

        /**
         * Replaces an existing element; an index outside 0..count-1 fails in the list's set. The
         * copy-on-write step runs first, so a list shared with a built message is left unchanged.
         */
        public Builder setBackImageHttpUrl(int i, String str) {
            if (str == null) {
                throw new NullPointerException();
            }
            ensureBackImageHttpUrlIsMutable();
            backImageHttpUrl_.set(i, str);
            onChanged();
            return this;
        }

        /**
         * Appends at the end. Duplicates are kept, since the list has no uniqueness rule.
         */
        public Builder addBackImageHttpUrl(String str) {
            if (str == null) {
                throw new NullPointerException();
            }
            ensureBackImageHttpUrlIsMutable();
            backImageHttpUrl_.add(str);
            onChanged();
            return this;
        }

        /**
         * Makes the list private and then appends every element of the iterable in iteration
         * order.
         */
        public Builder addAllBackImageHttpUrl(Iterable<String> iterable) {
            ensureBackImageHttpUrlIsMutable();
            AbstractMessageLite.Builder.addAll(iterable, backImageHttpUrl_);
            onChanged();
            return this;
        }

        /**
         * 0xffffffef clears ownership bit 0x10, so the next add copies the shared empty list into
         * a new private list.
         */
        public Builder clearBackImageHttpUrl() {
            backImageHttpUrl_ = LazyStringArrayList.EMPTY;
            bitField1_ &= 0xffffffef;
            onChanged();
            return this;
        }

        /**
         * The bytes are checked as UTF-8 first and stored undecoded; the element becomes a String
         * only when read through a String accessor.
         */
        public Builder addBackImageHttpUrlBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            ensureBackImageHttpUrlIsMutable();
            backImageHttpUrl_.add(byteString);
            onChanged();
            return this;
        }

        /**
         * Ownership bit 0x20 guards imageHttpUrl_. The copy happens at most once until
         * buildPartial or clearImageHttpUrl releases the list again.
         */
        private void ensureImageHttpUrlIsMutable() {
            if ((bitField1_ & 0x20) != 0x20) {
                imageHttpUrl_ = new LazyStringArrayList(imageHttpUrl_);
                bitField1_ |= 0x20;
            }
        }

        /**
         * Read-only view over the builder's current list for field 38.
         */
        public ProtocolStringList getImageHttpUrlList() {
            return imageHttpUrl_.getUnmodifiableView();
        }

        public int getImageHttpUrlCount() {
            return imageHttpUrl_.size();
        }

        public String getImageHttpUrl(int i) {
            return imageHttpUrl_.get(i);
        }

        public ByteString getImageHttpUrlBytes(int i) {
            return imageHttpUrl_.getByteString(i);
        }

        public Builder setImageHttpUrl(int i, String str) {
            if (str == null) {
                throw new NullPointerException();
            }
            ensureImageHttpUrlIsMutable();
            imageHttpUrl_.set(i, str);
            onChanged();
            return this;
        }

        public Builder addImageHttpUrl(String str) {
            if (str == null) {
                throw new NullPointerException();
            }
            ensureImageHttpUrlIsMutable();
            imageHttpUrl_.add(str);
            onChanged();
            return this;
        }

        public Builder addAllImageHttpUrl(Iterable<String> iterable) {
            ensureImageHttpUrlIsMutable();
            AbstractMessageLite.Builder.addAll(iterable, imageHttpUrl_);
            onChanged();
            return this;
        }

        /**
         * Drops ownership bit 0x20 along with the list, so the next write makes a fresh private
         * copy.
         */
        public Builder clearImageHttpUrl() {
          imageHttpUrl_ =
            com.google.protobuf.LazyStringArrayList.EMPTY;
          bitField1_ = (bitField1_ & ~0x00000020);
          onChanged();
          return this;
      }

        /**
         * UTF-8 is checked before the list is touched, so an invalid value leaves the list
         * unchanged.
         */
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

        // Copies the shared list on first write so the builder owns a mutable one.
        private void ensureCompleteImageHttpUrlIsMutable() {
          // Bit 0x40 of bitField1_ is the ownership flag for completeImageHttpUrl_.
          if (!((bitField1_ & 0x00000040) != 0)) {
            completeImageHttpUrl_ = new com.google.protobuf.LazyStringArrayList(completeImageHttpUrl_);
            bitField1_ |= 0x00000040;
          }
      }

        @java.lang.Override
        public com.google.protobuf.ProtocolStringList
          getCompleteImageHttpUrlList() {
          return completeImageHttpUrl_.getUnmodifiableView();
      }

        @java.lang.Override
        public int getCompleteImageHttpUrlCount() {
          return completeImageHttpUrl_.size();
      }

        @java.lang.Override
        public java.lang.String getCompleteImageHttpUrl(int index) {
          return completeImageHttpUrl_.get(index);
      }

        @java.lang.Override
        public com.google.protobuf.ByteString
            getCompleteImageHttpUrlBytes(int index) {
          return completeImageHttpUrl_.getByteString(index);
      }

        /**
         * Mutation goes through the ownership check first, so a list shared with a built message
         * is copied, never changed.
         */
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

        /**
         * Adds one element to field 39; the list allows duplicates and keeps insertion order.
         */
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
          completeImageHttpUrl_ =
            com.google.protobuf.LazyStringArrayList.EMPTY;
          bitField1_ = (bitField1_ & ~0x00000040);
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
         * Ownership bit 0x80 guards passImageHttpUrl_, following the same copy-once rule as the
         * other lists.
         */
        private void ensurePassImageHttpUrlIsMutable() {
          if (!((bitField1_ & 0x00000080) != 0)) {
            passImageHttpUrl_ = new com.google.protobuf.LazyStringArrayList(passImageHttpUrl_);
            bitField1_ |= 0x00000080;
          }
      }

        @java.lang.Override
        public com.google.protobuf.ProtocolStringList
          getPassImageHttpUrlList() {
          return passImageHttpUrl_.getUnmodifiableView();
      }

        @java.lang.Override
        public int getPassImageHttpUrlCount() {
          return passImageHttpUrl_.size();
      }

        @java.lang.Override
        public java.lang.String getPassImageHttpUrl(int index) {
          return passImageHttpUrl_.get(index);
      }

        @java.lang.Override
        public com.google.protobuf.ByteString
            getPassImageHttpUrlBytes(int index) {
          return passImageHttpUrl_.getByteString(index);
      }

        /**
         * index must be within the current list size; the element is replaced, not inserted.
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
         * Appends to field 40 after making sure the builder holds its own list.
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

        public Builder addAllPassImageHttpUrl(
            java.lang.Iterable<java.lang.String> values) {
          ensurePassImageHttpUrlIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, passImageHttpUrl_);
          onChanged();
          return this;
      }

        public Builder clearPassImageHttpUrl() {
          passImageHttpUrl_ =
            com.google.protobuf.LazyStringArrayList.EMPTY;
          bitField1_ = (bitField1_ & ~0x00000080);
          onChanged();
          return this;
      }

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
         * Ownership bit 0x100 guards passImageLocalPath_.
         */
        private void ensurePassImageLocalPathIsMutable() {
          if (!((bitField1_ & 0x00000100) != 0)) {
            passImageLocalPath_ = new com.google.protobuf.LazyStringArrayList(passImageLocalPath_);
            bitField1_ |= 0x00000100;
          }
      }

        @java.lang.Override
        public com.google.protobuf.ProtocolStringList
          getPassImageLocalPathList() {
          return passImageLocalPath_.getUnmodifiableView();
      }

        @java.lang.Override
        public int getPassImageLocalPathCount() {
          return passImageLocalPath_.size();
      }

        @java.lang.Override
        public java.lang.String getPassImageLocalPath(int index) {
          return passImageLocalPath_.get(index);
      }

        @java.lang.Override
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
         * The whole iterable is appended in order to the builder's private copy of field 41.
         */
        public Builder addAllPassImageLocalPath(
            java.lang.Iterable<java.lang.String> values) {
          ensurePassImageLocalPathIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, passImageLocalPath_);
          onChanged();
          return this;
      }

        public Builder clearPassImageLocalPath() {
          passImageLocalPath_ =
            com.google.protobuf.LazyStringArrayList.EMPTY;
          bitField1_ = (bitField1_ & ~0x00000100);
          onChanged();
          return this;
      }

        public Builder addPassImageLocalPathBytes(
            com.google.protobuf.ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
          ensurePassImageLocalPathIsMutable();
          passImageLocalPath_.add(value);
          onChanged();
          return this;
      }

        /**
         * Ownership bit 0x200, the last of the six list-ownership bits, guards passImageNames_.
         */
        private void ensurePassImageNamesIsMutable() {
          if (!((bitField1_ & 0x00000200) != 0)) {
            passImageNames_ = new com.google.protobuf.LazyStringArrayList(passImageNames_);
            bitField1_ |= 0x00000200;
          }
      }

        @java.lang.Override
        public com.google.protobuf.ProtocolStringList
          getPassImageNamesList() {
          return passImageNames_.getUnmodifiableView();
      }

        @java.lang.Override
        public int getPassImageNamesCount() {
          return passImageNames_.size();
      }

        @java.lang.Override
        public java.lang.String getPassImageNames(int index) {
          return passImageNames_.get(index);
      }

        @java.lang.Override
        public com.google.protobuf.ByteString
            getPassImageNamesBytes(int index) {
          return passImageNames_.getByteString(index);
      }

        public Builder setPassImageNames(
            int index, java.lang.String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  ensurePassImageNamesIsMutable();
          passImageNames_.set(index, value);
          onChanged();
          return this;
      }

        public Builder addPassImageNames(
            java.lang.String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  ensurePassImageNamesIsMutable();
          passImageNames_.add(value);
          onChanged();
          return this;
      }

        public Builder addAllPassImageNames(
            java.lang.Iterable<java.lang.String> values) {
          ensurePassImageNamesIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, passImageNames_);
          onChanged();
          return this;
      }

        /**
         * Drops ownership bit 0x200 so the next write starts a new private list.
         */
        public Builder clearPassImageNames() {
          passImageNames_ =
            com.google.protobuf.LazyStringArrayList.EMPTY;
          bitField1_ = (bitField1_ & ~0x00000200);
          onChanged();
          return this;
      }

        public Builder addPassImageNamesBytes(
            com.google.protobuf.ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
          ensurePassImageNamesIsMutable();
          passImageNames_.add(value);
          onChanged();
          return this;
      }

        /**
         * Builder view of field 43, which is separate from the repeated backImageHttpUrl_ list.
         */
        @java.lang.Override
        public java.lang.String getBackImageHttpUrlStr() {
          java.lang.Object ref = backImageHttpUrlStr_;
          if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            backImageHttpUrlStr_ = s;
            return s;
          } else {
            return (java.lang.String) ref;
          }
      }

        @java.lang.Override
        public com.google.protobuf.ByteString
            getBackImageHttpUrlStrBytes() {
          java.lang.Object ref = backImageHttpUrlStr_;
          if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8(
                    (java.lang.String) ref);
            backImageHttpUrlStr_ = b;
            return b;
          } else {
            return (com.google.protobuf.ByteString) ref;
          }
      }

        /**
         * Bit 0x400 is the first presence bit after the six ownership bits.
         */
        public Builder setBackImageHttpUrlStr(
            java.lang.String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  backImageHttpUrlStr_ = value;
          bitField1_ |= 0x00000400;
          onChanged();
          return this;
      }

        /**
         * Resets to the empty string taken from the default instance and drops bit 0x400, so
         * buildPartial1 leaves the message's own empty default.
         */
        public Builder clearBackImageHttpUrlStr() {
          backImageHttpUrlStr_ = getDefaultInstance().getBackImageHttpUrlStr();
          bitField1_ = (bitField1_ & ~0x00000400);
          onChanged();
          return this;
      }

        /**
         * Invalid UTF-8 is rejected before the field or its bit changes.
         */
        public Builder setBackImageHttpUrlStrBytes(
            com.google.protobuf.ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
          backImageHttpUrlStr_ = value;
          bitField1_ |= 0x00000400;
          onChanged();
          return this;
      }

        @java.lang.Override
        public java.lang.String getImageHttpUrlStr() {
          java.lang.Object ref = imageHttpUrlStr_;
          if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            imageHttpUrlStr_ = s;
            return s;
          } else {
            return (java.lang.String) ref;
          }
      }

        @java.lang.Override
        public com.google.protobuf.ByteString
            getImageHttpUrlStrBytes() {
          java.lang.Object ref = imageHttpUrlStr_;
          if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8(
                    (java.lang.String) ref);
            imageHttpUrlStr_ = b;
            return b;
          } else {
            return (com.google.protobuf.ByteString) ref;
          }
      }

        /**
         * Bit 0x800 for field 44; null is rejected and an empty string is stored as present.
         */
        public Builder setImageHttpUrlStr(
            java.lang.String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  imageHttpUrlStr_ = value;
          bitField1_ |= 0x00000800;
          onChanged();
          return this;
      }

        public Builder clearImageHttpUrlStr() {
          imageHttpUrlStr_ = getDefaultInstance().getImageHttpUrlStr();
          bitField1_ = (bitField1_ & ~0x00000800);
          onChanged();
          return this;
      }

        public Builder setImageHttpUrlStrBytes(
            com.google.protobuf.ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
          imageHttpUrlStr_ = value;
          bitField1_ |= 0x00000800;
          onChanged();
          return this;
      }

        @java.lang.Override
        public java.lang.String getCompleteImageHttpUrlStr() {
          java.lang.Object ref = completeImageHttpUrlStr_;
          if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            completeImageHttpUrlStr_ = s;
            return s;
          } else {
            return (java.lang.String) ref;
          }
      }

        @java.lang.Override
        public com.google.protobuf.ByteString
            getCompleteImageHttpUrlStrBytes() {
          java.lang.Object ref = completeImageHttpUrlStr_;
          if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8(
                    (java.lang.String) ref);
            completeImageHttpUrlStr_ = b;
            return b;
          } else {
            return (com.google.protobuf.ByteString) ref;
          }
      }

        /**
         * Bit 0x1000 for field 45.
         */
        public Builder setCompleteImageHttpUrlStr(
            java.lang.String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  completeImageHttpUrlStr_ = value;
          bitField1_ |= 0x00001000;
          onChanged();
          return this;
      }

        public Builder clearCompleteImageHttpUrlStr() {
          completeImageHttpUrlStr_ = getDefaultInstance().getCompleteImageHttpUrlStr();
          bitField1_ = (bitField1_ & ~0x00001000);
          onChanged();
          return this;
      }

        public Builder setCompleteImageHttpUrlStrBytes(
            com.google.protobuf.ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
          completeImageHttpUrlStr_ = value;
          bitField1_ |= 0x00001000;
          onChanged();
          return this;
      }

        @java.lang.Override
        public java.lang.String getPassImageHttpUrlStr() {
          java.lang.Object ref = passImageHttpUrlStr_;
          if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            passImageHttpUrlStr_ = s;
            return s;
          } else {
            return (java.lang.String) ref;
          }
      }

        @java.lang.Override
        public com.google.protobuf.ByteString
            getPassImageHttpUrlStrBytes() {
          java.lang.Object ref = passImageHttpUrlStr_;
          if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8(
                    (java.lang.String) ref);
            passImageHttpUrlStr_ = b;
            return b;
          } else {
            return (com.google.protobuf.ByteString) ref;
          }
      }

        /**
         * Bit 0x2000 for field 46.
         */
        public Builder setPassImageHttpUrlStr(
            java.lang.String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  passImageHttpUrlStr_ = value;
          bitField1_ |= 0x00002000;
          onChanged();
          return this;
      }

        public Builder clearPassImageHttpUrlStr() {
          passImageHttpUrlStr_ = getDefaultInstance().getPassImageHttpUrlStr();
          bitField1_ = (bitField1_ & ~0x00002000);
          onChanged();
          return this;
      }

        public Builder setPassImageHttpUrlStrBytes(
            com.google.protobuf.ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
          passImageHttpUrlStr_ = value;
          bitField1_ |= 0x00002000;
          onChanged();
          return this;
      }

        @java.lang.Override
        public java.lang.String getPassImageLocalPathStr() {
          java.lang.Object ref = passImageLocalPathStr_;
          if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            passImageLocalPathStr_ = s;
            return s;
          } else {
            return (java.lang.String) ref;
          }
      }

        @java.lang.Override
        public com.google.protobuf.ByteString
            getPassImageLocalPathStrBytes() {
          java.lang.Object ref = passImageLocalPathStr_;
          if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8(
                    (java.lang.String) ref);
            passImageLocalPathStr_ = b;
            return b;
          } else {
            return (com.google.protobuf.ByteString) ref;
          }
      }

        /**
         * Bit 0x4000 for field 47.
         */
        public Builder setPassImageLocalPathStr(
            java.lang.String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  passImageLocalPathStr_ = value;
          bitField1_ |= 0x00004000;
          onChanged();
          return this;
      }

        public Builder clearPassImageLocalPathStr() {
          passImageLocalPathStr_ = getDefaultInstance().getPassImageLocalPathStr();
          bitField1_ = (bitField1_ & ~0x00004000);
          onChanged();
          return this;
      }

        public Builder setPassImageLocalPathStrBytes(
            com.google.protobuf.ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
          passImageLocalPathStr_ = value;
          bitField1_ |= 0x00004000;
          onChanged();
          return this;
      }

        @java.lang.Override
        public java.lang.String getPassImageNamesStr() {
          java.lang.Object ref = passImageNamesStr_;
          if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            passImageNamesStr_ = s;
            return s;
          } else {
            return (java.lang.String) ref;
          }
      }

        @java.lang.Override
        public com.google.protobuf.ByteString
            getPassImageNamesStrBytes() {
          java.lang.Object ref = passImageNamesStr_;
          if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8(
                    (java.lang.String) ref);
            passImageNamesStr_ = b;
            return b;
          } else {
            return (com.google.protobuf.ByteString) ref;
          }
      }

        /**
         * Bit 0x8000 for field 48, the highest bit used in bitField1_.
         */
        public Builder setPassImageNamesStr(
            java.lang.String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  passImageNamesStr_ = value;
          bitField1_ |= 0x00008000;
          onChanged();
          return this;
      }

        /**
         * Clears bit 0x8000 and restores the empty string, so field 48 is not serialized.
         */
        public Builder clearPassImageNamesStr() {
          passImageNamesStr_ = getDefaultInstance().getPassImageNamesStr();
          bitField1_ = (bitField1_ & ~0x00008000);
          onChanged();
          return this;
      }

        public Builder setPassImageNamesStrBytes(
            com.google.protobuf.ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
          passImageNamesStr_ = value;
          bitField1_ |= 0x00008000;
          onChanged();
          return this;
      }
        /**
         * Replaces the whole unknown-field set rather than merging into it; the override only
         * narrows the return type.
         */
        @java.lang.Override
        public final Builder setUnknownFields(
            final com.google.protobuf.UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        /**
         * Combines the given unknown fields with those already held. mergeFrom(QuestionInfo) uses
         * this to carry another message's unknown fields over.
         */
        @java.lang.Override
        public final Builder mergeUnknownFields(
            final com.google.protobuf.UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        /**
         * No field is required, so the builder is always ready to build.
         */
        @java.lang.Override
        public final boolean isInitialized() {
          return true;
        }
    }
}
