/*
 * Delivers a smoothed compass heading with pitch and roll to registered SensorUpdateListener
 * callbacks, through one shared instance built on the application context. Two event sources feed
 * it: the OrientationEventListener base records the device's physical rotation in degrees, and the
 * TYPE_ORIENTATION sensor supplies azimuth, pitch and roll. Both sources start when the first
 * listener is added and stop when the last is removed or stop() runs. Each sensor event is
 * smoothed against the previous heading, rotated when the configuration is landscape, and then
 * sent to a snapshot of the listeners.
 */
package com.didi.common.sensor;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.peltelin.driver.util.SystemServiceUtil;

import java.util.ArrayList;
import java.util.List;

public class OrientationSensor extends OrientationEventListener implements SensorEventListener {

    /**
     * Subscribers; its size going from zero to one or back decides when the sensors are registered
     * or unregistered.
     */
    private List<SensorUpdateListener> listeners = new ArrayList<SensorUpdateListener>();

    /**
     * Lazily created singleton, so one sensor registration serves every caller.
     */
    private static OrientationSensor instance;
    /**
     * Last smoothed azimuth, starting at 0, so the first reading more than 30 degrees away only
     * seeds it and is not delivered.
     */
    private float smoothedAzimuth;
    /**
     * Latest known device rotation from onOrientationChanged, in degrees 0 to 359.
     */
    private int orientation;
    private Context context = null;

    /**
     * Private so that getInstance is the only way in; the base listener is rate-limited with
     * SENSOR_DELAY_NORMAL.
     */
    private OrientationSensor(Context context) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.context = context;
    }

    /**
     * Keeps only the application context so the singleton does not hold an Activity alive.
     */
    public static OrientationSensor getInstance(Context context) {
        if (instance == null) {
            instance = new OrientationSensor(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Drops every listener and stops both event sources; the next listener starts them again.
     * Exceptions while unregistering are swallowed.
     */
    public void stop() {
        listeners.clear();

        try {
            disable();
            SensorManager sensorManager = (SensorManager) SystemServiceUtil.getSystemService(context, Context.SENSOR_SERVICE);
            List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
            if (!sensors.isEmpty()) {
                sensorManager.unregisterListener(this);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Duplicates are ignored, so a listener added twice needs only one removeListener call.
     */
    public void addListener(SensorUpdateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);

            // Only the first subscriber starts the rotation listener and registers for the first
            // TYPE_ORIENTATION sensor at UI rate; failures are ignored and leave the listener
            // subscribed.
            if (listeners.size() == 1) {
                try {
                    enable();
                    SensorManager sensorManager = (SensorManager) SystemServiceUtil.getSystemService(context, Context.SENSOR_SERVICE);
                    List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
                    if (!sensors.isEmpty()) {
                        Sensor sensor = sensors.get(0);
                        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    public void removeListener(SensorUpdateListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);

            // Sensors are released only once no subscriber remains.
            if (listeners.isEmpty()) {
                try {
                    disable();
                    SensorManager sensorManager = (SensorManager) SystemServiceUtil.getSystemService(context, Context.SENSOR_SERVICE);
                    List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
                    if (!sensors.isEmpty()) {
                        sensorManager.unregisterListener(this);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float azimuth = event.values[0];
            float pitch = event.values[1];
            float roll = event.values[2];
            boolean isLandscape = false;

            // A zero azimuth is treated as no reading and is dropped without changing the smoothed
            // value.
            if (azimuth == 0) return;
            // A jump over 30 degrees resets the smoothing without notifying anyone; for example, a
            // smoothed 10 against a new 350 differs by 340, so 350 becomes the base and the next
            // close reading is averaged with it.
            if (Math.abs(smoothedAzimuth - azimuth) > 30) {
                smoothedAzimuth = azimuth;
                return;
            }
            // Averages the new reading with the previous heading, for example 100 and 110 give
            // 105, which also becomes the new base.
            float heading = (azimuth + smoothedAzimuth) / 2;
            smoothedAzimuth = heading;

            try {
                // The configuration decides whether to rotate; if reading it fails, the heading
                // stays as in portrait.
                int configOrientation = context.getResources().getConfiguration().orientation;
                if (configOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    isLandscape = true;
                }
            } catch (Exception e) {
            }

            // Copies the field once so every range test below sees the same rotation value.
            int orient = orientation;
            try {
                // In landscape, rotate the reported heading to match the device rotation
                if (isLandscape) {
                    // Rotation between 45 and 135 adds 270, for example a heading of 100 becomes
                    // 10; 135 to 225 adds 180 and 225 to 315 adds 90, while other angles leave it
                    // unchanged.
                    if (orient > 45 && orient <= 135) {
                        heading = (heading + 270) % 360;
                    } else if (orient > 135 && orient <= 225) {
                        heading = (heading + 180) % 360;
                    } else if (orient > 225 && orient < 315) {
                        heading = (heading + 90) % 360;
                    }
                }

                // Iterates over a copy so a listener can add or remove listeners during its
                // callback without disturbing this loop.
                List<SensorUpdateListener> listenersIn = new ArrayList<SensorUpdateListener>();
                listenersIn.addAll(listeners);
                for (SensorUpdateListener listener : listenersIn) {
                    if (null == listener) {
                        continue;
                    }
                    listener.onSensorUpdate(heading, pitch, roll);
                }
            } catch (OutOfMemoryError e) {
            } catch (ArrayIndexOutOfBoundsException e) {

            }
        }
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Negative values mean the rotation is unknown, for example when the device lies flat, so
        // the last known rotation is kept.
        if (orientation >= 0) {
            this.orientation = orientation;
        }
    }
}
