/*
 * Queries the external image media store through the content resolver and turns its rows into
 * ImageItem lists or ImageBucket groups. Thumbnail paths come from a separate query of the
 * thumbnails table, keyed by image id as a string, and are joined into items by that id. An image
 * with no thumbnail row keeps a null thumbnailPath. When the resolver returns a null cursor, each
 * query logs an error and returns an empty collection. Bucket grouping is built in a map keyed by
 * bucket id and then flattened into a list for callers.
 */
package com.dalrerel.aiot.helper;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.android.baseconfig.common.utils.Logc;
import com.dalrerel.aiot.common.bean.ImageBucket;
import com.dalrerel.aiot.common.bean.ImageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumHelper {

    private static final String TAG = AlbumHelper.class.getName();

    /**
     * Rows arrive newest first by DATE_ADDED, so each bucket's imageList is newest first too. A
     * bucket is created at the first row carrying a new bucket id and takes its name from that
     * row. For example, rows A in bucket 5, B in bucket 7 and C in bucket 5 give bucket 5 with
     * count 2 holding [A, C] and bucket 7 with count 1 holding [B].
     */
    private static Map<String, ImageBucket> buildImagesBucketList(Context context) {
        Map<String, ImageBucket> bucketList = new HashMap<String, ImageBucket>();
        // The thumbnail query runs first so that each image row can be joined to its thumbnail
        // path while it is read.
        Map<String, String> thumbnailList = getThumbnail(context);
        String[] projection = new String[]{
                MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.PICASA_ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.TITLE, MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null,
                null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            Logc.e(TAG, "cursor is null");
            return new HashMap<>();
        }

        // moveToFirst is false for an empty result, so an empty map is returned. Column indexes
        // are looked up once, before the loop, and getColumnIndexOrThrow throws
        // IllegalArgumentException if a column is absent.
        if (cursor.moveToFirst()) {
            int _idPosition = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            int data = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            int date = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED);
            int bucketDisplayName = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int bucketId = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID);
            do {
                String _id = cursor.getString(_idPosition);
                String path = cursor.getString(data);
                long mDate = cursor.getLong(date);
                String bucketName = cursor.getString(bucketDisplayName);
                String bucketIdString = cursor.getString(bucketId);
                // Rows are grouped by the bucket id string; rows with the same id, even far apart
                // in date order, land in the same bucket.
                ImageBucket bucket = bucketList.get(bucketIdString);
                if (bucket == null) {
                    bucket = new ImageBucket();
                    bucketList.put(bucketIdString, bucket);
                    bucket.imageList = new ArrayList<ImageItem>();
                    bucket.bucketName = bucketName;
                    bucket.bucketId = bucketIdString;
                }
                // count is kept equal to imageList.size(), since it goes up by one for every item
                // added below.
                bucket.count++;
                ImageItem imageItem = new ImageItem();
                imageItem.imageId = _id;
                imageItem.imagePath = path;
                imageItem.imageDate = mDate;
                // HashMap.get returns null when the thumbnails table has no entry for this image
                // id.
                imageItem.thumbnailPath = thumbnailList.get(_id);
                bucket.imageList.add(imageItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return bucketList;
    }


    /**
     * Runs the same newest-first query as the bucket builder but without the bucket columns,
     * returning one flat list across all folders with ids, paths, dates and thumbnails filled in.
     */
    public static List<ImageItem> getImageList(Context context) {
        List<ImageItem> imageItemList = new ArrayList<>();
        Map<String, String> thumbnailList = getThumbnail(context);
        String[] projection = new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.PICASA_ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.TITLE, MediaStore.Images.Media.SIZE,
        };
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null,
                null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            Logc.e(TAG, "cursor is null");
            return imageItemList;
        }

        if (cursor.moveToFirst()) {
            int _idPosition = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            int data = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            int date = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED);
            do {
                String _id = cursor.getString(_idPosition);
                String path = cursor.getString(data);
                long mDate = cursor.getLong(date);

                ImageItem imageItem = new ImageItem();
                imageItem.imageId = _id;
                imageItem.imagePath = path;
                imageItem.imageDate = mDate;
                imageItem.thumbnailPath = thumbnailList.get(_id);
                imageItemList.add(imageItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return imageItemList;
    }


    /**
     * Filters with BUCKET_ID bound as a selection argument, not concatenated into the SQL. No sort
     * order is given, so the order is whatever the provider returns. Items carry only id and path,
     * with no date or thumbnail. A null bucketId becomes the text "null" through String.valueOf.
     */
    public static List<ImageItem> getImageListBybucketId(Context context, String bucketId) {
        String selection = MediaStore.Images.Media.BUCKET_ID + "=?";
        String[] selectionArgs = new String[]{String.valueOf(bucketId)};
        List<ImageItem> imageItemList = new ArrayList<>();
        String[] projection = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null);
        if (cursor == null) {
            Logc.e(TAG, "cursor is null");
            return imageItemList;
        }
        // moveToNext from the initial position also reaches the first row, and it is false at once
        // for an empty result; unlike the other queries, column indexes are looked up again on
        // every row.
        while (cursor.moveToNext()) {
            int _idPosition = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            int data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

            String _id = cursor.getString(_idPosition);
            String path = cursor.getString(data);

            ImageItem imageItem = new ImageItem();
            imageItem.imageId = _id;
            imageItem.imagePath = path;
            imageItemList.add(imageItem);
        }
        cursor.close();
        return imageItemList;
    }

    /**
     * The map is a HashMap, so the order of the returned buckets is unspecified and can differ
     * between calls.
     */
    public static List<ImageBucket> getImagesBucketList(Context context) {
        Map<String, ImageBucket> bucketList = buildImagesBucketList(context);
        List<ImageBucket> result = new ArrayList<>();
        for (Map.Entry<String, ImageBucket> entry : bucketList.entrySet()) {
            result.add(entry.getValue());
        }
        return result;
    }


    /**
     * Returns an empty map when the thumbnail cursor is null, so callers simply get null thumbnail
     * paths. The cursor is closed here after the helper has read it.
     */
    private static Map<String, String> getThumbnail(Context context) {
        // 获取所有图片缩略图路径，以图片id为key
        String thumbnailColumns[] = new String[]{
                MediaStore.Images.Thumbnails._ID,
                MediaStore.Images.Thumbnails.IMAGE_ID,
                MediaStore.Images.Thumbnails.DATA};
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, thumbnailColumns, null, null, null);
        if (cursor == null) {
            Logc.e(TAG, "cursor is null");
            return new HashMap<>();
        }
        Map<String, String> thumbnailList = getThumbnailColumnData(cursor);
        cursor.close();
        return thumbnailList;
    }


    /**
     * Uses getColumnIndex, which returns -1 for a missing column instead of throwing. IMAGE_ID is
     * read as an int and turned into a decimal string so it matches the _id strings read from the
     * image queries (for example 42 becomes "42"). If two thumbnail rows share an image id, the
     * later row overwrites the earlier one.
     */
    private static Map<String, String> getThumbnailColumnData(Cursor cursor) {
        Map<String, String> thumbnailList = new HashMap<String, String>();
        if (cursor.moveToFirst()) {
            int image_id;
            int image_path;
            image_id = cursor
                    .getColumnIndex(MediaStore.Images.Thumbnails.IMAGE_ID);
            image_path = cursor
                    .getColumnIndex(MediaStore.Images.Thumbnails.DATA);
            do {
                String _id = cursor.getInt(image_id) + "";
                String image_path_1 = cursor.getString(image_path);
                thumbnailList.put(_id, image_path_1);
            } while (cursor.moveToNext());
        }
        return thumbnailList;
    }
}
