/*
 * Marks ints holding a toast style, HH or KF. Source retention drops it after compilation.
 */
package com.didi.sdk.business.api.config.toast

@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class ToastStyle {
    companion object {
        const val HH = 1
        const val KF = 2
    }
}
