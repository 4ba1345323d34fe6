package com.didi.map;

public final class BuildConfig {

    public static final String APPLICATION_ID = "com.example.map.assistant";
    @Deprecated
    public static final String PACKAGE_NAME = APPLICATION_ID;
    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final boolean DEBUG = false;
}
