/*
 * Drives OrientationSensor with fake compass events under Robolectric and checks its smoothing,
 * dropping and jump handling, the landscape turn, and that the sensor unregisters when its last
 * listener leaves and registers again after stop.
 */
package com.didi.common.sensor

import android.hardware.Sensor
import android.hardware.SensorManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class OrientationSensorTest {

    @Test
    fun listenersGetTheSmoothedHeadingWhileTheSensorIsRegistered() {
        val app = RuntimeEnvironment.getApplication()
        val manager = shadowOf(app.getSystemService(SensorManager::class.java))
        val compass = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        manager.addSensor(compass)
        val sensor = OrientationSensor.getInstance(app)
        val headings = mutableListOf<Float>()
        val listener = SensorUpdateListener { azimuth, _, _ -> headings += azimuth }
        fun read(azimuth: Float) =
            manager.sendSensorEventToListeners(SensorEventBuilder.newBuilder(compass, floatArrayOf(azimuth, 0f, 0f)).build())

        sensor.addListener(listener)
        read(20f) // averaged with the start value 0
        read(0f) // dropped
        read(100f) // a jump over 30: kept as the new average, not sent
        read(110f)
        RuntimeEnvironment.setQualifiers("land")
        sensor.onOrientationChanged(90)
        read(105f) // 105, turned by 270 in landscape
        // Traced: (0+20)/2 sends 10; 0 sends nothing; 100 jumps by 90 from 10, so it only becomes
        // the average; (100+110)/2 sends 105; 105 averaged with 105 stays 105, and 105+270 wraps
        // past 360 to 15.
        assertEquals(listOf(10f, 105f, 15f), headings)

        sensor.removeListener(listener)
        // Removing the only listener also unregisters the sensor from the manager.
        assertFalse(manager.hasListener(sensor))
        sensor.stop()
        sensor.addListener(listener)
        assertTrue(manager.hasListener(sensor))
    }
}
