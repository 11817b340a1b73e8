package com.peldedor.yky.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.ProtocolStringList;

// String fields hold either a String or a ByteString; each getter converts on demand and caches the result.
public final class QuestionTabInfo extends GeneratedMessageV3 implements QuestionTabInfoOrBuilder {
    /**
     * Each string field starts as the empty String, so a fresh message reads "" and never null.
     * Parsing or a builder may later store a ByteString here instead. The field is volatile so
     * that a form swapped in by one getter is seen whole by other threads. If two threads convert
     * at once, both store equal content, so the race only costs a repeated conversion.
     */
    private volatile Object createName_ = "";
    /**
     * Scalar fields default to zero, so a zero id, time, count or flag reads the same as a value
     * that was never set. No getter here can tell the two apart.
     */
    private long createTime_ = 0L;
    private volatile Object previewImageLocalUrl_ = "";
    private long busContractorId_ = 0L;
    private volatile Object busContractorName_ = "";
    private volatile Object busContractorOtherName_ = "";
    private int urgencyFlag_ = 0;
    private long repairEndTime_ = 0L;
    private volatile Object backName_ = "";
    private long backTime_ = 0L;
    private int backNum_ = 0;
    private volatile Object backReason_ = "";
    private volatile Object backRemark_ = "";
    private volatile Object completeName_ = "";
    private long completeTime_ = 0L;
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
     * The repeated fields have no initializer, so each must be assigned a list before any of its
     * getters run. Otherwise the List, Count and indexed getters throw NullPointerException.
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

    /**
     * Returns createName_ as UTF-8 bytes and keeps that form, so later calls skip the encoding.
     */
    @Override
    public ByteString getCreateNameBytes() {
        Object obj = this.createName_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            // Storing the ByteString drops the String, so a String getter has to decode again.
            // Callers that alternate between the two forms pay one conversion on every call.
            this.createName_ = copyFromUtf8;
            return copyFromUtf8;
        }
        // Already bytes, so the stored ByteString is returned as is, with no encoding.
        return (ByteString) obj;
    }

    @Override
    public long getCreateTime() {
        return this.createTime_;
    }

    /**
     * Decodes previewImageLocalUrl_ on first use and caches the String, so repeat calls return the
     * same object without decoding.
     */
    @Override
    public String getPreviewImageLocalUrl() {
        Object obj = this.previewImageLocalUrl_;
        if (obj instanceof String) {
            return (String) obj;
        }
        // If the stored bytes are not valid UTF-8, Java decoding puts replacement characters in
        // their place. The next line then discards the bytes, so a later
        // getPreviewImageLocalUrlBytes re-encodes this String and returns bytes that differ from
        // the ones stored.
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.previewImageLocalUrl_ = stringUtf8;
        return stringUtf8;
    }

    /**
     * Mirror of getPreviewImageLocalUrl: encodes once and caches the ByteString. Each call
     * overwrites whichever form the other getter left behind.
     */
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

    @Override
    public long getBusContractorId() {
        return this.busContractorId_;
    }

    /**
     * Same decode-and-cache rule as getPreviewImageLocalUrl, including the lossy round trip for
     * bytes that are not valid UTF-8.
     */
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

    /**
     * Same encode-and-cache rule as getPreviewImageLocalUrlBytes.
     */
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

    @Override
    public long getBackTime() {
        return this.backTime_;
    }

    @Override
    public int getBackNum() {
        return this.backNum_;
    }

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

    @Override
    public long getCompleteTime() {
        return this.completeTime_;
    }

    /**
     * Read from its own field, separate from completeTime_. Nothing here derives one value from
     * the other, so the two can disagree.
     */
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
     * Returns the field itself, not a copy, so the caller and this message hold the same list
     * object.
     */
    @Override
    public ProtocolStringList getPassImageHttpUrlList() {
        return this.passImageHttpUrl_;
    }

    /**
     * Valid indexes for the indexed getters run from 0 to this count minus 1. For example, a count
     * of 3 allows indexes 0, 1 and 2.
     */
    @Override
    public int getPassImageHttpUrlCount() {
        return this.passImageHttpUrl_.size();
    }

    /**
     * An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list. No
     * default is returned for a missing element.
     */
    @Override
    public String getPassImageHttpUrl(int i) {
        return this.passImageHttpUrl_.get(i);
    }

    /**
     * Returns the same element as getPassImageHttpUrl(i), as UTF-8 bytes, with the same index
     * rule. The list handles the conversion.
     */
    @Override
    public ByteString getPassImageHttpUrlBytes(int i) {
        return this.passImageHttpUrl_.getByteString(i);
    }

    /**
     * Same shared-list and index rules as the passImageHttpUrl getters.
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
     * Same shared-list and index rules as the passImageHttpUrl getters.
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
     * Same shared-list and index rules as the passImageHttpUrl getters.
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
     * Same shared-list and index rules as the passImageHttpUrl getters.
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
     * Same shared-list and index rules as the passImageHttpUrl getters.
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
     * Same shared-list and index rules as the passImageHttpUrl getters.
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
     * Same shared-list and index rules as the passImageHttpUrl getters.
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
     * Same shared-list and index rules as the passImageHttpUrl getters.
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
     * Read from its own single field, not built from the passImageHttpUrl list. Nothing here keeps
     * the two in step, so they can hold different content.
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
     * Independent of the completeImageHttpUrl list, as with getPassImageHttpUrlStr. The same
     * decode-and-cache rule applies.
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
     * Independent of the imageHttpUrl list. The same decode-and-cache rule applies.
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

    /**
     * Independent of the backImageLocalUrl list. The same decode-and-cache rule applies.
     */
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
     * Independent of the imageLocalUrl list. The same decode-and-cache rule applies.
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

    /**
     * Independent of the imageLocalPath list. The same decode-and-cache rule applies.
     */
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

    /**
     * Independent of the passImageLocalUrl list. The same decode-and-cache rule applies.
     */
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
     * Independent of the passImageLocalPath list. Decodes once and caches the String, and bytes
     * that are not valid UTF-8 come back with replacement characters.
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

}
