package com.dalrerel.aiot.mine.bean;

/**
 * One name/data row of the NFC screen: a record read from a tag (or a bound user, a cooking
 * record), type 1, or the tag's stored UC information, type 2, which has no name.
 */
public class NFCRUCBean {
    private final int type;
    private final String name;
    private final String data;

    public NFCRUCBean(String name, String data) {
        // The constructor decides the type: two arguments give 1, one gives 2.
        this.type = 1;
        this.name = name;
        this.data = data;
    }

    public NFCRUCBean(String data) {
        this.type = 2;
        // Type 2 rows always have a null name, so check the type before showing it.
        this.name = null;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }
}
