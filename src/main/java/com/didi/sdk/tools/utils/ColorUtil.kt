package com.didi.sdk.tools.utils

import kotlin.math.max
import kotlin.math.min

class ColorUtil {

    /**
     * Set color alpha
     * @param alpha transparency，the range is 0~1
     * @return color value
     */
    fun Int.getWithAlpha(alpha: Float): Int {
        return getColorWithAlpha(this, alpha)
    }

    /**
     * Set color alpha
     * @param alpha transparency，the range is 0~255
     * @return color value
     */
    fun Int.getWithAlphaInt(alpha: Int): Int {
        return getColorWithAlphaInt(this, alpha)
    }

    companion object {
        /**
         * Set color alpha
         *
         * @param color Colour value
         * @param alpha transparency，the range is 0~1
         * @return Colour value
         */
        @JvmStatic
        fun getColorWithAlpha(color: Int, alpha: Float): Int {
            // The float is truncated and then clamped. For example, 0.5 gives 127 and 1.2 gives
            // 306, which becomes 255.
            var alpha = (alpha * 255).toInt()
            alpha = min(255, max(0, alpha))
            // The colour's own alpha is dropped and the new one is put in the top byte. 255 shl 24
            // is a negative Int, and + acts as an OR here because the bits never overlap. For
            // example, 0x80 with 0xFF112233 gives 0x80112233.
            return (alpha shl 24) + (color and 0xffffff)
        }

        /**
         * Set color alpha
         *
         * @param color Colour value
         * @param alpha transparency，the range is 0~255
         * @return Colour value
         */
        @JvmStatic
        fun getColorWithAlphaInt(color: Int, alpha: Int): Int {
            val alpha = min(255, max(0, alpha))
            return (alpha shl 24) + (color and 0xffffff)
        }
    }
}
