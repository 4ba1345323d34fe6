/*
 * Checks the DRN URL helpers: scheme tests, decoding, query and URL splitting, and the checks that
 * reject an empty URL, module name or list.
 */
package com.didi.drn.util

import com.didi.drn.core.DRNInstanceConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrnUtilsTest {

    @Test
    fun pathChecksDecodingAndSplitting() {
        assertTrue(isAssetsPath("assets://index.bundle"))
        assertTrue(isHttpPath("https://drn.example/a") && isHttpPath("http://drn.example/a"))
        assertFalse(isHttpPath("drn://page") || isHttpPath(""))
        assertTrue(isDrnSchemePath("drn://page?a=1"))
        assertFalse(isDrnSchemePath("https://drn.example/a"))
        assertEquals("a b&c", urlDecode("a+b%26c"))
        // A lone "%" that cannot be decoded comes back unchanged instead of throwing.
        assertEquals("100%", urlDecode("100%"))
        // A key with no "=", or with nothing after it, maps to an empty string.
        assertEquals(mapOf("a" to "1", "b" to "", "c" to ""), urlQuerySplit("a=1&b&c="))
        // The URL is trimmed, then cut at the "?"; without one the query half is empty.
        assertEquals("drn://page" to "a=1", urlSplit(" drn://page?a=1 "))
        assertEquals("drn://page" to "", urlSplit("drn://page"))
    }

    @Test
    fun emptyUrlOrModuleNameThrows() {
        assertTrue(paramCheck(DRNInstanceConfig("drn://page", "main")))
        assertThrows(IllegalStateException::class.java) { paramCheck(DRNInstanceConfig("", "main")) }
        assertThrows(IllegalStateException::class.java) { paramCheck(DRNInstanceConfig("drn://page", "")) }
        // checkNotEmpty takes its message as a lambda and throws IllegalStateException on an empty
        // list.
        assertThrows(IllegalStateException::class.java) { checkNotEmpty(emptyList<String>()) { "no pages" } }
    }
}
