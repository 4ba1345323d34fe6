package com.didi.safety.god.business_protocol;

/**
 * Build constants.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.didi.safety.god.business_protocol";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "2.0.8.39";
  public static final String SDK_VERSION = "";
  @Deprecated
  public static final String PACKAGE_NAME = "com.didi.safety.god.business_protocol";
}
