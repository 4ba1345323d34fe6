/*
 * Groups action name strings as public constants in nested classes for map, navigation, traffic
 * report and sug actions. Every value in the file is distinct, so each string identifies one
 * constant, and new values should stay unique. Because the fields are constant expressions, they
 * can serve as switch case labels and are inlined into callers at compile time, so changing a
 * value requires recompiling the code that uses it.
 */
package com.didi.map.sdk.assistant.action;

public class Actions {

    /**
     * 地图类action
     */
    public static class MapActions {
        /**
         * Most map values carry no group prefix, so the group of an action can't be told from its
         * string alone.
         */
        public static final String volumeChange = "volume_change";//音量变化
        public static final String brightChange = "bright_change";//亮度变化
        public static final String chatBroadcast = "chat_broadcast";//播报闲聊内容
        public static final String exception = "exception";//异常
        /**
         * The exception value is a prefix of this one, so only an exact comparison tells the two
         * apart.
         */
        public static final String exceptionNetUnavailable = "exception_net_unavailable";//网络异常
        public static final String ignore = "ignore";//忽略
        public static final String mapScaleChange = "map_scale_change";//地图缩放比例改变
        public static final String mapThemeChange = "map_theme_change";//地图主题变化
        public static final String shutdown = "shutdown";//关闭
        public static final String televiChange = "televi_change";
        public static final String popOptConfirm = "pop_opt_confirm";//弹窗确认
        public static final String popOptCancel = "pop_opt_cancel";//弹窗取消
        public static final String showNaviLine = "show_navi_line";//显示导航路线
    }

    /**
     * 导航类action
     */
    public static class NaviActions {
        public static final String start = "navi_func_start";//开始导航
        public static final String stop = "navi_func_stop";//结束导航
        /**
         * edaStart, etaStart and poiStart end in _func_start like start and SugActions.start, so
         * that suffix doesn't mark a group.
         */
        public static final String edaStart = "eda_func_start";
        public static final String etaStart = "eta_func_start";
        public static final String poiStart = "navi_poi_func_start";
        public static final String viewSwitch = "navi_view_switch";//切换显示方式
        public static final String viewFull = "navi_view_full";//转为全览
        public static final String viewPart = "navi_view_part";//转为路况
        public static final String positionCorrect = "navi_position_correct";//定位校正
        public static final String routeSwitch = "navi_route_switch";//切换路线
        public static final String broadcastNext = "navi_broadcast_next";//跳过播报（下一句）
        public static final String broadcastChange = "navi_broadcast_change";//改变播报模式
        public static final String modeSwitch = "navi_mode_switch";//切换导航模式
        /**
         * This value, refreshRoad, changeRoad and the traffic report entries lack the navi_ prefix
         * even though they sit in NaviActions.
         */
        public static final String turnOnVoiceSquare = "turn_on_voice_square";
        public static final String refreshRoad = "refresh_road";//刷新路线
        public static final String changeRoad = "change_road";//更换路线
        /**
         * All six endReplace values share the navi_end_replace_ prefix and differ only in the
         * suffix.
         */
        public static final String endReplaceConfirm = "navi_end_replace_confirm";//联动终点，确认切换
        public static final String endReplaceCancel = "navi_end_replace_cancel";//联动终点，取消切换
        public static final String endReplaceIgnore = "navi_end_replace_ignore";//联动终点，忽略
        public static final String endReplaceNull = "navi_end_replace_null";
        public static final String endReplaceSingle = "navi_end_replace_single";//只有一个poi 可选终点目的地
        public static final String endReplaceMultiple = "navi_end_replace_multiple";//有多个poi 可选终点目的地
        /**
         * The request and success values for traffic reports live here, while the exit value lives
         * in TrafficReportActions, so handling the whole flow needs both classes.
         */
        public static final String trafficReportRequestType = "traffic_report_request_type";//请求交通战报类型
        public static final String trafficReportRequestPosition = "traffic_report_request_position";//请求交通战报位置
        public static final String trafficReportSuccess = "traffic_report_success";//交通战报成功
        /**
         * voiceOn/voiceOff and trafficOn/trafficOff form on and off pairs that differ only in the
         * suffix.
         */
        public static final String voiceMax = "navi_voice_max";//声音调到最大
        public static final String voiceOff = "navi_voice_off";//关闭声音
        public static final String voiceOn = "navi_voice_on";//开启声音
        public static final String trafficOff = "navi_traffic_off";//关闭路况
        public static final String trafficOn = "navi_traffic_on";//开启路况
        public static final String roadConditionBroadcast = "road_condition_broadcast";//路况播报
    }

    /**
     * 交通战报类action
     */
    public static class TrafficReportActions {
        public static final String trafficReportExit = "traffic_report_exit";//交通战报退出
    }

    public static class SugActions {
        public static final String start = "sug_func_start";
        public static final String exampleStart = "sug_exa_func_start";
        public static final String recStart = "rec_func_star";
    }

}
