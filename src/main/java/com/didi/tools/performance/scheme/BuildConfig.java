package com.didi.tools.performance.scheme;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.didi.tools.performance.scheme";
  public static final String BUILD_TYPE = "release";
}
