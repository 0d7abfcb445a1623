package com.dalrerel.aiot.common.entity;

/**
 * A search keyword suggested on the food page: its text, and for type 2 an image.
 */
public class RecipeKeywordBean {
    private String content;
    /**
     * Only type 2 has an image; for other types imageUrl may be null.
     */
    private String imageUrl;
    private int type;

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getType() {
        return type;
    }
}
