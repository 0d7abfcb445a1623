/*
 * Subclass of Cache whose two constructors only delegate to Cache, one forwarding a key.
 */
package com.dalrerel.aiot.food.ormlite;

public class CacheAll extends Cache {

    public CacheAll(String key) {
        super(key);
    }

    public CacheAll() {
    }
}
