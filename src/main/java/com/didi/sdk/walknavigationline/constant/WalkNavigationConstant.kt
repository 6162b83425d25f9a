/*
 * Defines shared constants: a service host, a request path, four entrance tags and an integer
 * distance range.
 */
package com.didi.sdk.walknavigationline.constant

class WalkNavigationConstant {
    companion object {
        const val HOST = "https://api.walkroute.example/"
        const val REQUEST_WALK_LINE = "navi/v1/order/walking/"
        const val ORDER_END_ENTRANCE = "order_end"
        const val ON_TRIP_ENTRANCE = "on_trip"
        const val WAIT_RSP_ENTRANCE = "call_wait"
        const val WAIT_PICK_ENTRANCE = "wait_pick"
        const val DISTANCE_MIN = 20
        const val DISTANCE_MAX = 400
    }
}
