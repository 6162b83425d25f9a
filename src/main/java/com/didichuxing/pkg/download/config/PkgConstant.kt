/*
 * Holds the fixed values that the package download code shares: a poll interval, names for logs,
 * cache folders and local files, update host addresses and API paths, and negative error codes
 * with two string error keys.
 */
package com.didichuxing.pkg.download.config

object PkgConstant {
    const val INTERVAL = 60

    const val LOG_NAME = "pkgdownload"

    const val LOCAL_CONFIG_NAME = "offline_pkg.conf"

    const val LOCAL_ZIP_NAME = "pkgs.zip"

    const val CACHE_DIR = "pkgdownload"

    const val TEMP_CACHE_DIR = "pkgsdownload_temp"

    /**
     * All numeric error codes here are negative and no two are equal, so a new code must not reuse
     * any listed value.
     */
    const val ERROR_NOT_INIT_CODE = -39977

    const val UPDATE_HOST = "https://pkg-update.example"

    const val UPDATE_HOST_PRE = "https://pkg-update-pre.example"

    const val UPDATE_HOST_DEBUG = "https://pkg-update-dev.example"

    const val H5 = "h5"

    const val UPDATE_API_URL = "/pkgs/getUpdates"

    const val DEBUG_API_URL = "/debug"

    const val HTTP_ERROR_CODE = -9977

    const val ERROR_HIT_ZIP = -19977

    const val ERROR_HIT_ZIP_NO_EXISTS = -49977

    const val ERROR_HIT_ZIP_NO_LATEST = -39979

    const val ERROR_HIT_MAGIC_EXCEPTION = -59977

    const val ERROR_LOCAL_UNMAPPED = -29977

    const val ERROR_DELETE_ZIP = -39980

    const val ERROR_UNZIP = -69977

    const val ERROR_MERGE_ZIP_CODE = -79972

    const val ERROR_IO_ZIP_CODE = -79971

    const val ERROR_SDK_INIT_CODE = -39978

    /**
     * String error keys, kept apart from the numeric codes above.
     */
    const val ERROR_IO_ZIP = "error_io_zip"

    const val ERROR_MERGE_ZIP = "error_merge_zip"

}
