package com.dalrerel.aiot.common.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Uri 转换：web pages take picked media as content uris.
 */
public class UriUtils {

    /**
     * Finds the MediaStore uri of a file picked by path (image, video or audio by mime type);
     * a file that is not indexed gives its file uri.
     */
    public static Uri getMediaUriFromPath(Context context, String path, String mimeType) {
        // A null or other mime type searches the whole Files table.
        Uri base = MediaStore.Files.getContentUri("external");
        if (mimeType != null) {
            if (mimeType.startsWith("image")) {
                base = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else if (mimeType.startsWith("video")) {
                base = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else if (mimeType.startsWith("audio")) {
                base = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            }
        }
        // The file is matched by the DATA column, so the path must be absolute and exact.
        try (Cursor cursor = context.getContentResolver().query(base, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + "=?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return ContentUris.withAppendedId(base, cursor.getLong(0));
            }
        } catch (Exception e) {
            // A failed query, such as one without read permission, also falls back to the file
            // uri.
            e.printStackTrace();
        }
        return Uri.fromFile(new File(path));
    }
}
