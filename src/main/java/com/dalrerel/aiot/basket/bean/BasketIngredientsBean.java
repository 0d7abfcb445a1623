package com.dalrerel.aiot.basket.bean;

/**
 * One ingredient of a basket recipe (main, tsSup or cgSup list of BasketListBean).
 */
public class BasketIngredientsBean {
    /**id	string
     * 食材id
     */
    String id;
    /**ingredientName	string
     * 食材名称
     */
    String ingredientName;
    /**ingredientQuantity	string
     * 食材份量
     */
    String ingredientQuantity;
    /**quantityUnit1	string
     * 份量单位
     */
    String quantityUnit1;
    /**isSelect	int
     * 0未选中 1选中
     */
    int isSelect;

    public String getId() {
        return id;
    }

    public String getIngredientName() {
        return ingredientName;
    }

    public String getIngredientQuantity() {
        return ingredientQuantity;
    }

    public String getQuantityUnit1() {
        return quantityUnit1;
    }

    /**
     * Holds 0 for not selected and 1 for selected, using the same coding as the server field.
     */
    public int getIsSelect() {
        return isSelect;
    }

    /**
     * Changes only this local object and does not check the value, so callers must keep to 0 or 1.
     */
    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}
