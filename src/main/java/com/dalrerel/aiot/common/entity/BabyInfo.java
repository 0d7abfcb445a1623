package com.dalrerel.aiot.common.entity;

/**
 * A baby of the user (growth records): name, avatar, birth date ("yyyy-MM-dd") and age text.
 */
public class BabyInfo {
    private String id;
    private String babyName;
    private String babyIcon;
    /**
     * Kept as the text "yyyy-MM-dd"; nothing here parses it.
     */
    private String birth;
    /**
     * The server's own text, not computed from birth here.
     */
    private String age;
    /** 选择状态（本地） */
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getBabyName() {
        return babyName;
    }

    public String getBabyIcon() {
        return babyIcon;
    }

    public String getBirth() {
        return birth;
    }

    public String getAge() {
        return age;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
