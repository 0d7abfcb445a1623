package com.dalrerel.aiot.common.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * Placeholder view model for pages that have no data of their own.
 */
public class NoViewModel extends AndroidViewModel {

    /**
     * Needs the (Application) constructor so BaseMVVMFragment's factory can build it.
     */
    public NoViewModel(@NonNull Application application) {
        super(application);
    }
}
