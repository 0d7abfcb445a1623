/*
 * Holds one data record made of four string fields, four int counters and two lists of
 * UserInviteBean, each reached through a plain getter and setter pair. No method computes or
 * checks anything, so every value is exactly what the last setter call, or whatever filled the
 * object, stored. Fields never set stay at Java defaults: null for the strings and lists, 0 for
 * the counters.
 */
package com.dalrerel.aiot.common.entity;

import java.util.List;

public class EventDetailBean {

    /**
     * allUserLogs : []
     * cardUrl : null
     * modelPicture : null
     * pid : null
     * qrcodeUrl : null
     * todayUserLogs
     * userDrawPrizeDayNum : 0
     * userDrawPrizeNum : 0
     * userHasDrawPrizeDayNum : 0
     * userHasDrawPrizeNum : 0
     */

    private String cardUrl;
    private String modelPicture;
    private String pid;
    private String qrcodeUrl;
    /**
     * The four int counters are not linked by any code here; no setter checks a range or any
     * relation between them, and negative values are stored as given.
     */
    private int userDrawPrizeDayNum;
    private int userDrawPrizeNum;
    private int userHasDrawPrizeDayNum;
    private int userHasDrawPrizeNum;
    /**
     * Both lists are stored by reference, so a later change to the list passed in, or to the list
     * a getter returned, shows through this object; either list may be null.
     */
    private List<UserInviteBean> allUserLogs;
    private List<UserInviteBean> todayUserLogs;

    public List<UserInviteBean> getAllUserLogs() {
        return allUserLogs;
    }

    public void setAllUserLogs(List<UserInviteBean> allUserLogs) {
        this.allUserLogs = allUserLogs;
    }

    public String getCardUrl() {
        return cardUrl;
    }

    public void setCardUrl(String cardUrl) {
        this.cardUrl = cardUrl;
    }

    public String getModelPicture() {
        return modelPicture;
    }

    public void setModelPicture(String modelPicture) {
        this.modelPicture = modelPicture;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public List<UserInviteBean> getTodayUserLogs() {
        return todayUserLogs;
    }

    public void setTodayUserLogs(List<UserInviteBean> todayUserLogs) {
        this.todayUserLogs = todayUserLogs;
    }

    public int getUserDrawPrizeDayNum() {
        return userDrawPrizeDayNum;
    }

    public void setUserDrawPrizeDayNum(int userDrawPrizeDayNum) {
        this.userDrawPrizeDayNum = userDrawPrizeDayNum;
    }

    public int getUserDrawPrizeNum() {
        return userDrawPrizeNum;
    }

    public void setUserDrawPrizeNum(int userDrawPrizeNum) {
        this.userDrawPrizeNum = userDrawPrizeNum;
    }

    public int getUserHasDrawPrizeDayNum() {
        return userHasDrawPrizeDayNum;
    }

    public void setUserHasDrawPrizeDayNum(int userHasDrawPrizeDayNum) {
        this.userHasDrawPrizeDayNum = userHasDrawPrizeDayNum;
    }

    public int getUserHasDrawPrizeNum() {
        return userHasDrawPrizeNum;
    }

    public void setUserHasDrawPrizeNum(int userHasDrawPrizeNum) {
        this.userHasDrawPrizeNum = userHasDrawPrizeNum;
    }
}
