package com.dalrerel.aiot.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.android.baseconfig.common.utils.Logc;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 头像裁剪文件：From Android 11 the system crop can only write to a MediaStore entry, so the
 * output target is created there and its uri kept in {@link #uri}.
 */
public class CropFileUtils {

    /**
     * Uri of the file made by the last createImageFile call; read back when the crop returns.
     */
    public static Uri uri;

    /**
     * Creates the output target of a crop (isCrop) or of a camera shot.
     */
    public static File createImageFile(Context context, boolean isCrop) {
        // The timestamp makes names unique across calls made at least a millisecond apart.
        String name = (isCrop ? "crop_" : "photo_") + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            // insert may return null. uri is then null, and getCropFile gives null for it.
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // On this path writes go through uri; the File only names where the MediaStore entry
            // lives.
            return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        }
        // The app-specific directory needs no storage permission.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        // A file uri, which getCropFile turns straight back into this file.
        uri = Uri.fromFile(file);
        return file;
    }

    /**
     * A file uri gives its own file. Any other uri is copied into the cache, so the result can be
     * uploaded like a plain file. Null when the uri cannot be read.
     */
    public static File getCropFile(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        // A new cache file is made on each call and is not deleted here.
        File file = new File(context.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null for a provider without the data.
            if (in == null) {
                return null;
            }
            // The copy works in 8 KB chunks, so large images are not held in memory whole.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file;
        } catch (Exception e) {
            Logc.e("getCropFile: " + e.getMessage());
            return null;
        }
    }
}
