/*
 * Applies a repeating-key XOR to UTF-8 text. Encrypt XORs the text's bytes with the key, and
 * decrypt XORs the same way and decodes the result as UTF-8, so each undoes the other.
 */
package app.crypto.core.codec.xor;

import java.nio.charset.StandardCharsets;

import app.crypto.core.codec.StringCipher;

public final class XorStringCipher implements StringCipher {

  @Override
  public boolean isSupported(final String transformation) {
    // Accepts every transformation name.
    return true;
  }

  /**
   * Overwrites src in place and returns it. The key index wraps, so a 3-byte key covers positions
   * 0,1,2,0,1. An empty key fails on the first byte of non-empty input.
   */
  private static byte[] xor(final byte[] src, final byte[] key) {
    final int kl = key.length;
    for (int i = 0, j = 0, n = src.length; i < n; i++, j++) {
      if (j >= kl) j = 0;
      src[i] = (byte) (src[i] ^ key[j]);
    }
    return src;
  }

  @Override
  public byte[] encrypt(final String plainText, final byte[] keyBytes) {
    return xor(plainText.getBytes(StandardCharsets.UTF_8), keyBytes);
  }

  @Override
  public String decrypt(final byte[] cipherBytes, final byte[] keyBytes) {
    // The caller's cipherBytes array is overwritten with the plain bytes.
    final byte[] plain = xor(cipherBytes, keyBytes);
    return new String(plain, StandardCharsets.UTF_8);
  }

}
