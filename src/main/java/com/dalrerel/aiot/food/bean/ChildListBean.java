package com.dalrerel.aiot.food.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * First-level recipe classification from iot/app/v1/recipe/classifications/page, with its
 * children. Passed between screens as a Serializable extra. clicked is the left menu's highlight
 * on the classify screen and never comes from the server.
 */
public class ChildListBean implements Serializable {

    private String id;
    private String classificationName;
    /**
     * Unlike childList this has no default, so getClassificationImages returns null unless the
     * field was filled.
     */
    private List<String> classificationImages;
    /**
     * Layout kind of the category; 3 is the device category, whose page shows products instead of
     * child classifications.
     */
    private int typography;
    /**
     * Starts empty so locally built entries need no list of their own; a parser may still leave
     * null here, hence the check in getChildList.
     */
    private List<ChildList> childList = new ArrayList<>();
    private boolean clicked;

    public String getId() {
        return id;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    public List<String> getClassificationImages() {
        return classificationImages;
    }

    public int getTypography() {
        return typography;
    }

    /**
     * Never null: an entry the server sends without children (or one built locally, like the
     * "all" entry) has an empty list.
     */
    public List<ChildList> getChildList() {
        // The list returned for null is a new one on every call, so adding to it changes nothing
        // stored in the bean.
        return childList == null ? new ArrayList<>() : childList;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }
}
