/*
 * Source-only annotation with HH as 1 and KF as 2; unlike ClientType, where HH is 0.
 */
package com.didi.sdk.business.api.config

@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class PermissionClientType{
    companion object{
        const val HH = 1

        const val KF = 2
    }
}
