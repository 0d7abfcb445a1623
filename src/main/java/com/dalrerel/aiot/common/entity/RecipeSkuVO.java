package com.dalrerel.aiot.common.entity;

import java.io.Serializable;

/**
 * A ready-made product (SKU) sold for a recipe: name, picture, shop link (materialUrl), rating
 * and stock state (1 in stock).
 */
public class RecipeSkuVO implements Serializable {
    /**
     * Only String, float and int fields, so the whole object can be serialized as is, e.g. into an
     * Intent.
     */
    private String skuName;
    private String skuPic;
    private String materialUrl;
    private float goodCommentsShare;
    private int stockState;

    public String getSkuName() {
        return skuName;
    }

    public String getSkuPic() {
        return skuPic;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public float getGoodCommentsShare() {
        return goodCommentsShare;
    }

    public int getStockState() {
        return stockState;
    }
}
