/*
 * Gathers static helpers for files on the device: building and creating app storage folders,
 * copying, writing, moving and deleting files, querying free space, and saving bitmaps or content
 * URIs to disk. The folder getters all go through getDir, which picks the external storage root
 * when the card is mounted and the app cache directory otherwise, then appends one subfolder name
 * and creates it. Copy, write and move methods report success as a boolean and log or print
 * failures instead of throwing. The screenshot helpers share the fixed path from
 * getScreenshotPath, so saveBitmap, createSDDir and the no-argument deleteDir act on the same
 * folder.
 */
package com.android.baseconfig.common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.os.StatFs;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.android.baseconfig.base.BaseConfigApplication;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

public class FileUtil {
    //存储文件根目录
    public static String ROOT_DIR = "示例";
    //下载目录
    public static final String DOWNLOAD_DIR = "Download";
    //缓存目录
    public static final String CACHE_DIR = "cache";
    //图标目录
    public static final String ICON_DIR = "icon";
    //图片目录
    public static final String IMAGE_DIR = "image";
    //用户图片，如头像
    public static final String IMAGE_USER_DIR = "user_image";

    private static final String TAG = FileUtil.class.getName();

    //SD卡是否可用
    public static boolean isSDCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    //获取下载目录
    public static String getDownloadDir() {
        return getDir(DOWNLOAD_DIR);
    }

    //获取缓存目录
    public static String getCacheDir() {
        return getDir(CACHE_DIR);
    }

    //获取图标目录
    public static String getIconDir() {
        return getDir(ICON_DIR);
    }

    //获取图片目录
    public static String getImageDir() {
        return getDir(IMAGE_DIR);
    }

    //获取应用级别的头像目录
    public static String getImageUserDir() {
        return getDir(IMAGE_USER_DIR);
    }

    //获取目录 优先获取SD卡路径 如果SD卡不可用则获取应用缓存路径
    //return 目录绝对路径
    public static String getDir(String secondDir) {
        // The result always ends in a separator, for example "<root>/cache/" for getDir("cache"),
        // so callers can append a file name directly.
        StringBuilder sb = new StringBuilder();
        if (FileUtil.isSDCardAvailable()) {
            sb.append(getExternalStoragePath());
        } else {
            sb.append(getCachePath());
        }

        sb.append(File.separator);
        sb.append(secondDir);
        sb.append(File.separator);

        String path = sb.toString();
        // Returns null instead of the path when the folder can neither be found nor created, so
        // callers of the getters above must check for null.
        if (FileUtil.createDirs(path)) {
            return path;
        }
        return null;
    }

