/*
 * Source-only annotation for parameters, fields and functions; its companion numbers five
 * categories 1 to 5, so 0 matches none.
 */
package com.didi.sdk.business.api.config

@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class PermissionCategory{
    companion object{
        const val CALENDAR = 1

        const val CAMERA = 2

        const val LOCATION = 3

        const val PHONE_INFO = 4

        const val SDCARD = 5
    }
}
