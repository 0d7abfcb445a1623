/*
 * Reads the device's external MediaStore images and videos into ImageItem lists, newest first by
 * DATE_ADDED. Images can also be grouped into ImageBucket objects keyed by bucket id, or filtered
 * to one bucket. Before each full scan, a separate thumbnail query builds a map from image id text
 * to thumbnail path, and each item's thumbnailPath is looked up in it. A null cursor from any
 * query is logged and yields an empty result instead of an exception.
 */
package com.dalrerel.aiot.common.helper;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.android.baseconfig.common.utils.Logc;
import com.dalrerel.aiot.common.entity.ImageBucket;
import com.dalrerel.aiot.common.entity.ImageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 本地相册辅助类
 */
public class AlbumHelper {
    /**
     * Log tag used for every null-cursor error in this class.
     */
    private static final String TAG = AlbumHelper.class.getCanonicalName();

    /**
     * All members are static; an instance holds no state.
     */
    public AlbumHelper() {
    }


    /**
     * 得到图片集
     */
    private static Map<String, ImageBucket> buildImagesBucketList(Context context) {
        //获取到缩略图，再将缩略图放入map中
        Map<String, String> thumbnailList = getThumbnail(context);

        // 构造相册索引
        Map<String, ImageBucket> bucketList = new HashMap<>();

        // 构造 配置信息
        String[] projection = {
                MediaStore.Images.Media._ID //这里的_ID就是imageId
                , MediaStore.Images.ImageColumns.BUCKET_ID
                , MediaStore.Images.Media.PICASA_ID
                , MediaStore.Images.Media.DATA //图片路径
                , MediaStore.Images.Media.DATE_ADDED
                , MediaStore.Images.Media.DISPLAY_NAME
                , MediaStore.Images.Media.TITLE
                , MediaStore.Images.Media.SIZE
                ,MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME
        };

        // All external images, newest first, so each bucket's imageList is built in that order.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");

        if (cursor == null) {
            Logc.e(TAG, "cursor is null");
            return new HashMap<>();
        }


        // getColumnIndexOrThrow throws if a column is absent; all five columns read here are in
        // the projection.
        int photoIDIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
        int photoPathIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        int photoDateIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED);
        int photoBucketNameIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
        int bucketIdIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_ID);


        if (cursor.moveToFirst()) {
            do {
                String _id = cursor.getString(photoIDIndex);
                String path = cursor.getString(photoPathIndex);
                long date = cursor.getLong(photoDateIndex);
                String bucketName = cursor.getString(photoBucketNameIndex);
                String bucketId = cursor.getString(bucketIdIndex);

                // The first row seen for a bucket id creates the bucket and fixes its name.
                // Example: rows with bucket ids X, Y, X give two buckets, and X has count 2.
                ImageBucket bucket = bucketList.get(bucketId);
                if (bucket == null) {
                    bucket = new ImageBucket();
                    bucketList.put(bucketId, bucket);
                    bucket.imageList = new ArrayList<>();
                    bucket.bucketName = bucketName;
                    bucket.bucketId = bucketId;
                }
                bucket.count++;
                ImageItem imageItem = new ImageItem();
                imageItem.imageId = _id;
                imageItem.imagePath = path;
                imageItem.imageDate = date;
                // Null when no thumbnail row exists for this image id.
                imageItem.thumbnailPath = thumbnailList.get(_id);
                bucket.imageList.add(imageItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // A HashMap, so bucket order is not kept.
        return bucketList;//桶
    }

    /**
     * Lists every image in one list, newest first, with its size and thumbnail path.
     */
    public static List<ImageItem> getImageList(Context context) {
        Map<String, String> thumbnailMap = getThumbnail(context);
        List<ImageItem> imageItemList = new ArrayList<>();
        //用于查询图片
        String[] projection = {MediaStore.Images.Media._ID,
                MediaStore.Images.Media.PICASA_ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.TITLE,
                MediaStore.Images.Media.SIZE};

        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");

        if (cursor == null) {
            Logc.e(TAG, "cursor is null");
            return imageItemList;
        }

        //得到查询结果中某个字段的index
        int Id_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
        int path_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        int date_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED);

        int size_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE);

        if (cursor.moveToFirst()) {
            do {
                String imageId = cursor.getString(Id_index);
                String imagePath = cursor.getString(path_index);
                long imageDate = cursor.getLong(date_index);

                long size=cursor.getLong(size_index);
                ImageItem imageItem = new ImageItem();
                imageItem.imageId = imageId;
                imageItem.imagePath = imagePath;
                imageItem.imageDate = imageDate;
                imageItem.size=size;

                imageItem.thumbnailPath = thumbnailMap.get(imageId);//图片id得到对应缩略图path

                imageItemList.add(imageItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return imageItemList;
    }


    /**
     * Same as getImageList but for the video table; thumbnails are still looked up in the image
     * thumbnail map by the video's id.
     */
    public static List<ImageItem> getVideoList(Context context) {
        Map<String, String> thumbnailMap = getThumbnail(context);
        List<ImageItem> videoItemList = new ArrayList<>();
        //用于查询视频
        String[] projection = {MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.SIZE};

        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");

        if (cursor == null) {
            Logc.e(TAG, "cursor is null");
            return videoItemList;
        }

        //得到查询结果中某个字段的index
        int Id_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
        int path_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
        int date_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED);
        int size_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);

        if (cursor.moveToFirst()) {
            do {
                String imageId = cursor.getString(Id_index);
                String imagePath = cursor.getString(path_index);
                long imageDate = cursor.getLong(date_index);
                long size=cursor.getLong(size_index);


                ImageItem imageItem = new ImageItem();
                // Type 1 marks a video; items from the image lists keep ImageItem's default type.
                imageItem.type = 1;
                imageItem.imageId = imageId;
                imageItem.imagePath = imagePath;
                imageItem.imageDate = imageDate;
                imageItem.size=size;
                imageItem.thumbnailPath = thumbnailMap.get(imageId);//图片id得到对应缩略图path

                videoItemList.add(imageItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return videoItemList;
    }

    /**
     * Returns only the id and path of each image in one bucket. With no sort order, rows come in
     * the provider's default order.
     */
    public static List<ImageItem> getImageListByBucketId(Context context, String bucketId) {
        List<ImageItem> imageItemList = new ArrayList<>();
        //用于查询图片
        String[] projection = {MediaStore.Images.Media._ID
                , MediaStore.Images.ImageColumns.BUCKET_ID
                , MediaStore.Images.Media.DATA
        };
        String selection = MediaStore.Images.ImageColumns.BUCKET_ID + "=?";
        // A null bucketId becomes the text "null" through String.valueOf.
        String[] selectionArgs = {String.valueOf(bucketId)};
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, selection, selectionArgs, null);

        if (cursor == null) {
            Logc.e(TAG, "cursor is null");
            return imageItemList;
        }

        while (cursor.moveToNext()) {
            // The column lookups repeat on every row but always give the same indexes.
            int Id_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            int path_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

            String imageId = cursor.getString(Id_index);
            String imagePath = cursor.getString(path_index);

            ImageItem imageItem = new ImageItem();
            imageItem.imageId = imageId;
            imageItem.imagePath = imagePath;
            imageItemList.add(imageItem);

        }
        cursor.close();
        return imageItemList;
    }

    /**
     * Copies the bucket map's values into a list, in HashMap iteration order.
     */
    public static List<ImageBucket> getImagesBucketList(Context context) {
        Map<String, ImageBucket> bucketMap = buildImagesBucketList(context);
        List<ImageBucket> dataList = new ArrayList<>();

        for (Map.Entry<String, ImageBucket> entry : bucketMap.entrySet()) {
            dataList.add(entry.getValue());
        }
        return dataList;
    }

       /*
        得到缩略图
     */

    private static Map<String, String> getThumbnail(Context context) {
        //这里的image_id就是imageId
        String[] projection = {MediaStore.Images.Thumbnails._ID
                , MediaStore.Images.Thumbnails.IMAGE_ID
                , MediaStore.Images.Thumbnails.DATA};
        // Queries every external image thumbnail, unsorted.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                projection, null, null, null);

        // With no cursor, an empty map is returned, so every lookup gives a null thumbnail.
        if (cursor == null) {
            Logc.e(TAG, "cursor is null");
            return new HashMap<>();
        }

        Map<String, String> thumbnailList = getThumbnailColumnData(cursor);

        cursor.close();
        return thumbnailList;
    }


    /**
     * get thumbnail cache
     */
    private static Map<String, String> getThumbnailColumnData(Cursor cur) {
        Map<String, String> thumbnailList = new HashMap<>();

        // An empty cursor leaves the map empty.
        if (cur.moveToFirst()) {
            int imageIdIndex;
            int dataIndex;

            // getColumnIndex returns -1 rather than throwing when a column is missing.
            imageIdIndex = cur.getColumnIndex(MediaStore.Images.Thumbnails.IMAGE_ID);
            dataIndex = cur.getColumnIndex(MediaStore.Images.Thumbnails.DATA);

            do {
                // IMAGE_ID is read as an int and turned into text, so it matches the _ID strings
                // used as lookup keys; e.g. 42 becomes "42". For a repeated image id, the later
                // row's path wins.
                String imageId = String.valueOf(cur.getInt(imageIdIndex));
                String path = cur.getString(dataIndex);

                thumbnailList.put(imageId, path);

            } while (cur.moveToNext());
        }
        return thumbnailList;
    }
}
