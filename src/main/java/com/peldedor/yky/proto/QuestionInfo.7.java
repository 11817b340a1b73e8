package com.peldedor.yky.proto;

/**
 * Immutable message. Each string field holds either a String or its UTF-8 ByteString and is
 * converted when read in the other form.
 */
public final class QuestionInfo extends
        com.google.protobuf.GeneratedMessageV3 implements
        QuestionInfoOrBuilder {
    /**
     * Volatile because a getter may swap the stored String for a ByteString or back. Other threads
     * then see a whole reference, and either form holds the same text.
     */
    private volatile java.lang.Object backImageHttpUrlStr_ = "";
    private volatile java.lang.Object imageHttpUrlStr_ = "";
    private volatile java.lang.Object completeImageHttpUrlStr_ = "";
    private volatile java.lang.Object passImageHttpUrlStr_ = "";
    private volatile java.lang.Object passImageLocalPathStr_ = "";
    private volatile java.lang.Object passImageNamesStr_ = "";
    /**
     * Repeated string fields. Each element is kept as a String or a ByteString and is converted
     * when read in the other form.
     */
    private com.google.protobuf.LazyStringList imageHttpUrl_;
    private com.google.protobuf.LazyStringList completeImageHttpUrl_;
    private com.google.protobuf.LazyStringList passImageHttpUrl_;
    private com.google.protobuf.LazyStringList passImageLocalPath_;
    private com.google.protobuf.LazyStringList passImageNames_;

  /**
   * Mutable builder meant for one thread, so its fields are plain rather than volatile. Every
   * setter, adder and clearer calls onChanged so that a parent builder holding this one is told it
   * changed.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      com.peldedor.yky.proto.QuestionInfoOrBuilder {
        /**
         * Ownership and presence flags. Bits 0x20 through 0x200 mean the builder owns a private
         * copy of imageHttpUrl_, completeImageHttpUrl_, passImageHttpUrl_, passImageLocalPath_ and
         * passImageNames_, in that order. Bits 0x400 through 0x8000 mark that backImageHttpUrlStr_
         * through passImageNamesStr_, in field order, were set. Example: 0x460 means both image
         * URL lists are owned and backImageHttpUrlStr_ was set.
         */
        private int bitField1_;
        /**
         * Every list starts as the shared EMPTY instance and must never be written to directly.
         * Every write goes through the matching ensure...IsMutable first.
         */
        private com.google.protobuf.LazyStringList imageHttpUrl_ =
            com.google.protobuf.LazyStringArrayList.EMPTY;
        private com.google.protobuf.LazyStringList completeImageHttpUrl_ =
            com.google.protobuf.LazyStringArrayList.EMPTY;
        private com.google.protobuf.LazyStringList passImageHttpUrl_ =
            com.google.protobuf.LazyStringArrayList.EMPTY;
        private com.google.protobuf.LazyStringList passImageLocalPath_ =
            com.google.protobuf.LazyStringArrayList.EMPTY;
        private com.google.protobuf.LazyStringList passImageNames_ =
            com.google.protobuf.LazyStringArrayList.EMPTY;
        /**
         * Each holds a String or a ByteString. The getters below convert and store back the form
         * asked for, so repeated reads of the same form don't convert again.
         */
        private java.lang.Object backImageHttpUrlStr_ = "";
        private java.lang.Object imageHttpUrlStr_ = "";
        private java.lang.Object completeImageHttpUrlStr_ = "";
        private java.lang.Object passImageHttpUrlStr_ = "";
        private java.lang.Object passImageLocalPathStr_ = "";
        private java.lang.Object passImageNamesStr_ = "";

        /**
         * Points back at the shared EMPTY instead of emptying the list in place. It drops bit 0x20
         * so the next add copies again rather than writing into the shared list.
         */
        public Builder clearImageHttpUrl() {
          imageHttpUrl_ =
            com.google.protobuf.LazyStringArrayList.EMPTY;
          bitField1_ = (bitField1_ & ~0x00000020);
          onChanged();
          return this;
      }

        /**
         * Rejects null and bytes that are not valid UTF-8 before touching the list, so a failing
         * call leaves the builder unchanged.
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
          // Copies once per ownership: while the bit is set, later writes go straight to the copy.
          // A clear drops the bit, and the next write copies again.
          if (!((bitField1_ & 0x00000040) != 0)) {
            completeImageHttpUrl_ = new com.google.protobuf.LazyStringArrayList(completeImageHttpUrl_);
            bitField1_ |= 0x00000040;
          }
      }

        /**
         * Read-only view, so callers cannot change the builder's list through it.
         */
        @java.lang.Override
        public com.google.protobuf.ProtocolStringList
          getCompleteImageHttpUrlList() {
          return completeImageHttpUrl_.getUnmodifiableView();
      }

        @java.lang.Override
        public int getCompleteImageHttpUrlCount() {
          return completeImageHttpUrl_.size();
      }

        /**
         * An index outside 0 to count minus one throws IndexOutOfBoundsException from the list.
         */
        @java.lang.Override
        public java.lang.String getCompleteImageHttpUrl(int index) {
          return completeImageHttpUrl_.get(index);
      }

        @java.lang.Override
        public com.google.protobuf.ByteString
            getCompleteImageHttpUrlBytes(int index) {
          return completeImageHttpUrl_.getByteString(index);
      }

        public Builder setCompleteImageHttpUrl(
            int index, java.lang.String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  // The copy is made before set runs. An out-of-range index therefore still leaves the builder
  // owning a copy, with its contents unchanged.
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

        /**
         * Takes ownership first so the elements go into the builder's own copy, never into the
         * shared EMPTY.
         */
        public Builder addAllCompleteImageHttpUrl(
            java.lang.Iterable<java.lang.String> values) {
          ensureCompleteImageHttpUrlIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, completeImageHttpUrl_);
          onChanged();
          return this;
      }

        /**
         * Example: with bitField1_ at 0x60, clearing leaves 0x20. imageHttpUrl_ stays owned, and
         * this list goes back to the shared EMPTY.
         */
        public Builder clearCompleteImageHttpUrl() {
          completeImageHttpUrl_ =
            com.google.protobuf.LazyStringArrayList.EMPTY;
          bitField1_ = (bitField1_ & ~0x00000040);
          onChanged();
          return this;
      }

        /**
         * The UTF-8 check runs before ownership is taken, so invalid bytes throw without copying
         * the list.
         */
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
         * Same copy-on-first-write rule as the other lists, tracked by bit 0x80.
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
         * Copy-on-first-write for passImageLocalPath_, tracked by bit 0x100.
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
         * Copy-on-first-write for passImageNames_, tracked by bit 0x200.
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
         * Decodes a stored ByteString once and keeps the String, so later calls return it without
         * decoding.
         */
        @java.lang.Override
        public java.lang.String getBackImageHttpUrlStr() {
          java.lang.Object ref = backImageHttpUrlStr_;
          if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            // Bytes stored through setBackImageHttpUrlStrBytes were checked for UTF-8 first, so
            // decoding them here loses nothing.
            java.lang.String s = bs.toStringUtf8();
            backImageHttpUrlStr_ = s;
            return s;
          } else {
            return (java.lang.String) ref;
          }
      }

        /**
         * Mirror of the getter: it encodes a stored String once and keeps the ByteString. The
         * field ends up in whichever form was read last.
         */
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
         * Null throws NullPointerException. An empty string is accepted and still sets bit 0x400.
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

        public Builder clearBackImageHttpUrlStr() {
          // Takes the value from the default instance rather than a literal, so a cleared field
          // always reads the same as an unset message.
          backImageHttpUrlStr_ = getDefaultInstance().getBackImageHttpUrlStr();
          bitField1_ = (bitField1_ & ~0x00000400);
          onChanged();
          return this;
      }

        /**
         * The UTF-8 check runs before the field and bit 0x400 change. Invalid bytes throw
         * IllegalArgumentException and leave the field as it was.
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
         * Sets bit 0x800. Null throws NullPointerException before anything changes.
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

        /**
         * As with the other byte setters, validation comes first. A rejected value leaves
         * imageHttpUrlStr_ and bit 0x800 untouched.
         */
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
        @java.lang.Override
        public final Builder setUnknownFields(
            final com.google.protobuf.UnknownFieldSet unknownFields) {
          // Final so that a subclass cannot change how unknown fields are replaced or merged. The
          // base builder does the work.
          return super.setUnknownFields(unknownFields);
        }

        @java.lang.Override
        public final Builder mergeUnknownFields(
            final com.google.protobuf.UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        /**
         * Always true, so the initialization check never blocks building this message.
         */
        @java.lang.Override
        public final boolean isInitialized() {
          return true;
        }
    }
}
