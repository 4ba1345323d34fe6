/*
 * Runs the onecar helpers at hdpi, which is density 1.5. It covers dp and sp conversions, the
 * digit-shifted start string for a scrolling number, and TextView extensions that set text and
 * visibility only for non-blank strings.
 */
package com.kf.universal.pay.onecar.util

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "hdpi")
class OnecarUtilTest {

    @Test
    fun dimensionsScaleByDensityAndZeroStaysZero() {
        assertEquals(15, 10.dpToPx())
        // 10 × 1.5 = 15, and adding a half gives 15.5; a zero input stays 0 with no half added.
        assertEquals(15.5f, 10.0.dpToPxFloat(), 0f)
        assertEquals(0f, 0f.dpToPxFloat(), 0f)
        assertEquals(0f, 0L.dpToPxFloat(), 0f)
        // At the default font scale sp matches dp, so 10 sp is also 15 px.
        assertEquals(15, 10f.spToPx())
    }

    @Test
    fun scrollStartShiftsEachDigitDownByOne() {
        // Each digit drops by one, with 0 wrapping to 9, and the dot stays: 1→0, 2→1, 3→2 and 0→9.
        assertEquals("01.29", getInitScrollNumStr("12.30"))
        // A trailing dot is dropped and "1a" gives only the shifted 1, while a leading letter
        // throws.
        assertEquals("8", getInitScrollNumStr("9."))
        assertEquals("0", getInitScrollNumStr("1a"))
        try {
            getInitScrollNumStr("x1")
            throw AssertionError()
        } catch (expected: NumberFormatException) {
        }
    }

    @Test
    fun textViewsShowOnlyNonBlankText() {
        val tv = TextView(RuntimeEnvironment.getApplication())
        assertTrue(tv.setNotNullOrBlank("a"))
        assertFalse(tv.setNotNullOrBlank(" "))
        assertEquals("a", tv.text.toString())

        assertFalse(tv.notNullOrBlankToVisible(null))
        assertEquals(View.GONE, tv.visibility)
        assertTrue(tv.notNullOrBlankToVisible("b") { _, _ -> true })
        assertEquals("a", tv.text.toString()) // the predicate took over
        assertEquals(View.VISIBLE, tv.visibility)

        tv.setTextOrDefault(" ", "def")
        assertEquals("def", tv.text.toString())
        // Blank text leaves the view INVISIBLE, so it keeps its space, where
        // notNullOrBlankToVisible used GONE.
        tv.visibleOrInvisible("")
        assertEquals(View.INVISIBLE, tv.visibility)
        tv.visibleOrInvisible("c")
        assertEquals("c", tv.text.toString())
        assertEquals(View.VISIBLE, tv.visibility)
        assertFalse((null as TextView?).setNotNullOrBlank("a"))
    }
}
