/*
 * Bundles data for a growth chart: a float ageDeci, a list of reference rows
 * (BabyGrowsStandardChartData) and a list of recorded measurements (BabyGrowsChartData). Both row
 * types are static nested classes with plain getters and setters, so they can be created without
 * an outer instance. The two lists are independent, and nothing here aligns them by ageMonth or
 * checks their sizes.
 */
package com.dalrerel.aiot.common.entity;

import java.util.List;

public class BabyGrowsChartBean {

    /**
     * Stored as given; nothing in this class relates it to the ageMonth values in either list.
     */
    private float ageDeci;
    private List<BabyGrowsStandardChartData> list;
    private List<BabyGrowsChartData> growRecords;

    public float getAgeDeci() {
        return ageDeci;
    }

    public void setAgeDeci(float ageDeci) {
        this.ageDeci = ageDeci;
    }

    /**
     * Both lists are null until set and are stored and returned by reference, not copied.
     */
    public List<BabyGrowsStandardChartData> getList() {
        return list;
    }

    public void setList(List<BabyGrowsStandardChartData> list) {
        this.list = list;
    }

    public List<BabyGrowsChartData> getGrowRecords() {
        return growRecords;
    }

    public void setGrowRecords(List<BabyGrowsChartData> growRecords) {
        this.growRecords = growRecords;
    }

    /**
     * Each metric comes as three floats: the base value, a ...3 variant and a ...Minus3 variant.
     * Nothing here orders them, so ...Minus3 is not guaranteed to be below the base, or ...3 above
     * it.
     */
    public static class BabyGrowsStandardChartData {

        /**
         * Stored as a float, so fractional months such as 1.5 are kept exactly as set.
         */
        private float ageMonth;
        private float headCircumference;
        private float headCircumference3;
        private float height;
        private float height3;
        private float weight;
        private float weight3;
        private float headCircumferenceMinus3;
        private float heightMinus3;
        private float weightMinus3;

        public float getAgeMonth() {
            return ageMonth;
        }

        public void setAgeMonth(float ageMonth) {
            this.ageMonth = ageMonth;
        }

        public float getHeadCircumference() {
            return headCircumference;
        }

        public void setHeadCircumference(float headCircumference) {
            this.headCircumference = headCircumference;
        }

        public float getHeadCircumference3() {
            return headCircumference3;
        }

        public void setHeadCircumference3(float headCircumference3) {
            this.headCircumference3 = headCircumference3;
        }

        public float getHeight() {
            return height;
        }

        public void setHeight(float height) {
            this.height = height;
        }

        public float getHeight3() {
            return height3;
        }

        public void setHeight3(float height3) {
            this.height3 = height3;
        }

        public float getWeight() {
            return weight;
        }

        public void setWeight(float weight) {
            this.weight = weight;
        }

        public float getWeight3() {
            return weight3;
        }

        public void setWeight3(float weight3) {
            this.weight3 = weight3;
        }

        public float getHeadCircumferenceMinus3() {
            return headCircumferenceMinus3;
        }

        public void setHeadCircumferenceMinus3(float headCircumferenceMinus3) {
            this.headCircumferenceMinus3 = headCircumferenceMinus3;
        }

        public float getHeightMinus3() {
            return heightMinus3;
        }

        public void setHeightMinus3(float heightMinus3) {
            this.heightMinus3 = heightMinus3;
        }

        public float getWeightMinus3() {
            return weightMinus3;
        }

        public void setWeightMinus3(float weightMinus3) {
            this.weightMinus3 = weightMinus3;
        }
    }

    /**
     * Has the same ageMonth, headCircumference, height and weight names as the reference rows but
     * no ...3 or ...Minus3 values, and it shares no type with them. Code moving values between the
     * two must therefore copy field by field.
     */
    public static class BabyGrowsChartData {

        private float ageMonth;
        private float headCircumference;
        private float height;
        /**
         * Unset floats read as 0.0f, which cannot be told apart from a real zero measurement.
         */
        private float weight;

        public float getAgeMonth() {
            return ageMonth;
        }

        public void setAgeMonth(float ageMonth) {
            this.ageMonth = ageMonth;
        }

        public float getHeadCircumference() {
            return headCircumference;
        }

        public void setHeadCircumference(float headCircumference) {
            this.headCircumference = headCircumference;
        }

        public float getHeight() {
            return height;
        }

        public void setHeight(float height) {
            this.height = height;
        }

        public float getWeight() {
            return weight;
        }

        public void setWeight(float weight) {
            this.weight = weight;
        }
    }
}
