/*
 * Wraps one private SharedPreferences file in a singleton that is created lazily under a lock,
 * with a single editor made by init and shared by every write. Each put, remove or clear goes
 * through that editor and is saved asynchronously with apply, while getters fall back to the
 * caller's default. init must run first: before it, writes are silently dropped, getters return
 * defaults and containsKey throws.
 */
package com.didi.tools.performance.hook.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import kotlin.LazyThreadSafetyMode

class SpUtils private constructor() {

    companion object {
        const val IS_REPORTED = "is_reported"
        const val IS_INIT_REPORTED = "is_init_reported"
        const val IS_INIT_SUCCESS = "is_init_success"
        const val IS_CHECK_START_ERROR = "is_check_start_error"
        const val IS_START_SUCCESS = "is_start_success"
        const val IS_ALLOW_CHECK = "is_allow_check"
        const val IO_THREAD_ENABLE = "io_thread_enable"
        val instance: SpUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SpUtils() }
    }

    private val SHARED_PREFERENCE_NAME = "performance_tihook"

    private var mPref: SharedPreferences? = null
    private var mEditor: SharedPreferences.Editor? = null

    fun init(context: Context) {
        mPref = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
        // One editor is reused for all writes, and calling init again replaces both the
        // preferences and the editor.
        mEditor = mPref?.edit()
    }

    // An empty value removes the key instead of storing it
    fun putString(key: String?, value: String?) {
        if (!TextUtils.isEmpty(value)) {
            mEditor?.putString(key, value)?.apply()
        } else {
            mEditor?.remove(key)?.apply()
        }
    }

    /**
     * Changes made through this editor are only saved once the caller calls apply or commit.
     */
    fun getEditor(): SharedPreferences.Editor? {
        return mEditor
    }

    fun putBoolean(key: String?, value: Boolean) {
        mEditor?.putBoolean(key, value)?.apply()
    }

    fun clear() {
        mEditor?.clear()?.apply()
    }

    fun containsKey(key: String?): Boolean {
        // Unlike the other methods, this throws NullPointerException if init has not run.
        return mPref!!.contains(key)
    }

    fun getString(key: String?, defValue: String?): String? {
        // With no preferences loaded, the safe call yields null and defValue is returned.
        return mPref?.getString(key, defValue) ?: defValue
    }

    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return mPref?.getBoolean(key, defValue) ?: defValue
    }

    fun putInt(key: String?, value: Int) {
        mEditor?.putInt(key, value)?.apply()
    }

    fun getInt(key: String?, defValue: Int): Int {
        return mPref?.getInt(key, defValue) ?: defValue
    }

    fun putLong(key: String?, value: Long) {
        mEditor?.putLong(key, value)?.apply()
    }

    fun getLong(key: String?, defValue: Long): Long {
        return mPref?.getLong(key, defValue) ?: defValue
    }
}
