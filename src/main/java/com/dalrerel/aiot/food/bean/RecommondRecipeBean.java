/*
 * Serializable holder of one image URL with liked and shared flags.
 */
package com.dalrerel.aiot.food.bean;

import java.io.Serializable;

/**
 * 推荐菜谱图片数据
 */

public class RecommondRecipeBean implements Serializable {
    private boolean liked;
    private boolean shared;
    private String imgUrl;

}
