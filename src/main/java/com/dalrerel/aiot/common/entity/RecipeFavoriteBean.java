/*
 * Pairs a favorite record's own id and user id with the favorited recipe's RecipeDetail and its
 * list of FavoriteLabel entries. Every field starts null and is reached only through plain getters
 * and setters.
 */
package com.dalrerel.aiot.common.entity;

import java.util.List;

public class RecipeFavoriteBean {

    private String id;

    private List<FavoriteLabel> labelList;

    private RecipeDetail recipeDetail;

    private String userId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<FavoriteLabel> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<FavoriteLabel> labelList) {
        this.labelList = labelList;
    }

    public RecipeDetail getRecipeDetail() {
        return recipeDetail;
    }

    public void setRecipeDetail(RecipeDetail recipeDetail) {
        this.recipeDetail = recipeDetail;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
