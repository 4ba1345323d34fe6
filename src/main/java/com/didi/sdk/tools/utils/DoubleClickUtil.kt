/*
 * Reports whether a click comes too soon after the last accepted click, using one timestamp shared
 * by every caller in the process.
 */
package com.didi.sdk.tools.utils

class DoubleClickUtil {

    companion object {

        private const val DEFAULT_CLICK_INTERVAL = 1000

        private var sLastClickTime : Long = 0

        @JvmStatic
        fun isFastDoubleClick(): Boolean {
            return isFastDoubleClick(DEFAULT_CLICK_INTERVAL)
        }

        /**
         * A fast click does not move the last click time forward.
         */
        @JvmStatic
        fun isFastDoubleClick (timeLength: Int): Boolean {
            val currentClickTime = System.currentTimeMillis()
            val timeInterval = currentClickTime - sLastClickTime
            // Gaps of zero or less do not count as fast; with 1000, a gap of 400 ms returns true.
            if (timeInterval in 1 until timeLength) {
                return true
            }
            sLastClickTime = currentClickTime
            return false
        }
    }
}
