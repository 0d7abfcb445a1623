package com.dalrerel.aiot.basket.bean;

/**
 * One ingredient of the getIngredients reply, shown in the make-list dialog.
 */
public class BuyIngredientChildBean {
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

    /**
     * Quantity and unit are kept as separate strings; neither is parsed or checked here.
     */
    public String getIngredientName() {
        return ingredientName;
    }

    public String getIngredientQuantity() {
        return ingredientQuantity;
    }

    public String getQuantityUnit1() {
        return quantityUnit1;
    }
}
