/*
 * Builds rounded-rectangle GradientDrawables with the same radius on every corner: one has a solid
 * fill and an optional stroke, and the other has a left-to-right two-colour gradient and no
 * stroke.
 */
package com.didi.sdk.tools.utils

import android.graphics.drawable.GradientDrawable

class DrawableUtil {

    companion object {
        fun createBorderDrawable(color: Int, strokeColor: Int, radius: Float, strokeWidth: Int): GradientDrawable {
            // cornerRadii takes eight floats, an x and a y radius for each of the four corners, so
            // filling all eight with radius gives even circular corners.
            val r = FloatArray(8)
            for (i in r.indices) {
                r[i] = radius
            }
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.cornerRadii = r
            drawable.setColor(color)
            drawable.setUseLevel(false)
            // A zero or negative width skips the stroke, and strokeColor then goes unused.
            if (strokeWidth > 0) {
                drawable.setStroke(strokeWidth, strokeColor)
            }
            return drawable
        }

        fun createGradientBorderDrawable(
            startColor: Int,
            endColor: Int,
            radius: Float
        ): GradientDrawable {
            val r = FloatArray(8)
            for (i in r.indices) {
                r[i] = radius
            }

            val drawable =
                GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(startColor, endColor)
                )
            drawable.cornerRadii = r
            return drawable
        }
    }
}
