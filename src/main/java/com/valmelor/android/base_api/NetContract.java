package com.valmelor.android.base_api;

import android.util.Base64;

import com.valmelor.android.base_api.utils.AppSecrets;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;

/**
 * What the client needs of the API's protocol besides the request builder.
 */
public final class NetContract {
    private NetContract() {
    }

    /**
     * Opens the answers' data.response, sealed with the cipher and key of AppSecrets.
     */
    public static final class ApiSecrets {
        private ApiSecrets() {
        }

        /** Throws IllegalArgumentException when the text is not sealed with this key. */
        public static String decrypt(String sealed) {
            byte[] raw = Base64.decode(sealed, Base64.NO_WRAP);
            try {
                byte[] iv = Arrays.copyOfRange(raw, 0, 16);
                byte[] plain = AppSecrets.cipher(Cipher.DECRYPT_MODE, iv).doFinal(raw, 16, raw.length - 16);
                return new String(plain, StandardCharsets.UTF_8);
            } catch (GeneralSecurityException e) {
                throw new IllegalArgumentException("not sealed with this key", e);
            }
        }
    }
}
