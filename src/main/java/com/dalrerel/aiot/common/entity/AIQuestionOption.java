package com.dalrerel.aiot.common.entity;

/**
 * An option of the AI taste questionnaire (a preference or a taboo), as the server lists them.
 */
public class AIQuestionOption {
    /**
     * Only getters exist; nothing in this class sets these fields.
     */
    private Long id;
    private String optionalName;
    private String imageUrl;

    public Long getId() {
        return id;
    }

    public String getOptionalName() {
        return optionalName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
