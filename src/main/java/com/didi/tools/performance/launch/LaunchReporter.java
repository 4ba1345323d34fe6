package com.didi.tools.performance.launch;

import com.didi.tools.performance.PerfConstants;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/** Collects the launch's custom values and reports them with the launch data. */
public class LaunchReporter {
    private static final Map<String, Object> customs = new HashMap<>();

    public static synchronized void record(Map<String, Object> customParams) {
        if (customParams != null) {
            customs.putAll(customParams);
        }
    }

    public static synchronized void record(String key, long value) {
        customs.put(key, value);
    }

    /** Sends the launch event with the recorded values under "customs", then starts afresh. */
    public static synchronized void reportParams(Map<String, Object> data) {
        Map<String, Object> params = data == null ? new HashMap<>() : new HashMap<>(data);
        params.put(PerfConstants.CUSTOMS_KEY, new HashMap<>(customs));
        customs.clear();
        OmegaSDK.trackEvent(PerfConstants.TECH_DAGGER_LAUNCH_KEY, params);
    }
}
