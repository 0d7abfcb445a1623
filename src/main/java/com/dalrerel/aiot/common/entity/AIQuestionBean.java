/*
 * Row models for a multi-type list, where each row and each nested sub-choice reports a fixed
 * itemType chosen at construction, and the adapter uses it to pick a layout. The three
 * constructors fill different field sets, so any field a constructor skips stays null, and callers
 * must read only the fields that match how the row was built. The check flags are the only mutable
 * state and change only through setCheck.
 */
package com.dalrerel.aiot.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One answer row of the AI taste questionnaire: an answer text (content) with its sub-choices
 * (list), or an option of the server (id, name, icon). itemType picks the row layout.
 */
public class AIQuestionBean implements MultiItemEntity {
    private Long id;
    private String name;
    private String icon;
    private String content;
    /**
     * Null unless the three-argument content constructor was used.
     */
    private List<AIQuestionSubBean> list;
    /**
     * Starts false on every instance; only setCheck changes it.
     */
    private boolean check;
    /**
     * Final, so a row cannot switch layouts after creation.
     */
    private final int itemType;

    /**
     * Server-option row, in which content and list stay null.
     */
    public AIQuestionBean(Long id, String name, String icon, int itemType) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.itemType = itemType;
    }

    /**
     * Text-only row, in which id, name, icon and list stay null.
     */
    public AIQuestionBean(String content, int itemType) {
        this.content = content;
        this.itemType = itemType;
    }

    public AIQuestionBean(String content, List<AIQuestionSubBean> list, int itemType) {
        this.content = content;
        this.list = list;
        this.itemType = itemType;
    }

    /**
     * A boxed Long, so it is null for rows built from content.
     */
    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getContent() {
        return content;
    }

    public List<AIQuestionSubBean> getList() {
        return list;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * A sub-choice (tag) of an answer: a text, or an option of the server with its icon.
     */
    public static class AIQuestionSubBean implements MultiItemEntity {
        private Long id;
        private final String name;
        private String icon;
        private boolean check;
        private final int itemType;

        /**
         * Text sub-choice, in which id and icon stay null.
         */
        public AIQuestionSubBean(String name, int itemType) {
            this.name = name;
            this.itemType = itemType;
        }

        public AIQuestionSubBean(Long id, String name, String icon, int itemType) {
            this.id = id;
            this.name = name;
            this.icon = icon;
            this.itemType = itemType;
        }

        /**
         * Null for sub-choices built from a name only.
         */
        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
