/*
 * Callback with smoothed, rotation-adjusted heading and raw pitch and roll.
 */
package com.didi.common.sensor;

public interface SensorUpdateListener {
    void onSensorUpdate(float azimuth, float pitch, float roll);
}
