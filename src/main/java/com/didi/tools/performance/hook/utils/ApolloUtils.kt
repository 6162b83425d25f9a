/*
 * Three static gates read remote toggles through ApolloSdk and decide, per device model, whether a
 * feature may run. Each gate returns false when its toggle is off and true when the toggle's model
 * list is empty. Otherwise it matches DeviceInfo.getModel() against a comma-separated list:
 * getIsAllow treats that list as a white list, and the other two treat it as a black list. Nothing
 * is cached, so every call reads the toggle and the model again.
 */
package com.didi.tools.performance.hook.utils

import android.text.TextUtils
import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.security.safecollector.DeviceInfo

/**
 * Description: apollo 开关相关
 */
class ApolloUtils {

    companion object {

        private const val HOOK_IO_THREAD_COUNT = "hook_io_thread_count"

        private const val WHITE_MODELS = "white_models"

        private const val BLACK_MODELS = "black_models"

        private const val HOOK_IO_THREAD_COUNT_CHECK = "hook_io_thread_count_check"

        private const val THREAD_SUSPEND_ABORT_HOOK = "thread_suspend_abort_hook"

        @JvmStatic
        fun getIsAllow(): Boolean {
            val toggle = ApolloSdk.getToggle(HOOK_IO_THREAD_COUNT, false)
            if (!toggle.isOn) {
                return false
            }

            val whiteModels: String = toggle.config.getValue(WHITE_MODELS, "")
            // An empty or absent white_models value means no restriction, so every model is
            // allowed once the toggle is on.
            if (TextUtils.isEmpty(whiteModels)) {
                return true
            }
            val model = DeviceInfo.getModel()
            // allowed only if the device model is in the white list
            for (whiteModel in whiteModels.split(",")) {
                // Entries are trimmed and blank ones skipped, so "A, B,," yields A and B;
                // TextUtils.equals is exact and case-sensitive, so "a" does not match model "A".
                val trimWhiteModel = whiteModel.trim()
                if (!TextUtils.isEmpty(trimWhiteModel) && TextUtils.equals(trimWhiteModel, model)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun getThreadSuspendAbortHookAllow(): Boolean {
            val toggle = ApolloSdk.getToggle(THREAD_SUSPEND_ABORT_HOOK, false)
            if (!toggle.isOn) {
                return false
            }

            val blackModels: String = toggle.config.getValue(BLACK_MODELS, "")
            // Here an empty black list allows every model, the same result as an empty white list
            // above.
            if (TextUtils.isEmpty(blackModels)) {
                return true
            }
            val model = DeviceInfo.getModel()
            // allowed unless the device model is in the black list
            for (blackModel in blackModels.split(",")) {
                val trimBlackModel = blackModel.trim()
                if (!TextUtils.isEmpty(trimBlackModel) && TextUtils.equals(trimBlackModel, model)) {
                    return false
                }
            }
            return true
        }


        @JvmStatic
        fun getIsAllowCheck(): Boolean {
            val toggle = ApolloSdk.getToggle(HOOK_IO_THREAD_COUNT_CHECK, false)
            if (!toggle.isOn) {
                return false
            }

            // Same black-list rule as getThreadSuspendAbortHookAllow, but black_models is read
            // from this toggle's own config, so each gate keeps a separate list.
            val blackModels: String = toggle.config.getValue(BLACK_MODELS, "")
            if (TextUtils.isEmpty(blackModels)) {
                return true
            }
            val model = DeviceInfo.getModel()
            // allowed unless the device model is in the black list
            for (blackModel in blackModels.split(",")) {
                val trimBlackModel = blackModel.trim()
                if (!TextUtils.isEmpty(trimBlackModel) && TextUtils.equals(trimBlackModel, model)) {
                    return false
                }
            }
            return true
        }
    }

}
