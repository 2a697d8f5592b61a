package app.crypto.core.codec;

public interface StringCipher {
  boolean isSupported(String transformation);

  byte[] encrypt(String plainText, byte[] keyBytes);

  String decrypt(byte[] cipherBytes, byte[] keyBytes);
}
