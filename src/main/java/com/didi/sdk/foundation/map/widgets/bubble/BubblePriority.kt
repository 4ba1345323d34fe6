/*
 * Source-retained annotation for marking fields, functions or parameters that carry a bubble
 * priority, with its named integer values.
 */
package com.didi.sdk.foundation.map.widgets.bubble

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class BubblePriority {
    companion object {
        const val BUBBLE_PRIORITY_NO_STOP = 2
        const val BUBBLE_PRIORITY_WAIT_PASSENGER = 3
    }
}
