/*
 * Integer ids that data binding uses for bindable variable names, numbered from zero in
 * alphabetical order.
 */
package com.dalrerel.aiot;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int itemInfo = 2;

  public static final int mineViewModel = 3;

  public static final int viewM = 4;

  public static final int vm = 5;
}
