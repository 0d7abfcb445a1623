/*
 * Holds one row of a multi-type list. The multi-item adapter from the
 * BaseRecyclerViewAdapterHelper library reads getItemType to choose the row layout, and the
 * remaining fields carry whatever data that row shows. Nothing in the class ties a field to an
 * item type. Getters return exactly what the setters stored, and any field never set stays null or
 * zero.
 */
package com.dalrerel.aiot.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class AIAssistantBean implements MultiItemEntity {

    /**
     * 提问
     */
    public final static int TYPE_ASKED = 1;

    /**
     * 回答
     */
    public final static int TYPE_ANSWER = 2;

    /**
     * The TYPE_ constants are distinct values from 1 to 12. getItemType reports one of them once
     * it is set, so reusing a number for a new constant would make two kinds of row
     * indistinguishable.
     */
    public final static int TYPE_HISTORY_TITLE = 3;

    public final static int TYPE_ANSWER_LOADING = 4;

    public final static int TYPE_BLANK_BOTTOM = 5;

    public final static int TYPE_ANSWER_FADE = 6;

    public final static int TYPE_QUESTION_HINT = 7;
    public final static int TYPE_HISTORY_ANSWER = 8;
    /**
     * 设备为空
     */
    public final static int TYPE_DEVICE_EMPTY = 9;
    /**
     * 列表中展示设备
     */
    public final static int TYPE_DEVICE = 10;
    /**
     * 添加设备
     */
    public final static int TYPE_DEVICE_ADD = 11;
    public final static int TYPE_ANSWER_ERROR = 12;

    /**
     * Starts at 0, which equals none of the TYPE_ constants, so a bean left without setItemType
     * reports a type that no constant names.
     */
    private int itemType;
    private String content;
    /**
     * recordId and createDate are kept as plain strings, so this class does no date parsing or
     * validation; whatever text is set is returned as is.
     */
    private String recordId;

    private String createDate;
    //1 提问   2 回答
    private int roleType;
    //1 解决   2 没解决    -1 进入就选择未解决的最后一次回答  0 未评价  3 对答案有疑问
    private int whetherSolve;
    private int recommendType;
    /**
     * The list fields start null. Each getter hands back the same list object its setter received,
     * not a copy, so a caller that edits a returned list changes this bean's contents too.
     */
    private List<String> initQuestionList;
    private List<RecommendProduct> recommendProductList;
    private List<RecommendRecipe> recommendRecipeList;
    private DeviceInfo deviceInfo;

    public String getContent() {

        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public int getWhetherSolve() {
        return whetherSolve;
    }

    public void setWhetherSolve(int whetherSolve) {
        this.whetherSolve = whetherSolve;
    }

    public int getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public List<String> getInitQuestionList() {
        return initQuestionList;
    }

    public void setInitQuestionList(List<String> initQuestionList) {
        this.initQuestionList = initQuestionList;
    }

    public List<RecommendProduct> getRecommendProductList() {
        return recommendProductList;
    }

    public void setRecommendProductList(List<RecommendProduct> recommendProductList) {
        this.recommendProductList = recommendProductList;
    }

    public List<RecommendRecipe> getRecommendRecipeList() {
        return recommendRecipeList;
    }

    public void setRecommendRecipeList(List<RecommendRecipe> recommendRecipeList) {
        this.recommendRecipeList = recommendRecipeList;
    }


    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * setItemType is the only way to change the value getItemType reports, so set it before the
     * bean reaches the list.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Implements the MultiItemEntity contract: the multi-type adapter calls this for each row to
     * pick which layout to use for it.
     */
    @Override
    public int getItemType() {
        return itemType;
    }


    /**
     * Nested holder for one recommended product, keeping a video address and a document id as
     * plain strings; instances are stored in recommendProductList.
     */
    public static class RecommendProduct {
        private String productUseVideoUrl;

        private String documentId;

        public String getProductUseVideoUrl() {
            return productUseVideoUrl;
        }

        public void setProductUseVideoUrl(String productUseVideoUrl) {
            this.productUseVideoUrl = productUseVideoUrl;
        }

        public String getDocumentId() {
            return documentId;
        }

        public void setDocumentId(String documentId) {
            this.documentId = documentId;
        }
    }

    /**
     * Nested holder for one recommended recipe, with four string fields; instances are stored in
     * recommendRecipeList.
     */
    public static class RecommendRecipe {

        private String pid;
        private String recipeName;
        private String recipeImageUrl;
        private String recipeId;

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

        public String getRecipeImageUrl() {
            return recipeImageUrl;
        }

        public void setRecipeImageUrl(String recipeImageUrl) {
            this.recipeImageUrl = recipeImageUrl;
        }

        public String getRecipeName() {
            return recipeName;
        }

        public void setRecipeName(String recipeName) {
            this.recipeName = recipeName;
        }
    }

}
