/*
 * Reads colors through the app context, so no activity theme applies. Also sets TextView text,
 * where a null value clears it.
 */
package com.didi.sdk.foundation.tools

import android.widget.TextView
import androidx.annotation.ColorRes
import com.didi.map.sdk.assistant.AppContextHolder

/**
 * View helpers of the app.
 */
object ViewUtils {
    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = AppContextHolder.getAppContext().getColor(id)

    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        view.text = text
    }
}
