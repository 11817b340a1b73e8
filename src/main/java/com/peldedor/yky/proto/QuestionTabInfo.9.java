package com.peldedor.yky.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;
import java.util.Objects;

/**
 * A message holding image URL and path strings, two repeated path lists and a selection flag. Each
 * string field is kept as either a String or a ByteString and converted on demand.
 */
public final class QuestionTabInfo extends GeneratedMessageV3 implements QuestionTabInfoOrBuilder {

    /**
     * A repeated string field. Elements may be stored as bytes and converted to String when read.
     */
    private LazyStringList passImageLocalPath_;

    private LazyStringList backImageLocalPath_;

    /**
     * volatile lets a String or ByteString conversion cached by one thread be seen by other
     * threads reading the same message. A stale read only costs a repeated conversion, since both
     * forms hold the same text.
     */
    private volatile Object passImageHttpUrlStr_ = "";

    private volatile Object completeImageHttpUrlStr_ = "";

    private volatile Object imageHttpUrlStr_ = "";

    private volatile Object backImageLocalUrlStr_ = "";

    private volatile Object imageLocalUrlStr_ = "";

    private volatile Object imageLocalPathStr_ = "";

    private volatile Object passImageLocalUrlStr_ = "";

    private volatile Object passImageLocalPathStr_ = "";

    private volatile Object backImageLocalPathStr_ = "";

    private boolean isSelect_ = false;

    /**
     * Mutable builder for QuestionTabInfo. Each mutator rejects null first, then changes state,
     * then calls onChanged() so that a parent builder holding this one is notified.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            QuestionTabInfoOrBuilder {

        /**
         * The top two bits of bitField1_ track the repeated lists. 0x80000000 is set by
         * ensureBackImageLocalPathIsMutable once backImageLocalPath_ holds a private copy.
         * 0x40000000 belongs to passImageLocalPath_ and is dropped whenever that list is reset to
         * EMPTY.
         */
        private int bitField1_;

        /**
         * bitField2_ marks which singular fields were set: 0x001 passImageHttpUrlStr, 0x002
         * completeImageHttpUrlStr, 0x004 imageHttpUrlStr, 0x008 backImageLocalUrlStr, 0x010
         * imageLocalUrlStr, 0x020 imageLocalPathStr, 0x040 passImageLocalUrlStr, 0x080
         * passImageLocalPathStr, 0x100 backImageLocalPathStr, 0x200 isSelect. Each setter ORs its
         * bit in, and each clear masks it out.
         */
        private int bitField2_;

        private boolean isSelect_;

        /**
         * Unlike the message's volatile fields, these are plain fields. A form cached by a getter
         * is only reliably seen by the thread that cached it. Sharing one builder across threads
         * without outside locking gives no visibility guarantee for these values.
         */
        private Object passImageHttpUrlStr_ = "";

        private Object completeImageHttpUrlStr_ = "";

        private Object imageHttpUrlStr_ = "";

        private Object backImageLocalUrlStr_ = "";

        private Object imageLocalUrlStr_ = "";

        private Object imageLocalPathStr_ = "";

        private Object passImageLocalUrlStr_ = "";

        private Object passImageLocalPathStr_ = "";

        private Object backImageLocalPathStr_ = "";

