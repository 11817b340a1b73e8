package com.peldedor.yky.proto;

/**
 * Message with three numeric fields, two string fields and eight repeated string fields. The
 * nested Builder keeps its own writable state for each, tracked through bitField1_.
 */
public final class QuestionTabInfo extends com.google.protobuf.GeneratedMessageV3 implements QuestionTabInfoOrBuilder {
  private int nowPass_ = 0;
  private long acceptanceProjectId_ = 0L;
  private long acceptanceQuestionId_ = 0L;
  /**
   * Holds a String or a ByteString. It is volatile so that when one thread swaps in the other
   * form, other threads see the whole new reference.
   */
  private volatile Object position_ = "";
  private volatile Object partFileUrl_ = "";
  private com.google.protobuf.LazyStringList passImageHttpUrl_;
  private com.google.protobuf.LazyStringList completeImageHttpUrl_;
  private com.google.protobuf.LazyStringList imageHttpUrl_;
  private com.google.protobuf.LazyStringList backImageLocalUrl_;
  private com.google.protobuf.LazyStringList imageLocalUrl_;
  private com.google.protobuf.LazyStringList imageLocalPath_;
  private com.google.protobuf.LazyStringList passImageLocalUrl_;
  private com.google.protobuf.LazyStringList passImageLocalPath_;

