package com.valbetec.dpdg;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  // Fields from default config.
  public static final String APPLICATION_ID = "com.valbetec.dpdg";
  public static final int VERSION_CODE = 77;
  public static final String VERSION_NAME = "1.53.16";
}
