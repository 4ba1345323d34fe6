/*
 * Source-only annotation whose companion holds two Int codes, 1 and 2; the annotation is dropped
 * after compilation.
 */
package com.didi.sdk.business.api.config

@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class PayTheme{
    companion object{
        const val HH = 1

        const val KF = 2
    }
}
