/*
 * Plain holder for one classification entry: an id, a name and a URL, all strings and all
 * unchecked.
 */
package com.dalrerel.aiot.food.bean;

public class ClassificationRBean {

    private String classificationName;
    private String classificationUrl;
    /**
     * The id is a String, so compare ids with equals rather than ==.
     */
    private String id;

    public String getClassificationName() {
        return classificationName;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    public String getClassificationUrl() {
        return classificationUrl;
    }

    public void setClassificationUrl(String classificationUrl) {
        this.classificationUrl = classificationUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
