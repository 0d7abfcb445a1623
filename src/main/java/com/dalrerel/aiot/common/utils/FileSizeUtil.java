/*
 * Measures a file, or a directory tree, in bytes and converts the total either to a number in a
 * chosen unit or to an automatically scaled string. Both public methods check isDirectory;
 * directories recurse through getFileSizes, which adds up getFileSize for each file. Any failure
 * is logged, and the size then counts as 0 bytes.
 */
package com.dalrerel.aiot.common.utils;

import com.android.baseconfig.common.utils.Logc;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FileSizeUtil {
    private final static String TAG = "FileSizeUtil";
    public final static int SIZE_TYPE_B = 1;//获取文件大小单位为B的double值
    public final static int SIZE_TYPE_KB = 2;//获取文件大小单位为KB的double值
    public final static int SIZE_TYPE_MB = 3;//获取文件大小单位为MB的double值
    public final static int SIZE_TYPE_GB = 4;//获取文件大小单位为GB的double值

    /**
     * sizeType must be one of the SIZE_TYPE constants; any other value returns 0.
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        File file = new File(filePath);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logc.e(TAG, "获取文件大小失败!");
        }
        // blockSize is assigned only when the call returns, so an exception partway through a
        // directory discards the partial sum and reports 0.
        return FormatFileSize(blockSize, sizeType);
    }

    public static String getAutoFileOrFilesSize(String filePath) {
        File file = new File(filePath);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logc.e(TAG, "获取文件大小失败!");
        }
        return FormatFileSize(blockSize);
    }

    /**
     * 获取指定文件大小
     */
    private static long getFileSize(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            try (FileInputStream fis = new FileInputStream(f)) {
                // available() returns an int, so a single file's count is limited to the int
                // range.
                size = fis.available();
            }
        } else {
            // Measuring a missing path creates it as an empty file and counts it as 0 bytes.
            f.createNewFile();
            Logc.e(TAG, "获取文件大小不存在!");
        }
        return size;
    }

    /**
     * 获取指定文件夹
     */
    private static long getFileSizes(File f) throws Exception {
        long size = 0;
        // listFiles returns null for a non-directory or on an I/O error, which adds nothing.
        File flist[] = f.listFiles();
        if (flist != null) {
            for (File file : flist) {
                if (file.isDirectory()) {
                    size = size + getFileSizes(file);
                } else {
                    size = size + getFileSize(file);
                }
            }
        }
        return size;
    }

    /**
     * 自动转化为适当文件大小
     */
    private static String FormatFileSize(long fileS) {
        // Uses binary steps of 1024, 1048576 and 1073741824 with two decimals and the default
        // locale's separator; e.g. 1536 bytes falls in the second tier and formats as "1.50".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (fileS == 0) {
            fileSizeString = "";
        } else if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "";
        }
        return fileSizeString;
    }


    private static double FormatFileSize(long fileS, int sizeType) {
        // Locale.US forces '.' as the separator so Double.valueOf can parse the text back. The
        // value is rounded to two places, e.g. 3000000 with SIZE_TYPE_MB gives 2.861… → "2.86" →
        // 2.86.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        double fileSizeLong = 0;
        switch (sizeType) {
            case SIZE_TYPE_B:
                fileSizeLong = Double.valueOf(df.format((double) fileS));
                break;
            case SIZE_TYPE_KB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / 1024));
                break;
            case SIZE_TYPE_MB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / 1048576));
                break;
            case SIZE_TYPE_GB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / 1073741824));
                break;
            default:
                break;
        }
        return fileSizeLong;
    }


}
