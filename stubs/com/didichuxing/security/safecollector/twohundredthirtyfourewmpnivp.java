// Stand-in for the safecollector SDK, under its obfuscated name: the running package, its version,
// the device's ABI and model.
package com.didichuxing.security.safecollector;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;

public final class twohundredthirtyfourewmpnivp {

    private twohundredthirtyfourewmpnivp() {
    }

    public static String twohundredthirtyfourpuwdfc(Context context) {
        return context.getPackageName();
    }

    /** The app's version name. */
    public static String twohundredthirtyfourpuwdfc() {
        return packageInfo().versionName;
    }

    /** The app's build (version code). */
    public static String twohundredthirtyfourrvyjojwnd() {
        return String.valueOf(packageInfo().versionCode);
    }

    /** The device's ABI (its first supported one). */
    public static String twohundredthirtyfourxdwzfxfk(Context context) {
        return Build.SUPPORTED_ABIS[0];
    }

    /** The device model. */
    public static String twohundredthirtyfourchstsrc() {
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
