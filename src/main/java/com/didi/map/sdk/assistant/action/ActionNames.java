/*
 * String constants for action and event names, grouped into nested holder classes by area: map
 * events, navigation, traffic report exit and suggestions. Every value is the snake_case spelling
 * of its field name, so a new constant should follow the same pattern. Comparisons against these
 * values need the exact string.
 */
package com.didi.map.sdk.assistant.action;

/**
 * Action names.
 */
public class ActionNames {



    /**
     * Map-level events. Paired outcomes share a prefix, such as popOptConfirm and popOptCancel,
     * and exceptionNetUnavailable is a narrower form of exception.
     */
    public static class MapEventNames {
        public static final String shutdown = "shutdown";
        public static final String brightChange = "bright_change";
        public static final String mapThemeChange = "map_theme_change";
        public static final String mapScaleChange = "map_scale_change";
        public static final String volumeChange = "volume_change";
        public static final String showNaviLine = "show_navi_line";
        public static final String popOptConfirm = "pop_opt_confirm";
        public static final String popOptCancel = "pop_opt_cancel";
        public static final String chatBroadcast = "chat_broadcast";
        public static final String exception = "exception";
        public static final String exceptionNetUnavailable = "exception_net_unavailable";
        public static final String ignore = "ignore";
        public static final String televiChange = "televi_change";
    }

    /**
     * Navigation names, mostly prefixed navi_. Toggles come in pairs (voice on/off, traffic
     * on/off, view part/full). The naviEndReplace constants give six outcomes of one
     * end-replacement flow: single, multiple, confirm, cancel, null and ignore.
     */
    public static class NaviNames {
        public static final String naviFuncStart = "navi_func_start";
        public static final String naviFuncStop = "navi_func_stop";
        public static final String naviVoiceMax = "navi_voice_max";
        public static final String naviVoiceOn = "navi_voice_on";
        public static final String naviVoiceOff = "navi_voice_off";
        public static final String naviModeSwitch = "navi_mode_switch";
        public static final String naviRouteSwitch = "navi_route_switch";
        public static final String naviViewSwitch = "navi_view_switch";
        public static final String naviViewPart = "navi_view_part";
        public static final String naviViewFull = "navi_view_full";
        public static final String naviTrafficOn = "navi_traffic_on";
        public static final String naviTrafficOff = "navi_traffic_off";
        public static final String naviEndReplaceSingle = "navi_end_replace_single";
        public static final String naviEndReplaceMultiple = "navi_end_replace_multiple";
        public static final String naviEndReplaceConfirm = "navi_end_replace_confirm";
        public static final String naviEndReplaceCancel = "navi_end_replace_cancel";
        public static final String naviEndReplaceNull = "navi_end_replace_null";
        public static final String naviEndReplaceIgnore = "navi_end_replace_ignore";
        public static final String naviPositionCorrect = "navi_position_correct";
        public static final String naviBroadcastChange = "navi_broadcast_change";
        public static final String naviBroadcastNext = "navi_broadcast_next";
        public static final String naviPoiFuncStart = "navi_poi_func_start";
        /**
         * The traffic_report_request and success names sit in this class, while the exit name has
         * its own holder below.
         */
        public static final String trafficReportRequestPosition = "traffic_report_request_position";
        public static final String trafficReportRequestType = "traffic_report_request_type";
        public static final String trafficReportSuccess = "traffic_report_success";
        public static final String edaFuncStart = "eda_func_start";
        public static final String etaFuncStart = "eta_func_start";
        public static final String turnOnVoiceSquare = "turn_on_voice_square";
        public static final String refreshRoad = "refresh_road";
        public static final String changeRoad = "change_road";
        public static final String roadConditionBroadcast = "road_condition_broadcast";
    }

    /**
     * Holds only the traffic report exit name, kept apart from the other traffic_report_ names in
     * NaviNames.
     */
    public static class TrafficReportNames {
        public static final String trafficReportExit = "traffic_report_exit";
    }

    public static class SuggestionNames {
        public static final String sugFuncStart = "sug_func_start";
        public static final String sugExaFuncStart = "sug_exa_func_start";
        /**
         * The value ends in star, unlike the func_start values above, and must be matched exactly
         * as written.
         */
        public static final String recFuncStar = "rec_func_star";
    }
}
