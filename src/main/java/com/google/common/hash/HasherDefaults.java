/*
 * Static helpers that feed one value into a Hasher by calling its matching put method with the
 * same arguments. Each returns the hasher's result typed as PrimitiveSink.
 */
package com.google.common.hash;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class HasherDefaults {
  static public PrimitiveSink putBoolean(Hasher hasher, boolean value) {
    return hasher.putBoolean(value);
  }

  static public PrimitiveSink putByte(Hasher hasher, byte b) {
    return hasher.putByte(b);
  }

  static public PrimitiveSink putBytes(Hasher hasher, ByteBuffer byteBuffer) {
    return hasher.putBytes(byteBuffer);
  }

  static public PrimitiveSink putChar(Hasher hasher, char c) {
    return hasher.putChar(c);
  }

  static public PrimitiveSink putDouble(Hasher hasher, double d) {
    return hasher.putDouble(d);
  }

  static public PrimitiveSink putFloat(Hasher hasher, float f) {
    return hasher.putFloat(f);
  }

  static public PrimitiveSink putInt(Hasher hasher, int i) {
    return hasher.putInt(i);
  }

  static public PrimitiveSink putLong(Hasher hasher, long value) {
    return hasher.putLong(value);
  }

  static public PrimitiveSink putShort(Hasher hasher, short s) {
    return hasher.putShort(s);
  }

  /**
   * Passes the charset through, so the same text hashes differently under different encodings.
   */
  static public PrimitiveSink putString(Hasher hasher, CharSequence charSequence, Charset charset) {
    return hasher.putString(charSequence, charset);
  }

  /**
   * Unlike putString, no charset is involved; the characters go in as they are.
   */
  static public PrimitiveSink putUnencodedChars(Hasher hasher, CharSequence charSequence) {
    return hasher.putUnencodedChars(charSequence);
  }

  static public PrimitiveSink putBytes(Hasher hasher, byte[] bytes) {
    return hasher.putBytes(bytes);
  }

  /**
   * Offset and length go through unchanged; this method adds no range test of its own.
   */
  static public PrimitiveSink putBytes(Hasher hasher, byte[] bytes, int offset, int length) {
    return hasher.putBytes(bytes, offset, length);
  }
}
