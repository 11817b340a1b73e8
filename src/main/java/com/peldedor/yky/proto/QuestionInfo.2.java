package com.peldedor.yky.proto;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringList;

/**
 * Immutable proto3 message describing one question record, with field numbers 1 to 48. Field
 * numbers 1 to 15 get one-byte tags, and every field from 16 upward, including the six repeated
 * lists, pays two bytes per tag.
 */
public final class QuestionInfo extends
        GeneratedMessageV3 implements
        QuestionInfoOrBuilder {

    /**
     * Numeric fields start at the proto3 default of zero, which getSerializedSize treats as
     * absent.
     */
    private long id_ = 0L;
    private long onlyId_ = 0L;
    private int isChange_ = 0;
    private int batchType_ = 0;
    private int yfContractorOrderId_ = 0;
    /**
     * String fields are typed Object so they can hold either a String or a ByteString.
     * isStringEmpty and computeStringSize accept both. volatile makes a replaced representation
     * visible to other threads without locking.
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
     * Repeated string fields keep each element in its raw form. equals and hashCode go through the
     * List getters, while the size computation reads raw elements.
     */
    private LazyStringList backImageHttpUrl_;
    private LazyStringList imageHttpUrl_;
    private LazyStringList completeImageHttpUrl_;
    private LazyStringList passImageHttpUrl_;
    private LazyStringList passImageLocalPath_;
    private LazyStringList passImageNames_;

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. The message is immutable once built, so the
        // first result is cached and reused by every later serialization.
        int size = memoizedSize;
        if (size != -1) return size;

        // The running total starts from zero only after the cache check, so a cached value is
        // returned unchanged.
        size = 0;
        // Proto3 scalars equal to their default (0, 0L or "") are not written at all. A field
        // explicitly set to zero is therefore indistinguishable on the wire from an unset one.
        if (id_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, id_);
        }
        if (onlyId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, onlyId_);
        }
        // computeInt32Size sign-extends negative values, so any negative int32 field costs 10
        // bytes of payload instead of 1 to 5.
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
        // The counters and type codes from field 14 onward also use two-byte tags, on top of their
        // varint payload.
        if (backNum_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(14, backNum_);
        }
        if (operateType_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(15, operateType_);
        }
        // int64 time fields are never written when they are 0L, so 0 cannot be sent as a real
        // instant distinct from "unset".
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
            // An empty list adds nothing: both the loop and the tag count contribute 0.
            int dataSize = 0;
            for (int i = 0; i < backImageHttpUrl_.size(); i++) {
                // getRaw returns the element as stored, either String or ByteString, so measuring
                // it does not force a conversion. The NoTag size still includes the length prefix.
                // For example, a 20-byte URL costs 1 + 20 = 21 bytes here.
                dataSize += computeStringSizeNoTag(backImageHttpUrl_.getRaw(i));
            }
            size += dataSize;
            // Each element costs its length-prefixed body plus a 2-byte tag. Field numbers 37 to
            // 42 produce tags of at least 37 * 8 + 2 = 298, which is above 127 and so needs a
            // two-byte varint. Renumbering any of these list fields to 15 or below would make this
            // constant wrong.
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
            for (int i = 0; i < passImageNames_.size(); i++) {
                dataSize += computeStringSizeNoTag(passImageNames_.getRaw(i));
            }
            size += dataSize;
            size += 2 * getPassImageNamesList().size();
        }
        // Fields 43 to 48 are summed after the repeated blocks. The order of the terms does not
        // change the total, but each field number must match the number used when the message is
        // written, or the cached size will be wrong.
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
        // Unknown fields kept from parsing are counted, so re-serializing a message from a newer
        // schema preserves them byte for byte.
        size += getUnknownFields().getSerializedSize();
        // Storing the size before returning lets writeTo and toByteArray reuse it without
        // recomputing.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity short-circuits the field-by-field comparison that follows.
        if (obj == this) {
            return true;
        }
        // For any object that is not a QuestionInfo, the decision falls to the generic message
        // comparison in the superclass instead of returning false directly.
        if (!(obj instanceof QuestionInfo)) {
            return super.equals(obj);
        }
        QuestionInfo other = (QuestionInfo) obj;

        // Scalars are compared with != on primitives, so for ints and longs this is exact value
        // equality.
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
        // Comparing through the getters means a field held as a ByteString and one held as a
        // String with the same text compare equal.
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
        // List equality is order-sensitive, so the same URLs in a different order make the
        // messages unequal.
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
        // Two messages with the same known fields but different unknown fields are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 doubles as "not yet computed". A message whose hash really is 0 is recomputed on every
        // call, which is slower but still correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor keeps messages of different types with identical field values
        // from hashing alike.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        // hashLong folds the 64-bit value into an int, so ids that differ only in their upper 32
        // bits still change the hash.
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getId());
        hash = (37 * hash) + 2;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getOnlyId());
        hash = (37 * hash) + 3;
        // int fields feed the hash directly, with no folding needed.
        hash = (53 * hash) + getIsChange();
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getBatchType();
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getYfContractorOrderId();
        hash = (37 * hash) + 6;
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
        // Repeated fields are mixed in only when non-empty, while singular fields are always mixed
        // in. This stays consistent with equals, because two empty lists are always equal.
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
        // The six "Str" string fields, 43 to 48, are always mixed in even when empty, unlike the
        // lists before them.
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
        // Unknown fields take part in the hash, just as they take part in equals.
        hash = (29 * hash) + getUnknownFields().hashCode();
        // Caching is safe because every field read here is fixed once the message is built.
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Malformed or truncated input raises InvalidProtocolBufferException rather than returning a
     * partially filled message.
     */
    public static QuestionInfo parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * The registry variant lets the parser recognise registered extensions. Without it they would
     * be treated like any other unrecognised field.
     */
    public static QuestionInfo parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Parsing from a ByteString can keep string fields in ByteString form until they are first
     * read as String.
     */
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
     * The whole array is consumed as one message. Trailing bytes are parsed as further fields, not
     * ignored.
     */
    public static QuestionInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
}
