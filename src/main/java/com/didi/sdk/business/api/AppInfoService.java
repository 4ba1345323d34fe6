/*
 * Reads this app's identity through the context that ContextProviderService holds: the package
 * name, the debuggable flag and two manifest meta-data values looked up by key. Every call fetches
 * that context again, so ContextProviderService.init must have run before any method here is used.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Facts about this app: its package, whether it is a debug build, and its ids from the manifest. */
public final class AppInfoService {

    public static final AppInfoService instance = new AppInfoService();

    private AppInfoService() {
    }

    public static AppInfoService getInstance() {
        return instance;
    }

    private static Context context() {
        return ContextProviderService.getInstance().getContext();
    }

    public String getPackageName() {
        return context().getPackageName();
    }

    public boolean isDebug() {
        // Tests the debuggable bit of the application flags, which is set when the manifest marks
        // the app debuggable.
        return (context().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public String getAppId() {
        return metaData("app_id");
    }

    public String getCompanyId() {
        return metaData("company_id");
    }

    /**
     * Returns null when the package is not found, the manifest has no meta-data or the key is
     * absent. Any other value, number or string, comes back through String.valueOf.
     */
    private static String metaData(String key) {
        try {
            Bundle data = context().getPackageManager()
                    .getApplicationInfo(context().getPackageName(), PackageManager.GET_META_DATA).metaData;
            return data != null && data.get(key) != null ? String.valueOf(data.get(key)) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
