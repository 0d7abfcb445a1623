/*
 * Shows a loading indicator of type T, then hides the returned one.
 */
package com.android.baseconfig.data.http.okhttp.listener;

import android.app.Activity;

public interface NetworkLoadingListener<T>{

    public T showLoading(Activity context, String msg);

    public void hideLoading(T progress);

}
