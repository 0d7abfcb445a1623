/*
 * Pairs a yearAge value with the list of BabyAgeMonthBean entries under it; both are plain fields,
 * set and read back unchanged.
 */
package com.dalrerel.aiot.common.entity;

import java.util.List;

public class AgeMonthBean {
    private int yearAge;
    private List<BabyAgeMonthBean> list;

    public int getYearAge() {
        return yearAge;
    }

    public void setYearAge(int yearAge) {
        this.yearAge = yearAge;
    }

    public List<BabyAgeMonthBean> getList() {
        return list;
    }

    public void setList(List<BabyAgeMonthBean> list) {
        this.list = list;
    }
}
