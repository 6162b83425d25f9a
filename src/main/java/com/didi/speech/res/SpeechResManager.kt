/*
 * A single lazily created manager that must be initialized before lookups. Init keeps the
 * application context, turns on logging, then sets up the resource store and the download manager
 * and starts the downloader. Each lookup asks the store for a TTS or assistant resource. If that
 * resource's file is missing and downloading is allowed, it requests a download by type, then logs
 * how long the lookup took.
 */
package com.didi.speech.res

import android.content.Context
import com.didi.speech.res.download.DownloadManager
import com.didi.speech.res.log.Logger2
import com.didi.speech.res.store.AssistantRes
import com.didi.speech.res.store.ResStore
import com.didi.speech.res.store.TTSRes
import java.io.File

class SpeechResManager {

    /**
     * The private constructor means the lazy instance is the only way to get this manager.
     */
    private constructor()

    companion object {
        val instance: SpeechResManager by lazy { SpeechResManager() }
    }

    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
        Logger2.setEnabled(true)
        ResStore.getInstance().init(context)
        Logger2.log("speech res init")
        DownloadManager.getInstance().init(context)
        DownloadManager.getInstance().start()
    }

    fun getTTSRes(resType: String, needDownload: Boolean = true): TTSRes {
        val startTime = System.currentTimeMillis()
        val res = ResStore.getInstance().getTTSRes(resType)
        // The resource is returned whether or not its file exists, so callers must check the path
        // themselves.
        if (!File(res.path).exists() && needDownload) {
            DownloadManager.getInstance().download(resType)
        }
        val endTime = System.currentTimeMillis()
        Logger2.log("$resType: get tts res cost:${endTime - startTime}")
        return res
    }

    fun getAssistantRes(resType: String, needDownload: Boolean = true): AssistantRes {
        val startTime = System.currentTimeMillis()
        val res = ResStore.getInstance().getAssistantRes(resType)
        // Same check as for TTS resources: a missing file only starts a download.
        if (!File(res.path).exists() && needDownload) {
            DownloadManager.getInstance().download(resType)
        }
        val endTime = System.currentTimeMillis()
        Logger2.log("$resType: get assistant res cost:${endTime - startTime}")
        return res
    }
}
