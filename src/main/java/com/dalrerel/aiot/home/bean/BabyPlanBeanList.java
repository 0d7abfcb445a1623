/*
 * Carries one plan snapshot (pid, two age counters, today's ingredients text and a list of
 * BabyPlanBean) and lets Android copy it through a Parcel. writeToParcel writes the five fields in
 * a fixed order. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two methods must always change together.
 */
package com.dalrerel.aiot.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BabyPlanBeanList implements Parcelable {
    /**
     * Parcel readers call CREATOR to rebuild instances; newArray only allocates an empty array of
     * the requested size.
     */
    public static final Creator<BabyPlanBeanList> CREATOR = new Creator<BabyPlanBeanList>() {
        @Override
        public BabyPlanBeanList createFromParcel(Parcel in) {
            return new BabyPlanBeanList(in);
        }

        @Override
        public BabyPlanBeanList[] newArray(int size) {
            return new BabyPlanBeanList[size];
        }
    };
    private String pid;
    private int monthAge;
    private int monthDayAge;
    private String todayIngredients;
    private List<BabyPlanBean> babyPlanBeans;

    public BabyPlanBeanList(String pid, int monthAge, int monthDayAge, String todayIngredients, List<BabyPlanBean> babyPlanBeans) {
        this.pid = pid;
        this.monthAge = monthAge;
        this.monthDayAge = monthDayAge;
        this.todayIngredients = todayIngredients;
        this.babyPlanBeans = babyPlanBeans;
    }

    /**
     * Reads must match writeToParcel exactly: string, int, int, string, then the typed list.
     * Swapping the two readInt calls would silently exchange monthAge and monthDayAge, since both
     * are ints.
     */
    protected BabyPlanBeanList(Parcel in) {
        this.pid = in.readString();
        this.monthAge = in.readInt();
        this.monthDayAge = in.readInt();
        this.todayIngredients = in.readString();
        // Each element is rebuilt through BabyPlanBean.CREATOR, so BabyPlanBean must itself be
        // Parcelable with a matching write order.
        this.babyPlanBeans = in.createTypedArrayList(BabyPlanBean.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero marks that no special contents, such as file descriptors, are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pid);
        dest.writeInt(this.monthAge);
        dest.writeInt(this.monthDayAge);
        dest.writeString(this.todayIngredients);
        dest.writeTypedList(this.babyPlanBeans);
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getMonthAge() {
        return monthAge;
    }

    public void setMonthAge(int monthAge) {
        this.monthAge = monthAge;
    }

    public int getMonthDayAge() {
        return monthDayAge;
    }

    public void setMonthDayAge(int monthDayAge) {
        this.monthDayAge = monthDayAge;
    }

    public String getTodayIngredients() {
        return todayIngredients;
    }

    public void setTodayIngredients(String todayIngredients) {
        this.todayIngredients = todayIngredients;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it alter this object's state.
     */
    public List<BabyPlanBean> getBabyPlanBeans() {
        return babyPlanBeans;
    }

    public void setBabyPlanBeans(List<BabyPlanBean> babyPlanBeans) {
        this.babyPlanBeans = babyPlanBeans;
    }
}
