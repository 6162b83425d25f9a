/*
 * Resolves a string resource id against the app context, returning an empty string for ids of zero
 * or below.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.AppContextProvider

fun Int.getAsString(): String {
    return if (this <= 0) "" else AppContextProvider.getInstance().appContext.getString(this)
}
