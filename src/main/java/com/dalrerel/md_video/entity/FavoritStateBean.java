package com.dalrerel.md_video.entity;

/**
 * Local outcome of a favourite toggle: the recipe id, the count change (+1 or -1) and the list
 * position it was sent from.
 */
public class FavoritStateBean {
    private String id;
    /**
     * This is not a new total. The receiver adds it to the count it already shows.
     */
    private int localCountType;
    /**
     * The position at send time, which stays right only while the list is unchanged.
     */
    private int localPosition;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLocalCountType() {
        return localCountType;
    }

    public void setLocalCountType(int localCountType) {
        this.localCountType = localCountType;
    }

    public int getLocalPosition() {
        return localPosition;
    }

    public void setLocalPosition(int localPosition) {
        this.localPosition = localPosition;
    }
}
