package com.peldedor.yky.proto;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message holding one question record. Instances come from Builder or the parsers below. Every
 * scalar starts at 0 and every string at "", and the builder copies over only the fields it marked
 * as set.
 */
public final class QuestionInfo extends GeneratedMessageV3 implements QuestionInfoOrBuilder {

    /**
     * Shared all-default instance. toBuilder compares against it by identity, so it must stay a
     * single object.
     */
    private static final QuestionInfo DEFAULT_INSTANCE = new QuestionInfo();

    private long id_ = 0L;
    private long onlyId_ = 0L;
    private int isChange_ = 0;
    private int batchType_ = 0;
    private int yfContractorOrderId_ = 0;
    /**
     * Held as Object so one slot can carry either the raw bytes or the decoded String. Volatile so
     * a value swapped in by one thread is seen by others.
     */
    private volatile Object questionNo_ = "";
    private volatile Object busBuildingRoomName_ = "";
    private volatile Object busBuildingPartName_ = "";
    private volatile Object busQuestionItemName_ = "";
    private volatile Object busQuestionItemFullName_ = "";
    private volatile Object questionItemDescription_ = "";
    private volatile Object remark_ = "";
    private volatile Object createName_ = "";
    private int backNum_ = 0;
    private int operateType_ = 0;
    private long operateTime_ = 0L;
    private int virtualBuildingId_ = 0;
    private volatile Object urgencySourceName_ = "";
    private int urgencySourceId_ = 0;
    private volatile Object questionReason_ = "";
    private volatile Object previewImageLocalUrl_ = "";
    private volatile Object backName_ = "";
    private volatile Object completeTimeOutReason_ = "";
    private volatile Object completeRemark_ = "";
    private int status_ = 0;
    private long createTime_ = 0L;
    private volatile Object passRemark_ = "";
    private long repairEndTime_ = 0L;
    private long backTime_ = 0L;
    private volatile Object yfBatchName_ = "";
    private volatile Object backReason_ = "";
    private volatile Object backRemark_ = "";
    private volatile Object completeName_ = "";
    private long completeTime_ = 0L;
    private volatile Object passName_ = "";
    private long passTime_ = 0L;
    private volatile Object backImageHttpUrlStr_ = "";
    private volatile Object imageHttpUrlStr_ = "";
    private volatile Object completeImageHttpUrlStr_ = "";
    private volatile Object passImageHttpUrlStr_ = "";
    private volatile Object passImageLocalPathStr_ = "";
    private volatile Object passImageNamesStr_ = "";
    /**
     * These lists have no initializer. buildPartialRepeatedFields always assigns all six, empty or
     * not, so a built message never carries null here.
     */
    private LazyStringList backImageHttpUrl_;
    private LazyStringList imageHttpUrl_;
    private LazyStringList completeImageHttpUrl_;
    private LazyStringList passImageHttpUrl_;
    private LazyStringList passImageLocalPath_;
    private LazyStringList passImageNames_;

    @Override
    public Parser<QuestionInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public QuestionInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static QuestionInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static QuestionInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static QuestionInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream. At a clean end of stream the library returns null instead of throwing.
     */
    public static QuestionInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static QuestionInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static QuestionInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static QuestionInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(QuestionInfo prototype) {
        // Merging into a fresh builder means repeated fields of the prototype are appended to
        // empty lists. Scalars and strings are copied as set.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped and an empty builder
        // is returned.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
    }

    public static QuestionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<QuestionInfo> parser() {
        return PARSER;
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements QuestionInfoOrBuilder {

        private int backNum_;
        private long backTime_;
        private int batchType_;
        /**
         * One presence bit per field, in declaration order: 0x1 is id_ through 0x80000000 for
         * backRemark_, 32 fields in all.
         */
        private int bitField0_;
        /**
         * Bits 0x1..0x8 mark completeName_..passTime_ as set. Bits 0x10..0x200 mean the builder
         * owns a private, writable copy of the matching list, backImageHttpUrl_ through
         * passImageNames_. Bits 0x400..0x8000 mark the six *Str fields.
         */
        private int bitField1_;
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
         * Starts as the shared EMPTY list. While the ownership bit is clear the builder must not
         * write into it in place.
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

        public static final Descriptors.Descriptor getDescriptor() {
            return YkyProto.internal_static_yky_QuestionInfo_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the reflective accessors to this class and Builder on first use. Later calls
            // reuse the same table.
            return YkyProto.internal_static_yky_QuestionInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    QuestionInfo.class,
                    QuestionInfo.Builder.class
            );
        }

        private Builder() {}

        private Builder(BuilderParent parent) {
            super(parent);
        }

        @Override
        public Builder clear() {
            super.clear();
            // Zeroing both words drops every presence mark and every list ownership mark at once.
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
            backImageHttpUrl_ = LazyStringArrayList.EMPTY;
            // -17 is ~0x10, so only the backImageHttpUrl_ ownership bit is cleared. The lines
            // below do the same for 0x20 through 0x200 (-33, -65, -129, -257, -513).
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

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return YkyProto.internal_static_yky_QuestionInfo_descriptor;
        }

        @Override
        public QuestionInfo getDefaultInstanceForType() {
            return QuestionInfo.getDefaultInstance();
        }

        @Override
        public QuestionInfo build() {
            QuestionInfo result = buildPartial();
            // buildPartial never checks initialization. Only this path throws, so callers that
            // need a partial message must call buildPartial directly.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public QuestionInfo buildPartial() {
            QuestionInfo result = new QuestionInfo(this);
            // Lists are handed over before the presence copies and are assigned whether or not any
            // bit is set. The message's list slots would otherwise stay null.
            buildPartialRepeatedFields(result);
            // With no bits set the result keeps its initializer defaults, so the per-field copy is
            // skipped entirely.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            if (bitField1_ != 0) {
                buildPartial1(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartialRepeatedFields(QuestionInfo result) {
            if ((bitField1_ & 0x00000010) != 0) {
                // Freezes the builder's own list, so the message cannot be changed through it.
                backImageHttpUrl_ = backImageHttpUrl_.getUnmodifiableView();
                // After this the builder and the message share one list. Dropping ownership means
                // the builder has to copy before its next write, or the built message would change
                // under its holder.
                bitField1_ = (bitField1_ & ~0x00000010);
            }
            // When the ownership bit was already clear, the list is either EMPTY or a view already
            // frozen by an earlier build, so it is passed on unchanged.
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
            // 0x80000000 is the int sign bit. The test is "!= 0" rather than "> 0", so it still
            // works when bitField0_ is negative.
            if ((from & 0x80000000) != 0) {
                result.backRemark_ = backRemark_;
            }
        }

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
            // Bits 0x10..0x200 are skipped here on purpose: they mark list ownership, not
            // presence, and were already handled in buildPartialRepeatedFields.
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

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * These overrides only narrow the return type to Builder, so chained calls keep the
         * concrete type. Behaviour is entirely the superclass's.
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

        @Override
        public Builder mergeFrom(Message other) {
            // A QuestionInfo is merged field by field through the typed overload. Any other
            // message type goes through the reflective merge, which matches fields by descriptor.
            if (other instanceof QuestionInfo) {
                return mergeFrom((QuestionInfo) other);
            }
            super.mergeFrom(other);
            return this;
        }
    }

}
