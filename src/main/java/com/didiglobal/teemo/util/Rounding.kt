/*
 * Rounds floating-point numbers to a given decimal scale, half-even.
 */
package com.didiglobal.teemo.util

import java.math.BigDecimal
import java.math.RoundingMode

fun Double.scale(newScale: Int): Double {
    // The exact binary value is rounded, so 2.675 gives 2.67; NaN or infinity throws.
    return BigDecimal(this).setScale(newScale, RoundingMode.HALF_EVEN).toDouble()
}

fun Float.scale(newScale: Int): Float {
    return BigDecimal(this.toDouble()).setScale(newScale, RoundingMode.HALF_EVEN).toFloat()
}
