package com.valmelor.android.base_api.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The API's shared secret and its cipher. The request data and the answers are
 * Base64(IV + AES/CBC/PKCS5Padding(UTF-8 text)), keyed with the first 16 characters of secretKey,
 * with a random 16-byte IV for each message. The sign uses the last 16 characters (see
 * CommonParamsBuilder).
 * <p>
 * secretKey is a setting that the app and its server share; the stand-in server of stubs/server
 * reads it from here.
 */
public final class AppSecrets {
    public static final String secretKey = "local-aes-key-16local-sign-key16";

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    private AppSecrets() {
    }

    public static Cipher cipher(int mode, byte[] iv) throws GeneralSecurityException {
        byte[] key = secretKey.substring(0, 16).getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    public static String encrypt(String text) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            byte[] sealed = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[IV_LENGTH + sealed.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
