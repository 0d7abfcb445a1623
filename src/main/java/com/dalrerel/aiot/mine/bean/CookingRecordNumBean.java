/*
 * Holds per-person cooking totals and a cook rate, plus two report objects typed as nested classes
 * of UserOtherInfo. Each setter stores the value or reference it is given without copying it, so
 * changes to a report object after it is set also appear through this bean.
 */
package com.dalrerel.aiot.mine.bean;

import com.dalrerel.aiot.common.entity.UserOtherInfo;

/**
 * @Package: com.dalrerel.aiot.mine.bean
 * @ClassName: CookingRecordNumBean
 */
public class CookingRecordNumBean {
    /**
     * Stored as a String, so any numeric use needs parsing by the caller.
     */
    private String personCookRate;
    /**
     * Int counts default to 0 when unset, and no relation between the two totals is enforced here.
     */
    private int personEvaluateTotal;
    private int personTotal;
    /**
     * Both report fields are null until set, so readers must check before using their contents.
     */
    private UserOtherInfo.DietReport dietReport;
    private UserOtherInfo.ThisWeekDietLight thisWeekDietLight;

    public String getPersonCookRate() {
        return personCookRate;
    }

    public void setPersonCookRate(String personCookRate) {
        this.personCookRate = personCookRate;
    }

    public int getPersonEvaluateTotal() {
        return personEvaluateTotal;
    }

    public void setPersonEvaluateTotal(int personEvaluateTotal) {
        this.personEvaluateTotal = personEvaluateTotal;
    }

    public int getPersonTotal() {
        return personTotal;
    }

    public void setPersonTotal(int personTotal) {
        this.personTotal = personTotal;
    }

    public UserOtherInfo.DietReport getDietReport() {
        return dietReport;
    }

    public void setDietReport(UserOtherInfo.DietReport dietReport) {
        this.dietReport = dietReport;
    }

    public UserOtherInfo.ThisWeekDietLight getThisWeekDietLight() {
        return thisWeekDietLight;
    }

    public void setThisWeekDietLight(UserOtherInfo.ThisWeekDietLight thisWeekDietLight) {
        this.thisWeekDietLight = thisWeekDietLight;
    }
}
