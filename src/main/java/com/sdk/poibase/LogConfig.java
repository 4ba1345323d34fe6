package com.sdk.poibase;

public final class LogConfig {

    /** Debug builds also hand log lines to PoiLog's listener. */
    public static final boolean DEBUG = BuildConfig.debug;

    private LogConfig() {
    }
}
