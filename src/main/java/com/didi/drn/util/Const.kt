/*
 * Holds string constants for the package: parts of the drn route, names of timing points in page
 * opening and rendering, tracking event keys, and readable labels for those events.
 */
package com.didi.drn.util

object Const {
    const val SCHEME_DRN = "drn"
    const val SCHEME_DRN_PATH = "/page"
    /**
     * The fragment path extends the page path, so a prefix check against SCHEME_DRN_PATH also
     * matches fragment routes.
     */
    const val SCHEME_DRN_FRAGMENT_PATH = "/page/fragment"

    const val CONST_IS_FATAL = "isFatal"

    /**
     * The name uses a hyphen and the prefix an underscore, so they match different strings.
     */
    const val CONST_BASE_BUNDLE_NAME = "drn-base"
    const val CONST_BASE_BUNDLE_PREFIX = "drn_base"

    /**
     * Mostly start/end pairs; FCP, OPEN_PAGE_START and TRACK_END stand alone.
     */
    const val BIZ_BUNDLE_LOAD_START = "bizBundleLoadStart"
    const val BIZ_BUNDLE_LOAD_END = "bizBundleLoadEnd"
    const val BASE_BUNDLE_LOAD_START = "baseBundleLoadStart"
    const val BASE_BUNDLE_LOAD_END = "baseBundleLoadEnd"
    const val FCP = "FCP"
    const val GET_ENGINE_START = "getEngineStart"
    const val GET_ENGINE_END = "getEngineEnd"
    const val BIZ_BUNDLE_REQUEST_START = "bizBundleRequestStart"
    const val BIZ_BUNDLE_REQUEST_END = "bizBundleRequestEnd"
    const val OPEN_PAGE_START = "openPageStart"
    const val TRACK_END = "end"
    const val RENDER_START = "renderStart"
    const val RENDER_FINISH = "renderFinish"

    /**
     * Same value as FCP, so the two keys are interchangeable.
     */
    const val PAGE_FCP_NAME = "FCP"
    const val PAGE_VIEW = "pageView"
    //Bundle
    const val BUNDLE_DOWNLOAD_BIZ = "drn_bundle_download_biz"
    const val BUNDLE_DOWNLOAD_BASE = "drn_bundle_download_base"
    const val BUNDLE_LOAD_BIZ = "drn_bundle_load_biz"
    const val BUNDLE_LOAD_BASE = "drn_bundle_load_base"
    const val BUNDLE_FETCH_BIZ = "drn_bundle_fetch_biz"
    //页面性能
    const val PAGE_FCP = "page_fcp"
    const val PAGE_QUIT = "drn_page_quit"
    //Label
    const val BUNDLE_DOWNLOAD_BASE_NAME = "Base Bundle 下载"
    const val BUNDLE_LOAD_BASE_NAME = "Base Bundle 加载"
    const val BUNDLE_DOWNLOAD_BIZ_NAME = "Biz Bundle 下载"
    const val BUNDLE_LOAD_BIZ_NAME = "Biz Bundle 加载"
    /**
     * Same label as BUNDLE_DOWNLOAD_BIZ_NAME, so the two events read alike.
     */
    const val BUNDLE_FETCH_BIZ_NAME = "Biz Bundle 下载"
    const val PAGE_VIEW_NAME = "页面访问"
    const val PAGE_QUIT_NAME = "页面退出"

    const val SCHEME_DRN_HOST = "router"
}
