package com.dalrerel.aiot.basket.bean;

/**
 * One generated ingredient list in the list tab; listBatchNo opens its detail.
 */
public class IngredientListBeanV2 {
    /**
     * Ticked state in delete mode; a UI flag, not sent by the server.
     */
    private boolean isSelected;
    /**id	string
     * 清单id
     */
    String id;
    /**listBatchNo	string
     * 批次号
     */
    String listBatchNo;
    /**listName	string
     * 清单名称
     */
    String listName;
    /**createDate	string
     * 创建时间
     */
    String createDate;

    /**
     * Defaults to false, so a freshly loaded list shows nothing ticked until the user ticks it.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getId() {
        return id;
    }

    /**
     * This is the key that opens the list's detail; id names the list record itself.
     */
    public String getListBatchNo() {
        return listBatchNo;
    }

    public String getListName() {
        return listName;
    }

    public String getCreateDate() {
        return createDate;
    }
}
