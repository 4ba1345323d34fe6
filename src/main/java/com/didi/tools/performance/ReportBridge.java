/*
 * Static facade that passes custom launch metrics and report parameters straight through to
 * LaunchReporter, so callers need not reach into the launch package themselves.
 */
package com.didi.tools.performance;

import com.didi.tools.performance.launch.LaunchReporter;

import java.util.Map;

public class ReportBridge {
    public static void record(Map<String, Object> customParams) {
        LaunchReporter.record(customParams);
    }

    public static void record(String key, long value) {
        LaunchReporter.record(key, value);
    }

    public static void reportParams(Map<String, Object> data){
        LaunchReporter.reportParams(data);
    };
}
