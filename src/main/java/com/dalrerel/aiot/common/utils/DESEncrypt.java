package com.dalrerel.aiot.common.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.android.baseconfig.common.utils.Logc;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES (ECB, PKCS5) + Base64, used for the location sent with recipe requests. The key shared with
 * the server is not part of this source tree; KEY is a placeholder of the required 8 bytes.
 */
public class DESEncrypt {
    /**
     * DESKeySpec needs at least 8 key bytes. A shorter key throws, and encrypt then returns "".
     */
    private static final String KEY = "aiot-loc";

    /**
     * Returns the Base64 of the encrypted UTF-8 text; an empty input, or a failure, gives "".
     */
    public static String encrypt(String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
            // PKCS5 pads to whole 8-byte blocks: 10 bytes of text become 16 bytes, which is 24
            // Base64 characters.
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, factory.generateSecret(new DESKeySpec(KEY.getBytes(StandardCharsets.UTF_8))));
            byte[] out = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP leaves out line breaks and the trailing newline, so the text can go into a
            // request as is.
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            Logc.e("DESEncrypt: " + e.getMessage());
            // Callers cannot tell a failure from an empty input, since both give "".
            return "";
        }
    }
}
