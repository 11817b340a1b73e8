package com.peldedor.yky.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.ProtocolStringList;

/**
 * Immutable message whose text fields are kept as Object, so one slot can hold either a String or
 * a ByteString.
 */
public final class QuestionInfo extends GeneratedMessageV3 implements QuestionInfoOrBuilder {
    /**
     * Volatile because a getter may later swap a cached String for a ByteString, or the reverse,
     * while other threads read the shared message.
     */
    private volatile Object previewImageLocalUrl_ = "";
    private volatile Object backName_ = "";
    private volatile Object completeTimeOutReason_ = "";
    private volatile Object completeRemark_ = "";
    private int status_ = 0;
    private long createTime_ = 0L;
    private volatile Object passRemark_ = "";
    private long repairEndTime_ = 0L;
    private long backTime_ = 0L;
    /**
     * Repeated text fields; each element can also be stored as a String or as bytes.
     */
    private LazyStringList backImageHttpUrl_;
    private LazyStringList imageHttpUrl_;
    private volatile Object yfBatchName_ = "";
    private volatile Object backReason_ = "";
    private volatile Object backRemark_ = "";
    private volatile Object completeName_ = "";
    private long completeTime_ = 0L;
    private volatile Object passName_ = "";
    private long passTime_ = 0L;

    /**
     * Mutable builder for QuestionInfo; every setter returns this so calls can be chained, and
     * every change ends with onChanged().
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements QuestionInfoOrBuilder {
        /**
         * Builder-side flags, one bit per field, set by a setter and dropped by the matching
         * clear. The fields shown use bits 0x100000 through 0x80000000 here and bits 0x1 through
         * 0x20 in bitField1_. Each clear mask is the bitwise complement of its set mask, e.g.
         * ~0x100000 == 0xffefffff.
         */
        private int bitField0_;
        private int bitField1_;
        /**
         * Holds a String or a ByteString, never null; the setters reject null before anything is
         * stored.
         */
        private Object previewImageLocalUrl_ = "";
        private Object backName_ = "";
        private Object completeTimeOutReason_ = "";
        private Object completeRemark_ = "";
        private int status_;
        private long createTime_;
        private Object passRemark_ = "";
        private long repairEndTime_;
        private long backTime_;
        /**
         * Starts as the shared empty list and must not be written to until the ensure...IsMutable
         * step has made a private copy.
         */
        private LazyStringList backImageHttpUrl_ = LazyStringArrayList.EMPTY;
        private LazyStringList imageHttpUrl_ = LazyStringArrayList.EMPTY;
        private Object yfBatchName_ = "";
        private Object backReason_ = "";
        private Object backRemark_ = "";
        private Object completeName_ = "";
        private long completeTime_;
        private Object passName_ = "";
        private long passTime_;

        /**
         * A null argument throws before the value or flag changes, so a failed call leaves the
         * builder as it was.
         */
        public Builder setPreviewImageLocalUrl(String str) {
            if (str == null) {
                throw new NullPointerException();
            }
            previewImageLocalUrl_ = str;
            // Bit 0x100000 of bitField0_ marks this field as set on the builder.
            bitField0_ |= 0x100000;
            onChanged();
            return this;
        }

        /**
         * Resets to the default instance's value rather than a literal, so it matches whatever an
         * unset message reports.
         */
        public Builder clearPreviewImageLocalUrl() {
            previewImageLocalUrl_ = QuestionInfo.getDefaultInstance().getPreviewImageLocalUrl();
            // 0xffefffff keeps every bit except 0x100000.
            bitField0_ &= 0xffefffff;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes as given, without decoding, once they pass the UTF-8 check.
         */
        public Builder setPreviewImageLocalUrlBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 by throwing, before the field is touched, so
            // the stored value can always be decoded as text later.
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            previewImageLocalUrl_ = byteString;
            bitField0_ |= 0x100000;
            onChanged();
            return this;
        }

