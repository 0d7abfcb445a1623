/*
 * Measures and clears app-private storage. Three getters add up the bytes under fixed folder names
 * in the cache or files directory. deleteFiles empties a named folder under the files directory,
 * and formatSize turns a byte count into megabytes. Both the size walk and the delete walk recurse
 * through subfolders.
 */
package com.dalrerel.aiot.common.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 获取缓存工具类
 */
public class CacheUtils {

    /**
     * 获取 Glide 磁盘缓存大小
     *
     * @param context 上下文
     * @return Glide 磁盘缓存大小（单位：字节）
     */
    public static long getGlideDiskCacheSize(Context context) {
        File glideCacheDir = new File(context.getCacheDir(), "image_manager_disk_cache");
        return getFolderSize(glideCacheDir);
    }

    /**
     * 获取 Tiny 缓存大小
     *
     * @param context 上下文
     * @return Tiny 缓存大小（单位：字节）
     */
    public static long getTinySize(Context context) {
        File tinyDir = new File(context.getFilesDir(), "MriverInstallApps");
        return getFolderSize(tinyDir);
    }

    /**
     * 获取 h5 缓存大小
     *
     * @param context 上下文
     * @return h5 缓存大小（单位：字节）
     */
    public static long getH5Size(Context context) {
        File h5Dir = new File(context.getFilesDir(), "nebulaInstallApps");
        return getFolderSize(h5Dir);
    }

    /**
     * 清理指定目录下的文件
     * @param context
     * @param directory
     */
    public static void deleteFiles(Context context,String directory){
        File cacheDir = new File(context.getFilesDir(), directory);
        File[] files = cacheDir.listFiles();
        // The named folder itself is kept. Each entry inside it is deleted, and the result for
        // each is logged with its name.
        if (files==null||files.length==0)return;
        for (File df : files) {
            boolean deleted = deleteDirectory(df);
            Log.i("CacheUtils","df ="+deleted+", dn ="+df.getName());
        }
    }

    /**
     * Children are deleted depth first so that a folder is empty when its own delete runs. Only
     * the result for the top-level file is returned.
     */
    public static boolean deleteDirectory(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    deleteDirectory(child);
                }
            }
        }
        return file.delete();
    }

    /**
     * 递归计算文件夹大小
     *
     * @param folder 文件夹
     * @return 文件夹大小（单位：字节）
     */
    public static long getFolderSize(File folder) {
        if (folder == null) {
            return 0;
        }
        long size = 0;
        // listFiles returns null for a missing folder or a plain file, so those cases, like an
        // empty folder, count as 0.
        File[] files = folder.listFiles();
        if (files == null || files.length == 0) {
            return 0;
        }
        for (File file : files) {
            size += (file.isDirectory() ? getFolderSize(file) : file.length());
        }
        return size;
    }


    public static String formatSize(long size) {
        BigDecimal bigDecimal = new BigDecimal(size);
        int mb = 1024 * 1024;
        //结果保留两位小数
        return bigDecimal.divide(new BigDecimal(mb), 2, RoundingMode.HALF_UP) + "M";
    }
}
