package com.dalrerel.aiot.food.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Second-level recipe classification (a child of ChildListBean). itemType picks the row layout in
 * the category grids and local_index is the position of the owning title there; selected is the
 * tag strip's single-select flag. None of the three come from the server.
 */
public class ChildList implements MultiItemEntity, Serializable {

    /**
     * Serializable so a ChildList can travel inside a ChildListBean extra; every field here is a
     * String, int or boolean, which serialize as well.
     */
    private String id;
    private String classificationName;
    private String classificationImage;
    private int itemType;
    private int local_index;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    public String getClassificationImage() {
        return classificationImage;
    }

    /**
     * The multi-item adapter reads this to pick the row layout. It is 0 unless setItemType was
     * called, so untyped rows all get the layout registered for 0.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getLocal_index() {
        return local_index;
    }

    public void setLocal_index(int local_index) {
        this.local_index = local_index;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Setting one entry does not clear the others; the caller keeps the single selection.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
