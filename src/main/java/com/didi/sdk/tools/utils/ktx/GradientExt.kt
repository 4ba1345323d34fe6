package com.didi.sdk.tools.utils.ktx

import android.graphics.drawable.GradientDrawable

/**
 * Fills this drawable with a gradient from [startColor] to [endColor] and rounds its corners:
 * top-left, top-right, bottom-right, bottom-left.
 */
fun GradientDrawable.applyGradient(
    startColor: Int,
    endColor: Int,
    orientation: GradientDrawable.Orientation,
    topLeft: Float,
    topRight: Float,
    bottomRight: Float,
    bottomLeft: Float
): GradientDrawable {
    this.orientation = orientation
    colors = intArrayOf(startColor, endColor)
    cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
    return this
}
