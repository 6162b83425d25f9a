/*
 * Restores interrupted work when the app returns to the foreground. One second after the app
 * becomes active, a valid order whose page is not showing wins: its striving is stopped and its
 * page recovered. Otherwise, if a broadcast order is being strived for away from the order page,
 * it is resolved from the cache. State comes from shared singletons read when the delayed task
 * runs.
 */
package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.api.AppLogger
import com.didi.sdk.business.api.AppStateServiceProvider
import com.didi.sdk.business.api.ServingUtils
import com.didi.sdk.business.api.serving.OrderServing
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.business.core.broadorder.striver.BroadOrderStriver
import com.didi.sdk.tools.utils.ThreadUtils

/**
 * 抢单恢复
 */
class BroadOrderRecovery : AppStateServiceProvider.ForegroundStateChangeListener {

    override fun onForegroundStateChanged(state: Int) {
        // 1 表示进入前台
        if (state == AppStateServiceProvider.STATE_ACTIVE) {
            AppLogger.getLogger().info(TAG, "onAppStatChanged to ACTIVE")
            // 延时 1 秒后检查订单与抢单状态
            ThreadUtils.postDelayed({
                val orderServing = OrderServing.getInstance()
                val order = orderServing.orderContext.order
                // A valid order whose page is already showing does not return here and still falls
                // through to the broadcast-order check.
                if (order?.isValid == true) {
                    // 已有正常状态订单，尝试恢复订单页面
                    if (!orderServing.isOrderPageShowing) {
                        BroadOrderStriver.stopStrive(order.orderId)
                        orderServing.orderOperator.recover(order.orderId)
                        // 有正常状态订单，本次结束
                        return@postDelayed
                    }
                }
                val broadOrderMgr = BroadOrderManager.getInstance()
                // 抢单中
                if (broadOrderMgr.isStriving) {
                    val focus = AppContextProvider.getCurrentContext().topActivity
                    // 不在接单页面才需要处理
                    if (!ServingUtils.getInstance().isOnOrderPage(focus)) {
                        // 抢单缓存已过期，直接post结果
                        val broadOrder = broadOrderMgr.cache.order
                        if (broadOrder?.isExpired == true) {
                            AppLogger.getLogger().info(TAG, "check broadOrder cache when enter foreground, cache is expired, post canceled")
                            // An expired cache gets a result built only from its order id, and the
                            // return skips recovery.
                            broadOrderMgr.cache.postStriveResult(BroadOrderStriveResult(broadOrder.orderId))
                            return@postDelayed
                        }
                        // 尝试恢复抢单页
                        broadOrderMgr.recoverOrder(broadOrderMgr.cache.order)
                    }
                }
            }, 1000)
        } else {
            // Other states only log; an already posted delayed check still runs.
            AppLogger.getLogger().info(TAG, "onAppStatChanged to INACTIVE")
        }
    }

    companion object {
        private const val TAG = "BroadOrderRecovery"
    }
}
