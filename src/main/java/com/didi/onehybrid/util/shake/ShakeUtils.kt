/*
 * Detects shakes from accelerometer readings and reports them to one registered listener. The
 * constructor looks up the sensor manager through the application context. onStart subscribes this
 * object to accelerometer events and onStop unsubscribes it, so the two calls should be paired.
 * Readings with any axis above the threshold add to a counter, and the listener fires once four
 * have accumulated.
 */
package com.didi.onehybrid.util.shake

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.peltelin.driver.util.SystemServiceHelper
import kotlin.math.abs

class ShakeUtils(context: Context?) : SensorEventListener {
    /**
     * Counts strong readings since the last fired shake; it never decays, so spikes far apart in
     * time still add up.
     */
    private var times = 0

    interface OnShakeListener {
        fun onShake()
    }

    private var mSensorManager: SensorManager? = null
    private var mOnShakeListener: OnShakeListener? = null
    private val SENSOR_VALUE = 20


    fun setOnShakeListener(onShakeListener: OnShakeListener?) {
        mOnShakeListener = onShakeListener
    }

    init {
        if (context != null) {
            mSensorManager =
                SystemServiceHelper.getSystemService(context.applicationContext, Context.SENSOR_SERVICE) as SensorManager
        }
    }

    fun onStart() {
        // When the context was null the manager stays null and this does nothing.
        mSensorManager?.registerListener(
            this,
            mSensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }


    fun onStop() {
        mSensorManager?.unregisterListener(this)
    }

    

    override fun onSensorChanged(event: SensorEvent) {

        val sensor = event.sensor
        val type = sensor.type
        val values = event.values
       

        if (type == Sensor.TYPE_ACCELEROMETER) {
            // A single axis above 20 m/s² is enough, e.g. values (3, 25, 9) count.
            if (abs(values[0]) > SENSOR_VALUE || abs(values[1]) > SENSOR_VALUE ||
                abs(values[2]) > SENSOR_VALUE
            ) {
                times++
                println("sensor value  ==  ${values[0]} ${values[1]} ${values[2]}")
                // With no listener set, times keeps rising and is not reset.
                if (mOnShakeListener != null && times >= 4) {
                    times = 0
                    mOnShakeListener?.onShake()
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }
}
