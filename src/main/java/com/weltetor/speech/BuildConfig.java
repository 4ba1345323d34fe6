package com.weltetor.speech;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "0.2.1";

    public static final String PACKAGE_NAME = "com.weltetor.speechalg";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;

}
