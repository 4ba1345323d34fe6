/*
 * Shared string keys for performance report maps and JSON (stages, costs, pages, apis, launch mode
 * and extras), plus the three launch mode codes. getLaunchModeName turns one of those codes into
 * the fixed display label that is stored alongside it.
 */
package com.didi.tools.performance;

public class PerfConstants {
    public static final String STAGES_KEY = "stages";
    public static final String IMPORTANCE_KEY = "importance";
    public static final String STAGES_TOTAL_DURATION_KEY = "stages_total_duration";
    public static final String TOTAL_COST_KEY = "total_cost";
    public static final String PROCESS1_KEY = "process1";
    public static final String PROCESS2_KEY = "process2";
    public static final String BASICS_KEY = "basics";
    public static final String PAGE_TOTAL_COST_KEY = "page_total_cost";
    public static final String API_TOTAL_COST_KEY = "api_total_cost";
    public static final String ENTIRE_LOAD_COST_KEY = "entire_load_cost";
    public static final String FIRST_LOAD_COST_KEY = "first_load_cost";
    public static final String ANDROID_KEY = "android";
    public static final String CUSTOMS_KEY = "customs";
    public static final String EXTRAS_KEY = "extras";
    public static final String LAUNCH_MODE_NAME_KEY = "launchModeName";
    public static final String MAIN_PAGE_NAME_KEY = "main_page_name";
    public static final String LAUNCH_MODE_KEY = "launchMode";
    public static final String NAME_KEY = "name";
    public static final String TYPE_KEY = "type";
    public static final String EXCLUDE_TIMES_KEY = "excludeTimes";
    public static final String APIS_KEY = "apis";
    public static final String PAGES_KEY = "pages";
    public static final String TECH_DAGGER_LAUNCH_KEY = "tech_dagger_launch";
    public static final String TECH_DAGGER_PAGE_KEY = "tech_dagger_page";
    public static final int LAUNCH_MODE_TYPE_1 = 1;// started via launch
    public static final int LAUNCH_MODE_TYPE_2 = 2;// started by being pulled up from elsewhere
    public static final int LAUNCH_MODE_TYPE_3 = 3;// self-started
    /**
     * Maps a launch mode code to its label through a switch over the three constants.
     */
    public static String getLaunchModeName(int launchMode) {
        // Starting from an empty string means any code outside 1..3, for example 0 or 4, falls
        // through every case and returns "" rather than null, so callers can put the result
        // straight into a map.
        String launchModeName = "";
        switch (launchMode) {
            case PerfConstants.LAUNCH_MODE_TYPE_1:
                launchModeName = "launch\u542f\u52a8";
                break;
            case PerfConstants.LAUNCH_MODE_TYPE_2:
                launchModeName = "\u62c9\u7aef\u542f\u52a8";
                break;
            case PerfConstants.LAUNCH_MODE_TYPE_3:
                launchModeName = "\u81ea\u542f\u52a8";
                break;
        }
        return launchModeName;
    }

}
