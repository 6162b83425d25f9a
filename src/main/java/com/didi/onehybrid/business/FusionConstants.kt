/*
 * Collects top-level compile-time constants for the business layer: cache limits, string error
 * codes, map and event keys, enable flags, levels and a default user agent. Each is a const val,
 * so its value is inlined at every use site and a change takes effect only after dependents are
 * recompiled. METRICS_SCRIPT has eight %s slots, so formatting it needs eight arguments; the first
 * goes in unquoted as a raw script expression, and the rest go inside single quotes. Flags exist
 * as Ints (FLAG_ENABLED, NONE) and as Strings (ENABLED_VALUE, DISABLED_VALUE), so each comparison
 * must use the matching type.
 */
package com.didi.onehybrid.business

/**
 * 本地缓存文件最大大小 150M
 */
const val MAX_CACHE_SIZE = 150 * 1024 * 1024L

/**
 * 版本号
 */
const val DEFAULT_VERSION = 1

/**
 * 缓存局部目录名称
 */
const val CACHE_DIR_NAME = "fusioncache"

/**
 * 错误码作为回调Callback
 */
const val ERROR_CODE_CALLBACK = "400"

/**
 * 错误码：接口未找到
 */
const val ERROR_CODE_NO_INTERFACE = "401"
/**
 * These error codes are Strings, not Ints, and continue the sequence after "401", so an Int 402
 * never equals this value.
 */
const val ERROR_CODE_NO_MODULE = "402"
const val ERROR_CODE_INVALID_ARGUMENTS = "403"

/**
 * 空值
 */
const val NONE = 0

/**
 * 参数key值
 */
const val PARAM_KEY = "param_key"

/**
 * 路径key值
 */
const val PATH_KEY = "path"

/**
 * tech敏感参数监控事件key值
 */
const val SENSITIVE_PARAM_MONITOR_KEY = "tech_sensitive_param_monitor"

/**
 * URL敏感参数key值
 */
const val URL_SENSITIVE_PARAM_KEY = "fusion_url_sensitive_param"

/**
 * 性能指标注入脚本模板
 */
const val METRICS_SCRIPT =
    "javascript:(function () { \n" + "                             window.FKMetrics={}; \n" + "                              window.FKMetrics.webviewLoadTime = %s;\n" + "                               window.FKMetrics.behavior_id='%s'; \n" + "                               window.FKMetrics.launch_state='%s'; \n" + "                               window.FKMetrics.net_state='%s'; \n" + "                               window.FKMetrics.brand='%s'; \n" + "                               window.FKMetrics.async_load='%s'; \n" + "                               window.FKMetrics.login_state='%s'; \n" + "                               window.FKMetrics.prior_start_web='%s'; \n" + "                              })();"

/**
 * 参数值
 */
const val PARAM_VALUE_KEY = "param_value"

/**
 * 参数名
 */
const val PARAM_NAME = "param"

/**
 * 开关状态
 */
const val FLAG_ENABLED = 1

/**
 * 性能事件key值
 */
const val PERFORMANCE_EVENT_KEY = "tech_fusion_web_performace"

/**
 * 离线包加载类型
 */
const val OFFLINE_TYPE = "offline"

/**
 * 网络加载类型
 */
const val NET_TYPE = "net"

/**
 * 缓存加载类型
 */
const val CACHE_TYPE = "cache"

/**
 * 来源
 */
const val FROM_KEY = "from"

/**
 * 离线事件key
 */
const val OFFLINE_EVENT_KEY = "fusion_offline_event"

/**
 * 离线事件类型 key
 */
const val OFFLINE_EVENT_TYPE_KEY = "fusion_offline_event_type"

/**
 * Debug监控开关key值
 */
const val DEBUG_MONITOR_ENABLE_KEY = "webview_debug_monitor_enable"

/**
 * 来源key值
 */
const val SOURCE_KEY = "fusion_source"

/**
 * 白名单检查器名称
 */
const val WHITE_CHECKER_NAME = "whiteChecker"

/**
 * Web装配器名称
 */
const val WEB_ASSEMBLER_NAME = "webAssembler"

/**
 * Web代理
 */
const val WEB_DELEGATE_NAME = "webDelegate"

/**
 * 可用状态值
 */
const val ENABLED_VALUE = "1"

/**
 * 关闭状态值
 */
const val DISABLED_VALUE = "0"

const val ENTRY_COUNT_LIMIT = 11

const val DEFAULT_RATE = 0.0F

/**
 * These rates are Float literals, so a test against the Double 0.1 fails: 0.1F widens to about
 * 0.10000000149.
 */
const val SAMPLE_RATE = 0.1F

/**
 * 监控事件eventCode
 */
const val EVENT_CODE_MONITOR = 10023

/**
 * 构建日期
 */
const val BUILD_DATE = 202206

/**
 * 跨域
 */
const val HEADER_ACCESS_ORIGIN = "Access-Control-Allow-Origin"

/**
 * Shares the value 2 with LEVEL_TWO, so an Int holding 2 matches both constants and only the names
 * keep them apart.
 */
const val MODE_TWO = 2

/**
 * 级别1
 */
const val LEVEL_ONE = 1

/**
 * 级别2
 */
const val LEVEL_TWO = 2

/**
 * 级别3
 */
const val LEVEL_THREE = 3

/**
 * 级别4
 */
const val LEVEL_FOUR = 4

/**
 * 级别5
 */
const val LEVEL_FIVE = 5

/**
 * 默认UA
 */
const val USER_AGENT = "FusionKit/2.0.0"
