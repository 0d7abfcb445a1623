/*
 * Plain mutable holder for a chef's id, title, detail image and works count, each exposed by a
 * getter and setter that store and return the value unchanged.
 */
package com.dalrerel.aiot.common.entity;

public class ChefBean {

    private String chefId;
    private String chefTitle;
    private String detailImage;
    /**
     * Reads 0 until set, and no check stops a negative count.
     */
    private int worksCount;

    public String getChefId() {
        return chefId;
    }

    public void setChefId(String chefId) {
        this.chefId = chefId;
    }

    public String getChefTitle() {
        return chefTitle;
    }

    public void setChefTitle(String chefTitle) {
        this.chefTitle = chefTitle;
    }

    public String getDetailImage() {
        return detailImage;
    }

    public void setDetailImage(String detailImage) {
        this.detailImage = detailImage;
    }

    public int getWorksCount() {
        return worksCount;
    }

    public void setWorksCount(int worksCount) {
        this.worksCount = worksCount;
    }
}
