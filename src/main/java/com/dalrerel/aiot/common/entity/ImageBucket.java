/*
 * Groups ImageItem entries under a name and an id; count is a separate field that no code here
 * derives from imageList.
 */
package com.dalrerel.aiot.common.entity;

import java.util.List;

public class ImageBucket {
    public int count = 0;
    public String bucketName;//类型名称
    public String bucketId;//切换类型的id
    public List<ImageItem> imageList;//照片的集合



}
