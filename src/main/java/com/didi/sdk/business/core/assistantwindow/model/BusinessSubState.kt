/*
 * Source-only marker for Int parameters, fields or functions whose value is one of the sub-state
 * constants below.
 */
package com.didi.sdk.business.core.assistantwindow.model

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class BusinessSubState {
    companion object {
        const val NONE = -1
        const val ORDER_BOOMING = 1
        const val ORDER_BOOM_COMING = 0
    }
}
