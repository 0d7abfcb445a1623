/*
 * Holds the getIngredients reply, split into the same three ingredient groups as BasketListBean
 * but typed BuyIngredientChildBean. Getters return the stored list references unchanged and
 * setters replace them; each list is null until set.
 */
package com.dalrerel.aiot.basket.bean;

import java.util.List;

public class BuyIngredientBean {
    /**cgSup	Array
     * 食材信息可选-采购辅料
     */
    List<BuyIngredientChildBean> cgSup;
    /**main	Array
     * 食材信息-主料
     */
    List<BuyIngredientChildBean> main;

    /**tsSup	Array
     * 食材信息可选-添加辅料
     */
    List<BuyIngredientChildBean> tsSup;

    public List<BuyIngredientChildBean> getCgSup() {
        return cgSup;
    }

    public void setCgSup(List<BuyIngredientChildBean> cgSup) {
        this.cgSup = cgSup;
    }

    public List<BuyIngredientChildBean> getMain() {
        return main;
    }

    public void setMain(List<BuyIngredientChildBean> main) {
        this.main = main;
    }

    public List<BuyIngredientChildBean> getTsSup() {
        return tsSup;
    }

    public void setTsSup(List<BuyIngredientChildBean> tsSup) {
        this.tsSup = tsSup;
    }
}
