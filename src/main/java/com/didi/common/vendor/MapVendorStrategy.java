/*
 * Chooses which map vendor to use from the host application's package name, falling back to the
 * caller's requested vendor when no rule applies. Some packages map to a fixed vendor, while
 * others defer to remote Apollo toggles read at call time, so the same package can get a different
 * answer after a toggle changes. The class also exposes toggle-backed switches for the map type, a
 * navigation feature string, and a tile option that applies only to psngerPackage. It keeps no
 * state; every method reads the package name or toggle afresh.
 */
package com.didi.common.vendor;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.Toggle;
import com.didichuxing.security.safecollector.SafeCollector;

public class MapVendorStrategy {

    /**
     * Toggle names looked up through Apollo; values are compared as exact strings.
     */
    private static final String mapTypeToggle = "didimap_android_map_type_toggle";
    private static final String newMapTypeToggle = "didimap_android_new_map_type_toggle";
    private static final String psgerNewMaptypeToggle = "didimap_android_psger_new_maptype_toggle";
    private static final String passengerMaptypeToggle = "didimap_android_passenger_maptype_toggle";
    private static final String naviBobaoToggle = "didimap_android_hwi_navi_bobao_toggle";
    private static final String naviFeatureToggle = "didimap_android_hwi_navi_feature_toggle";
    private static final String naviFeatureKey = "NAVI_FEATURE";
    private static final String mapType = "map_type";
    private static final String sofaDriverDidiMapToggle = "sofa_driver_didi_map";
    private static final String hawaiiGoogleTileToggle = "hawaii_show_google_tile_toggle";

    /**
     * Package names matched by equality against the host application's package name.
     */
    private static final String mapRouterDemoPackage = "com.didichuxing.map.maprouter.demo";
    private static final String mapRouterHkPackage = "com.didichuxing.map.maprouter.demo.hk";
    private static final String mapRouterJpPackage = "com.didichuxing.map.maprouter.demo.jp";
    private static final String mapRouterTwPackage = "com.didichuxing.map.maprouter.demo.tw";
    private static final String mapRouterGlobalPackage = "com.didichuxing.map.maprouter.demo.global";
    private static final String psngerPackage = "com.sdu.didi.psnger";
    private static final String gsuiPackage = "com.sdu.didi.gsui";
    private static final String gsuiTwPackage = "com.sdu.didi.gsui.tw";
    private static final String gsuiJpPackage = "com.sdu.didi.gsui.jp";
    private static final String gsuiHkPackage = "com.sdu.didi.gsui.hk";
    private static final String driverPackage = "com.didiglobal.driver";
    private static final String driverAuPackage = "com.didiglobal.driver.au";
    private static final String shareTrackPackage = "com.didi.sharetrack";
    private static final String providerPackage = "com.didichuxing.provider";
    private static final String paxPackage = "com.app99.pax";
    private static final String app99DriverPackage = "com.app99.driver";
    private static final String didi = "didi";
    private static final String didiglobal = "didiglobal";
    private static final String tencent = "tencent";

    // Picks the map vendor from the current package name, falling back to the given vendor
    public static MapVendor resolveMapVendor(MapVendor rawVendor, Context context) {
        // Without a usable context the package name is empty, no rule matches, and only the
        // rawVendor fallback applies.
        String currentProcess;
        if (context != null && context.getApplicationContext() != null) {
            currentProcess = SafeCollector.getPackageName(context.getApplicationContext());
        } else {
            currentProcess = "";
        }

        // For psngerPackage only a requested MapVendor.GOOGLE is kept; every other request,
        // including null, becomes MapVendor.DIDI.
        if (currentProcess.equals(psngerPackage)) {
            if (rawVendor == MapVendor.GOOGLE) {
                return MapVendor.GOOGLE;
            } else if (rawVendor == MapVendor.DMAP_ONLY) {
                return MapVendor.DIDI;
            }
            return MapVendor.DIDI;
        }
        else if (currentProcess.equals(gsuiPackage)) {
            // For gsuiPackage the requested vendor is ignored: the toggle alone chooses between
            // MapVendor.TENCENT and MapVendor.DIDI.
            if (Apollo.getToggle(newMapTypeToggle).allow()) {
                return MapVendor.TENCENT;
            }
            return MapVendor.DIDI;
        } else if (providerPackage.equals(currentProcess)) {
            // When this toggle is off, execution leaves the chain and reaches the rawVendor
            // fallback below instead of returning here.
            if (Apollo.getToggle(sofaDriverDidiMapToggle).allow()) {
                return MapVendor.DIDI;
            }
        } else if (paxPackage.equals(currentProcess)) {
            return MapVendor.GOOGLE;
        } else if (app99DriverPackage.equals(currentProcess)) {
            return MapVendor.GOOGLE;
        } else if (gsuiTwPackage.equals(currentProcess)) {
            return MapVendor.GOOGLE;
        } else if (mapRouterDemoPackage.equals(currentProcess)) {
            return MapVendor.DIDI;
        } else if (gsuiJpPackage.equals(currentProcess)) {
            return MapVendor.GOOGLE;
        } else if (gsuiHkPackage.equals(currentProcess)) {
            return MapVendor.DIDI;
        } else if (mapRouterDemoPackage.equals(currentProcess)) {
            return MapVendor.DIDI;
        } else if (mapRouterTwPackage.equals(currentProcess)) {
            return MapVendor.GOOGLE;
        } else if (mapRouterJpPackage.equals(currentProcess)) {
            return MapVendor.GOOGLE;
        } else if (mapRouterHkPackage.equals(currentProcess)) {
            return MapVendor.DIDI;
        } else if (driverPackage.equals(currentProcess)) {
            return MapVendor.GOOGLE;
        } else if (mapRouterGlobalPackage.equals(currentProcess)) {
            return MapVendor.GOOGLE;
        } else if (driverAuPackage.equals(currentProcess)) {
            return MapVendor.GOOGLE;
        } else if (currentProcess.indexOf(didiglobal) > 0) {
            return MapVendor.GOOGLE;
        } else if (shareTrackPackage.equals(currentProcess)) {
            return MapVendor.DIDI;
        }


        // Unmatched packages get the requested vendor, or MapVendor.DIDI when none was requested.
        if (rawVendor == null) {
            return MapVendor.DIDI;
        }
        return rawVendor;
    }

    /**
     * Unconditionally true; callers get no per-device check from this method.
     */
    public static boolean isSupported() {
        return true;
    }

    /**
     * Result depends on the remote toggle, so it can change between calls.
     */
    public static boolean isMapTypeToggleEnabled() {
        return Apollo.getToggle(mapTypeToggle).allow();
    }

    /**
     * Returns the NAVI_FEATURE experiment parameter, with an empty string as its default, only
     * when the toggle allows; otherwise it returns an empty string.
     */
    public static String naviFeature() {
        Toggle toggle = Apollo.getToggle(naviFeatureToggle);
        String result = "";
        if (toggle.allow()) {
            result = (String) toggle.getExperiment().getParam(naviFeatureKey, (Object) "");
        }
        return result;
    }

    /**
     * False for a null context and for every package except psngerPackage, where the toggle
     * decides.
     */
    public static boolean isHawaiiGoogleTileEnabled(Context context) {
        if (context == null) {
            return false;
        }
        String currentProcess;
        if (context != null && context.getApplicationContext() != null) {
            currentProcess = SafeCollector.getPackageName(context.getApplicationContext());
        } else {
            currentProcess = "";
        }
        if (currentProcess.equals(psngerPackage)) {
            return Apollo.getToggle(hawaiiGoogleTileToggle, true).allow();
        }

        return false;
    }
}
