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
        transformType = TransformStrategy.CIRCLE_CROP // was 1 (CENTER_INSIDE); rounded corners are CIRCLE_CROP
        this.radius = radius
    }
}
