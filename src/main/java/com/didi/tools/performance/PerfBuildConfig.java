/*
 * Compile-time build flags for the performance package: a release build with debugging turned off.
 */
package com.didi.tools.performance;

public final class PerfBuildConfig {
  public static final String PACKAGE_NAME = "com.didi.tools.performance";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
}
