// Stand-in for the safecollector SDK, under its obfuscated name: the running package, its version
// and the device model.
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

    /** The version name of the context's package ("" where unknown). */
    public static String twohundredthirtyfourxdwzfxfk(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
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
