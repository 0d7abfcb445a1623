/*
 * Holds five strings for one product found by a search (sub-type id, MAC address, image URL,
 * display name, sales model name), each with a plain getter and setter and no checks; TagsBean can
 * carry one as its productBean.
 */
package com.dalrerel.aiot.common.entity;

public class SearchProductBean {
    private String modelSubTypeId;
    /**
     * Kept exactly as set; no address format is checked.
     */
    private String macAddress;
    private String showImageUrl;
    private String showName;
    private String salesModelName;

    public String getModelSubTypeId() {
        return modelSubTypeId;
    }

    public void setModelSubTypeId(String modelSubTypeId) {
        this.modelSubTypeId = modelSubTypeId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getShowImageUrl() {
        return showImageUrl;
    }

    public void setShowImageUrl(String showImageUrl) {
        this.showImageUrl = showImageUrl;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getSalesModelName() {
        return salesModelName;
    }

    public void setSalesModelName(String salesModelName) {
        this.salesModelName = salesModelName;
    }
}
