/*
 * Holds one LiveData of Result that VersionUpdateActivity observes. The activity opens the market
 * or shows a toast depending on the value that arrives.
 */
package com.dalrerel.aiot.mine.ui.setting;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.Result;

public class VersionUpdateViewModel extends BaseViewModel {

    private final MutableLiveData<Result> latestResult = new MutableLiveData<>();

    public VersionUpdateViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Result> getLatestResult() {
        return latestResult;
    }

}
