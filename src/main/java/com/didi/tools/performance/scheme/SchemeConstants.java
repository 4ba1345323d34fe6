/*
 * Log tag key shared by the scheme classes, and the endpoint that launch results are posted to.
 */
package com.didi.tools.performance.scheme;

public class SchemeConstants {

    public static final String START_TIME_KEY = "start_time";

    public static final String UPLOAD_URL = "http://mcloud.intra.example/ct/launch_time/update_result";
}
