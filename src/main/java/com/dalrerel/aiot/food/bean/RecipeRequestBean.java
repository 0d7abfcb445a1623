/*
 * Mutable set of query values: a product model, a recipe name, an isNew string, a hotkey, and page
 * and limit numbers. The accessors store values as given, with no checks.
 */
package com.dalrerel.aiot.food.bean;

public class RecipeRequestBean {
    private String productModel;
    private String recipeName;
    /**
     * Kept as a String rather than a boolean, so any text passes through unchanged.
     */
    private String isNew;
    private String hotkey;
    /**
     * page and limit are primitive ints and default to 0 until set. The class does not reject
     * negative values, and it does not decide whether pages start at 0 or 1.
     */
    private int page;
    private int limit;

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public String getRecipeName() {
        return recipeName;
    }

    public void setRecipeName(String recipeName) {
        this.recipeName = recipeName;
    }

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public String getHotkey() {
        return hotkey;
    }

    public void setHotkey(String hotkey) {
        this.hotkey = hotkey;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
