package com.android.baseconfig.common.entity.adpater;

/**
 * Passes the clicked item's data as an Object; callers must cast it to the expected type.
 */
public interface OnItemClickListener {
    /**
     * 点击事件回调
     *
     * @param object 返回数据
     */
    void onItemClick(Object object);

}
