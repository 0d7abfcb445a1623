/*
 * Describes one image by id, path, thumbnail path, date, size, type and a selection flag, all as
 * public fields.
 */
package com.dalrerel.aiot.common.entity;

public class ImageItem {
    public String imageId;//唯一标识
    public String imagePath;//本地路径,网络路径
    public String thumbnailPath;//缩略图的路径

    public long imageDate;//时间
    public boolean isSelected = false;

 public int type;
 public long size;
    public ImageItem(){

    }

    public ImageItem(String imagePath){
        this.imagePath = imagePath;
    }

    /**
     * Lists every field for logging; it reads the fields directly, so null paths print as null.
     */
    @Override
    public String toString() {
        return "ImageItem{" +
                "type=" + type +
                ", imageId='" + imageId + '\'' +
                ", imagePath='" + imagePath + '\'' +
                ", imageDate='" + imageDate + '\'' +
                ", isSelected='" + isSelected + '\'' +
                ", thumbnailPath='" + thumbnailPath +
                ", size='" + size + '\'' +
                '}';
    }
}
