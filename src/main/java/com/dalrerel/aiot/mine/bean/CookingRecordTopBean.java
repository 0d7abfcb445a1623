package com.dalrerel.aiot.mine.bean;

/**
 * A recipe the user cooks most often, with how many times it was cooked.
 */
public class CookingRecordTopBean {
    private String recipeId;
    private String recipeName;
    private String recipeImage;
    /**
     * A primitive, so it reads 0 when the server omits it.
     */
    private int cookTotal;

    public String getRecipeId() {
        return recipeId;
    }

    public String getRecipeName() {
        return recipeName;
    }

    public String getRecipeImage() {
        return recipeImage;
    }

    public int getCookTotal() {
        return cookTotal;
    }
}
