// Stand-in for the safecollector SDK: the device facts its callers read, from android.os.Build.
package com.didichuxing.security.safecollector;

import android.os.Build;

public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static String brand() {
        return Build.BRAND;
    }

    public static String model() {
        return Build.MODEL;
    }

    public static String osVersion() {
        return Build.VERSION.RELEASE;
    }
}
