/*
 * Groups a list of cooking records under one date string with a count. The fields are
 * package-private, so classes in this package can read or write them directly, bypassing the
 * accessors.
 */
package com.dalrerel.aiot.mine.bean;

import java.util.List;

/**
 * @Package: com.dalrerel.aiot.mine.bean
 * @ClassName: CookingRecordBeanV2
 */
public class CookingRecordBeanV2 {
    /**
     * Set on its own; nothing here keeps it equal to the list's size, so the two can differ.
     */
    int cookCount;
    String cookDate;

    List<CookingRecordVOBean> cookRecordVOList;

    public int getCookCount() {
        return cookCount;
    }

    public void setCookCount(int cookCount) {
        this.cookCount = cookCount;
    }

    public String getCookDate() {
        return cookDate;
    }

    public void setCookDate(String cookDate) {
        this.cookDate = cookDate;
    }

    public List<CookingRecordVOBean> getCookRecordVOList() {
        return cookRecordVOList;
    }

    public void setCookRecordVOList(List<CookingRecordVOBean> cookRecordVOList) {
        this.cookRecordVOList = cookRecordVOList;
    }
}
