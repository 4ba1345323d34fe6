package com.didi.sdk.business.api.config.toast

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ToastConfigTest {

    @Test
    fun builderNeedsTheAppAndDefaultsToKfStyle() {
        val app = RuntimeEnvironment.getApplication()
        val config = ToastConfig.build { app(app) }
        assertSame(app, config.app)
        assertEquals(ToastStyle.KF, config.toastStyle)
        assertEquals(ToastStyle.HH, ToastConfig.build { app(app).toastStyle(ToastStyle.HH) }.toastStyle)
        try {
            ToastConfig.build { }
            throw AssertionError()
        } catch (expected: UninitializedPropertyAccessException) {
        }
    }
}
