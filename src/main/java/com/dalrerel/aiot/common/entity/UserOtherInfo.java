/*
 * Groups several parts of a user's info into one plain bean: an evaluation total, a device
 * operation log entry, a favourite recipe, this week's diet light summary and a diet report. Three
 * of these parts are static nested classes defined here, each again only private fields with
 * getters and setters, while RecipeFavoriteBean is defined elsewhere. Every accessor stores or
 * returns its value unchanged, so any part a caller never sets stays null and counts stay 0.
 */
package com.dalrerel.aiot.common.entity;

public class UserOtherInfo {
    /**
     * An int, so a missing total reads as 0.
     */
    private int personEvaluateTotal;
    private DeviceOpLogVo deviceOpLogVo;
    private RecipeFavoriteBean favoriteRecipe;
    private ThisWeekDietLight thisWeekDietLight;
    private DietReport dietReport;

    public int getPersonEvaluateTotal() {
        return personEvaluateTotal;
    }

    public void setPersonEvaluateTotal(int personEvaluateTotal) {
        this.personEvaluateTotal = personEvaluateTotal;
    }

    public DeviceOpLogVo getDeviceOpLogVo() {
        return deviceOpLogVo;
    }

    public void setDeviceOpLogVo(DeviceOpLogVo deviceOpLogVo) {
        this.deviceOpLogVo = deviceOpLogVo;
    }

    public RecipeFavoriteBean getFavoriteRecipe() {
        return favoriteRecipe;
    }

    public void setFavoriteRecipe(RecipeFavoriteBean favoriteRecipe) {
        this.favoriteRecipe = favoriteRecipe;
    }

    public ThisWeekDietLight getThisWeekDietLight() {
        return thisWeekDietLight;
    }

    public void setThisWeekDietLight(ThisWeekDietLight thisWeekDietLight) {
        this.thisWeekDietLight = thisWeekDietLight;
    }

    public DietReport getDietReport() {
        return dietReport;
    }

    public void setDietReport(DietReport dietReport) {
        this.dietReport = dietReport;
    }

    /**
     * Static, so it can be built without an outer UserOtherInfo. It holds a log id, a recipe id,
     * an int isEval and two image strings.
     */
    public static class DeviceOpLogVo {
        private String logId;
        private String recipeId;
        /**
         * Kept as an int rather than a boolean; no values are defined here, and an unset one reads
         * as 0.
         */
        private int isEval;
        private String verticalImage;
        private String horizontalThumbnail;

        public String getHorizontalThumbnail() {
            return horizontalThumbnail;
        }

        public void setHorizontalThumbnail(String horizontalThumbnail) {
            this.horizontalThumbnail = horizontalThumbnail;
        }

        public String getVerticalImage() {
            return verticalImage;
        }

        public void setVerticalImage(String verticalImage) {
            this.verticalImage = verticalImage;
        }

        public int getIsEval() {
            return isEval;
        }

        public void setIsEval(int isEval) {
            this.isEval = isEval;
        }

        public String getLogId() {
            return logId;
        }

        public void setLogId(String logId) {
            this.logId = logId;
        }

        public String getRecipeId() {
            return recipeId;
        }

        public void setRecipeId(String recipeId) {
            this.recipeId = recipeId;
        }

    }

    /**
     * Holds a date range as strings, a showType code, messages, two day counts and a has-record
     * flag. Nothing here parses the dates or checks that startDate comes before endDate.
     */
    public static class ThisWeekDietLight {
        private String startDate;
        private String endDate;
        private int showType;
        private String showMessage;
        /**
         * currentStreakDays and recordDays are independent ints, and nothing enforces any relation
         * between them, such as one not exceeding the other.
         */
        private int currentStreakDays;
        private int recordDays;
        private String showTimeRange;
        /**
         * Its getter is isWhetherHaveRecord, so JavaBeans tools see the property as
         * whetherHaveRecord; it is false until set.
         */
        private boolean whetherHaveRecord;
        private String lightMessage;

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public String getShowMessage() {
            return showMessage;
        }

        public void setShowMessage(String showMessage) {
            this.showMessage = showMessage;
        }

        public int getCurrentStreakDays() {
            return currentStreakDays;
        }

        public void setCurrentStreakDays(int currentStreakDays) {
            this.currentStreakDays = currentStreakDays;
        }

        public int getRecordDays() {
            return recordDays;
        }

        public void setRecordDays(int recordDays) {
            this.recordDays = recordDays;
        }

        public String getShowTimeRange() {
            return showTimeRange;
        }

        public void setShowTimeRange(String showTimeRange) {
            this.showTimeRange = showTimeRange;
        }

        public boolean isWhetherHaveRecord() {
            return whetherHaveRecord;
        }

        public void setWhetherHaveRecord(boolean whetherHaveRecord) {
            this.whetherHaveRecord = whetherHaveRecord;
        }

        public String getLightMessage() {
            return lightMessage;
        }

        public void setLightMessage(String lightMessage) {
            this.lightMessage = lightMessage;
        }
    }

    /**
     * Holds a report date range and display range as strings, a whetherReport flag that is false
     * until set, and an image string. Like ThisWeekDietLight it keeps its own startDate, endDate
     * and showTimeRange rather than sharing them.
     */
    public static class DietReport {
        private String startDate;
        private String endDate;
        private String showTimeRange;
        private boolean whetherReport;
        /**
         * Stored as given, with no URL or path check.
         */
        private String showImage;

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getShowTimeRange() {
            return showTimeRange;
        }

        public void setShowTimeRange(String showTimeRange) {
            this.showTimeRange = showTimeRange;
        }

        public boolean isWhetherReport() {
            return whetherReport;
        }

        public void setWhetherReport(boolean whetherReport) {
            this.whetherReport = whetherReport;
        }

        public String getShowImage() {
            return showImage;
        }

        public void setShowImage(String showImage) {
            this.showImage = showImage;
        }
    }
}
