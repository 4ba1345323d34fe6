/*
 * Source-retained marker for parameters, fields and functions that carry a user-type int; the
 * companion constants are the two values it expects, and no check enforces them.
 */
package com.didi.sdk.business.core.safety.collect.model.type

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * user type
 *
 */

@kotlin.annotation.MustBeDocumented
@Retention(value = AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class UserType{
    companion object{
        // psg:1 driver:2
        const val PSG = 1
        const val DRIVER = 2
    }
}
