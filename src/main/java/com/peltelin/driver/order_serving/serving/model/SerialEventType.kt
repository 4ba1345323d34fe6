/*
 * Defines a marker annotation for parameters, fields or functions that hold one of three integer
 * joint-order event codes, which are kept in its companion.
 */
package com.peltelin.driver.order_serving.serving.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * SOURCE retention drops the marker at compile time, so it documents the expected values but
 * checks nothing at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class SerialEventType {

    /**
     * These are plain Int constants, and nothing restricts a marked value to 1, 2 or 3.
     */
    companion object {
        /**
         * 联单抢单失败
         */
        const val SERIAL_GRAB_FAIL = 1
        /**
         * 联单 服务中
         */
        const val SERIVING = 2
        /**
         * 联单 拉起finish
         */
        const val SERIAL_PULLING_FINISH = 3
    }
}
