/*
 * Holds one ingredient list from the getIngredientDetail reply: id, batch number and name strings,
 * creation and update times, and four lists of IngredientDetailBeanV2. Getters return the stored
 * references and setters replace them, with nothing copied, checked or parsed.
 */
package com.dalrerel.aiot.basket.bean;

import java.util.List;

public class IngredientBean {
    /**cgSup	Array
     * 食材信息可选-采购辅料
     */
    List<IngredientDetailBeanV2> cgSup;
    /**createDate	string
     * 创建时间
     */
    String createDate;
    /**id	string
     * 购物篮id
     */
    String id;
    /**ingredientsBuy	Array
     */
    List<IngredientDetailBeanV2> ingredientsBuy;
    /**listBatchNo	string
     * 批次号
     */
    String listBatchNo;
    /**listName	string
     * 菜品名称
     */
    String listName;
    /**main	Array
     * 食材信息-主料
     */
    List<IngredientDetailBeanV2> main;
    /**tsSup	Array
     * 食材信息可选-添加辅料
     */
    List<IngredientDetailBeanV2> tsSup;
    /**updateDate	string
     * 更新时间
     */
    String updateDate;

    public List<IngredientDetailBeanV2> getCgSup() {
        return cgSup;
    }

    public void setCgSup(List<IngredientDetailBeanV2> cgSup) {
        this.cgSup = cgSup;
    }

    /**
     * The time stays the raw string from the reply; nothing here parses it or checks its format.
     */
    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * ingredientsBuy has no description and uses the same element type as main, cgSup and tsSup;
     * like them, it is null until set.
     */
    public List<IngredientDetailBeanV2> getIngredientsBuy() {
        return ingredientsBuy;
    }

    public void setIngredientsBuy(List<IngredientDetailBeanV2> ingredientsBuy) {
        this.ingredientsBuy = ingredientsBuy;
    }

    public String getListBatchNo() {
        return listBatchNo;
    }

    public void setListBatchNo(String listBatchNo) {
        this.listBatchNo = listBatchNo;
    }

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public List<IngredientDetailBeanV2> getMain() {
        return main;
    }

    public void setMain(List<IngredientDetailBeanV2> main) {
        this.main = main;
    }

    public List<IngredientDetailBeanV2> getTsSup() {
        return tsSup;
    }

    public void setTsSup(List<IngredientDetailBeanV2> tsSup) {
        this.tsSup = tsSup;
    }

    /**
     * Handles the raw string the same way as getCreateDate.
     */
    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
