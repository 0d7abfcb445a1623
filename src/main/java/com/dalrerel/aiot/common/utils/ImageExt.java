/*
 * Saves a bitmap into the shared Pictures collection and returns its MediaStore uri. From Android
 * 10 the entry is placed by RELATIVE_PATH and written through the content resolver. Before that,
 * the file path is built under the public Pictures directory, stored in DATA, and written
 * directly. If writing throws, the inserted entry is deleted and null is returned.
 */
package com.dalrerel.aiot.common.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.android.baseconfig.common.utils.Logc;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 图片保存到系统相册
 */
public class ImageExt {

    /**
     * Saves the bitmap into Pictures (or Pictures/relativePath) and returns its media uri, or null
     * when it could not be written. A .png name is saved as PNG, anything else as JPEG at quality.
     */
    public static Uri saveToAlbum(Bitmap bitmap, Context context, String fileName, String relativePath, int quality) {
        // The extension is matched ignoring case, so "A.PNG" is saved as PNG.
        boolean png = fileName.toLowerCase().endsWith(".png");
        String dir = TextUtils.isEmpty(relativePath) ? Environment.DIRECTORY_PICTURES
                : Environment.DIRECTORY_PICTURES + File.separator + relativePath;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, png ? "image/png" : "image/jpeg");
        File file = null;
        // file stays null from Android 10 on. The try block below uses that to choose the resolver
        // stream over a FileOutputStream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, dir);
        } else {
            File parent = Environment.getExternalStoragePublicDirectory(dir);
            // When the folder is missing and cannot be created, nothing is inserted and null is
            // returned.
            if (!parent.exists() && !parent.mkdirs()) {
                return null;
            }
            file = new File(parent, fileName);
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        }
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (OutputStream out = file == null ? context.getContentResolver().openOutputStream(uri) : new FileOutputStream(file)) {
            if (out == null) {
                return null;
            }
            // PNG is lossless, so compress ignores quality for it.
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, out);
            return uri;
        } catch (Exception e) {
            Logc.e("saveToAlbum: " + e.getMessage());
            // Removes the entry inserted above, so an unwritten item does not stay in the album.
            context.getContentResolver().delete(uri, null, null);
            return null;
        }
    }
}
