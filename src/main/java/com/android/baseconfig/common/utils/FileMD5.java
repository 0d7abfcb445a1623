/*
 * Hashes a file's whole content with MD5, reading it in 8 KB chunks so it is never held in memory
 * at once.
 */
package com.android.baseconfig.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileMD5 {

    private FileMD5() {
    }

    /** MD5 of the file's bytes as 32 lower-case hex digits, or "" when it cannot be read. */
    public static String getFileMD5String(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // b & 0xff maps the signed byte to 0..255, so -1 prints as ff; 16 digest bytes
                // give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            Logc.e("FileMD5", "getFileMD5String", e);
            return "";
        }
    }
}
