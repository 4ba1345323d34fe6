/*
 * Integer codes naming disk cache strategies; source retention means the annotation only marks
 * functions, fields and parameters for tooling and is gone at runtime.
 */
package com.didi.nav.driving.glidewrapper

@MustBeDocumented
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class DiskCacheStrategyWrapper {
    companion object {
        const val NONE = 4
        const val DEFAULT = 3
        const val AUTOMATIC = 1
        const val ALL = 0
        const val RESOURCE = 5
        const val DATA = 2
    }
}
