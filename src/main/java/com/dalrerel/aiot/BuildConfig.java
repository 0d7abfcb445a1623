package com.dalrerel.aiot;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dalrerel.aiot";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 200;
  public static final String VERSION_NAME = "3.4.3";
  public static final boolean isRelease = true;
}
