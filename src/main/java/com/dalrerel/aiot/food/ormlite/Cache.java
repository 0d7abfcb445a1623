package com.dalrerel.aiot.food.ormlite;

/**
 * One search-history entry: the keyword (cache) and its position in the stored history (id).
 */
public class Cache {

    /**
     * Stays 0 when built through the constructors that take no id.
     */
    private int id;
    private String cache;

    public Cache() {
    }

    public Cache(String cache) {
        this.cache = cache;
    }

    public Cache(int id, String cache) {
        this.id = id;
        this.cache = cache;
    }

    public String getCache() {
        return cache;
    }
}
