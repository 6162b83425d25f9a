/*
 * Caches the application context and its cache directories for code that has no Context of its
 * own. Every getter returns null until setApplicationContext runs, and that call also initializes
 * LogManager.
 */
package com.didichuxing.bigdata.dp.locsdk.common.cache

import android.content.Context
import com.didichuxing.bigdata.dp.locsdk.common.log.LogManager
import java.io.File

object DAppContextCache {
    private var applicationContext: Context? = null
    private var cacheDir: File? = null
    private var externalCacheDir: File? = null

    fun setApplicationContext(context: Context) {
        // Keeps the application-level context, so passing in an Activity does not keep that
        // Activity alive here.
        this.applicationContext = context.applicationContext
        this.cacheDir = context.cacheDir
        this.externalCacheDir = context.externalCacheDir
        LogManager.getInstance().init(context)
    }

    fun getApplicationContext(): Context? {
        return applicationContext
    }

    fun getCacheDir(): File? {
        return cacheDir
    }

    fun getExternalCacheDir(): File? {
        return externalCacheDir
    }

    fun getExternalFilesDir(type: String?): File? {
        return applicationContext?.getExternalFilesDir(type)
    }

}
