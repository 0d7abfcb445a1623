/*
 * Carries one evaluation level for a cooking result: an id, a name, a numeric levelValue, two
 * image strings, a remark, and a list of sub-level entries. Each entry has an id and some text
 * content. Every field, including those in the nested class, has a plain getter and setter with no
 * checks.
 */
package com.dalrerel.aiot.mine.bean;

import java.util.List;

public class CookingResultEvalDetail {

    private String commentLevelId;
    private String levelName;
    /**
     * Defaults to 0 when it is not set; nothing here limits its range.
     */
    private int levelValue;
    private String imageUrl;
    private String showImage;

    private String remark;
    /**
     * Public and also exposed through accessors, so outside code can replace it directly. It stays
     * null until set, so check for null before iterating.
     */
    public List<CommentSubLevelListDTO> commentSubLevelList;


    public String getCommentLevelId() {
        return commentLevelId;
    }

    public void setCommentLevelId(String commentLevelId) {
        this.commentLevelId = commentLevelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getLevelValue() {
        return levelValue;
    }

    public void setLevelValue(int levelValue) {
        this.levelValue = levelValue;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getShowImage() {
        return showImage;
    }

    public void setShowImage(String showImage) {
        this.showImage = showImage;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<CommentSubLevelListDTO> getCommentSubLevelList() {
        return commentSubLevelList;
    }

    public void setCommentSubLevelList(List<CommentSubLevelListDTO> commentSubLevelList) {
        this.commentSubLevelList = commentSubLevelList;
    }



    /**
     * Static nested class, so entries can be created without an outer CookingResultEvalDetail
     * instance.
     */
    public static class CommentSubLevelListDTO {

        private String commentSubLevelId;
        private String content;

        public String getCommentSubLevelId() {
            return commentSubLevelId;
        }

        public void setCommentSubLevelId(String commentSubLevelId) {
            this.commentSubLevelId = commentSubLevelId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
