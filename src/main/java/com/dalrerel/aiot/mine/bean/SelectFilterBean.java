package com.dalrerel.aiot.mine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One row of SelectFilterAdapter: a title row (type 1) or a row of tags (type 2). A tag row's
 * title is only a key ("1", "2", "3") by which the adapter finds its cached tag adapter.
 */
public class SelectFilterBean implements MultiItemEntity {
    private final String title;
    private final List<SelectFilterTagBean> list;
    private final int itemType;

    /**
     * Title row.
     */
    public SelectFilterBean(String title) {
        this.title = title;
        // Title rows carry no tags; getList returns null for them.
        this.list = null;
        this.itemType = 1;
    }

    /**
     * Tag row with a key.
     */
    public SelectFilterBean(String title, List<SelectFilterTagBean> list) {
        this.title = title;
        this.list = list;
        this.itemType = 2;
    }

    /**
     * Tag row without a key.
     */
    public SelectFilterBean(List<SelectFilterTagBean> list) {
        // The key is null, so this row cannot be found by title.
        this(null, list);
    }

    public String getTitle() {
        return title;
    }

    public List<SelectFilterTagBean> getList() {
        return list;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
