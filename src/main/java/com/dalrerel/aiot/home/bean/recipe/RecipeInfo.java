/*
 * Serializable recipe record holding author fields, category and taste strings, counters, a score,
 * and three lists of images, ingredients and actions. The three element classes all implement
 * Serializable. The whole graph can therefore go through Java serialization when the list
 * implementations allow it.
 */
package com.dalrerel.aiot.home.bean.recipe;

import java.io.Serializable;
import java.util.List;

public class RecipeInfo implements Serializable {

    public String recipeId;

    public String recipeName;

    public String ybUserId;

    public String ybUserName;

    public String ybUserType;

    /**
     * degree and makeType are kept as raw strings, while timeRange and the counts are ints and
     * scoreValue is a float.
     */
    public String degree;

    public String makeType;

    /**
     * 食材种类
     */
    public String recipeType;

    /**
     * 菜品风格
     */
    public String styleType;

    /**
     * 口味
     */
    public String taste;

    /**
     * 时间范围
     */
    public int timeRange ;

    /**
     * 菜谱简介
     */
    public String recipeBrief;

    /**
     * 评分
     */
    public float scoreValue;

    /**
     * 浏览量
     */
    public int lookCount;

    /**
     * 点赞量
     */
    public int likeCount;

    /**
     * 收藏量
     */
    public int favoriteCount;

    /**
     * 回复量
     */
    public int replyCount;

    /**
     * 分享量
     */
    public int shareCount;

    /**
     * 碳水化合物
     */
    public int carbohydrate;

    /**
     * RecipeImage list
     * 配图
     */
    public List<RecipeImage> RecipeImage;

    /**
     * RecipeIngredient list
     * 食材
     */
    public List<RecipeIngredient> RecipeIngredients;

    /**
     * RecipeAction list
     * 做法
     */
    public List<RecipeAction> RecipeAction;

}
