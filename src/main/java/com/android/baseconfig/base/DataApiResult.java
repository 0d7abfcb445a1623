/*
 * Paged response holder with public fields; the getters for total, otherTotal, page and allpages
 * return 0 in place of null, while limit and list are read directly.
 */
package com.android.baseconfig.base;

import java.io.Serializable;

public class DataApiResult<T> implements Serializable {

    public Integer page;
    public Integer allpages;
    public Integer limit;
    public Integer total;
    public T list;
    public Integer otherTotal;


    public int getTotal() {
        return total == null ? 0 : total;
    }


    /**
     * Declared Integer but never returns null.
     */
    public Integer getOtherTotal() {
        return otherTotal == null ? 0 : otherTotal;
    }

    public int getPage() {
        return page == null ? 0 : page;
    }


    public Integer getAllpages() {
        return allpages == null ? 0 : allpages;
    }

    /**
     * The text leaves out otherTotal.
     */
    @Override
    public String toString() {
        return "DataApiResult{" +
                "page=" + page +
                ", allpages=" + allpages +
                ", limit=" + limit +
                ", total=" + total +
                ", list=" + list +
                '}';
    }


}
