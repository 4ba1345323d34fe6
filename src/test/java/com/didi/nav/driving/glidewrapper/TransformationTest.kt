package com.didi.nav.driving.glidewrapper

import com.didi.nav.driving.glidewrapper.twohundredthirtyfouruurrd.CenterCropTransformation
import com.didi.nav.driving.glidewrapper.twohundredthirtyfouruurrd.RoundRectTransformation
import com.didi.nav.driving.glidewrapper.twohundredthirtyfouruurrd.TransformStrategy
import org.junit.Assert.assertEquals
import org.junit.Test

/** Each transformation carries its own TransformStrategy code. */
class TransformationTest {

    @Test
    fun transformationsCarryTheirStrategyCodes() {
        assertEquals(TransformStrategy.CENTER_CROP, CenterCropTransformation().transformType)
        val round = RoundRectTransformation(8)
        assertEquals(TransformStrategy.CIRCLE_CROP, round.transformType)
        assertEquals(8, round.radius)
    }
}
