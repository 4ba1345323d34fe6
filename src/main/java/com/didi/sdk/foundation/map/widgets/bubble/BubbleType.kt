/*
 * Source-retained annotation for marking fields, functions or parameters that carry a bubble type,
 * with its named integer codes.
 */
package com.didi.sdk.foundation.map.widgets.bubble

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class BubbleType {
    companion object {
        const val BUBBLE_TYPE_NO_STOP = 1
        const val BUBBLE_TYPE_WAIT_PASSENGER = 2
    }
}
