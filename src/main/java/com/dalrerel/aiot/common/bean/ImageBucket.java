/*
 * Groups the images of one media-store folder with their count.
 */
package com.dalrerel.aiot.common.bean;

import java.util.List;

public class ImageBucket {
	public int count = 0;
	public String bucketId;
	public String bucketName;
	public List<ImageItem> imageList;
}
