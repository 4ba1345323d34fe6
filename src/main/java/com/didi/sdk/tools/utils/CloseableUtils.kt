/*
 * Closes a nullable Closeable, swallowing any Throwable, and returns the receiver so calls can be
 * chained.
 */
package com.didi.sdk.tools.utils

import java.io.Closeable

/**
 * 关闭资源，忽略没被捕获的异常
 */
fun Closeable?.closeQuietly() = this.apply {
    try {
        this?.close()
    } catch (ignored: Throwable) {
    }
}
