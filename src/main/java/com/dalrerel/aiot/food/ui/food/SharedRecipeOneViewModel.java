/*
 * Adds no state or behaviour of its own and only passes the Application up to BaseViewModel.
 */
package com.dalrerel.aiot.food.ui.food;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalrerel.aiot.common.base.BaseViewModel;

// 共享菜谱 - - 一个菜谱
public class SharedRecipeOneViewModel extends BaseViewModel {

    public SharedRecipeOneViewModel(@NonNull Application application) {
        super(application);

    }

}
