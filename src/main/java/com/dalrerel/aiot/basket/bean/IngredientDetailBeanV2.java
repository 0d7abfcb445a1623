package com.dalrerel.aiot.basket.bean;

/**
 * One ingredient of an ingredient list (IngredientBean), with its bought state.
 */
public class IngredientDetailBeanV2 {
    /**id	string
     * 清单食材id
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
    /**isBuy	int
     * 0未买 1已买
     */
    int isBuy;

    /**
     * This is the id of the entry in the list, not a general ingredient id.
     */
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
     * Holds 0 for not bought and 1 for bought; any other value is passed through unchecked.
     */
    public int getIsBuy() {
        return isBuy;
    }
}
