/*
 * Holds the walk-line request host and path, the DISTANCE_MIN and DISTANCE_MAX bounds, and the
 * entrance scene keys that WalkNavigationOmegaUtil matches to choose tracking event ids and page
 * ids.
 */
package com.didi.sdk.walknavigationline.util

class WalkNavigationConstant {
    companion object{
        const val HOST = "https://api.map.example/"

        const val REQUEST_WALK_LINE = "navi/v1/order/walking/"

        const val WAIT_RSP_ENTRANCE = "call_wait"
        const val DISTANCE_MIN = 20
        const val DISTANCE_MAX = 400
        //行程阶段—等待接驾
        const val WAIT_PICK_ENTRANCE = "wait_pick"
        //行程阶段-行程中到终点
        const val ON_TRIP_ENTRANCE = "on_trip"
        //订单已完成
        const val ORDER_END_ENTRANCE = "order_end"
    }
}
