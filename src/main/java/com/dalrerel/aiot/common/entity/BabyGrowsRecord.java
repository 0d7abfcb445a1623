/*
 * Serializable record of one growth entry. It holds an id, a record date string, an age both as
 * text and as an AgeNum object, and head circumference, height and weight, each with base, ...3
 * and ...Minus3 floats. Getters and setters store and return values unchanged.
 */
package com.dalrerel.aiot.common.entity;

import java.io.Serializable;

public class BabyGrowsRecord implements Serializable {

    /**
     * age and ageNum are set separately; nothing keeps the text consistent with the AgeNum object.
     */
    private String age;
    /**
     * When ageNum is non-null, serialization writes it too, so writing a record throws
     * NotSerializableException unless AgeNum is serializable.
     */
    private AgeNum ageNum;
    private float headCircumference;
    private float headCircumference3;
    private float headCircumferenceMinus3;
    private float height;
    private float height3;
    private float heightMinus3;
    private String id;
    /**
     * Kept as raw text; no date parsing happens here.
     */
    private String recordDate;
    /**
     * Unset float fields read 0.0f. This is the same metric layout as the reference rows in
     * BabyGrowsChartBean, but flattened into one class with no shared type.
     */
    private float weight;
    private float weight3;
    private float weightMinus3;

    public AgeNum getAgeNum() {
        return ageNum;
    }

    public void setAgeNum(AgeNum ageNum) {
        this.ageNum = ageNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public float getHeadCircumference() {
        return headCircumference;
    }

    public void setHeadCircumference(float headCircumference) {
        this.headCircumference = headCircumference;
    }

    public float getHeadCircumference3() {
        return headCircumference3;
    }

    public void setHeadCircumference3(float headCircumference3) {
        this.headCircumference3 = headCircumference3;
    }

    public float getHeadCircumferenceMinus3() {
        return headCircumferenceMinus3;
    }

    public void setHeadCircumferenceMinus3(float headCircumferenceMinus3) {
        this.headCircumferenceMinus3 = headCircumferenceMinus3;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getHeight3() {
        return height3;
    }

    public void setHeight3(float height3) {
        this.height3 = height3;
    }

    public float getHeightMinus3() {
        return heightMinus3;
    }

    public void setHeightMinus3(float heightMinus3) {
        this.heightMinus3 = heightMinus3;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getWeight3() {
        return weight3;
    }

    public void setWeight3(float weight3) {
        this.weight3 = weight3;
    }

    public float getWeightMinus3() {
        return weightMinus3;
    }

    public void setWeightMinus3(float weightMinus3) {
        this.weightMinus3 = weightMinus3;
    }


}
