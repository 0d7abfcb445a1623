/*
 * Relays the outcome of the location permission request made in FoodFragment.initShow: a grant
 * posts the location-permission success event, a dismissal stores the location_permission_close
 * flag so initShow won't ask again, and both then call checkRaffle. onDismissAsk does nothing.
 */
package com.dalrerel.aiot.food.ui.food;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.base.RxBus3;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;

class LocationPermissionListener implements AppPermissionHelper.OnPermissionListener {
    private final FoodFragment foodFragment;

    LocationPermissionListener(FoodFragment foodFragment) {
        this.foodFragment = foodFragment;
    }

    @Override
    public void onPermissionsAccess() {
        RxBus3.getInstance().post("tag_location_permission", "success");
        foodFragment.checkRaffle();
    }

    @Override
    public void onPermissionsDismiss() {
        BaseSharedPreferences.setBoolean(AppAgent.getApp(), "location_permission_close", true);
        foodFragment.checkRaffle();
    }

    @Override
    public void onDismissAsk() {

    }

}
