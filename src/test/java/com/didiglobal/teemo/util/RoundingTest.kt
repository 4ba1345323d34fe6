/*
 * scale rounds half-even on the exact binary value, so 2.675, which is stored just below itself,
 * gives 2.67.
 */
package com.didiglobal.teemo.util

import org.junit.Assert.assertEquals
import org.junit.Test

class RoundingTest {

    @Test
    fun scaleRoundsTheExactValueHalfEven() {
        assertEquals(2.67, 2.675.scale(2), 0.0)
        assertEquals(2.0, 2.5.scale(0), 0.0)
        assertEquals(4.0, 3.5.scale(0), 0.0)
        assertEquals(1.5f, 1.46f.scale(1), 0f)
    }
}
