package com.dalrerel.aiot.common;

/**
 * Define the resource id of the binding variable
 * Usage:
 * xxBinding.setBean()
 * xxxBinding -> ViewDataBinding -> user variable
 * dataBinding.setVariable(BR.bean, xxxx)
 */
@SuppressWarnings("ALL")
public class BR {
    /**
     * Binding variable ids; each must match the id generated for that variable name in the layouts
     * that use it.
     */
    public static final int _all = 0;
    public static final int bean = 1;
    public static final int itemInfo = 2;
    public static final int mineViewModel = 3;
    public static final int viewM = 4;
    public static final int vm = 5;

}
