package com.dalrerel.aiot.common.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * Base of the Java view models: an AndroidViewModel made by AndroidViewModelFactory, so
 * subclasses keep the (Application) constructor.
 */
public class BaseViewModel extends AndroidViewModel {

    /**
     * Keep this signature: AndroidViewModelFactory builds the model through an (Application)
     * constructor.
     */
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
