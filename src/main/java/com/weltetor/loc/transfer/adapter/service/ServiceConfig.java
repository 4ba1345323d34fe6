/*
 * Build constants for the service module: a release build, with debugging off, version name 1.0
 * and version code 1.
 */
package com.weltetor.loc.transfer.adapter.service;

public final class ServiceConfig {
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.0";

    public static final String PACKAGE_NAME = "com.weltetor.loc.transfer.adapter.service";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;

}
