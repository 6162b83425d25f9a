package com.didi.sdk.foundation.tools.context

import android.app.Activity
import android.content.Context
import android.view.ContextThemeWrapper

import androidx.appcompat.view.ContextThemeWrapper as AppCompatContextThemeWrapper

/**
 * 如果是ContextThemeWrapper类型，那么就拿原始的Context
 *
 * @return Context
 */
fun Context.activityContext() = when (this) {
    is Activity -> this
    is AppCompatContextThemeWrapper -> this.baseContext
    is ContextThemeWrapper -> this.baseContext
    else -> this
}
