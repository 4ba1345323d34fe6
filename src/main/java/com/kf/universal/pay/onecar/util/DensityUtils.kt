package com.kf.universal.pay.onecar.util

import android.content.res.Resources

/**
 * Density for [Resources.getSystem]
 */
val density by lazy {
    // Read once from system resources, so later density changes are not picked up.
    Resources.getSystem().displayMetrics.density
}

/**
 * Scale for [Resources.getSystem]
 */
val scale by lazy {
    Resources.getSystem().displayMetrics.scaledDensity
}

/**
 * Any [dpToPx] dp2px
 */
fun <T : Number> T.dpToPx(): Int {
    // Truncating after the added 0.5 rounds positive values half up, e.g. 10dp at density 2.75
    // gives 28.
    return dpToPxFloat().toInt()
}

/**
 * Float [spToPx] sp2px
 * @receiver sp
 * @return px
 */
inline fun <reified T : Number> T.spToPx(): Int = (this.toFloat() * scale + 0.5f).toInt()

/**
 * Any [dpToPxFloat] dp2px
 */
fun <T : Number> T.dpToPxFloat(): Float = if (this.toFloat() == 0F) 0F else this.toFloat() * density + 0.5f

fun getInitScrollNumStr(numStr: String): String {
    val integerPart: String
    val decimalPart: String
    val splitList = numStr.split(".")
    // Example "12.30" becomes "01.29"; an empty integer part or one starting with a non-digit
    // throws NumberFormatException.
    integerPart = getInitNumGroupStr(splitList[0])
    if (integerPart.isBlank()) throw NumberFormatException()
    decimalPart = if (splitList.size > 1) getInitNumGroupStr(splitList[1]) else ""
    return if (decimalPart.isBlank()) integerPart else "$integerPart.$decimalPart"
}

/**
 * Maps every digit d to (d + 9) % 10; stops at the first non-digit and keeps what was built so far.
 */
private fun getInitNumGroupStr(groupStr: String?): String {
    return if (groupStr.isNullOrBlank()) {
        ""
    } else {
        var tmp = ""
        try {
            for (i in groupStr.indices) {
                tmp += (groupStr.subSequence(i, i + 1).toString().toInt() + 9) % 10
            }
            tmp
        } catch (e: NumberFormatException) {
            tmp
        }
    }
}