  public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder>
      implements QuestionTabInfoOrBuilder {
    private long acceptanceProjectId_;
    private long acceptanceQuestionId_;
    /**
     * Presence and ownership bits. 0x00040000 is nowPass, 0x00080000 is acceptanceProjectId,
     * 0x00100000 is acceptanceQuestionId, 0x00200000 is position and 0x00400000 is partFileUrl.
     * Each is set by its setter and cleared by its clear method. Bits 0x00800000 through
     * 0x40000000 belong to the eight list fields in declaration order. For those, a set bit means
     * the builder owns a private, writable copy of that list rather than a shared one.
     */
    private int bitField1_;
    private int nowPass_;
    private Object position_ = "";
    private Object partFileUrl_ = "";
    /**
     * Every list starts as the one shared EMPTY instance. All writers call the matching
     * ensure...IsMutable method first, so that instance is never modified.
     */
    private com.google.protobuf.LazyStringList passImageHttpUrl_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    private com.google.protobuf.LazyStringList completeImageHttpUrl_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    private com.google.protobuf.LazyStringList imageHttpUrl_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    private com.google.protobuf.LazyStringList backImageLocalUrl_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    private com.google.protobuf.LazyStringList imageLocalUrl_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    private com.google.protobuf.LazyStringList imageLocalPath_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    private com.google.protobuf.LazyStringList passImageLocalUrl_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    private com.google.protobuf.LazyStringList passImageLocalPath_ = com.google.protobuf.LazyStringArrayList.EMPTY;

    public int getNowPass() {
      return nowPass_;
    }
    /**
     * Setting 0 still sets the presence bit. Only clearNowPass resets both the bit and the value.
     */
    public Builder setNowPass(int value) {
      bitField1_ |= 0x00040000;
      nowPass_ = value;
      // Every mutator ends with onChanged, so a parent builder that embeds this one is told of the
      // change.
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
     * Any long is accepted, including 0 and negatives; the presence bit is set either way.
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
     * position_ holds either a String or a UTF-8 ByteString. Reading it as a String decodes once
     * and stores the String back, so later calls skip decoding. Bytes given to setPositionBytes
     * come back as a String on the next call.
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
    /**
     * The reverse conversion, also stored back. After this call position_ holds the ByteString,
     * and the next getPosition decodes it again. Alternating the two getters therefore converts
     * every time.
     */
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
    public Builder setPosition(
        java.lang.String value) {
      // Null is refused rather than treated as a clear; clearPosition resets the field.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField1_ |= 0x00200000;
      position_ = value;
      onChanged();
      return this;
    }
    public Builder clearPosition() {
      // Takes the value from the default instance instead of a literal, so a cleared field reads
      // the same as an unset one on a new builder. The value and the presence bit are reset
      // together.
      position_ = getDefaultInstance().getPosition();
      bitField1_ = (bitField1_ & ~0x00200000);
      onChanged();
      return this;
    }
    /**
     * Bytes that are not valid UTF-8 are rejected here before being stored, so getPosition can
     * always decode what was kept. Bad input fails on the set, not later on a read.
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
      // Same reset rule as clearPosition: default instance value and presence bit together.
      partFileUrl_ = getDefaultInstance().getPartFileUrl();
      bitField1_ = (bitField1_ & ~0x00400000);
      onChanged();
      return this;
    }
    /**
     * Same UTF-8 check and String-or-ByteString storage as setPositionBytes.
     */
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
      // A clear bit means the list may still be the shared EMPTY instance, which throws on writes
      // and is used by every other builder. After the copy the bit stays set, so later writes
      // reuse the same copy. The copy keeps any elements already present.
      if ((bitField1_ & 0x00800000) == 0) {
        passImageHttpUrl_ = new com.google.protobuf.LazyStringArrayList(passImageHttpUrl_);
        bitField1_ |= 0x00800000;
      }
    }
    /**
     * Read-only view of the current backing list. Both clear and the first copy put a different
     * list object in the field, so a view taken earlier keeps showing the old contents.
     */
    public com.google.protobuf.ProtocolStringList
        getPassImageHttpUrlList() {
      return passImageHttpUrl_.getUnmodifiableView();
    }
    public int getPassImageHttpUrlCount() {
      return passImageHttpUrl_.size();
    }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0..count-1, including any index on an
     * empty list.
     */
    public java.lang.String getPassImageHttpUrl(int index) {
      return passImageHttpUrl_.get(index);
    }
    public com.google.protobuf.ByteString
        getPassImageHttpUrlBytes(int index) {
      return passImageHttpUrl_.getByteString(index);
    }
    /**
     * Only replaces an existing element and never grows the list. The index must be in 0..count-1,
     * or the list throws IndexOutOfBoundsException.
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
    public Builder addPassImageHttpUrl(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The null check above runs before the copy, so a rejected value leaves the list and its
      // ownership bit unchanged.
      ensurePassImageHttpUrlIsMutable();
      passImageHttpUrl_.add(value);
      onChanged();
      return this;
    }
    public Builder addAllPassImageHttpUrl(
        java.lang.Iterable<java.lang.String> values) {
      // Runs before the null checks on the elements, so the list may already be a private copy
      // even if the call then throws.
      ensurePassImageHttpUrlIsMutable();
      // Fills the private copy made just above. A null values argument or a null element is
      // rejected with a NullPointerException.
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
          values, passImageHttpUrl_);
      onChanged();
      return this;
    }
    public Builder clearPassImageHttpUrl() {
      // Going back to the shared EMPTY list is only sound because the next line clears the
      // ownership bit. With the bit left set, the next add would write into the shared instance.
      passImageHttpUrl_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField1_ = (bitField1_ & ~0x00800000);
      onChanged();
      return this;
    }
    /**
     * The bytes are checked for valid UTF-8 first, then stored as a ByteString without decoding.
     * getPassImageHttpUrl decodes that element when it is read.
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
     * Same copy-before-first-write rule as the pass image HTTP list, keyed on bit 0x01000000.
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
     * Same copy-before-first-write rule, keyed on bit 0x02000000.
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
     * Same copy-before-first-write rule, keyed on bit 0x04000000.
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
     * Same copy-before-first-write rule, keyed on bit 0x08000000.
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
     * Same copy-before-first-write rule, keyed on bit 0x10000000.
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
     * Same copy-before-first-write rule, keyed on bit 0x20000000.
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
     * Same copy-before-first-write rule, keyed on bit 0x40000000, the highest bit this builder
     * uses.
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
  }
}
