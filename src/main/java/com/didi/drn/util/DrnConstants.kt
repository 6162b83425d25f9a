/*
 * Holds the DRN module's shared string constants: route paths, base bundle name and id,
 * performance-monitoring names with their display labels, URL scheme and router key, tracking
 * event names and a stage-end marker. Because they are const vals in an object, Kotlin inlines
 * them at each use site, so callers compiled elsewhere keep the old text until they are rebuilt.
 */
package com.didi.drn.util

/**
 * @desc: DRN模块常量集中管理类
 */
object DrnConstants {

    // ==================== 路由相关 ====================

    /**
     * Page对应的路径
     */
    const val PAGE_PATH = "/page"

    /**
     * Fragment对应的路径
     */
    const val FRAGMENT_PATH = "/page/fragment"

    // ==================== Bundle相关 ====================

    /**
     * 基础Bundle名称
     */
    const val BASE_BUNDLE_NAME = "drn_base"

    /**
     * 基础Bundle标识
     */
    const val BASE_BUNDLE_ID = "drn-base"

    // ==================== 性能监控相关 ====================

    /**
     * 基础Bundle下载相关名称
     */
    const val BUNDLE_DOWNLOAD_BASE_NAME = "drn_bundle_download_base"
    /**
     * Readable label that goes with BUNDLE_DOWNLOAD_BASE_NAME; keep the pair in step when
     * renaming.
     */
    const val BASE_BUNDLE_DOWNLOAD_LABEL = "Base Bundle 下载"

    /**
     * 基础Bundle加载相关名称
     */
    const val BUNDLE_LOAD_BASE_NAME = "drn_bundle_load_base"
    const val BASE_BUNDLE_LOAD_LABEL = "Base Bundle 加载"

    /**
     * 业务Bundle下载相关名称
     */
    const val BUNDLE_DOWNLOAD_BIZ_NAME = "drn_bundle_download_biz"
    /**
     * Holds the same text as BIZ_DOWNLOAD_TITLE further down, but editing one does not change the
     * other.
     */
    const val BIZ_BUNDLE_DOWNLOAD_LABEL = "Biz Bundle 下载"

    /**
     * 业务Bundle加载相关名称
     */
    const val BUNDLE_LOAD_BIZ_NAME = "drn_bundle_load_biz"
    const val BIZ_BUNDLE_LOAD_LABEL = "Biz Bundle 加载"

    /**
     * 业务Bundle获取相关名称
     */
    const val BUNDLE_FETCH_BIZ_NAME = "drn_bundle_fetch_biz"

    /**
     * 页面访问相关名称
     */
    const val PAGE_VIEW_LABEL = "页面访问"
    /**
     * Unlike the snake_case drn_ names nearby, this value is camelCase, like the tracking events
     * below.
     */
    const val PAGE_VIEW_EVENT = "pageView"

    /**
     * 页面退出相关名称
     */
    const val PAGE_QUIT_LABEL = "页面退出"
    const val PAGE_QUIT_NAME = "drn_page_quit"

    /**
     * 页面FCP相关名称
     */
    const val PAGE_FCP_NAME = "page_fcp"

    // ==================== URL Scheme相关 ====================

    /**
     * DRN URL Scheme名称
     */
    const val SCHEME_NAME = "drn"

    /**
     * router 标识
     */
    const val ROUTER_KEY = "router"

    // ==================== 打点事件 ====================

    const val BASE_BUNDLE_LOAD_START_EVENT = "baseBundleLoadStart"
    /**
     * The bundle and engine events come in Start/End pairs whose values differ only in that
     * suffix.
     */
    const val BASE_BUNDLE_LOAD_END_EVENT = "baseBundleLoadEnd"
    const val BIZ_BUNDLE_REQUEST_START_EVENT = "bizBundleRequestStart"
    const val BIZ_BUNDLE_REQUEST_END_EVENT = "bizBundleRequestEnd"
    const val BIZ_BUNDLE_LOAD_START_EVENT = "bizBundleLoadStart"
    const val BIZ_BUNDLE_LOAD_END_EVENT = "bizBundleLoadEnd"
    const val GET_ENGINE_START_EVENT = "getEngineStart"
    const val GET_ENGINE_END_EVENT = "getEngineEnd"
    const val RENDER_START_EVENT = "renderStart"
    const val OPEN_PAGE_START_EVENT = "openPageStart"
    /**
     * Uses an EVENT_ prefix instead of the _EVENT suffix above, so a search for either form alone
     * misses some of these events.
     */
    const val EVENT_RENDER_FINISH = "renderFinish"

    /**
     * FCP 事件名
     */
    const val FCP_EVENT = "FCP"

    /**
     * FCP 标识
     */
    const val FCP_KEY = "FCP"

    /**
     * 是否致命错误的键名
     */
    const val IS_FATAL_KEY = "isFatal"

    /**
     * Biz Bundle 下载名称
     */
    const val BIZ_DOWNLOAD_TITLE = "Biz Bundle 下载"

    // ==================== 子流程阶段 ====================

    /**
     * 阶段结束标识
     */
    const val STAGE_END = "end"
}
