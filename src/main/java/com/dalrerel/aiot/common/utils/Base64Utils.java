/*
 * Converts between text, byte arrays, files and Base64 using Android's Base64 in DEFAULT mode,
 * with text taken as UTF-8 bytes when encoding. The two image decoders first remove a PNG data-URI
 * header, so a browser-style image string can be passed directly. One of them writes the decoded
 * bytes to a file, replacing any file already at that path.
 */
package com.dalrerel.aiot.common.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * base64编解码
 */

public class Base64Utils {
    /**
     * 编码
     */
    public static String encodeToString(String data) {
        return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);

    }

    /**
     * 解码
     */
    public static String decodeToString(String data) {
        return new String(Base64.decode(data.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
    }

    public static void decoderBase64File(String base64Code, String targetPath) {
        // Every occurrence of the PNG data-URI header is removed, not only a leading one; other
        // data-URI types are left in the input.
        byte[] buffer = Base64.decode(base64Code.replace("data:image/png;base64,", "").getBytes(StandardCharsets.UTF_8),
                Base64.DEFAULT);
        File file = new File(targetPath);
        // Any existing file is deleted and then recreated before writing; write errors are
        // printed, not thrown, so the caller gets no signal of failure.
        if (file.exists()) {
            file.delete();
        }

        try {
            file.createNewFile();
            FileOutputStream os = new FileOutputStream(targetPath);
            os.write(buffer);
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public static byte[] decoderBase64(String base64Code) {
        String base64 = base64Code.replace("data:image/png;base64,", "");
        return Base64.decode(base64.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }

}
