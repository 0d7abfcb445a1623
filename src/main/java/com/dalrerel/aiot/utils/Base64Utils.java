/*
 * Converts between UTF-8 strings, raw bytes and Base64 text with android.util.Base64 and DEFAULT
 * flags, and can write decoded image data to a file.
 */
package com.dalrerel.aiot.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * base 64 工具类
 */
public class Base64Utils {

    /**
     * 获取Base64编码字符串
     */
    public static String encodeToString(String info) {
        byte[] bytes = info.getBytes(StandardCharsets.UTF_8);
        // DEFAULT wraps the output with line breaks, so longer inputs produce text that contains
        // newlines.
        String encoded = Base64.encodeToString(bytes,Base64.DEFAULT);
        return encoded;
    }


    /**
     * 对Base64编码字符串进行解码
     */
    public static String decodeToString(String base64Str) {
        byte[] decode = Base64.decode(base64Str.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        // The decoded bytes are turned back into a String with the platform default charset.
        return new String(decode);
    }

    public static void decoderBase64File(String base64Code, String targetPath) {
        // Only the exact PNG data URI prefix is removed; any other prefix is passed on to the
        // decoder.
        byte[] buffer = Base64.decode(base64Code.replace("data:image/png;base64,","").getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        File targetFile = new File(targetPath);
        // An existing file is replaced, and IOExceptions are printed rather than thrown.
        if (targetFile.exists()) {
            targetFile.delete();
        }
        try {
            targetFile.createNewFile();
            FileOutputStream out = new FileOutputStream(targetPath);
            out.write(buffer);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Base64解码
     *
     * @return byte[]
     */
    public static byte[] decoderBase64(String base64Code) {
        return Base64.decode(base64Code.replace("data:image/png;base64,","").getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }

}
