package com.didi.sdk.business.api

import android.widget.Toast
import com.didi.map.sdk.assistant.AppContextHolder

/**
 * Shows short toasts over the app context; empty text shows nothing.
 */
class ToastUtil private constructor() {

    fun show(text: String?) {
        // Null or empty text returns early, so no blank toast shows.
        if (text.isNullOrEmpty()) return
        Toast.makeText(AppContextHolder.getAppContext(), text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Same as show, under the other name.
     */
    fun showToast(text: String?) = show(text)

    companion object {
        @JvmField
        val instance = ToastUtil()

        @JvmStatic
        fun getInstance(): ToastUtil = instance
    }
}
