/*
 * Callbacks a view offers for a loading indicator and toasts.
 */
package com.android.baseconfig.base;

public interface BaseView{

    void showLoading(String msg,boolean isShowCancel);

    void closeLoading();

    void showToast(String msg);
}
