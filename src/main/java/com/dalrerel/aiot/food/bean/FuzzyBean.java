/*
 * Two public fields, a recipe id and its name, read and written directly.
 */
package com.dalrerel.aiot.food.bean;

/**
 * 模糊搜索结果
 */

public class FuzzyBean {
    public String recipeId;
    public String recipeName;

}
