/*
 * Hands every NFC popup call on to common's single NFCPopUtils object and keeps no popup state
 * itself, so whether the popup is shown, its cancel listener and its touch result all live in that
 * shared object.
 */
package com.dalrerel.aiot.home.utils;

import android.app.Activity;
import android.view.View;

import com.dalrerel.aiot.common.utils.NFCPopUtils;

/**
 * The NFC touch popup of the device-adding screens; it is common's NFC popup (NFCPopUtils), so
 * home and common screens share one popup.
 */
public class PopUtils {
    private static volatile PopUtils instance;

    /**
     * Fetched once when the PopUtils is built; every method below forwards to it unchanged.
     */
    private final NFCPopUtils pop = NFCPopUtils.getInstance();

    private PopUtils() {
    }

    /**
     * Creates the instance on the first call and returns that same one on later calls.
     */
    public static PopUtils getInstance() {
        if (instance == null) {
            instance = new PopUtils();
        }
        return instance;
    }

    public void initNFCPop(Activity activity) {
        pop.initNFCPop(activity);
    }

    public void showNFCPop(Activity activity, View parent) {
        pop.showNFCPop(activity, parent);
    }

    public boolean isNFCPopShow() {
        return pop.isNFCPopShow();
    }

    public void touchSuccess() {
        pop.touchSuccess();
    }

    public void touchSuccess(int resId, String tip1) {
        pop.touchSuccess(resId, tip1);
    }

    public void dismissNFCPop() {
        pop.dismissNFCPop();
    }

    public void setOnCancelClickListener(NFCPopUtils.OnCancelClickListener listener) {
        pop.setOnCancelClickListener(listener);
    }
}
