package com.dalrerel.aiot.basket.bean;

/**
 * An ingredient name with its selected state, for the coloured summary text.
 */
public class SelectedTextBean {
    private final String desc;
    private final boolean selected;

    /**
     * Both values are final, so a change in selection needs a new instance.
     */
    public SelectedTextBean(String desc, boolean selected) {
        this.desc = desc;
        this.selected = selected;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isSelected() {
        return selected;
    }
}
