/*
 * Exercises the ktx extension helpers under Robolectric. Colour ints and colour resources become
 * alpha-first hex strings, and Hanzi are spelled in pinyin while other characters stay. Number
 * parsing and string formatting give null, or an empty string for a null format, instead of
 * throwing.
 */
package com.didi.sdk.tools.utils.ktx

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KtxTest {

    @Test
    fun colorsBecomeAlphaFirstHex() {
        assertEquals("#80FF0000", 0x80FF0000.toInt().colorIntToHexString())
        val app = RuntimeEnvironment.getApplication()
        assertEquals("#FF000000", android.R.color.black.colorResToHexString(app))
        // Resource id 0 names no colour, so the conversion yields an empty string rather than
        // failing.
        assertEquals("", 0.colorResToHexString(app))
    }

    @Test
    fun pinYinSpellsHanziAndKeepsOtherCharacters() {
        assertEquals("a1beijing", "a1北京".toPinYin(true))
        // With false only the first Hanzi is spelled, and in both modes the surrounding spaces are
        // trimmed.
        assertEquals("bei", " 北京 ".toPinYin(false))
        assertEquals("beijing", " 北京 ".toPinYin(true))
        assertNull("  ".toPinYin(true))
        assertNull(null.toPinYin(false))
    }

    @Test
    fun safeConversionsGiveNullOnFailure() {
        assertEquals(12, "12".toSafeInt())
        assertNull("x".toSafeInt())
        assertNull(null.toSafeInt())
        assertEquals("a-1", "a-%d".safeFormat(1))
        assertNull("%d".safeFormat("x"))
        assertEquals("", null.safeFormat())
    }
}
