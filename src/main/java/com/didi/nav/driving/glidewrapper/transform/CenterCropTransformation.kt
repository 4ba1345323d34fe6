/*
 * Transformation whose init sets transformType to CENTER_CROP.
 */
package com.didi.nav.driving.glidewrapper.transform

/**
 * 图片centerCrop转化器
 */
class CenterCropTransformation : BitmapTransformationWrapper() {
    init {
        transformType = TransformStrategy.CENTER_CROP
    }
}
