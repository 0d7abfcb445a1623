/*
 * Declares five int view-type codes, 0 through 4, for recipe list rows.
 */
package com.dalrerel.aiot.common.entity;

public interface RecipeType {

    int TYPE_VERTICAL_ITEM = 0;
    int TYPE_VERTICAL_ITEM_BANNER = 1;
    int TYPE_HORIZONTAL_ITEM = 2;
    int TYPE_RECOMMEND_TITLE = 3;
    int TYPE_EMPTY_ITEM = 4;

}
