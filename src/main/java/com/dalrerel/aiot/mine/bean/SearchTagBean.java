package com.dalrerel.aiot.mine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One tag chip of SearchTagAdapter: its name, whether it is shown selected, and the chip layout
 * (item type 0 or 1; 0 unless given).
 */
public class SearchTagBean implements MultiItemEntity {
    private final String name;
    /**
     * Final: to show another selection, replace the bean.
     */
    private final boolean select;
    private final int itemType;

    public SearchTagBean(String name, boolean select) {
        this(name, select, 0);
    }

    public SearchTagBean(String name, boolean select, int itemType) {
        this.name = name;
        this.select = select;
        this.itemType = itemType;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    @Override
    public int getItemType() {
        // The adapter picks the chip layout by this value, 0 or 1.
        return itemType;
    }
}
