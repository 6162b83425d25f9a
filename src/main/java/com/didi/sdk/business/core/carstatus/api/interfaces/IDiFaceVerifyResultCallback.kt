/*
 * Callback that reports a face verification outcome as a boolean success flag.
 */
package com.didi.sdk.business.core.carstatus.api.interfaces

interface IDiFaceVerifyResultCallback {

    fun onResult(success: Boolean)

}
