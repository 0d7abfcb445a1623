/*
 * One media-store image: id, file path, thumbnail path, date added and a selection flag.
 */
package com.dalrerel.aiot.common.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

	private static final long serialVersionUID = -7469599467670778442L;
	public String imageId;
	public String thumbnailPath;
	public String imagePath;
	public boolean isSelected = false;
	public long imageDate;
}
