package com.valmelor.android.base_api_keep;

import app.crypto.core.codec.xor.XorStringCipher;

// Decodes the encoded string constants used in this module.
public final class TextResolver {
    private static final XorStringCipher decoder = new XorStringCipher();

    public static String resolve(byte[] a, byte[] b) {
        return decoder.decrypt(a, b);
    }
}
