/*
 * Reads a whole file into memory and returns its bytes as a Base64 string using Android's Base64
 * in DEFAULT mode, which breaks the output into lines. The two methods work independently of each
 * other. Both print I/O errors instead of throwing: one then returns null and the other returns an
 * empty string.
 */
package com.dalrerel.aiot.common.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class Base64Util {

    /**
     * 将文件转成base64
     *
     * @param file 文件
     * @return Base64字符串
     */
    public static String fileToBase64(File file) {
        String base64 = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // The buffer is sized from available(), and only the count that read() reports is
            // encoded, so the string covers exactly what this single read returned.
            byte[] bytes = new byte[in.available()];
            int length = in.read(bytes);
            base64 = Base64.encodeToString(bytes, 0, length, Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }

    /**
     * 将本地文件编码成base64字符串
     *
     * @param path 文件路径
     * @return Base64字符串，失败时为空字符串
     */
    public static String encodeBase64File(String path) {
        File file = new File(path);
        FileInputStream inputFile = null;
        String encodeString = "";
        try {
            inputFile = new FileInputStream(file);
            // The buffer is sized from the file length cast to int, and the whole array is encoded
            // after one read.
            byte[] buffer = new byte[(int) file.length()];
            inputFile.read(buffer);
            inputFile.close();
            encodeString = Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputFile != null) {
                try {
                    inputFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return encodeString;
    }
}
