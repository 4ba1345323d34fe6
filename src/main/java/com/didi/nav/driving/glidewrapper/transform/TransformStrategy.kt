/*
 * Integer codes for image transformation types, which the transformation subclasses assign to
 * transformType; source retention keeps this annotation out of runtime.
 */
package com.didi.nav.driving.glidewrapper.transform

/**
 * 图片转换类型
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class TransformStrategy {
    /**
     * The codes are distinct but neither ordered nor contiguous, and CENTER_CROP is negative, so
     * compare them by constant name, never by range or numeric order.
     */
    companion object {
        const val NONE = 5
        const val CENTER_CROP = -1 //centerCrop
        const val FIT_CENTER = 4 //fitCenter
        const val CIRCLE_CROP = 2 //圆角
        const val CENTER_INSIDE = 1    //向内填充
        const val OPTIONAL_CENTER_CROP = 6 //OptionalCenterCrop
        const val OPTIONAL_CENTER_INSIDE = 7 //OptionalCenterInside
        const val OPTIONAL_FIT_CENTER = 9 //OptionalFitCenter
        const val OPTIONAL_CIRCLE_CROP = 8 //OptionalCircleCrop
        const val CIRCLE_SHAPE = 3 //圆形
    }
}
