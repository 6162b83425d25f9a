/*
 * Forwards app-context lookup, login-state listener registration and debug or warning logging to
 * shared service singletons, fetching each singleton on every call rather than holding state.
 */
package com.didi.sdk.foundation.tts

import android.content.Context

import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.api.DriverInfoServiceProvider
import com.didi.sdk.business.api.LoginService
import com.didi.sdk.business.api.TtsApi

class SpiDepsApi {

    companion object {
        /**
         * 获取当前的Context
         */
        @JvmStatic
        fun getAppContext(): Context {
            return AppContextProvider.getInstance().appContext
        }

        /**
         * 添加登陆态监听
         * @param listener LoginStateChangedListener
         */
        @JvmStatic
        fun addLoginStateChangedListener(listener: DriverInfoServiceProvider.LoginStateChangedListener) {
            LoginService.getInstance().addLoginStateChangedListener(listener)
        }

        @JvmStatic
        @JvmOverloads
        fun logDebug(msg: String?, throwable: Throwable? = null) {
            TtsApi.instance.debug(msg)
        }

        @JvmStatic
        @JvmOverloads
        fun logWarning(msg: String?, throwable: Throwable? = null) {
            TtsApi.instance.warning(msg, throwable)
        }
    }


}
