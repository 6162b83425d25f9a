/*
 * Builds event maps and sends them to OmegaSDK, each tagged with a fixed sdk_ver string and the
 * device model. The two error reports are skipped when their flag in SpUtils is already true, and
 * they set that flag only after tracking. The two message reports send on every call, with a
 * caller-supplied type and message under their own event names.
 */
package com.didi.tools.performance.hook.utils

import com.didichuxing.omega.sdk.init.OmegaSDK
import com.didichuxing.security.safecollector.DeviceInfo

/**
 * Description: 上报相关的 工具类
 */
class ReportUtils {

    companion object {

        private const val TECH_HOOK_IO_THREAD_ERROR = "tech_hook_io_thread_error"

        private const val TECH_HOOK_IO_THREAD_INIT_ERROR = "tech_hook_io_thread_init_error"

        private const val TECH_HOOK_IO_THREAD_MSG = "tech_hook_io_thread_msg"

        private const val TECH_THREAD_SUSPEND_ABORT_HOOK = "tech_thread_suspend_abort_hook"

        /**
         * These codes reuse the digits "0" to "2" of the TYPE_ABORT_HOOK_ codes, so a type string
         * alone does not say which group it belongs to; the event name it is sent under does.
         */
        const val TYPE_TI_HOOK_GET_INFO_CHECK = "0"
        const val TYPE_TI_HOOK_INIT_CHECK = "1"
        const val TYPE_TI_HOOK_NO_START_ERROR = "2"
        const val TYPE_TI_HOOK_START_ERROR = "3"
        const val TYPE_TI_HOOK_GET_INFO_ERROR = "4"

        const val TYPE_ABORT_HOOK_TIME_OUT = "0"
        const val TYPE_ABORT_HOOK_INIT = "1"
        const val TYPE_ABORT_HOOK_ERROR = "2"


        @JvmStatic
        fun reportHookError(allow: Boolean) {
            // The flag is written only after trackEvent returns, so if tracking throws, the next
            // call tries again.
            if (SpUtils.instance.getBoolean("is_reported", false)) {
                return
            }
            val map = HashMap<String, Any>()
            map["allow"] = allow
            map["sdk_ver"] = "0.1.9"
            map["model"] = "${DeviceInfo.getModel()}"
            OmegaSDK.trackEvent(TECH_HOOK_IO_THREAD_ERROR, map)
            SpUtils.instance.putBoolean("is_reported", true)
        }

        @JvmStatic
        fun reportInitError() {
            // This report has its own flag key, separate from is_reported, so an init error is
            // still reported after a hook error has already been sent.
            if (SpUtils.instance.getBoolean("is_init_reported", false)) {
                return
            }
            val map = HashMap<String, Any>()
            map["sdk_ver"] = "0.1.9"
            map["model"] = "${DeviceInfo.getModel()}"
            OmegaSDK.trackEvent(TECH_HOOK_IO_THREAD_INIT_ERROR, map)
            SpUtils.instance.putBoolean("is_init_reported", true)
        }

        @JvmStatic
        fun reportTIHookMsg(type: String, msg: String) {
            // No flag is checked here, so each call emits one event; calling it in a loop sends
            // one event per iteration.
            val map = HashMap<String, Any>()
            map["type"] = type
            map["msg"] = msg
            map["sdk_ver"] = "0.1.9"
            map["model"] = "${DeviceInfo.getModel()}"
            OmegaSDK.trackEvent(TECH_HOOK_IO_THREAD_MSG, map)
        }

        @JvmStatic
        fun reportThreadSuspendAbortHook(type: String, msg: String) {
            val map = HashMap<String, Any>()
            map["type"] = type
            map["msg"] = msg
            map["sdk_ver"] = "0.1.9"
            map["model"] = "${DeviceInfo.getModel()}"
            OmegaSDK.trackEvent(TECH_THREAD_SUSPEND_ABORT_HOOK, map)
        }
    }
}
