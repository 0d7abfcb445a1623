/*
 * Pairs a media path with an int item type taken from seven constants: cover, image, video, two
 * upload entries and two preview entries.
 */
package com.dalrerel.aiot.mine.bean;

/**
 * @Package: com.dalrerel.aiot.mine.bean
 * @ClassName: CookingMediaSelectBean
 */
public class CookingMediaSelectBean {

    public static final int TYPE_ITEM_COVER=0x0;//封面
    public static final int TYPE_ITEM_IMG=0x1;//图片
    public static final int TYPE_ITEM_VIDEO=0x2;//视频
    public static final int TYPE_ITEM_UPLOAD_IMG=0x3;//上传图片
    public static final int TYPE_ITEM_UPLOAD_VIDEO=0x4;//上传视频
    public static final int TYPE_ITEM_PREVIEW_IMG=0x5;//预览上传图片
    public static final int TYPE_ITEM_PREVIEW_VIDEO=0x6;//预览上传视频


    private String path;
    /**
     * Expected to hold one of the TYPE_ITEM_ constants, 0 through 6, but setItemType accepts any
     * int without checking.
     */
    private int itemType;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
