/*
 * Stand-in for Linkage-RecyclerView (com.kunminx.linkage.bean.BaseGroupedItem): one row of a
 * linkage list, either a group header (isHeader, header) or an item (info) of the group whose
 * header comes before it.
 */
package com.kunminx.linkage.bean;

public abstract class BaseGroupedItem<T> {
    public boolean isHeader;
    public String header;
    public T info;

    public BaseGroupedItem(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public BaseGroupedItem(T info) {
        this.info = info;
    }
}
