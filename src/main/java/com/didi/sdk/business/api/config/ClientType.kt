/*
 * Source-only annotation for parameters, fields and functions; its companion holds three Int codes
 * numbered from zero.
 */
package com.didi.sdk.business.api.config

@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class ClientType{
    companion object{
        const val CLIENT_TYPE_HH = 0

        const val CLIENT_TYPE_KQ = 1

        const val CLIENT_TYPE_HXZ = 2
    }
}