    //获取SD卡路径 android10及以上取应用外部文件目录在"/Android"之外的上级目录
    public static String getExternalStoragePath() {
        // On Android 10 and later the app-specific external files directory is the starting point;
        // if it is unavailable, the internal files directory is returned instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File file = BaseConfigApplication.getInstance().getExternalFilesDir(null);
            if (file == null) {
                File filesDir = BaseConfigApplication.getInstance().getFilesDir();
                Objects.requireNonNull(filesDir);
                return filesDir.getAbsolutePath();
            }
            // Walks up one parent at a time until the path no longer contains "/Android"; for
            // example, ".../0/Android/data/pkg/files" steps to pkg, data and Android, and stops at
            // ".../0". requireNonNull throws if the filesystem root is reached first.
            while (true) {
                Objects.requireNonNull(file);
                file = file.getParentFile();
                Objects.requireNonNull(file);
                if (!file.getAbsolutePath().contains("/Android")) {
                    break;
                }
            }
            Objects.requireNonNull(file);
            return file.getAbsolutePath();
        }
        // Before Android 10 the public external storage root is used when it is mounted, otherwise
        // the internal cache path.
        if (FileUtil.isSDCardAvailable()) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return FileUtil.getCachePath();
    }

    //获取应用缓存路径
    //return 应用缓存路径绝对路径
    public static String getCachePath() {
        File file = BaseConfigApplication.getInstance().getCacheDir();
        if (file == null) {
            return null;
        }
        return file.getAbsolutePath();
    }

    //创建目录
    //path 目录绝对路径 example: FileUtils.getCacheDir() + "test" + File.separator
    //return 创建成功返回true 否则返回false
    public static boolean createDirs(String path) {
        File file = new File(path);
        // An existing directory counts as success; a regular file already at the path falls
        // through to mkdirs, which then returns false.
        if (file.exists() && file.isDirectory()) {
            return true;
        }
        return file.mkdirs();
    }

    //关闭IO流
    public static void closeIoStream(Closeable closeable) {
        if (closeable == null) {
            return;
        }

        try {
            closeable.close();
        } catch (IOException e) {
            Log.e(TAG, "close fail.");
        }
    }

    /**
     * 把src文件的内容复制到dst文件上，并用MD5校验复制结果
     */
    public static boolean copyFile(String src, String dst) {
        // A null or empty path fails fast with false before any stream is opened.
        if (src == null || src.isEmpty()) {
            Log.e(TAG + "--639", "src is null");
            return false;
        }
        if (dst == null || dst.isEmpty()) {
            Log.e(TAG + "--645", "dst is null");
            return false;
        }

        FileInputStream fis = null;
        BufferedInputStream bufferedInputStream = null;
        FileOutputStream fos = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            fis = new FileInputStream(src);
            bufferedInputStream = new BufferedInputStream(fis);
            fos = new FileOutputStream(dst);
            bufferedOutputStream = new BufferedOutputStream(fos);
            // Copies in 1 MiB chunks; read returns -1 at end of stream, and only the first len
            // bytes of each chunk are written.
            byte[] bytes = new byte[1024 * 1024];
            int len = 0;
            while ((len = bufferedInputStream.read(bytes)) != -1) {
                bufferedOutputStream.write(bytes, 0, len);
            }
            bufferedOutputStream.flush();
            // The buffered data is flushed and the raw streams are closed before hashing, so the
            // digest of dst covers the full written content.
            fos.close();
            fis.close();
            // Success means the MD5 digests of source and destination match; a mismatch returns
            // false but leaves the written copy in place.
            if ((FileMD5.getFileMD5String(new File(src)))
                    .equals(FileMD5.getFileMD5String(new File(dst)))) {
                return true;
            } else {
                return false;
            }
        } catch (FileNotFoundException e) {
            Log.e(TAG + "--681",
                    "WRONG when move file from=" + src + ", to=" + dst);
        } catch (IOException e) {
            Log.e(TAG + "--685",
                    "WRONG when move file from=" + src + ", to=" + dst);
        } finally {
            // All four streams are closed here on every path; closeIoStream skips the nulls left
            // by a failed open.
            closeIoStream(fis);
            closeIoStream(bufferedInputStream);
            closeIoStream(bufferedOutputStream);
            closeIoStream(fos);
        }

        return false;
    }

    //把byte[]块的内容写到文件里
    public static boolean writeFile(byte[] buff, String dst, boolean override) {
        FileOutputStream fos = null;
        File f = new File(dst);
        try {
            // With override set, an existing file is deleted first. Without it, or if the deletion
            // failed, an existing file makes the method return false without writing; a null
            // buffer also returns false.
            if (override) {
                if (f.exists()) {
                    f.delete();
                }
            }
            if (f.exists() || buff == null) {
                return false;
            }
            // Creates any missing parent folders before the output stream is opened.
            new File(f.getParent()).mkdirs();
            fos = new FileOutputStream(f);
            fos.write(buff);
            return true;
        } catch (Exception e) {
            // Any exception, including a failed open, is printed and ends in false.
            e.printStackTrace();
        } finally {
            close(fos);
        }

        return false;
    }

    //把InputStream里的内容写到文件里
    public static boolean writeFile(InputStream is, String dst, boolean override) {
        File f = new File(dst);
        FileOutputStream fos = null;
        try {
            // Follows the same existing-file and override rules as the byte-array version.
            if (override && f.exists()) {
                f.delete();
            }
            if (f.exists() || is == null) {
                return false;
            }
            new File(f.getParent()).mkdirs();
            fos = new FileOutputStream(f);
            byte[] buf = new byte[1024];
            int n = -1;
            // Streams in 1 KiB chunks until read returns -1.
            while ((n = is.read(buf)) != -1) {
                fos.write(buf, 0, n);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(fos);
            // The input stream is closed here as well, even on the early returns, so the caller
            // hands ownership of is to this method.
            close(is);
        }

        return false;
    }

    //把String的内容写到文件里
    public static boolean writeFile(String buff, String dst, boolean override) {
        // Encodes with the platform default charset, then follows the byte-array rules.
        return writeFile(buff.getBytes(), dst, override);
    }

    //关闭Closeable资源
    public static boolean close(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Always returns true, even when close threw.
        return true;
    }

    /**
     * 在SD卡上创建一个文件夹
     */
    public static File createSDDir(String dirName) throws IOException {
        // The name is appended directly to the screenshot path, which already ends in a separator;
        // the folder is created only when external storage is mounted, but the File is returned
        // either way.
        File dir = new File(getScreenshotPath() + dirName);
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            Log.i(TAG, "createSDDir:" + dir.getAbsolutePath());
            Log.i(TAG, "createSDDir:" + dir.mkdirs());
        }
        return dir;
    }

    /**
     * 在指定路径下创建一个子文件夹
     */
    public static boolean createSubFolder(String parent, String subName) {
        if (parent == null || parent.isEmpty()) {
            return false;
        }
        if (subName == null || subName.isEmpty()) {
            return false;
        }
        // Adds a separator only when parent lacks one, so "/a" with "b" and "/a/" with "b" both
        // give "/a/b".
        if (parent.endsWith(File.separator)) {
            parent = parent + subName;
        } else {
            parent = parent + File.separator + subName;
        }

        File folder = new File(parent);
        if (!folder.exists()) {
            return folder.mkdirs();
        }

        // A folder that already exists returns false, so false does not always mean failure.
        return false;
    }

    /**
     * 删除截屏目录及其中的文件和子文件夹
     */
    public static void deleteDir() {
        File dir = new File(getScreenshotPath());
        if (!dir.exists() || !dir.isDirectory())
            return;
        // Files are deleted and subfolders are handed to deleteDir(String); results are only
        // logged, so a failure does not stop this loop.
        for (File child : dir.listFiles()) {
            if (child.isFile()) {
                boolean isSucess = child.delete();
                Log.d(TAG, "file.delete()=" + isSucess);
            } else if (child.isDirectory()) {
                deleteDir(child.getAbsolutePath());
            }
        }
        boolean isSucess = dir.delete();
        Log.d(TAG, "dir.delete()=" + isSucess);
    }

    /**
     * 删除文件夹及其中所有内容，任一删除失败即停止并返回false
     */
    public static boolean deleteDir(String dir) {
        File dirFile = new File(dir);
        if (!dirFile.exists() || !dirFile.isDirectory())
            return false;
        // Works depth-first, because File.delete removes only empty directories.
        for (File child : dirFile.listFiles()) {
            if (child.isFile()) {
                String tempDeletedFilePath = child.getName();
                boolean isSucess = child.delete();
                Log.d(TAG, "delete file "
                        + tempDeletedFilePath
                        + (isSucess ? " success" : " fail"));
                // The first failed delete aborts the walk; earlier deletions stay done and the
                // rest is left untouched.
                if (!isSucess)
                    return false;
            } else if (child.isDirectory()) {
                if (!deleteDir(child.getAbsolutePath())) {
                    return false;
                }
            }
        }

        String tempDeletedDirPath = dirFile.getName();
        // The result reflects only whether the now-emptied folder itself was removed.
        boolean isSucess = dirFile.delete();
        Log.d(TAG, "delete dir " + File.separator + tempDeletedDirPath
                + (isSucess ? " success" : " fail"));
        return isSucess;
    }

    /**
     * 删除指定路径的文件
     */
    public static boolean deleteFile(String src) {
        if (TextUtils.isEmpty(src)) {
            Log.d(TAG + "--892", "src is null");
            return false;
        }
        File file = new File(src);
        return file.delete();
    }

    /**
     * Recursive delete that keeps going past failures and reports nothing to the caller; a null or
     * missing path is ignored.
     */
    public static void deleteFile(File file) {
        if (file == null)
            return;
        if (file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null || files.length == 0) {
                boolean isSucess = file.delete();//如要保留文件夹，只删除文件，请注释这行
                Log.d(TAG, "blank directory file.delete()=" + isSucess);
            } else {
                for (File deletefile : files) {
                    deleteFile(deletefile);
                }
                // Lists again after the children were processed, so the folder is removed only if
                // every child actually went away.
                String[] names = file.list();
                if (names == null || names.length == 0) {
                    boolean isSucess = file.delete();
                    Log.d(TAG, "a directory file.delete()=" + isSucess);
                }
            }
        }
        // Handles a plain file, whether passed in directly or reached through recursion.
        if (file.exists() && file.isFile()) {
            boolean isSucess = file.delete();
            if (!isSucess) {
                Log.d(TAG, "File delete failed!");
            }
        }
    }

    //剩余磁盘空间，单位：byte
    public static long getAvailableMemory(Context context, File file) {
        // Free bytes are available blocks times block size; for example, 1000 blocks of 4096 bytes
        // give 4,096,000. The int getters are widened to long before the multiplication.
        StatFs statFs = new StatFs(file.getPath());
        long blockSize = statFs.getBlockSize();
        long blocks = statFs.getAvailableBlocks();
        return blocks * blockSize;
    }

    //获得文件的父路径
    public static String getParentPath(String path) {
        // An existing regular file yields its folder; anything else, including a directory or a
        // missing path, yields the absolute path itself.
        if (path == null) {
            return null;
        }
        File file = new File(path);
        String parentPath = null;
        if (file.isFile()) {
            parentPath = file.getParent();
        } else {
            parentPath = file.getAbsolutePath();
        }

        return parentPath;
    }

    /**
     * 得到磁盘空间信息
     *
     * @param file Sdcard 根目录
     */
    public static String getMemoryInfo(Context context, File file) {
        StatFs stat = new StatFs(file.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        long availableBlocks = stat.getAvailableBlocks();
        // Formatter turns the byte counts into readable size strings for the given context.
        String total = Formatter.formatFileSize(context, totalBlocks * blockSize);
        String available = Formatter.formatFileSize(context, availableBlocks * blockSize);
        String memoryInfo = "TotalMemory: " + total + " AvailableMemory: " + available;
        return memoryInfo;
    }

    /**
     * 得到SD卡的绝对路径
     */
    public static String getSDPath() {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();// 获取根目录
        }
        // An empty string, not null, signals an unmounted card or a failed canonical-path lookup.
        if (sdDir != null) {
            try {
                return sdDir.getCanonicalPath();
            } catch (IOException e) {
                return "";
            }
        }
        return "";
    }

    /**
     * 获取截屏路径 /mnt/sdcard/home/screenshot/
     */
    public static String getScreenshotPath() {
        // Built from the external storage root, not from getExternalStoragePath, and not created
        // here; the trailing separator lets callers append names directly.
        String sdPath = Environment.getExternalStorageDirectory()
                + File.separator + "home" + File.separator + "screenshot"
                + File.separator;
        return sdPath;
    }

    /**
     * 是否存在这个文件
     */
    public static boolean isFileExist(String fileName) {
        File file = new File(fileName);
        if (file.isFile()) {
            return file.exists();
        } else {
            return file.exists();
        }
    }

    /**
     * Returns true only if no path in the list exists; an empty list yields true.
     */
    public static boolean isNoneFileExsit(List<String> list) {
        for (String path : list) {
            if (new File(path).exists()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Copies, then deletes the source. If the source cannot be deleted, the new copy is removed
     * and false is returned; if that removal also fails, both files remain and the result is true.
     */
    public static boolean moveFileInPhone(String oldFile, String newFile) {
        if (copyFile(oldFile, newFile)) {
            if (deleteFile(oldFile)) {
                return true;
            } else {
                if (deleteFile(newFile)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 保存bitmap位图到系统文件中
     */
    public static void saveBitmap(Bitmap bitmap, String bitName) {
        String screenshotPath = getScreenshotPath();
        FileOutputStream fos = null;
        try {
            if (!isFileExist("")) {
                createSDDir("");
            }
            // Any earlier image with the same name is deleted first, so the picture is written
            // fresh as bitName plus ".JPEG" in the screenshot folder.
            File f = new File(screenshotPath, bitName + ".JPEG");
            if (f.exists()) {
                boolean isSucess = f.delete();
                Log.d(TAG, "f.delete()=" + isSucess);
            }
            fos = new FileOutputStream(f);
            // JPEG quality 90 on the 0 to 100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            Log.i(TAG, "FileNotFoundException", e);
        } catch (IOException e) {
            Log.i(TAG, "IOException", e);
        } finally {
            closeIoStream(fos);
        }
    }
    public static boolean sdCardIsAvailable(){
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /*android 10 适配 将content Uri格式转成文件file格式*/
    public static File uriToFileApiQ(Uri uri, Context context) {
        File file = null;
        if (uri == null) {
            return file;
        }
        // A file URI maps straight to its path, a content URI is copied, and any other scheme
        // returns null.
        if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            file = new File(uri.getPath());
        } else if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            //把文件复制到沙盒目录
            ContentResolver contentResolver = context.getContentResolver();
            // The two numbers are added, not concatenated: the name is the current millisecond
            // time plus a random value from 1000 to 2000, then a dot and the extension MimeTypeMap
            // gives for the URI's MIME type.
            String displayName = System.currentTimeMillis() + Math.round((Math.random() + 1) * 1000)
                    + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));
            try {
                InputStream is = contentResolver.openInputStream(uri);
                // The copy goes into the app cache directory, and the returned File points there,
                // not at the source.
                File cache = new File(context.getCacheDir().getAbsolutePath(), displayName);
                FileOutputStream fos = new FileOutputStream(cache);
                // On SDK below Q the content is copied through a buffer instead.
                if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.Q) {
                    // FileUtils.copy exists only from Android 10 onward, hence the version check.
                    FileUtils.copy(is, fos);
                } else {
                    byte[] buf = new byte[1024];
                    int n;
                    while ((n = is.read(buf)) != -1) {
                        fos.write(buf, 0, n);
                    }
                }
                // file is set only after the copy finishes, so an IOException during the copy
                // leaves null as the result.
                file = cache;
                fos.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }
}
