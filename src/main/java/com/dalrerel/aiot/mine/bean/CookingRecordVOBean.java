/*
 * Holds one cooking-record entry for a list that can mix record rows and month rows. It returns
 * itemType through the MultiItemEntity contract so a multi-type adapter can pick a layout for each
 * item. The other fields are plain properties with getters and setters that do no checks and
 * derive no values. An entry whose setItemType is never called keeps itemType at 0 and so counts
 * as a TYPE_ITEM row.
 */
package com.dalrerel.aiot.mine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CookingRecordVOBean implements MultiItemEntity {

    //条目类型
    public static final int TYPE_ITEM = 0;
    /**
     * Defaults to false; only setHideLine changes it, and isHideLine reads it.
     */
    private boolean hideLine;
    /**
     * Backs getItemType. setItemType stores any int without a check, so a value other than
     * TYPE_ITEM or TYPE_MONTH gives a type that no constant here names.
     */
    private int itemType;

    /**
     * Called through MultiItemEntity to choose a view type, so this value, not the class, decides
     * which layout the entry gets.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Set to 2, which differs from TYPE_ITEM's 0; any new type needs a value that clashes with
     * neither.
     */
    public static final int TYPE_MONTH = 2;

    //水平图片
    String horizontalThumbnail;

    /**
     * These fields have package access, not private, so classes in this package can read or write
     * them without going through the accessors.
     */
    String logId;
    /**
     * The count and duration ints default to 0 when they are never set.
     */
    int cookingCount;
    int cookingCountPerson;
    int opDuration;
    String opTime;
    String recipeId;
    String recipeName;
    //菜谱图片
    String verticalImage;
    private boolean exclusive;

    /**
     * Starts at 0 and changes only through setLocal_prcount.
     */
    private int local_prcount;


    /**
     * An int status that stays 0 until set; the bean gives no meaning to any particular value.
     */
    int effectiveStatus;

    //本地时间
    private String local_time;

    public int getLocal_prcount() {
        return local_prcount;
    }

    public void setLocal_prcount(int local_prcount) {
        this.local_prcount = local_prcount;
    }

    public String getLocal_time() {
        return local_time;
    }

    public void setLocal_time(String local_time) {
        this.local_time = local_time;
    }

    public int getCookingCount() {
        return cookingCount;
    }

    public void setCookingCount(int cookingCount) {
        this.cookingCount = cookingCount;
    }

    public int getCookingCountPerson() {
        return cookingCountPerson;
    }

    public void setCookingCountPerson(int cookingCountPerson) {
        this.cookingCountPerson = cookingCountPerson;
    }

    public String getHorizontalThumbnail() {
        return horizontalThumbnail;
    }

    public void setHorizontalThumbnail(String horizontalThumbnail) {
        this.horizontalThumbnail = horizontalThumbnail;
    }

    /**
     * Reads pid, which is declared further down; a method can use a field no matter where the
     * field appears in the class.
     */
    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getIsEval() {
        return isEval;
    }

    public void setIsEval(int isEval) {
        this.isEval = isEval;
    }

    String pid;
    int isEval;

    String modelDisplayName;
    String mealTypeName;

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getMealTypeName() {
        return mealTypeName;
    }

    public void setMealTypeName(String mealTypeName) {
        this.mealTypeName = mealTypeName;
    }

    public String getModelDisplayName() {
        return modelDisplayName;
    }

    public void setModelDisplayName(String modelDisplayName) {
        this.modelDisplayName = modelDisplayName;
    }

    public int getOpDuration() {
        return opDuration;
    }

    public void setOpDuration(int opDuration) {
        this.opDuration = opDuration;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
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

    public String getVerticalImage() {
        return verticalImage;
    }

    public void setVerticalImage(String verticalImage) {
        this.verticalImage = verticalImage;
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

    String commentLevelName;
    String commentImageUrl;

    public int getEffectiveStatus() {
        return effectiveStatus;
    }

    public void setEffectiveStatus(int effectiveStatus) {
        this.effectiveStatus = effectiveStatus;
    }

    public boolean isExclusive() {
        return exclusive;
    }

    public void setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
    }

    public boolean isHideLine() {
        return hideLine;
    }

    public void setHideLine(boolean hideLine) {
        this.hideLine = hideLine;
    }

}
