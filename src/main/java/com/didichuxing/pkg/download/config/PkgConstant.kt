/*
 * Shared constants for the offline-package module: server hosts and API paths, local cache and
 * temporary directory names, config and zip file names, a polling interval, and error codes, two
 * of which also have a string key.
 */
package com.didichuxing.pkg.download.config

// 离线包的常量
object PkgConstant {
    // 预发环境的调用
    const val UPDATE_HOST_PRE = "https://offline-pkg-pre.intra.example"
    // 调试环境的调用
    const val UPDATE_HOST_DEBUG = "https://offline-pkg-dev.example"
    // 线上环境的调用地址
    const val UPDATE_HOST = "https://offline-pkg.example"
    /**
     * Like UPDATE_API_URL, this path starts with a slash while no host ends with one, so a host
     * and a path join with a single slash.
     */
    const val DEBUG_API_URL = "/debug"
    // api请求地址
    const val UPDATE_API_URL = "/pkgs/getUpdates"
    const val LOG_NAME = "pkgdownload"
    // 离线包缓存的本地文件目录
    const val CACHE_DIR = "pkgdownload"
    // 离线包下载缓存的临时文件目录
    const val TEMP_CACHE_DIR = "pkgsdownload_temp"
    const val H5 = "h5"

    const val LOCAL_CONFIG_NAME = "offline_pkg.conf"
    const val LOCAL_ZIP_NAME    = "pkgs.zip"

    /**
     * Every error code in this object is negative, and no two are equal.
     */
    const val ERROR_SDK_INIT_CODE = -49977

    const val ERROR_NOT_INIT_CODE = -39979

    const val ERROR_LOCAL_UNMAPPED = -39977

    const val HTTP_ERROR_CODE = -39978

    const val ERROR_IO_ZIP_CODE = -9977
    const val ERROR_IO_ZIP = "error_io_zip"

    const val ERROR_MERGE_ZIP_CODE = -29977
    const val ERROR_MERGE_ZIP = "error_merge_zip"

    const val ERROR_DELETE_ZIP = -39980

    const val ERROR_HIT_MAGIC_EXCEPTION = -59977

    // 离线包轮询间隔
    const val INTERVAL = 60
    const val ERROR_HIT_ZIP = -69977
    const val ERROR_HIT_ZIP_NO_EXISTS = -79972
    const val ERROR_HIT_ZIP_NO_LATEST = -79971

    //  解压失败
    const val ERROR_UNZIP = -19977

}
