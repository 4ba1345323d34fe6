/*
 * Transformation that stores a corner radius and sets transformType to CIRCLE_CROP, the
 * rounded-corner code.
 */
package com.didi.nav.driving.glidewrapper.transform

/**
 * 图片圆角转换器
 */
class RoundRectTransformation(radius: Int) : BitmapTransformationWrapper() {
    val radius: Int

    init {
        transformType = TransformStrategy.CIRCLE_CROP
        this.radius = radius
    }
}
