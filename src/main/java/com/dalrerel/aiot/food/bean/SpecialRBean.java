/*
 * Plain holder of strings and one int counter. Each accessor stores and returns its value as
 * given, with no conversion. activationTime is declared after its accessors but works like every
 * other field.
 */
package com.dalrerel.aiot.food.bean;

public class SpecialRBean {


    /**
     * modelMainTypeId : 第一分类Id
     * modelSubTypeCode : 二级分类智能品类的编码
     * modelSubTypeId : 第二分类id
     * modelSubTypeName : 二级分类智能品类的名称
     * xunweiUrl：智能品类图片路径
     * lookCount:智能品类的观看数
     */
    private String modelMainTypeId;
    /**
     * These fields share their names with the code, id and name fields of SmartModelSubType, but
     * the classes are separate and nothing here converts one into the other.
     */
    private String modelSubTypeCode;
    private String modelSubTypeId;
    private String modelSubTypeName;
    private String xunweiUrl;
    /**
     * Primitive int, so an absent count reads as 0.
     */
    private int lookCount;

    public String getActivationTime() {
        return activationTime;
    }

    public void setActivationTime(String activationTime) {
        this.activationTime = activationTime;
    }

    /**
     * The field notes above do not list this field. It is kept as a raw string, with no parsing or
     * format check.
     */
    private String activationTime;

    public String getModelMainTypeId() {
        return modelMainTypeId;
    }

    public void setModelMainTypeId(String modelMainTypeId) {
        this.modelMainTypeId = modelMainTypeId;
    }

    public String getModelSubTypeCode() {
        return modelSubTypeCode;
    }

    public void setModelSubTypeCode(String modelSubTypeCode) {
        this.modelSubTypeCode = modelSubTypeCode;
    }

    public String getModelSubTypeId() {
        return modelSubTypeId;
    }

    public void setModelSubTypeId(String modelSubTypeId) {
        this.modelSubTypeId = modelSubTypeId;
    }

    public String getModelSubTypeName() {
        return modelSubTypeName;
    }

    public void setModelSubTypeName(String modelSubTypeName) {
        this.modelSubTypeName = modelSubTypeName;
    }

    public String getXunweiUrl() {
        return xunweiUrl;
    }

    public void setXunweiUrl(String xunweiUrl) {
        this.xunweiUrl = xunweiUrl;
    }

    public int getLookCount() {
        return lookCount;
    }

    public void setLookCount(int lookCount) {
        this.lookCount = lookCount;
    }
}
