/*
 * Shared string keys and launch-mode codes for labelling performance data, including the keys
 * under which SafetyModeInitializer stores the launch mode, its label and an importance value in
 * LaunchTracker.params, plus a helper that turns a launch-mode code into a display label.
 */
package com.didi.tools.performance;

public class PerformanceConstants {
    public static final String ANDROID = "android";
    public static final String PROCESS_ONE = "process1";
    public static final String PROCESS_TWO = "process2";

    public static final String TECH_DAGGER_PAGE = "tech_dagger_page";
    public static final String TECH_DAGGER_LAUNCH = "tech_dagger_launch";


    public static final String API_TOTAL_COST = "api_total_cost";
    public static final String PAGE_TOTAL_COST = "page_total_cost";
    public static final String ENTIRE_LOAD_COST = "entire_load_cost";
    public static final String FIRST_LOAD_COST = "first_load_cost";
    public static final String STAGES_TOTAL_DURATION = "stages_total_duration";
    public static final String BASICS = "basics";
    public static final String PAGES = "pages";
    public static final String APIS = "apis";
    public static final String STAGES = "stages";
    public static final String MAIN_PAGE_NAME = "main_page_name";
    public static final String EXTRAS = "extras";
    public static final String CUSTOMS = "customs";
    public static final String TOTAL_COST = "total_cost";
    public static final String NAME = "name";
    public static final String TYPE = "type";
    public static final String EXCLUDE_TIMES = "excludeTimes";


    public static final String LAUNCH_MODE = "launchMode";
    /**
     * SafetyModeInitializer.reportLaunchMode picks these codes: 3 when the app has no tasks, 1
     * when the first task has no info or its base intent action is ACTION_MAIN, and 2 for any
     * other action.
     */
    public static final int LAUNCH_MODE_SELF = 3;
    public static final int LAUNCH_MODE_PULL = 2;
    public static final int LAUNCH_MODE_LAUNCH = 1;
    public static final String LAUNCH_MODE_NAME = "launchModeName";
    public static final String IMPORTANCE = "importance";

    /**
     * Each of the three codes maps to its own label; any other value, such as 0 or -1, yields an
     * empty string rather than null, so the result can be stored or concatenated without a null
     * check.
     */
    public static String describeLaunchMode(int launchMode) {
        switch (launchMode) {
            case LAUNCH_MODE_LAUNCH:
                return "launch启动";
            case LAUNCH_MODE_PULL:
                return "拉端启动";
            case LAUNCH_MODE_SELF:
                return "自启动";
            default:
                return "";
        }
    }
}
