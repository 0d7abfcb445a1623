/*
 * One row of a feeding plan list that mixes month headers, day rows and empty placeholders.
 * getItemType returns the stored type so a MultiItemEntity adapter can pick the row layout. The
 * other fields hold month tips, the day's date, ingredients, a FoodVo list, a finish flag and a
 * week number, plus two flags not tied to the plan data.
 */
package com.dalrerel.aiot.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class BabyPlanDetailBean implements MultiItemEntity {
    /**
     * itemType is never checked against these three values, so any int passed to the constructor
     * or setItemType is stored as is.
     */
    public static final int TYPE_MONTH_TITLE = 1;
    public static final int TYPE_DAY = 2;
    public static final int TYPE_EMPTY = 3;

    private String feedBigMonthTips;
    private String dateDay;
    private String feedTips;
    private String id;
    private int monthAge;
    private String monthAgeName;
    private int monthDayAge;
    private String monthPlanId;
    private String todayIngredients;
    /**
     * Null until set; stored and returned by reference.
     */
    private List<FoodVo> foodVoList;
    private boolean foodFinishStatus;
    /**
     * Raw int whose range is not checked.
     */
    private int week;

    /**
     * select and currentDay are flags set independently of dateDay; nothing here derives
     * currentDay from the date.
     */
    private boolean select;
    private boolean currentDay;

    private int itemType;

    /**
     * Because this is the only constructor, Java provides no implicit no-argument constructor, so
     * every instance is created with an explicit type.
     */
    public BabyPlanDetailBean(int itemType) {
        this.itemType = itemType;
    }

    public String getFeedBigMonthTips() {
        return feedBigMonthTips;
    }

    public void setFeedBigMonthTips(String feedBigMonthTips) {
        this.feedBigMonthTips = feedBigMonthTips;
    }

    public String getFeedTips() {
        return feedTips;
    }

    public void setFeedTips(String feedTips) {
        this.feedTips = feedTips;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMonthAge() {
        return monthAge;
    }

    public void setMonthAge(int monthAge) {
        this.monthAge = monthAge;
    }

    public String getMonthAgeName() {
        return monthAgeName;
    }

    public void setMonthAgeName(String monthAgeName) {
        this.monthAgeName = monthAgeName;
    }

    public int getMonthDayAge() {
        return monthDayAge;
    }

    public void setMonthDayAge(int monthDayAge) {
        this.monthDayAge = monthDayAge;
    }

    public String getMonthPlanId() {
        return monthPlanId;
    }

    public void setMonthPlanId(String monthPlanId) {
        this.monthPlanId = monthPlanId;
    }

    public String getTodayIngredients() {
        return todayIngredients;
    }

    public void setTodayIngredients(String todayIngredients) {
        this.todayIngredients = todayIngredients;
    }

    public List<FoodVo> getFoodVoList() {
        return foodVoList;
    }

    public void setFoodVoList(List<FoodVo> foodVoList) {
        this.foodVoList = foodVoList;
    }

    public boolean isFoodFinishStatus() {
        return foodFinishStatus;
    }

    public void setFoodFinishStatus(boolean foodFinishStatus) {
        this.foodFinishStatus = foodFinishStatus;
    }

    public String getDateDay() {
        return dateDay;
    }

    public void setDateDay(String dateDay) {
        this.dateDay = dateDay;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
