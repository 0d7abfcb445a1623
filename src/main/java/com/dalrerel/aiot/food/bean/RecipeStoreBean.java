package com.dalrerel.aiot.food.bean;

/**
 * Body of adding a recipe to the favourites or taking it out: {"recipeId": ...}.
 */
public class RecipeStoreBean {
    /**
     * Final and never read in this class; it exists only to be serialised into the request body.
     */
    private final String recipeId;

    public RecipeStoreBean(String recipeId) {
        this.recipeId = recipeId;
    }
}
