package com.dalrerel.aiot.common.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the plain web page (WebViewActivity); the page keeps no data in it.
 */
public class WebKitModel extends AndroidViewModel {

    /**
     * AndroidViewModelFactory calls this single (Application) constructor.
     */
    public WebKitModel(@NonNull Application application) {
        super(application);
    }
}
