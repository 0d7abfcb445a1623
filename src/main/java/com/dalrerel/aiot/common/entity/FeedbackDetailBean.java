/*
 * A read-only holder for a user's feedback and its reply. It has no setters, so every field keeps
 * the value it was filled with. questionType decides which of the device fields (model names) or
 * the recipe field applies to the feedback.
 */
package com.dalrerel.aiot.common.entity;

import java.util.List;

/**
 * A feedback the user sent and its reply: the question type (1 device, 2 recipe) with the device
 * or recipe, the text, pictures and video of both.
 */
public class FeedbackDetailBean {
    private int questionType;
    private String questionTypeName;
    private String modelDisplayName;
    private String modelSubTypeName;
    private String recipeName;
    private String fbContent;
    /**
     * Images come as a list and the video as a single object; each UploadResultBean carries a file
     * id and url.
     */
    private List<UploadResultBean> fbImageFiles;
    private UploadResultBean fbVideoFile;
    private String replyUserNickName;
    private String replyContent;
    private List<UploadResultBean> replyImageFiles;
    private UploadResultBean replyVideoFile;

    /**
     * Returns the raw int without checking it, so values other than 1 or 2 reach the caller
     * unchanged.
     */
    public int getQuestionType() {
        return questionType;
    }

    public String getQuestionTypeName() {
        return questionTypeName;
    }

    public String getModelDisplayName() {
        return modelDisplayName;
    }

    public String getModelSubTypeName() {
        return modelSubTypeName;
    }

    public String getRecipeName() {
        return recipeName;
    }

    public String getFbContent() {
        return fbContent;
    }

    /**
     * Returns the list reference itself, not a copy; the same holds for getReplyImageFiles.
     */
    public List<UploadResultBean> getFbImageFiles() {
        return fbImageFiles;
    }

    public UploadResultBean getFbVideoFile() {
        return fbVideoFile;
    }

    public String getReplyUserNickName() {
        return replyUserNickName;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public List<UploadResultBean> getReplyImageFiles() {
        return replyImageFiles;
    }

    public UploadResultBean getReplyVideoFile() {
        return replyVideoFile;
    }
}
