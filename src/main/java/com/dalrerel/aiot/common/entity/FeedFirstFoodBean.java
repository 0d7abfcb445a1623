/*
 * Holds one food entry: an id string, a name string and three int values for age and score, read
 * and written through plain accessors with no checks.
 */
package com.dalrerel.aiot.common.entity;

public class FeedFirstFoodBean {
    /**
     * The empty constructor leaves every field at its default, null for the strings and 0 for the
     * ints.
     */
    public FeedFirstFoodBean() {
    }

    /**
     * Sets only the id and name; monthAge, monthDayAge and score stay 0 until their setters run,
     * so a 0 there can also mean unset.
     */
    public FeedFirstFoodBean(String foodBasicId, String ingredientName) {
        this.foodBasicId = foodBasicId;
        this.ingredientName = ingredientName;
    }


    /**
     * foodBasicId : 5
     * ingredientName : è‹¹æ?
     * monthAge : 1
     * monthDayAge : 1
     * score : 4
     */

    private String foodBasicId;
    private String ingredientName;
    private int monthAge;
    private int monthDayAge;
    private int score;

    public String getFoodBasicId() {
        return foodBasicId;
    }

    public void setFoodBasicId(String foodBasicId) {
        this.foodBasicId = foodBasicId;
    }

    public String getIngredientName() {
        return ingredientName;
    }

    public void setIngredientName(String ingredientName) {
        this.ingredientName = ingredientName;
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

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
