/*
 * Holds an ingredient's id, name and image URL plus a selected flag, each behind a plain getter
 * and setter.
 */
package com.dalrerel.aiot.common.entity;

public class IngredientBean {



    /**
     * ingredientsId : 4e668214-ee96-4a78-a685-17ed1b38340b
     * ingredientsName : lemon
     * ingredientsImageUrl : tttttttt
     */

    private String ingredientsId;
    private String ingredientsName;
    private String ingredientsImageUrl;
    /**
     * selected is not in the sample data; it starts false and changes only through setSelected, so
     * several ingredients can be selected at once unless the caller clears the others.
     */
    private boolean selected;

    public String getIngredientsId() {
        return ingredientsId;
    }

    public void setIngredientsId(String ingredientsId) {
        this.ingredientsId = ingredientsId;
    }

    public String getIngredientsImageUrl() {
        return ingredientsImageUrl;
    }

    public void setIngredientsImageUrl(String ingredientsImageUrl) {
        this.ingredientsImageUrl = ingredientsImageUrl;
    }

    public String getIngredientsName() {
        return ingredientsName;
    }

    public void setIngredientsName(String ingredientsName) {
        this.ingredientsName = ingredientsName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
