/*
 * Gathers the pieces of one feedback entry: text content, app version, model and pid ids, an int
 * question type, an optional recipe id, a list of uploaded images and one uploaded video, each
 * upload as an UploadResultBean. It implements Serializable, so an instance can be passed where
 * Java serialization is used; that works only if UploadResultBean and the list put in imageFiles
 * are serializable too.
 */
package com.dalrerel.aiot.common.entity;

import java.io.Serializable;
import java.util.List;

public class FeedbackBean implements Serializable {

    /**
     * appVersion : null
     * fbContent : 反馈内容
     * imageFiles : [{"fileName":"图片名","fileSize":124,"url":"图片地址","fileSuffix":"jpg"}]
     * modelSubTypeId : 型号ID
     * pid : 厂商ID
     * questionType : 问题类型
     */


    /**
     * recipeId : 菜谱id
     */

    private String appVersion;
    private String fbContent;
    private String modelSubTypeId;
    private String pid;
    private int questionType;
    /**
     * recipeId and videoFile stay null unless their setters run; nothing in this class requires
     * them.
     */
    private String recipeId;
    /**
     * The image list is kept by reference, not copied, so later edits to the caller's list show up
     * here.
     */
    private List<UploadResultBean> imageFiles;
    private UploadResultBean videoFile;


    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getFbContent() {
        return fbContent;
    }

    public void setFbContent(String fbContent) {
        this.fbContent = fbContent;
    }

    public List<UploadResultBean> getImageFiles() {
        return imageFiles;
    }

    public void setImageFiles(List<UploadResultBean> imageFiles) {
        this.imageFiles = imageFiles;
    }

    public UploadResultBean getVideoFile() {
        return videoFile;
    }

    public void setVideoFile(UploadResultBean videoFile) {
        this.videoFile = videoFile;
    }

    public String getModelSubTypeId() {
        return modelSubTypeId;
    }

    public void setModelSubTypeId(String modelSubTypeId) {
        this.modelSubTypeId = modelSubTypeId;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public String getRecipeId() {
        return recipeId;
    }

    public void setRecipeId(String recipeId) {
        this.recipeId = recipeId;
    }

}
