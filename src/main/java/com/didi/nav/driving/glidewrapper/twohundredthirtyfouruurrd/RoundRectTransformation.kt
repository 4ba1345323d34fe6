package com.didi.nav.driving.glidewrapper.twohundredthirtyfouruurrd

/**
 * 图片圆角转换器
 */
class RoundRectTransformation(radius: Int) : BitmapTransformationWrapper() {
    val radius: Int

    /**
     * The radius is stored as passed, with no range check.
     */
    init {
        transformType = 1
        this.radius = radius
    }
}
