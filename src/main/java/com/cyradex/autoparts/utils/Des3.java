/*
 * Encrypts and decrypts strings with Triple DES in CBC mode with PKCS5 padding, using the key and
 * IV taken from the two constants. encode turns UTF-8 text into Base64 without line breaks, and
 * decode reverses it. Every failure, including malformed Base64 or bad padding, is rethrown as an
 * IllegalStateException with the original cause attached.
 */
package com.cyradex.autoparts.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Triple DES for what the app keeps on the device (the menu permission list): encode gives
 * Base64 text, decode takes it back.
 */
public class Des3 {
    private static final String SECRET_KEY = "cyradex-autoparts-local-store";
    private static final String IV = "01234567";

    public static String encode(String plainText) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("3DES encode failed", e);
        }
    }

    public static String decode(String encryptText) {
        try {
            byte[] out = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(encryptText, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("3DES decode failed", e);
        }
    }

    /**
     * A new Cipher is built on each call, so calls share no cipher state. DESedeKeySpec uses the
     * first 24 bytes of the key's UTF-8 bytes.
     */
    private static Cipher cipher(int mode) throws Exception {
        DESedeKeySpec spec = new DESedeKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        cipher.init(mode, SecretKeyFactory.getInstance("desede").generateSecret(spec),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
