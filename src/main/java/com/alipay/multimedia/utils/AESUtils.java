package com.alipay.multimedia.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES with a text key (its MD5 as the 128-bit key), for the signs and data of the music cache.
 * Strings go in and out as base64.
 */
public class AESUtils {
    /** The base64 of data encrypted with key, or null on failure. */
    public static String encryptStr(String key, String data) {
        byte[] out = crypt(Cipher.ENCRYPT_MODE, key, data.getBytes(StandardCharsets.UTF_8), true);
        return out == null ? null : Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /** The text of base64 data decrypted with key, or null on failure. */
    public static String decryptStr(String key, String data) {
        try {
            byte[] out = crypt(Cipher.DECRYPT_MODE, key, Base64.decode(data, Base64.NO_WRAP), true);
            return out == null ? null : new String(out, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    static byte[] crypt(int mode, String key, byte[] data, boolean padding) {
        try {
            byte[] keyBytes = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance(padding ? "AES/ECB/PKCS5Padding" : "AES/ECB/NoPadding");
            cipher.init(mode, new SecretKeySpec(keyBytes, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }
}
