package com.dalrerel.aiot.food.bean;

/**
 * Answer of iot/app/v1/user/recipe/favorite/add. The callers only wait for it to arrive and read
 * nothing from it.
 */
public class RecipeFavoriteStore {
}
