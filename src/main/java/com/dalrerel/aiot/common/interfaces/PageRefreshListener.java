/*
 * Callback asking a page to scroll back to its top and refresh.
 */
package com.dalrerel.aiot.common.interfaces;

public interface PageRefreshListener {

    /**回到顶部刷新*/
    void toTopRefresh();
}
