/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.jaldarix.android;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.jaldarix.android";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // the API client token a release build is given; none here
  public static final String GLOBAL_ACCESS_TOKEN = "";
}
