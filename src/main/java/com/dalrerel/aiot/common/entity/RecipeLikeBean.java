package com.dalrerel.aiot.common.entity;

/**
 * Body of liking a recipe or taking the like back: {"recipeId": ...}.
 */
public class RecipeLikeBean {
    /**
     * No getter; the field exists only to be serialized into the body.
     */
    private final String recipeId;

    public RecipeLikeBean(String recipeId) {
        this.recipeId = recipeId;
    }
}
