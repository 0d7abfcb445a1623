/*
 * Month-age entry for a multi-type list. getItemType, which the com.chad.library MultiItemEntity
 * interface requires, tells the adapter whether the entry is a title or an item.
 */
package com.dalrerel.aiot.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BabyAgeMonthBean implements MultiItemEntity {
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_ITEM = 2;

    private int monthAge;
    private String monthAgeName;
    private String head;
    /**
     * Selection flag that stays false until setCheck(true) is called.
     */
    private boolean check;

    private int itemType;

    /**
     * The only constructor always marks the entry TYPE_TITLE; to use it as a regular entry, call
     * setItemType(TYPE_ITEM) afterwards.
     */
    public BabyAgeMonthBean(String monthAgeName) {
        this.monthAgeName = monthAgeName;
        this.itemType = TYPE_TITLE;
    }

    public int getMonthAge() {
        return monthAge;
    }

    public void setMonthAge(int monthAge) {
        this.monthAge = monthAge;
    }

    public String getMonthAgeName() {
        return monthAgeName;
    }

    public void setMonthAgeName(String monthAgeName) {
        this.monthAgeName = monthAgeName;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
