// Stand-in for the Omega SDK's feedback helper: gives the running application.
package com.didichuxing.omega.sdk.feedback.util;

import android.app.Application;

public final class SwarmUtil {

    private SwarmUtil() {
    }

    /** The process's application, from the framework's current activity thread; null if none. */
    public static Application getApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
