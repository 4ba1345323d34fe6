/*
 * Keeps one mutable static base URL; the two methods switch it between two fixed hosts, and it
 * starts at the default host.
 */
package com.sdk.poibase;

public class ApiHost {

    private static final String backupUrl = "https://map-poi.beta.example";
    private static final String defaultUrl="https://poi-map.alpha.example";

    public static String currentUrl = defaultUrl;

    public static void useDefaultHost() {
        currentUrl = defaultUrl;
    }

    public static void useBackupHost() {
        currentUrl = backupUrl;
    }
}
