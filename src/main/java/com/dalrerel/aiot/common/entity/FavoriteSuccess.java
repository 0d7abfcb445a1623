package com.dalrerel.aiot.common.entity;

/**
 * Answer of adding a favourite: the favourite's id.
 */
public class FavoriteSuccess {
    /**
     * Null when the answer leaves it out; nothing here checks it.
     */
    private String favoriteId;

    public String getFavoriteId() {
        return favoriteId;
    }
}
