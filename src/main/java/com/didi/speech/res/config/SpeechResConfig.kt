/*
 * Reads remote switches and the resource download list from one config namespace. allow() and
 * enableTrack() return toggles. getDownloadResList() fetches a JSON string, passing
 * SpeechResDefaultConfig's value as the fallback, and parses it with Gson into DownloadModel
 * entries.
 */
package com.didi.speech.res.config

import android.text.TextUtils
import android.util.Log
import com.didi.speech.res.download.DownloadModel
import com.didi.speech.res.util.ConfigStore
import com.didi.speech.res.util.JsonUtil
import com.didi.speech.res.util.Logger2
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object SpeechResConfig {

    private const val SPEECH_RES_CONFIG = "Android_detect_res_download"

    private const val KEY_ENABLE_TRACK = "resEnableTrack"

    /**
     * 资源列表配置
     */
    private const val KEY_RES_LIST = "resList"

    /**
     * 本地资源识别下载配置开关
     */
    fun allow(): Boolean {
        return ConfigStore.get(SPEECH_RES_CONFIG);
    }

    /**
     * 本地资源埋点上报配置开关
     */
    fun enableTrack(): Boolean {
        // Tracking is on only when the stored value equals exactly 1; 1 is also the fallback
        // passed in.
        return ConfigStore.get(SPEECH_RES_CONFIG, KEY_ENABLE_TRACK, 1) == 1
    }

    fun getDownloadResList(): List<DownloadModel> {
        val listConfig = ConfigStore.get(SPEECH_RES_CONFIG, KEY_RES_LIST, SpeechResDefaultConfig.defaultResListConfig)
        // The anonymous TypeToken subclass keeps the full List<DownloadModel> type, which erasure
        // would otherwise drop, so Gson can build typed elements.
        val configType = object : TypeToken<List<DownloadModel>>() {}.type
        val res = convertJSON<DownloadModel>(listConfig, configType)
        Logger2.info("download res list:$res")
        return res
    }

    /**
     * Never returns null. Empty input, a parse failure (logged) or a null parse result all give an
     * empty mutable list.
     */
    private fun <T> convertJSON(json: String, type: Type): List<T> {
        if (TextUtils.isEmpty(json)) {
            return mutableListOf()
        }
        return try {
            JsonUtil.fromJson<List<T>>(json, type)
        } catch (t: Throwable) {
            Logger2.error("config json error:" + Log.getStackTraceString(t))
            null
        } ?: mutableListOf()
    }

}
