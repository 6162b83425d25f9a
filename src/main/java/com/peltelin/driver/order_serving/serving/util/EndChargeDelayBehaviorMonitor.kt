/*
 * Watches a driver near the trip destination and broadcasts when they either linger there too long
 * or drive away without ending the charge. newInstance applies the order check, a toggle gate and
 * distance limits, and allows one monitor per order ID. start() registers this receiver for order
 * and login events and schedules a 3-second location poll that feeds the distance to two
 * detectors. Each detector sends at most one ACTION_END_CHARGE_BEHAVIOR_TIMEOUT broadcast, and any
 * matching end, cancel, status or logout event calls stop().
 */
package com.peltelin.driver.order_serving.serving.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.didi.sdk.business.api.LocateSwitch
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.foundation.tools.registerBroadcastReceiver
import com.didi.sdk.foundation.tools.sendActionBroadcast
import com.didi.sdk.foundation.tools.unregisterBroadcastReceiver
import com.didi.sdk.tools.utils.DistanceUtil
import com.didi.sdk.tools.utils.TaskScheduler
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture

/**
 * 司机在目的地停留监控
 */
class EndChargeDelayBehaviorMonitor(
    private val orderIdToMonitor: String,
    private val destLng: Double,
    private val destLat: Double,
    private val distanceDetectThreshold: Int,
    private val detectDurationInMillis: Int
) : BroadcastReceiver() {

    companion object {
        const val ACTION_END_CHARGE_BEHAVIOR_TIMEOUT = "action_end_charge_behavior_timeout"
        const val EXTRA_KEY_BEHAVIOR = "behavior"
        /**
         * 在目的地附近长时间停留（但是不结束），停留超过阈值
         */
        const val BEHAVIOR_STAY_AROUND_DEST_WITHOUT_END_CHARGE = 1
        /**
         * 司机离开目的地附近，但是不结束
         */
        const val BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE = 2
        const val BEHAVIOR_NONE = 3

        private const val DISTANCE_THRESHOLD = 200

        private const val TAG = "EndChargeDelayBehaviorMonitor"

        private const val DISTANCE_DETECT_THRESHOLD = 200

        private const val DEFAULT_STAY_DURATION_SECONDS = 3 * 60

        private const val DETECT_INTERVAL_IN_MILLIS = 3000L

        /**
         * 监控缓存，一个订单只生成一个实例
         */
        private val monitorOrderCache : MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap())

        @JvmStatic
        fun newInstance(order: NOrderInfo, distance: Int): EndChargeDelayBehaviorMonitor? {
            if (!order.isTargetOrder()) {
                return null
            }

            //先灰度：满足此时司机与终点距离小于 {A米}
            val driverParkWaitEndchargePolicy = ToggleService.getInstance().getToggle("hh_driver_going_endcharge_policy")
            if (!driverParkWaitEndchargePolicy.allow()) {
                return null
            }
            val distanceStartThreshold = driverParkWaitEndchargePolicy.getExperiment()?.getParam<Int>("distance_a", DISTANCE_THRESHOLD) ?: DISTANCE_THRESHOLD
            if (distance > distanceStartThreshold) {
                return null
            }
            // distance_b is the limit for starting and also the radius both detectors later
            // compare against.
            val distanceTerminateThreshold = driverParkWaitEndchargePolicy.getExperiment()?.getParam<Int>("distance_b", DISTANCE_THRESHOLD) ?: DISTANCE_THRESHOLD
            val stayDuration = driverParkWaitEndchargePolicy.getExperiment()?.getParam<Int>("stay_x", DEFAULT_STAY_DURATION_SECONDS) ?: DEFAULT_STAY_DURATION_SECONDS
            // With no last location, the distance_b check is skipped and the monitor can still be
            // created.
            val sysLocation = LocateSwitch.getInstance().getLastLocation()
            if (sysLocation != null) {
                val currentDistance = DistanceUtil.getDistance(
                    order.mToLat, order.mToLng,
                    sysLocation.latitude,
                    sysLocation.longitude
                )
                if (currentDistance.toLong() >= distanceTerminateThreshold) {
                    return null
                }
            }


            LogService.getInstance().log(
                TAG,
                "开启监控"
            )

            // 这里加上一道防线
            // 监控当前为止只会生成一个实例
            if (monitorOrderCache.contains(order.mOrderId)) {
                return null
            }
            // The ID is added before the instance is built, so a second call for the same order
            // returns null.
            monitorOrderCache.add(order.mOrderId)
            return EndChargeDelayBehaviorMonitor(
                order.mOrderId,
                order.mToLng,
                order.mToLat,
                distanceTerminateThreshold,
                stayDuration * 1000
            )
        }
    }


    private val detectors: MutableList<Detector> by lazy { ArrayList<Detector>() }

    /**
     * Holds the periodic poll so stop() can cancel it.
     */
    private var futureTask: ScheduledFuture<*>? = null

    private var started = false

    /**
     * Calling start() again does nothing. Detectors are built here, so the stay timer begins at
     * start(), not at construction.
     */
    fun start() {
        if (started) {
            return
        }
        registerBroadcastReceiver(
            this,
            "action_end_charge_success",
            "action_order_status_changed",
            "action_order_canceled_by_driver",
            "action_order_cancel_by_passenger",
            "action_order_serving_activity_finished",
            "didi.intent.action.loginOut_success"
        )
        started = true

        detectors.add(StayAroundDestDetector(detectDurationInMillis, distanceDetectThreshold))
        detectors.add(StayAwayFromDestDetector(distanceDetectThreshold))
        // Both the first delay and the period are 3000 ms. A tick with no location does no
        // detection.
        futureTask = TaskScheduler.schedule({
            LocateSwitch.getInstance().getLastLocation()?.also { sysLocation ->
                LogService.getInstance().log(
                    TAG,
                    "目的地经纬度——lat：$destLat" + "  lng：$destLng 司机经纬度——lat：" + "${sysLocation.latitude}" + "  lng：" + "${sysLocation.longitude}"
                )
                // The distance is truncated to whole metres before the threshold comparisons.
                val distanceToDest = DistanceUtil.getDistance(
                    destLat, destLng,
                    sysLocation.latitude,
                    sysLocation.longitude
                ).toLong()
                // Runs on the scheduler's thread, while onReceive runs on the broadcast thread.
                detectors.forEach { detector -> detector.detect(distanceToDest) }
            }
        }, DETECT_INTERVAL_IN_MILLIS, DETECT_INTERVAL_IN_MILLIS)

    }

    /**
     * Cancels the poll with interruption allowed and unregisters the receiver. Calling it again
     * while stopped does nothing, so duplicate events are harmless.
     */
    private fun stop() {
        if (!started) {
            return
        }
        started = false
        futureTask?.cancel(true)
        unregisterBroadcastReceiver(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action ?: return
        when (action) {
            "action_order_status_changed" -> {
                // Status-change events carry the order ID under a different extra key than the
                // cancel and end events.
                val oid = intent.getStringExtra("parameter_order_change_oid")
                if (orderIdToMonitor != oid) {
                    return
                }
                // Any status other than 4 stops monitoring. A missing extra reads as 12, which
                // also stops it.
                val type = intent.getIntExtra("parameter_order_change_status", 12)
                // 状态为 4 时继续监控
                if (4 != type) {
                    stop()
                }

            }

            "action_order_canceled_by_driver",
            "action_order_cancel_by_passenger",
            "action_end_charge_success"
            -> {
                // A null or different order ID is ignored, so events for other orders leave this
                // monitor running.
                val oid = intent.getStringExtra("params_oid")
                if (oid == null || oid != orderIdToMonitor) {
                    return
                }

                stop()
            }

            "action_order_serving_activity_finished",
            "didi.intent.action.loginOut_success"
            -> {
                // These events stop the monitor regardless of which order they concern.
                stop()
            }
        }
    }

    /**
     * 在目的地监测.
     */
    private abstract class Detector {
        /**
         * Once set, later ticks skip performDetect, so each detector reports at most once.
         */
        private var finished = false

        fun detect(distance2Dest: Long) {
            if (finished) {
                return
            }
            if (performDetect(distance2Dest)) {
                finished = true
            }
        }

        /**
         * Sends the behaviour code as an int extra on the timeout action.
         */
        protected fun notifyBehaviorDetected(behaviorEnum: Int) {
            sendActionBroadcast(ACTION_END_CHARGE_BEHAVIOR_TIMEOUT, { intent ->
                intent.putExtra(EXTRA_KEY_BEHAVIOR, behaviorEnum)
            })
        }

        /**
         * Returning true ends this detector, whether or not it reported anything.
         */
        protected abstract fun performDetect(distance2Dest: Long): Boolean
    }

    /**
     * 在目的地长时间不动，不点结束行程按钮
     */
    private class StayAroundDestDetector(
        private val detectDurationInMillis: Int,
        private val distanceThreshold: Int
    ) : Detector() {
        /**
         * 检测结束的时间点.
         */
        private val detectEndTimePoint = SystemClock.elapsedRealtime() + detectDurationInMillis

        /**
         * Leaving the radius first finishes this detector silently and leaves the report to
         * StayAwayFromDestDetector. For example, if start() runs at elapsed time 10000 with 180000
         * ms, the report comes on the first tick after 190000 that is still within range.
         */
        override fun performDetect(distance2Dest: Long): Boolean {
            if (distance2Dest > distanceThreshold) {
                return true
            }
            if (SystemClock.elapsedRealtime() <= detectEndTimePoint) {
                return false
            }
            notifyBehaviorDetected(BEHAVIOR_STAY_AROUND_DEST_WITHOUT_END_CHARGE)
            return true
        }
    }

    /**
     * 在目的地长时间不点行程结束，且司机离开了目的地
     */
    private class StayAwayFromDestDetector(
        private val distanceThreshold: Int
    ) : Detector() {
        /**
         * Stays pending while the driver is within the radius, and reports on the first tick
         * beyond it, with no time condition.
         */
        override fun performDetect(distance2Dest: Long): Boolean {
            if (distance2Dest <= distanceThreshold) {
                return false
            }
            notifyBehaviorDetected(BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE)
            return true
        }
    }
}
