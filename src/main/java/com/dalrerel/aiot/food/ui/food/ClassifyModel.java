/*
 * View model with no members of its own; the constructor only passes the Application to
 * BaseViewModel.
 */
package com.dalrerel.aiot.food.ui.food;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalrerel.aiot.common.base.BaseViewModel;

public class ClassifyModel extends BaseViewModel {
    public ClassifyModel(@NonNull Application application) {
        super(application);
    }


}
