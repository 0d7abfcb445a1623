package com.dalrerel.aiot.food;

/**
 * Binding variable ids of this module; the ids are the app-wide ones the other modules' BR
 * classes use, and 0 stands for all variables.
 */
public class BR {
  /**
   * Passing 0 to notifyPropertyChanged signals that every property changed.
   */
  public static final int _all = 0;

  public static final int itemInfo = 2;

  public static final int viewM = 4;

  public static final int vm = 5;
}
