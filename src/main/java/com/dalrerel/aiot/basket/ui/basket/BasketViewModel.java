/*
 * A view model for the basket screen that adds nothing beyond its base class, which receives the
 * application.
 */
package com.dalrerel.aiot.basket.ui.basket;

import android.app.Application;

import com.dalrerel.aiot.common.base.BaseViewModel;

public class BasketViewModel extends BaseViewModel {

    public BasketViewModel(Application application) {
        super(application);
    }
}
