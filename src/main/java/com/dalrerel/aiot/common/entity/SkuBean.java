/*
 * Holds one SKU entry as a plain bean of private fields, each with a getter and setter that store
 * and return values unchanged. Besides SKU data it carries recipe ids and names, a model display
 * name and picture, source ids, names and type, a comment count, a good-comment share and a stock
 * state. Unset fields keep Java defaults: strings are null, comments, sourceType and stockState
 * are 0, goodCommentsShare is 0.0f and sourceSecondId is 0L.
 */
package com.dalrerel.aiot.common.entity;

public class SkuBean {

    private String appletId;
    private int comments;
    /**
     * A float, with no rounding or range check, so any value set is kept as given.
     */
    private float goodCommentsShare;
    private String materialUrl;
    private String modelDisplayName;
    private String pid;
    private String recipeId;
    private String recipeName;
    private String recipeProductId;
    private String skuId;
    private String skuName;
    private String skuPic;
    private String sourceId;
    private String sourceIdName;
    /**
     * A long, while sourceId is a String, so the two ids need a conversion before they can be
     * compared.
     */
    private long sourceSecondId;
    private String sourceSecondIdName;
    /**
     * sourceType is an int and sourceTypeName its text; they are set separately and nothing keeps
     * them in step.
     */
    private int sourceType;
    private String sourceTypeName;
    /**
     * An int with no values defined here; an unset state reads as 0.
     */
    private int stockState;
    private String verticalImage;

    /**
     * Its field is declared further down, after these accessors, which Java allows because method
     * bodies may use fields declared later in the class.
     */
    public String getModelPicture() {
        return modelPicture;
    }

    public void setModelPicture(String modelPicture) {
        this.modelPicture = modelPicture;
    }

    private String modelPicture;


    public String getAppletId() {
        return appletId;
    }

    public void setAppletId(String appletId) {
        this.appletId = appletId;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public float getGoodCommentsShare() {
        return goodCommentsShare;
    }

    public void setGoodCommentsShare(float goodCommentsShare) {
        this.goodCommentsShare = goodCommentsShare;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    public String getModelDisplayName() {
        return modelDisplayName;
    }

    public void setModelDisplayName(String modelDisplayName) {
        this.modelDisplayName = modelDisplayName;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getRecipeId() {
        return recipeId;
    }

    public void setRecipeId(String recipeId) {
        this.recipeId = recipeId;
    }

    public String getRecipeName() {
        return recipeName;
    }

    public void setRecipeName(String recipeName) {
        this.recipeName = recipeName;
    }

    public String getRecipeProductId() {
        return recipeProductId;
    }

    public void setRecipeProductId(String recipeProductId) {
        this.recipeProductId = recipeProductId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuPic() {
        return skuPic;
    }

    public void setSkuPic(String skuPic) {
        this.skuPic = skuPic;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceIdName() {
        return sourceIdName;
    }

    public void setSourceIdName(String sourceIdName) {
        this.sourceIdName = sourceIdName;
    }

    public long getSourceSecondId() {
        return sourceSecondId;
    }

    public void setSourceSecondId(long sourceSecondId) {
        this.sourceSecondId = sourceSecondId;
    }

    public String getSourceSecondIdName() {
        return sourceSecondIdName;
    }

    public void setSourceSecondIdName(String sourceSecondIdName) {
        this.sourceSecondIdName = sourceSecondIdName;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceTypeName() {
        return sourceTypeName;
    }

    public void setSourceTypeName(String sourceTypeName) {
        this.sourceTypeName = sourceTypeName;
    }

    public int getStockState() {
        return stockState;
    }

    public void setStockState(int stockState) {
        this.stockState = stockState;
    }

    public String getVerticalImage() {
        return verticalImage;
    }

    public void setVerticalImage(String verticalImage) {
        this.verticalImage = verticalImage;
    }
}
