/*
 * Models one row of a feedback history: what was sent and when, for which model or recipe, and the
 * reply state, time and text. It implements the adapter library's MultiItemEntity, and the only
 * constructor demands an itemType, so every record is tied to a row kind from the start; the
 * FEEDBACK_RECORD_ constants give the values 0 to 3 for that. The kind is not derived from
 * questionType or any other field, so the code building the list decides it, and setItemType can
 * change it later.
 */
package com.dalrerel.aiot.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FeedbackRecordBean implements MultiItemEntity{

    /**
     * Four distinct values, 0 to 3; a multi-item adapter that registers a layout per value needs
     * one for every value passed to the constructor.
     */
    public final static int FEEDBACK_RECORD_NONE=0;
    public final static int FEEDBACK_RECORD_DEVICE=1;
    public final static int FEEDBACK_RECORD_RECIPE=2;
    public final static int FEEDBACK_RECORD_OTHER=3;
    /**
     * fbContent : 意见内容
     * fbTime
     * id : ID
     * modelDisplayName : 型号名称
     * modelSubTypeId : 型号ID
     * modelSubTypeName : 型號子名称
     * pid : PID
     * questionType : 问题类型
     * questionTypeName : fdfdf
     * replyContent
     * recipeName ： recipe
     * replyState : 回复状态
     * replyTime : 回复时间
     */
    private int itemType;
    private String fbContent;
    /**
     * fbTime and replyTime are kept as raw strings; no parsing or format check happens here.
     */
    private String fbTime;
    private String id;
    private String modelDisplayName;
    private String modelSubTypeId;
    private String modelSubTypeName;
    private String pid;
    /**
     * questionType and replyState are ints that default to 0 because no constructor sets them;
     * questionTypeName holds a separate text value, and no code here keeps the two in step.
     */
    private int questionType;
    private String questionTypeName;
    private String recipeId;
    private String recipeName;
    private String replyContent;
    private int replyState;
    private String replyTime;

    public FeedbackRecordBean(int itemType) {
        this.itemType = itemType;
    }

    public String getFbContent() {
        return fbContent;
    }

    public void setFbContent(String fbContent) {
        this.fbContent = fbContent;
    }

    public String getFbTime() {
        return fbTime;
    }

    public void setFbTime(String fbTime) {
        this.fbTime = fbTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModelDisplayName() {
        return modelDisplayName;
    }

    public void setModelDisplayName(String modelDisplayName) {
        this.modelDisplayName = modelDisplayName;
    }

    public String getModelSubTypeId() {
        return modelSubTypeId;
    }

    public void setModelSubTypeId(String modelSubTypeId) {
        this.modelSubTypeId = modelSubTypeId;
    }

    public String getModelSubTypeName() {
        return modelSubTypeName;
    }

    public void setModelSubTypeName(String modelSubTypeName) {
        this.modelSubTypeName = modelSubTypeName;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public String getQuestionTypeName() {
        return questionTypeName;
    }

    public void setQuestionTypeName(String questionTypeName) {
        this.questionTypeName = questionTypeName;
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

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public int getReplyState() {
        return replyState;
    }

    public void setReplyState(int replyState) {
        this.replyState = replyState;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
