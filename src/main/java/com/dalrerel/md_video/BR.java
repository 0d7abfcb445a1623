package com.dalrerel.md_video;

/**
 * A class containing all data binding layout variables.
 *
 */
public class BR {
  /**
   * Id 0 is reserved by data binding to signal that every bindable variable changed.
   */
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int itemInfo = 2;

  public static final int mineViewModel = 3;

  public static final int viewM = 4;

  public static final int vm = 5;
}
