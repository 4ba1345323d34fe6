package com.didi.safety.god;

/**
 * Build constants.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.didi.safety.god";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vendor";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "5.1.49.66";
  public static final String SDK_VERSION = "5.1.49.66";
  @Deprecated
  public static final String PACKAGE_NAME = "com.didi.safety.god";
}
