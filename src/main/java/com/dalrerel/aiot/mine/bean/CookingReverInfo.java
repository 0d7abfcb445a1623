/*
 * Holds a recipe's name, status and image together with a comment on it: the level name and image,
 * sub-content strings, video and image lists, free text, and two flags. Each field is private,
 * with a matching getter and setter that store values as given. toString builds a one-line text
 * from the fields it names.
 */
package com.dalrerel.aiot.mine.bean;

import java.util.List;

public class CookingReverInfo {


    private String recipeName;
    /**
     * An int status that defaults to 0; the bean does not check or interpret its values.
     */
    private int recipeStatus;
    private String recipeImage;
    private String commentLevelName;
    private String commentImageUrl;
    /**
     * The three List fields start as null, not empty. Their setters keep the given list reference,
     * so later changes to that list show through this bean.
     */
    private List<String> commentLevelSubContentList;
    private List<String> commentVideoList;



    private List<String> commentImageList;
    private String commentContent;
    /**
     * Both boolean flags default to false until their setters are called.
     */
    private boolean syncCommunity;
    private boolean exclusive;

    public String getRecipeName() {
        return recipeName;
    }

    public void setRecipeName(String recipeName) {
        this.recipeName = recipeName;
    }

    public int getRecipeStatus() {
        return recipeStatus;
    }

    public void setRecipeStatus(int recipeStatus) {
        this.recipeStatus = recipeStatus;
    }

    public String getRecipeImage() {
        return recipeImage;
    }

    public void setRecipeImage(String recipeImage) {
        this.recipeImage = recipeImage;
    }

    public String getCommentLevelName() {
        return commentLevelName;
    }

    public void setCommentLevelName(String commentLevelName) {
        this.commentLevelName = commentLevelName;
    }

    public String getCommentImageUrl() {
        return commentImageUrl;
    }

    public void setCommentImageUrl(String commentImageUrl) {
        this.commentImageUrl = commentImageUrl;
    }

    public List<String> getCommentLevelSubContentList() {
        return commentLevelSubContentList;
    }

    public void setCommentLevelSubContentList(List<String> commentLevelSubContentList) {
        this.commentLevelSubContentList = commentLevelSubContentList;
    }

    public List<String> getCommentVideoList() {
        return commentVideoList;
    }

    public void setCommentVideoList(List<String> commentVideoList) {
        this.commentVideoList = commentVideoList;
    }

    public List<String> getCommentImageList() {
        return commentImageList;
    }

    public void setCommentImageList(List<String> commentImageList) {
        this.commentImageList = commentImageList;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public boolean isSyncCommunity() {
        return syncCommunity;
    }

    public void setSyncCommunity(boolean syncCommunity) {
        this.syncCommunity = syncCommunity;
    }

    public boolean isExclusive() {
        return exclusive;
    }

    public void setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
    }

    /**
     * Wraps String fields in single quotes, prints ints and booleans bare, and prints lists with
     * their own toString. A null field prints as null, so a missing name gives recipeName='null'
     * and a missing list gives commentVideoList=null.
     */
    @Override
    public String toString() {
        return "CookingReverInfo{" +
                "recipeName='" + recipeName + '\'' +
                ", recipeStatus=" + recipeStatus +
                ", recipeImage='" + recipeImage + '\'' +
                ", commentLevelName='" + commentLevelName + '\'' +
                ", commentImageUrl='" + commentImageUrl + '\'' +
                ", commentLevelSubContentList=" + commentLevelSubContentList +
                ", commentVideoList=" + commentVideoList +
                ", commentImageList=" + commentImageList +
                ", commentContent='" + commentContent + '\'' +
                ", syncCommunity=" + syncCommunity +
                '}';
    }
}