        private LazyStringList passImageLocalPath_ = LazyStringArrayList.EMPTY;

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
            // This resets to the shared empty list and drops bit 0x40000000 together, just as
            // clearBackImageLocalPath does for its own list.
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
            // Null is rejected up front, so a null element never reaches the list.
            if (value == null) { throw new NullPointerException(); }
            // This is the same UTF-8 check the scalar setters use. It runs before
            // ensurePassImageLocalPathIsMutable() or any change to the list, so an invalid value
            // throws and leaves the list as it was.
            checkByteStringIsUtf8(value);
            ensurePassImageLocalPathIsMutable();
            // The element is stored as bytes, and LazyStringArrayList converts it to a String when
            // it is first read as one.
            passImageLocalPath_.add(value);
            onChanged();
            return this;
        }

        private LazyStringList backImageLocalPath_ = LazyStringArrayList.EMPTY;

        private void ensureBackImageLocalPathIsMutable() {
            // Bit 0x80000000 is the int sign bit. Testing with "== 0" reads it correctly, while a
            // test like "> 0" would treat a set bit as a negative number.
            if ((bitField1_ & 0x80000000) == 0) {
                // Copy-on-write: the list starts as the shared LazyStringArrayList.EMPTY, so the
                // first mutation copies it into a private list before writing. Bit 0x80000000 then
                // records that the copy exists, and later mutations skip the copy.
                backImageLocalPath_ = new LazyStringArrayList(backImageLocalPath_);
                bitField1_ |= 0x80000000;
            }
        }

        /**
         * @return A list containing the backImageLocalPath.
         */
        public ProtocolStringList getBackImageLocalPathList() {
            // The view wraps whatever list object is held at this moment. A view taken before the
            // first mutation, or before a clear, keeps showing the old list.
            // ensureBackImageLocalPathIsMutable and clearBackImageLocalPath both replace the field
            // with a different list.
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
            // The index must lie in 0 to getBackImageLocalPathCount() - 1. Anything else throws
            // from the list; for example, index 2 on a 2-element list throws.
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
            // ensureBackImageLocalPathIsMutable runs before set. So an out-of-range index still
            // leaves the builder holding its private copy with bit 0x80000000 set, and the
            // contents unchanged.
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
            // The list must be made mutable before addAll, because addAll appends into the list
            // object it is handed. Without that step it would write into the shared EMPTY list.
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
            // Pointing back at the shared EMPTY list and dropping bit 0x80000000 must happen
            // together (mask ~0x80000000 = 0x7FFFFFFF). That way the next add copies again instead
            // of writing into the shared empty list.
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
            // Each string field holds either a String or a UTF-8 ByteString. Reading it as a
            // String decodes once and caches the String in the field, so repeated reads skip
            // decoding. The other string getters below follow the same pattern.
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
            // This is the mirror case: a String is encoded once and the ByteString is kept.
            // Alternating calls flip the stored form each time. For example, "ab" becomes 2 bytes
            // here, and getPassImageHttpUrlStr() decodes it back to "ab".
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
            // The null check comes before the assignment and the bit update, so a rejected call
            // changes nothing.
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
            // The value comes from getDefaultInstance() rather than a literal, so a cleared field
            // reads the same as a field that was never set. Dropping the bit makes the field count
            // as unset again.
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
            if (value == null) { throw new NullPointerException(); }
            // Rejecting bytes that are not valid UTF-8 keeps getPassImageHttpUrlStr() always able
            // to decode the stored value. The null check and this check both run before any field
            // changes, so a failed call leaves the builder untouched.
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
            return isSelect_;
        }

        /**
         * @param value The isSelect to set.
         * @return This builder for chaining.
         */
        public Builder setIsSelect(boolean value) {
            
            // isSelect has no String or ByteString form, so the setter needs no null or UTF-8
            // check. Bit 0x200 still records that the field was set, even when the value is false.
            isSelect_ = value;
            bitField2_ |= 0x00000200;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearIsSelect() {
            // Clearing restores false and drops bit 0x200. setIsSelect(false) also stores false
            // but leaves the bit set, so the two calls leave different builder states.
            bitField2_ = (bitField2_ & ~0x00000200);
            isSelect_ = false;
            onChanged();
            return this;
        }
        /**
         * This override exists only to narrow the return type to Builder for chaining. The
         * superclass does all the work.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Like setUnknownFields, this only narrows the return type. Merging is left to the
         * superclass.
         */
        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * This always returns true because the builder declares no checks of its own.
         * isInitialized therefore never reports an unset field as missing.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }
    }

}
