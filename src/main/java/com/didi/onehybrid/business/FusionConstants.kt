/*
 * Top-level constants shared across the business package: name keys, a user-agent token, string
 * error codes, integer source tags, cache and directory limits, monitoring tags and a JavaScript
 * metrics template. Each is a const val, so its value is copied into the code that uses it, and
 * changing one means recompiling those callers.
 */
package com.didi.onehybrid.business

const val WEB_DELEGATE_NAME = "webDelegate"
const val WEB_ASSEMBLER_NAME = "webAssembler"
const val WHITE_CHECKER_NAME = "whiteChecker"
const val FUSION_UA = "FusionKit/2.0.0"
const val DEBUG_MONITOR_ENABLE = "webview_debug_monitor_enable"
/**
 * String.format template for a javascript: URL that fills window.FKMetrics. It takes eight %s
 * arguments in order. The first is inserted unquoted, so it runs as a JavaScript expression: 1234
 * gives webviewLoadTime = 1234. The other seven are wrapped in single quotes and become strings.
 */
const val PERFORMANCE_INJECT_SCRIPT =
        "javascript:(function () { \n" +
        "                             window.FKMetrics={}; \n" +
        "                              window.FKMetrics.webviewLoadTime = %s;\n" +
        "                               window.FKMetrics.behavior_id='%s'; \n" +
        "                               window.FKMetrics.launch_state='%s'; \n" +
        "                               window.FKMetrics.net_state='%s'; \n" +
        "                               window.FKMetrics.brand='%s'; \n" +
        "                               window.FKMetrics.async_load='%s'; \n" +
        "                               window.FKMetrics.login_state='%s'; \n" +
        "                               window.FKMetrics.prior_start_web='%s'; \n" +
        "                              })();"
const val NET_SOURCE_NAME = "net"
const val OFFLINE_SOURCE_NAME = "offline"
const val CACHE_TAG = "cache"
/**
 * Error codes are strings rather than ints, running in order from 400 to 403.
 */
const val ERROR_CODE_CALLBACK = "400"
const val ERROR_CODE_NO_MODULE = "401"
const val ERROR_CODE_NO_INTERFACE = "402"
const val ERROR_CODE_INVALID_ARGUMENTS = "403"
const val ACCESS_CONTROL_ORIGIN_HEADER = "Access-Control-Allow-Origin"
const val ENABLED_FLAG = "1"
const val FUSION_CACHE_DIR = "fusioncache"
const val RETRY_COUNT = 4
const val TRACE_ID_LENGTH = 11
const val WEB_PERFORMANCE_EVENT_ID = 10023
const val FROM_KEY = "from"
const val FUSION_SOURCE_KEY = "fusion_source"
const val SUCCESS_CODE = "0"
const val PATH_KEY = "path"
const val VERSION_CODE = 202206
/**
 * Header source tags are distinct ints from 0 to 3, and 0 stands for no source.
 */
const val FUSION_HEADER_SOURCE_NONE = 0
const val FUSION_HEADER_SOURCE_OFFLINE = 1
const val FUSION_HEADER_SOURCE_NET = 2
const val FUSION_HEADER_SOURCE_CACHE = 3
const val MAX_SIZE_MULTIPLIER = 0.0f
/**最大缓存150M */
const val MAX_CACHE_SIZE = 150 * 1024 * 1024L
const val MAX_DIR_LENGTH = 5
const val PERFORMANCE_SAMPLE_RATE = 0.1f
const val PERFORMANCE_MONITOR_TAG = "tech_fusion_web_performace"

const val FUSION_URL_SENSITIVE_PARAM = "fusion_url_sensitive_param"
const val PARAM_KEY = "param_key"
const val PARAM_VALUE = "param_value"
const val SENSITIVE_PARAM_MONITOR_TAG = "tech_sensitive_param_monitor"
const val PARAM_NAME = "param"

const val HTTP_SOURCE_CODE = 2
const val OFFLINE_SOURCE_FLAG = 3

const val OFFLINE_EVENT_NAME = "fusion_offline_event"
const val OFFLINE_EVENT_TYPE_KEY = "fusion_offline_event_type"
const val OFFLINE_MODE = 2
