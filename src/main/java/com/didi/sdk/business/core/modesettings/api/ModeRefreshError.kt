/*
 * Source-retained annotation listing refresh error codes, plus a helper that maps each code to a
 * short Chinese description.
 */
package com.didi.sdk.business.core.modesettings.api

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@MustBeDocumented
annotation class ModeRefreshError {
    companion object {
        const val NO_LOCATION = 1
        const val HTTP_ERROR = 2
        const val BIZ_ERROR = 3

        /**
         * Any code outside 1 to 3, including 0, gets the generic other-error message.
         */
        fun convertToMsg(@ModeRefreshError errno: Int): String = when (errno) {
            NO_LOCATION -> "未获取到定位信息"
            HTTP_ERROR -> "网络请求异常"
            BIZ_ERROR -> "业务接口异常"
            else -> "其他异常"
        }
    }
}
