/*
 * Callback that receives whether the navigation bar is shown and its height.
 */
package com.android.baseconfig.common.utils;

public interface OnNavigationStateListener {

    void onNavigationState(boolean show, int navBarHeight);

}
