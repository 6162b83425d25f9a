/*
 * Counts location-report failures and sends one analytics event each time the count reaches a
 * limit read from a remote toggle. The companion registers itself as the toggle's change listener
 * during its initialization, so the limit is set on first use and refreshed whenever the toggle
 * changes. Callers record each failure through trackLocReportErr and clear the streak with
 * resetLocReportErrCount. A limit of zero or less turns counting off. Both counters live in the
 * companion and are shared by every caller.
 */
package com.didi.sdk.business.core.locationreport.utils

import androidx.annotation.IntDef
import com.didi.sdk.business.api.LogTracker
import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.business.api.ToggleManager
import com.didi.sdk.business.api.ToggleServiceProvider
import com.didichuxing.apollo.sdk.IToggle

class LocationReportTrackUtil {

    companion object : ToggleServiceProvider.OnToggleChangedListener {
        private const val TAG = "HhLocationReportTrackUtil -> "

        /** 定位样点为空 */
        const val ERR_TYPE_LOC_EMPTY = 1
        /** 抛异常 */
        const val ERR_TYPE_REPORT_EXCEPTION = 2
        /** 上报失败（push已连接） */
        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_CONNECTED = 3
        /** 上报失败（push已断开） */
        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_DISCONNECTED = 4

        /**
         * This is the number of failures needed per event. It is 0 when the toggle is off or has
         * no value, which disables tracking.
         */
        private var locUploadErrCountLimit = 0
        private var locUploadErrCount = 0

        init {
            val toggle =
                ToggleManager.getInstance().getToggle("kfdriver_mixing_err_report", false, this)
            refreshLocReportErrCountLimit(toggle)
        }

        override fun onToggleChanged(toggle: IToggle) {
            refreshLocReportErrCountLimit(toggle)
        }

        private fun refreshLocReportErrCountLimit(toggle: IToggle) {
            locUploadErrCountLimit = if (toggle.isEnabled) {
                // A missing toggle payload falls back to 0, which has the same effect as a
                // disabled toggle.
                toggle.toggle?.getValue("loc_report_err_count_down", 0) ?: 0
            } else {
                0
            }

            if (locUploadErrCountLimit > 0) {
                LogTracker.getInstance().log("${TAG}坐标流上传异常监控已开启，每出错" + locUploadErrCountLimit + "次上报一次埋点")
            } else {
                LogTracker.getInstance().log("${TAG}坐标流上传异常监控已禁用")
            }
        }

        @JvmStatic
        fun resetLocReportErrCount() {
            locUploadErrCount = 0
        }

        /**
         * 上报坐标流失败次数总计
         */
        @JvmStatic
        fun trackLocReportErr(@LocReportErrType errType: Int) {
            // 开关未开启
            if (locUploadErrCountLimit <= 0) return

            ++locUploadErrCount
            // With a limit of 3, the third call since the last reset logs and tracks an event
            // carrying that call's errType. It then restarts the count from zero.
            if (locUploadErrCount >= locUploadErrCountLimit) {
                LogTracker.getInstance().log("${TAG}坐标流上报异常（已连续失败" + locUploadErrCount + "次）")
                OmegaTracker.getInstance().trackEvent("tech_loc_report_fail", mapOf("err_type" to errType))
                locUploadErrCount = 0
            }
        }

        /**
         * Restricts errType arguments to the four ERR_TYPE_ constants so that lint can check them.
         */
        @IntDef(
            ERR_TYPE_LOC_EMPTY,
            ERR_TYPE_REPORT_EXCEPTION,
            ERR_TYPE_REPORT_FAIL_WITH_PUSH_CONNECTED,
            ERR_TYPE_REPORT_FAIL_WITH_PUSH_DISCONNECTED
        )
        @Retention(
            AnnotationRetention.RUNTIME
        )
        annotation class LocReportErrType
    }
}
