/*
 * Response holder with row data and counts; getTotal reports a missing total as 0, while count and
 * rows are read directly.
 */
package com.android.baseconfig.base;

public class DataResult<T> {

    public Integer total;
    public Integer count;
    public T rows;

    public int getTotal() {
        return total == null ? 0 : total;
    }

    @Override
    public String toString() {
        return "BaseApiResultData{" +
                ", total=" + total +
                ", count=" + count +
                ", rows=" + rows +
                '}';
    }

}
