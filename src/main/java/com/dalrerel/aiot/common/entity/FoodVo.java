/*
 * An entry of a multi-type adapter list. Through MultiItemEntity, getItemType tells the adapter
 * which layout to use for each row. The class and its nested Tag are both Serializable, so a whole
 * item, tag lists included, can be passed as a serialized extra; a non-serializable Tag would make
 * that fail with NotSerializableException.
 */
package com.dalrerel.aiot.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A food of a baby's feeding plan: a food (itemType 1) or a recipe (2, with recipeId), with its
 * taste and nutrition tags and whether the baby has had it today.
 */
public class FoodVo implements MultiItemEntity, Serializable {
    private String id;
    private String foodName;
    private String foodPic;
    private String foodContent;
    /**
     * foodType is kept apart from itemType; getItemType never reads it.
     */
    private int foodType;
    private String recipeId;
    private List<Tag> tasteTypes;
    private List<Tag> nutritionals;
    /**
     * Has both getter and setter, so the ticked state can be changed locally on the item.
     */
    private boolean foodFinishStatus;
    /** 只展示完成状态（不可再勾选） */
    private boolean onlyShowStatus;
    /**
     * Defaults to 0 until setItemType is called. A caller must set it (1 food, 2 recipe) before
     * the adapter asks for the layout, or every row reports 0.
     */
    private int itemType;

    public String getId() {
        return id;
    }

    public String getFoodName() {
        return foodName;
    }

    public String getFoodPic() {
        return foodPic;
    }

    public String getFoodContent() {
        return foodContent;
    }

    public int getFoodType() {
        return foodType;
    }

    public String getRecipeId() {
        return recipeId;
    }

    public List<Tag> getTasteTypes() {
        return tasteTypes;
    }

    public List<Tag> getNutritionals() {
        return nutritionals;
    }

    public boolean isFoodFinishStatus() {
        return foodFinishStatus;
    }

    public void setFoodFinishStatus(boolean foodFinishStatus) {
        this.foodFinishStatus = foodFinishStatus;
    }

    public void setOnlyShowStatus(boolean onlyShowStatus) {
        this.onlyShowStatus = onlyShowStatus;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Must stay Serializable, because FoodVo holds two lists of it.
     */
    public static class Tag implements Serializable {
        private String classificationName;

        public String getClassificationName() {
            return classificationName;
        }
    }
}
