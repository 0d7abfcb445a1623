/*
 * Carries one recipe's detail data as mutable fields behind plain getter and setter pairs, with no
 * logic between them. The data covers participation and engagement counts, a status int, the name,
 * image and video strings, a model list and a video info object. RecipeFavoriteBean nests one
 * instance. The model list reuses RecipeItemBean's nested ModelInfoVOListDTO type, so both recipe
 * shapes share one model entry type.
 */
package com.dalrerel.aiot.common.entity;

import java.util.List;

public class RecipeDetail {

    private int cookingUserParticipateCount;

    private int effectiveStatus;

    /**
     * The accessors are isShopping() and setShopping(), so bean-style tools name this property
     * shopping even though the field is called isShopping; keep both sides in step when renaming.
     */
    private boolean isShopping;

    private int favoriteCount;

    private String id;

    private int likeCount;

    /**
     * Null until set, and getModelInfoVOList returns it as is, so callers must check for null or
     * empty themselves. Unlike RecipeItemBean, this class has no null-safe first-entry helper.
     */
    private List<RecipeItemBean.ModelInfoVOListDTO> modelInfoVOList;

    private int prCount;

    private int readUserParticipateCount;

    private String recipeName;

    private String smallLandscape;

    private String video;

    /**
     * Starts as an empty string rather than null, so getRecipeType returns "" on a fresh object;
     * only an explicit setRecipeType(null) makes it null.
     */
    private String recipeType = "";

    private VideoPointInfo videoInfoVO;

    public int getCookingUserParticipateCount() {
        return cookingUserParticipateCount;
    }

    public void setCookingUserParticipateCount(int cookingUserParticipateCount) {
        this.cookingUserParticipateCount = cookingUserParticipateCount;
    }

    public int getEffectiveStatus() {
        return effectiveStatus;
    }

    public void setEffectiveStatus(int effectiveStatus) {
        this.effectiveStatus = effectiveStatus;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isShopping() {
        return isShopping;
    }

    public void setShopping(boolean shopping) {
        isShopping = shopping;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public List<RecipeItemBean.ModelInfoVOListDTO> getModelInfoVOList() {
        return modelInfoVOList;
    }

    public void setModelInfoVOList(List<RecipeItemBean.ModelInfoVOListDTO> modelInfoVOList) {
        this.modelInfoVOList = modelInfoVOList;
    }

    public int getPrCount() {
        return prCount;
    }

    public void setPrCount(int prCount) {
        this.prCount = prCount;
    }

    public int getReadUserParticipateCount() {
        return readUserParticipateCount;
    }

    public void setReadUserParticipateCount(int readUserParticipateCount) {
        this.readUserParticipateCount = readUserParticipateCount;
    }

    public String getRecipeName() {
        return recipeName;
    }

    public void setRecipeName(String recipeName) {
        this.recipeName = recipeName;
    }

    public String getSmallLandscape() {
        return smallLandscape;
    }

    public void setSmallLandscape(String smallLandscape) {
        this.smallLandscape = smallLandscape;
    }

    public String getRecipeType() {
        return recipeType;
    }

    public void setRecipeType(String recipeType) {
        this.recipeType = recipeType;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public VideoPointInfo getVideoInfoVO() {
        return videoInfoVO;
    }

    public void setVideoInfoVO(VideoPointInfo videoInfoVO) {
        this.videoInfoVO = videoInfoVO;
    }
}
