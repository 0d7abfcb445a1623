/*
 * Data holder that groups a list of BannerInfo entries with three SmartScene groups. Each scene
 * carries a code, a name, a URL and a list of SmartModelSubType entries. The class has no logic.
 * CategoryProductItem's constructors take the same kinds of values (a banner list, a scene's code,
 * name and URL, one subtype or a list of them), so scenes can be split into list rows.
 */
package com.dalrerel.aiot.food.bean;

import com.dalrerel.aiot.common.entity.BannerInfo;

import java.util.List;

public class CategoryProduct {
    private List<BannerInfo> appAdVos;

    private SmartScene smartCook;
    private SmartScene smartDrink;
    private SmartScene smartFeed;

    public List<BannerInfo> getAppAdVos() {
        return appAdVos;
    }

    public void setAppAdVos(List<BannerInfo> appAdVos) {
        this.appAdVos = appAdVos;
    }

    public SmartScene getSmartCook() {
        return smartCook;
    }

    public void setSmartCook(SmartScene smartCook) {
        this.smartCook = smartCook;
    }

    public SmartScene getSmartDrink() {
        return smartDrink;
    }

    public void setSmartDrink(SmartScene smartDrink) {
        this.smartDrink = smartDrink;
    }

    public SmartScene getSmartFeed() {
        return smartFeed;
    }

    public void setSmartFeed(SmartScene smartFeed) {
        this.smartFeed = smartFeed;
    }

    /**
     * Static nested type, so instances are created without a CategoryProduct. Each of the three
     * scene fields above holds one of them.
     */
    public static class SmartScene {
        private String smartCode;
        private String smartCookUrl;
        private String smartName;
        /**
         * The name is singular but the field holds a list. It is null until set, and the getter
         * returns the stored reference.
         */
        private List<SmartModelSubType> smartModelSubType;

        public String getSmartCode() {
            return smartCode;
        }

        public void setSmartCode(String smartCode) {
            this.smartCode = smartCode;
        }

        public String getSmartCookUrl() {
            return smartCookUrl;
        }

        public void setSmartCookUrl(String smartCookUrl) {
            this.smartCookUrl = smartCookUrl;
        }

        public String getSmartName() {
            return smartName;
        }

        public void setSmartName(String smartName) {
            this.smartName = smartName;
        }

        public List<SmartModelSubType> getSmartModelSubType() {
            return smartModelSubType;
        }

        public void setSmartModelSubType(List<SmartModelSubType> smartModelSubType) {
            this.smartModelSubType = smartModelSubType;
        }
    }
}
