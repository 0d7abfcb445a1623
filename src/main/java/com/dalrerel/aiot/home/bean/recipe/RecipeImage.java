/*
 * Serializable record of one recipe image: the server address, landscape and vertical coordinates,
 * thumbnail and list variants, an offline flag and a view count.
 */
package com.dalrerel.aiot.home.bean.recipe;

import java.io.Serializable;

public class RecipeImage implements Serializable {

    public String recipeId;

    /**
     * 通用横图坐标
     */
    public String imageLandscape;

    /**
     * 通用竖图坐标
     */
    public String imageVertical;

    /**
     * 图片服务器地址
     */
    public String serverAddr;

    public int imageId;

    /**
     * imageType and modelId are free strings; nothing here limits their values.
     */
    public String imageType;

    public String modelId;

    public String imageName;

    /**
     * 列表图
     */
    public String smallList;

    /**
     * 横图缩略图
     */
    public String smallLandscape;

    /**
     * 竖图缩略图
     */
    public String smallVertical;

    /**
     * 是否离线
     */
    public int isOffline;

    /**
     * 浏览量
     */
    public int lookCount;
}
