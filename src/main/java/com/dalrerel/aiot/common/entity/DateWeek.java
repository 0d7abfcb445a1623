package com.dalrerel.aiot.common.entity;

/**
 * A day of the week picker: its date ("yyyy-MM-dd"), the day's label, whether it is after today
 * (not selectable) and whether it is selected.
 */
public class DateWeek {
    private final String date;
    private final String day;
    private final boolean afterToday;
    /**
     * Only check can change after construction; date, day and afterToday stay fixed.
     */
    private boolean check;

    public DateWeek(String date, String day, boolean afterToday, boolean check) {
        this.date = date;
        this.day = day;
        this.afterToday = afterToday;
        this.check = check;
    }

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public boolean isAfterToday() {
        return afterToday;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Nothing here stops checking a day after today; test isAfterToday first.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}
