/*
 * Checks LabelNode geometry on stub items whose position and size are fixed: boxes are centred on
 * x and y, a conflict also tests the other box shifted left by one width, a margin moves the
 * overlap limit, and nodes compare by x alone.
 */
package com.didi.sdk.map.common.base.label.collision

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LabelNodeTest {

    private fun node(x: Double, y: Double, w: Float, h: Float = 10f) = LabelNode(object : LabelItem {
        override fun getX() = x
        override fun getY() = y
        override fun getWidth() = w
        override fun getHeight() = h
        override fun reset() {}
        override fun setRank(rank: Int) {}
        override fun setAlign(align: Int) {}
        override fun getRank() = 0
        override fun compareTo(other: LabelItem) = 0
    })

    @Test
    fun boxesOverlapAroundTheirCentres() {
        // Half-widths 20 + 10 = 30 exceed the x distance 25, and half-heights 5 + 5 = 10 exceed
        // the y distance 5, so the boxes overlap.
        assertTrue(node(0.0, 0.0, 40f).overlaps(node(25.0, 5.0, 20f)))
        // A distance of 30 equals the half-widths' sum; touching boxes do not overlap.
        assertFalse(node(0.0, 0.0, 40f).overlaps(node(30.0, 0.0, 20f)))
        // The y distance 10 equals 5 + 5, so the boxes only touch.
        assertFalse(node(0.0, 0.0, 10f).overlaps(node(0.0, 10.0, 10f)))
    }

    @Test
    fun conflictAlsoChecksTheOtherShiftedLeftByOneWidth() {
        // -10 shifted to -20 is still 10 or more away from 0 either way, so there is no conflict.
        assertFalse(node(0.0, 0.0, 10f).conflictsWith(node(-10.0, 0.0, 10f)))
        // 15 is 15 away, but shifted left by 10 it sits at 5, under the half-widths' sum 10, so
        // the boxes conflict.
        assertTrue(node(0.0, 0.0, 10f).conflictsWith(node(15.0, 0.0, 10f)))
        // Shifted to 10, the box only touches, so there is no conflict.
        assertFalse(node(0.0, 0.0, 10f).conflictsWith(node(20.0, 0.0, 10f)))
    }

    @Test
    fun marginWidensTheLeftEdgeTest() {
        // With margin 5 and these widths, the overlap limit falls between an x distance of 39 and
        // 40.
        assertFalse(node(0.0, 0.0, 30f).overlapsWithMargin(node(40.0, 0.0, 30f), 5.0))
        assertTrue(node(0.0, 0.0, 30f).overlapsWithMargin(node(39.0, 0.0, 30f), 5.0))
    }

    @Test
    fun nodesSortByX() {
        val a = node(1.0, 9.0, 1f)
        val b = node(2.0, 0.0, 1f)
        assertEquals(-1, a.compareTo(b))
        assertEquals(1, b.compareTo(a))
        // Equal x gives 0 regardless of y and width.
        assertEquals(0, a.compareTo(node(1.0, 0.0, 5f)))
    }
}
