/*
 * Source-retained annotation marking Int values expected to be one of its three companion
 * constants.
 */
package com.didi.sdk.business.core.modesettings.api

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@MustBeDocumented
annotation class ModeOpenSource {
    companion object {
        const val NORMAL = 0
        const val FAIL_DIALOG = 1
        const val OTHER = 2
    }
}
