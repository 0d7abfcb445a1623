package com.dalrerel.aiot.home.bean;

/**
 * One card of the skin-analysis principle list: an icon resource, a title and a sub title.
 */
public class SkinPrincipleBean {
    /**
     * No setters: icon, a resource id, and both texts are fixed once the card is built.
     */
    private final int icon;
    private final String title;
    private final String subTitle;

    public SkinPrincipleBean(int icon, String title, String subTitle) {
        this.icon = icon;
        this.title = title;
        this.subTitle = subTitle;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
