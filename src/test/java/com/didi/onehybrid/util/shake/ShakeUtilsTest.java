/*
 * Feeds synthetic accelerometer readings to ShakeUtils through Robolectric's shadow SensorManager
 * and counts the callbacks to its shake listener. The test registers a sensor, starts listening,
 * sends five readings, and then checks that onStop removes the listener.
 */
package com.didi.onehybrid.util.shake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class ShakeUtilsTest {

    @Test
    public void fourStrongReadingsMakeOneShakeAndStopUnregisters() {
        Context context = RuntimeEnvironment.getApplication();
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The shadow manager has no accelerometer until one is added here.
        shadowOf(sensorManager).addSensor(accelerometer);

        // A one-element array lets the lambda increment a count that the test can read afterwards.
        int[] shakes = {0};
        ShakeUtils shake = new ShakeUtils(context);
        shake.setOnShakeListener(() -> shakes[0]++);
        shake.onStart();
        assertTrue(shadowOf(sensorManager).hasListener(shake));

        // Four readings have an axis of magnitude 21 or more (25, -21, 30, 22), and the 9.8
        // reading among them is gravity-sized; the test expects these four strong readings
        // together to fire exactly one shake.
        float[][] readings = {{25f, 0f, 9.8f}, {0f, 9.8f, 0f}, {0f, -21f, 0f}, {0f, 0f, 30f}, {22f, 0f, 0f}};
        for (float[] values : readings) {
            shadowOf(sensorManager).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(values).build());
        }
        assertEquals(1, shakes[0]);

        shake.onStop();
        assertFalse(shadowOf(sensorManager).hasListener(shake));
    }
}