        /**
         * Decodes stored bytes once and caches the String in the field, so repeated calls do not
         * decode again. A later getBackNameBytes() call switches the cache back to bytes.
         */
        public String getBackName() {
            Object obj = backName_;
            if (obj instanceof String) {
                String str = (String) obj;
                return str;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            // Swaps the cached form. Both forms hold the same text, so either getter stays
            // correct.
            backName_ = stringUtf8;
            return stringUtf8;
        }

        /**
         * Mirror of getBackName(): encodes a String once and keeps the bytes, so serialization
         * need not re-encode it.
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
            bitField0_ |= 0x200000;
            onChanged();
            return this;
        }

        public Builder clearBackName() {
            backName_ = QuestionInfo.getDefaultInstance().getBackName();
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
         * Any int is accepted, including 0 and negative values, with no range check. The flag is
         * set even when the value equals the default.
         */
        public Builder setStatus(int i) {
            status_ = i;
            bitField0_ |= 0x1000000;
            onChanged();
            return this;
        }

        public Builder clearStatus() {
            // The flag and the value are reset together, and the order between the two makes no
            // difference.
            bitField0_ &= 0xfeffffff;
            status_ = 0;
            onChanged();
            return this;
        }

        public long getCreateTime() {
            return createTime_;
        }

        public Builder setCreateTime(long j) {
            createTime_ = j;
            bitField0_ |= 0x2000000;
            onChanged();
            return this;
        }

        public Builder clearCreateTime() {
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
            // 0x80000000 is the sign bit of the int, the last free bit of bitField0_, so later
            // fields continue in bitField1_.
            bitField0_ |= 0x80000000;
            onChanged();
            return this;
        }

        public Builder clearBackRemark() {
            backRemark_ = QuestionInfo.getDefaultInstance().getBackRemark();
            // 0x7fffffff clears only the sign bit.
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
            // First field tracked in the second flag word: bitField1_ bit 0x1.
            bitField1_ |= 0x1;
            onChanged();
            return this;
        }

        public Builder clearCompleteName() {
            completeName_ = QuestionInfo.getDefaultInstance().getCompleteName();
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

        public Builder setCompleteTime(long j) {
            completeTime_ = j;
            bitField1_ |= 0x2;
            onChanged();
            return this;
        }

        public Builder clearCompleteTime() {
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

        public Builder setPassTime(long j) {
            passTime_ = j;
            bitField1_ |= 0x8;
            onChanged();
            return this;
        }

        public Builder clearPassTime() {
            bitField1_ &= 0xfffffff7;
            passTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Copy-on-write. Bit 0x10 of bitField1_ means backImageHttpUrl_ is a list this builder
         * owns. Without the bit, the list may be the shared EMPTY instance and is copied before
         * its first write.
         */
        private void ensureBackImageHttpUrlIsMutable() {
            if ((bitField1_ & 0x10) != 0x10) {
                // Copies the current elements, so existing entries survive the first edit.
                backImageHttpUrl_ = new LazyStringArrayList(backImageHttpUrl_);
                bitField1_ |= 0x10;
            }
        }

        /**
         * Callers get a read-only view, so changes must go through the builder's own methods,
         * which keep the ownership bit and onChanged() in step.
         */
        public ProtocolStringList getBackImageHttpUrlList() {
            return backImageHttpUrl_.getUnmodifiableView();
        }

        public int getBackImageHttpUrlCount() {
            return backImageHttpUrl_.size();
        }

        public String getBackImageHttpUrl(int i) {
            return backImageHttpUrl_.get(i);
        }

        public ByteString getBackImageHttpUrlBytes(int i) {
            return backImageHttpUrl_.getByteString(i);
        }

        /**
         * The index must already exist (0 <= i < count); otherwise the list's set throws, after
         * the copy-on-write step has run.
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
         * A null iterable or a null element raises NullPointerException. The list is copied even
         * when the iterable is empty.
         */
        public Builder addAllBackImageHttpUrl(Iterable<String> iterable) {
            // Must run before addAll so the elements go into the builder's own list and never into
            // the shared empty one.
            ensureBackImageHttpUrlIsMutable();
            AbstractMessageLite.Builder.addAll(iterable, backImageHttpUrl_);
            onChanged();
            return this;
        }

        /**
         * Returns to the shared empty list and drops bit 0x10, so the next add copies again
         * instead of writing into EMPTY.
         */
        public Builder clearBackImageHttpUrl() {
            backImageHttpUrl_ = LazyStringArrayList.EMPTY;
            bitField1_ &= 0xffffffef;
            onChanged();
            return this;
        }

        /**
         * Adds raw bytes as one element, decoded only when it is read as a String.
         */
        public Builder addBackImageHttpUrlBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            // The UTF-8 check runs before the copy-on-write step, so invalid input neither adds an
            // element nor copies the list.
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            ensureBackImageHttpUrlIsMutable();
            backImageHttpUrl_.add(byteString);
            onChanged();
            return this;
        }

        /**
         * Same copy-on-write rule as ensureBackImageHttpUrlIsMutable, using bit 0x20 of bitField1_
         * for imageHttpUrl_.
         */
        private void ensureImageHttpUrlIsMutable() {
            if ((bitField1_ & 0x20) != 0x20) {
                imageHttpUrl_ = new LazyStringArrayList(imageHttpUrl_);
                bitField1_ |= 0x20;
            }
        }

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

        /**
         * Appends after any existing elements; a null element raises NullPointerException.
         */
        public Builder addAllImageHttpUrl(Iterable<String> iterable) {
            ensureImageHttpUrlIsMutable();
            AbstractMessageLite.Builder.addAll(iterable, imageHttpUrl_);
            onChanged();
            return this;
        }

    }
}
