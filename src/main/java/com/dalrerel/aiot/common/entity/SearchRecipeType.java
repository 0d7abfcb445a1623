/*
 * Four int constants naming the row kinds of a recipe search list.
 */
package com.dalrerel.aiot.common.entity;

public interface SearchRecipeType {
    int TYPE_SEARCH_ITEM = 0;
    int TYPE_SEARCH_LOAD_MORE_TITLE = 1;
    int TYPE_SEARCH_LOAD_MORE = 2;
    int TYPE_SEARCH_EMPTY = 3;
}
