/*
 * Declares one conversion from a key string, named as Base64, into key bytes.
 */
package app.crypto.core.codec;

public interface KeyEncoder {
  byte[] toBytes(String base64Key);
}
