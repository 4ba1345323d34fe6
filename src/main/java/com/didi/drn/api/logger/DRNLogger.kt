/*
 * Single-method log sink that callers can replace with their own implementation.
 */
package com.didi.drn.api.logger

/**
 * 日志输出接口，业务方可自定义日志实现
 */
interface DRNLogger {
    fun log(msg: String)
}
