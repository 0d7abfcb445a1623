/*
 * Int view-type codes for list rows: loading placeholder, content, and load-more footer.
 */
package com.dalrerel.aiot.common.entity;

public interface VideoRecipeType {
    int TYPE_ITEM_LOAD = -1; // 加载
    int TYPE_ITEM = 0; // 内容
    int TYPE_LOAD = 1; // 加载更多
}
