/*
 * Describes one filter tag for a multi-type list: a display name, a selected flag, a filter value,
 * and the itemType the adapter uses to pick a layout. Five constructors each set a different
 * subset of these. Any field a constructor skips keeps its default of null, false or 0.
 */
package com.dalrerel.aiot.mine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SelectFilterTagBean implements MultiItemEntity {
    private int itemType;
    /**
     * Leaves itemType at 0 and select at false. For example, new SelectFilterTagBean("All", "x")
     * gives an unselected tag of type 0.
     */
    public SelectFilterTagBean(String name, String filterType) {
        this.name = name;
        this.filter = filterType;
    }

    /**
     * Sets no filter value, so filter stays null and callers reading getFilter must handle null.
     */
    public SelectFilterTagBean(String name, int itemType) {
        this.name = name;
        this.itemType = itemType;
    }

    public SelectFilterTagBean(String name, boolean select, String filter) {
        this.name = name;
        this.select = select;
        this.filter = filter;
    }

    public SelectFilterTagBean(String name, String filterType, int itemType) {
        this.name = name;
        this.filter = filterType;
        this.itemType = itemType;
    }

    public SelectFilterTagBean(String name, boolean select, int itemType) {
        this.name = name;
        this.select = select;
        this.itemType = itemType;
    }

    /**
     * Declared after the constructors that assign them; field order does not affect that in Java.
     */
    private String name;
    private boolean select;
    private String filter;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    /**
     * Lets the type change after construction, since two of the constructors never set it.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
