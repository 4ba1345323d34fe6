/*
 * Wraps Int parsing and formatting with the default Locale so that any thrown exception yields
 * null instead.
 */
package com.didi.sdk.tools.utils.ktx

import java.util.Locale

/**
 * 安全 String -> Int，抛出异常会捕获
 */
fun String?.toSafeInt() = try {
    this?.toInt()
} catch (t: Throwable) {
    null
}

/**
 * 安全String 格式化，抛出异常会捕获
 */
fun String?.safeFormat(vararg params: Any?) =
    try {
        // A null receiver is formatted as an empty pattern, which gives an empty string.
        String.format(Locale.getDefault(), this ?: "", *params)
    } catch (t: Throwable) {
        null
    }
