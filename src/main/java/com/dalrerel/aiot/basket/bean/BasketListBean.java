/*
 * Carries one basket entry from the requestBasket reply: identifier and name strings, three lists
 * of BasketIngredientsBean, a status code, and a local selection flag. Every field is plain
 * storage with a matching getter and setter, and none of them is checked or converted.
 */
package com.dalrerel.aiot.basket.bean;

import java.util.List;

public class BasketListBean {
    /**
     * Follows the boolean naming pattern, so the property is called selected rather than
     * isSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * This is the only field without a doc comment and the only private one, since the others are
     * package-private; it starts false until setSelected is called.
     */
    private boolean isSelected;
    /**appletId	string
     * 食谱id
     */
    String appletId;
    /**cgSup	Array
     * 食材信息可选-采购辅料
     */
    List<BasketIngredientsBean> cgSup;
    /**id	string
     * 购物篮id
     */
    String id;
    /**main	Array
     * 食材信息-主料
     */
    List<BasketIngredientsBean> main;
    /**pid	string
     * 公众号ID
     */
    String pid;
    /**recipeId	string
     * 食谱id
     */
    String recipeId;
    /**recipeName	string
     * 食谱名称
     */
    String recipeName;
    /**recipeProductId	string
     * 菜品ID
     */
    String recipeProductId;
    /**smallLandscape	string
     * 食谱横版小图
     */
    String smallLandscape;
    /**tsSup	Array
     * 食材信息可选-添加辅料
     */
    List<BasketIngredientsBean> tsSup;

    /***effectiveStatus  0正常
     * -1失效
     * */
    int effectiveStatus;
    public String getAppletId() {
        return appletId;
    }

    public void setAppletId(String appletId) {
        this.appletId = appletId;
    }

    /**
     * Returns the stored list itself, which is null until a list is set; getMain and getTsSup
     * behave the same way.
     */
    public List<BasketIngredientsBean> getCgSup() {
        return cgSup;
    }

    public void setCgSup(List<BasketIngredientsBean> cgSup) {
        this.cgSup = cgSup;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<BasketIngredientsBean> getMain() {
        return main;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getMain.
     */
    public void setMain(List<BasketIngredientsBean> main) {
        this.main = main;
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

    public String getSmallLandscape() {
        return smallLandscape;
    }

    public void setSmallLandscape(String smallLandscape) {
        this.smallLandscape = smallLandscape;
    }

    public List<BasketIngredientsBean> getTsSup() {
        return tsSup;
    }

    public void setTsSup(List<BasketIngredientsBean> tsSup) {
        this.tsSup = tsSup;
    }

    /**
     * A new object reads 0 here until a value is set, because int fields default to 0.
     */
    public int getEffectiveStatus() {
        return effectiveStatus;
    }

    public void setEffectiveStatus(int effectiveStatus) {
        this.effectiveStatus = effectiveStatus;
    }
}
