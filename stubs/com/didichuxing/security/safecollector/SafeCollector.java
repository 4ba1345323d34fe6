// Stand-in for the safecollector SDK: facts about the device and the running package (its name,
// version, the device's ABI and model).
package com.didichuxing.security.safecollector;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;

import java.util.TimeZone;

public final class SafeCollector {

    private SafeCollector() {
    }

    /** The device's time zone id. */
    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** The app's version name. */
    public static String getVersionName() {
        return packageInfo().versionName;
    }

    /** The app's build (version code). */
    public static String getVersionCode() {
        return String.valueOf(packageInfo().versionCode);
    }

    /** The device's ABI (its first supported one). */
    public static String getCpuAbi(Context context) {
        return Build.SUPPORTED_ABIS[0];
    }

    /** The device model. */
    public static String getModel() {
        return Build.MODEL;
    }

    private static PackageInfo packageInfo() {
        Context app = SwarmUtil.getApplication();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
