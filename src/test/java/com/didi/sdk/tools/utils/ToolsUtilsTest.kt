/*
 * Tests colour alpha replacement and clamping, rounded and gradient border drawables, the
 * fast-double-click check, and closeQuietly.
 */
package com.didi.sdk.tools.utils

import android.graphics.drawable.GradientDrawable
import java.io.Closeable
import java.io.IOException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolsUtilsTest {

    @Test
    fun colorAlphaIsReplacedAndClamped() {
        val color = 0xFF112233.toInt()
        // 0.5 × 255 = 127.5 ends up as 0x7F, replacing the existing alpha of 0xFF.
        assertEquals(0x7F112233, ColorUtil.getColorWithAlpha(color, 0.5f))
        // 1.2 is clamped to 1, giving alpha 0xFF on a colour that had none.
        assertEquals(color, ColorUtil.getColorWithAlpha(0x112233, 1.2f))
        // -3 is clamped to alpha 0.
        assertEquals(0x00112233, ColorUtil.getColorWithAlphaInt(color, -3))
        // 300 is clamped to 255; the extension lives on a ColorUtil instance, hence `with`.
        with(ColorUtil()) { assertEquals(color, 0x112233.getWithAlphaInt(300)) }
    }

    @Test
    fun borderDrawableRoundsEveryCornerAndStrokesOnlyAPositiveWidth() {
        val border = DrawableUtil.createBorderDrawable(0xFF0000FF.toInt(), 0xFFFF0000.toInt(), 4f, 2)
        // Eight radii, two for each corner, are all 4.
        assertArrayEquals(FloatArray(8) { 4f }, border.cornerRadii, 0f)
        assertEquals(0xFF0000FF.toInt(), border.color!!.defaultColor)
        assertEquals(2, shadowOf(border).strokeWidth)
        assertEquals(0xFFFF0000.toInt(), shadowOf(border).strokeColor)
        // A zero width gives no stroke.
        assertEquals(0, shadowOf(DrawableUtil.createBorderDrawable(0, 1, 4f, 0)).strokeWidth)

        val gradient = DrawableUtil.createGradientBorderDrawable(1, 2, 3f)
        assertEquals(GradientDrawable.Orientation.LEFT_RIGHT, gradient.orientation)
        // The gradient runs from left to right, from the first colour to the second.
        assertArrayEquals(intArrayOf(1, 2), gradient.colors)
        assertArrayEquals(FloatArray(8) { 3f }, gradient.cornerRadii, 0f)
    }

    @Test
    fun onlyAClickWithinTheGapIsFast() {
        // The first call records a click time; its result is not checked.
        DoubleClickUtil.isFastDoubleClick(1)
        Thread.sleep(5)
        // About 5 ms later, within a 60,000 ms gap, the click counts as fast.
        assertTrue(DoubleClickUtil.isFastDoubleClick(60_000))
        assertFalse(DoubleClickUtil.isFastDoubleClick(2))
    }

    @Test
    fun closeQuietlyClosesAndSwallowsFailures() {
        var closed = false
        val ok = Closeable { closed = true }
        // closeQuietly closes the receiver and returns it.
        assertEquals(ok, ok.closeQuietly())
        assertTrue(closed)
        // The IOException from close is swallowed.
        Closeable { throw IOException() }.closeQuietly()
        // A null receiver gives null.
        assertNull((null as Closeable?).closeQuietly())
    }
}
