/*
 * Per-request options object: an identifying tag, whether a loading mask is wanted, the message to
 * show, the hosting activity and a download path. canShowDialog combines the flag and the activity
 * to decide whether a loading dialog may appear, and clone copies these settings so they can be
 * reused.
 */
package com.android.baseconfig.data.http.okhttp.util;

import android.app.Activity;

import java.io.Serializable;

public class OkHttpTag implements Serializable, Cloneable {

    private Object tag;//唯一标记

    /**
     * Stays true only with the path-only constructor; every other constructor sets it explicitly.
     */
    private boolean needProgressBar = true;//需要遮罩层

    private String path;//下载路径

    private Activity activity = null;//请求加载时所在页面的activity

    private String showMsg = null;

    public OkHttpTag(boolean needProgressBar, String showMsg) {
        this.needProgressBar = needProgressBar;
        this.showMsg = showMsg;
    }

    public OkHttpTag(Object tag, boolean needProgressBar) {
        this.tag = tag;
        this.needProgressBar = needProgressBar;
    }

    public OkHttpTag(Object tag, boolean needProgressBar, String showMsg) {
        this.tag = tag;
        this.needProgressBar = needProgressBar;
        this.showMsg = showMsg;
    }

    public OkHttpTag(Activity activity, boolean needProgressBar, String showMsg) {
        this.activity = activity;
        this.needProgressBar = needProgressBar;
        this.showMsg = showMsg;
    }

    public OkHttpTag(Activity activity, Object tag, boolean needProgressBar, String showMsg) {
        this.activity = activity;
        this.tag = tag;
        this.needProgressBar = needProgressBar;
        this.showMsg = showMsg;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public boolean isNeedProgressBar() {
        return needProgressBar;
    }

    public void setNeedProgressBar(boolean needProgressBar) {
        this.needProgressBar = needProgressBar;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public OkHttpTag(String path) {
        this.path = path;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String getShowMsg() {
        return showMsg;
    }

    public void setShowMsg(String showMsg) {
        this.showMsg = showMsg;
    }

    /**
     * True only when the mask is wanted and an activity is set; a tag built without an activity
     * stays false until setActivity is called.
     */
    public boolean canShowDialog() {
        return needProgressBar && activity != null;
    }

    /**
     * Leaves out path and activity.
     */
    @Override
    public String toString() {
        return "OkHttpTag{" +
        "tag=" + tag +
        ", needProgressBar=" + needProgressBar +
        ", showMsg='" + showMsg + '\'' +
        '}';
    }

    /**
     * Shallow copy through Object.clone, so tag and activity are shared with the original; since
     * the class implements Cloneable, the catch is not reached and a copy is returned.
     */
    @Override
    public OkHttpTag clone() {
        OkHttpTag okHttpTag = null;
        try {
            okHttpTag = (OkHttpTag) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return  okHttpTag;
    }
}
