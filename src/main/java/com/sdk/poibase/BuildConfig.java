package com.sdk.poibase;

public final class BuildConfig {
  public static final String versionName = "5.0.0";
  public static final boolean devEnabled = false;
  public static final boolean debug = false;
  public static final String buildType = "release";
  public static final int versionCode = 1;
  public static final String packageName = "com.sdk.poibase";

  public static final String flavorSuffix = "";
  public static final String devBaseUrl = "http://203.0.113.10:8095";

  public static final String baseUrl = "https://poi.map.example";
}
