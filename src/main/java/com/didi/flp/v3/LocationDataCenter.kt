/*
 * Gathers positioning inputs (GPS fixes, route data, order stage and id, Wi-Fi locations, GNSS
 * measurements, device model) and queues each one as a task object on EskfWorkThreadDispatcher, so
 * the handling is done by the dispatcher rather than by the caller. IMU and GNSS listeners are
 * attached and detached through start/stop pairs that share lazily created listener instances.
 * Route calls also forward to OrderState. ApolloProxy config flags decide whether coordinates are
 * converted, whether GNSS listening happens and whether Wi-Fi locations are accepted.
 */
package com.didi.flp.v3

import android.location.Location
import com.didi.flp.utils.ApolloProxy
import com.didi.flp.utils.LogUtils
import com.didi.flp.v3.jni.JniUtils
import com.didi.vdr.GNSSMeasurementsListener
import com.didi.vdr.OrderState
import com.didi.vdr.VdrSensorManager
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import com.didichuxing.coordinate.transform.CoordinateTransform

object LocationDataCenter {

    fun startIMUListener(): Boolean {
        // Any Throwable from getInstance, the cast or registration is turned into a false result
        // instead of propagating.
        return try {
            VdrSensorManager.getInstance().registerListener(mVDRSensorListener as VdrSensorManager.Listener)
            true
        } catch (t: Throwable) {
            false
        }
    }

    fun stopIMUListener() {
        // Unlike the start method, nothing is caught here, so an exception reaches the caller.
        VdrSensorManager.getInstance().unregisterListener(mVDRSensorListener as VdrSensorManager.Listener)
    }

    fun startIMUListenerV3(): Boolean {
        return try {
            VdrSensorManagerV3.getInstance().registerListener(mVDRSensorListenerV3)
            true
        } catch (t: Throwable) {
            false
        }
    }

    fun stopIMUListenerV3() {
        VdrSensorManagerV3.getInstance().unregisterListener(mVDRSensorListenerV3)
    }

    fun startGNSSListener() {
        // The flag is read on every call, so the listener is added only while the config enables
        // it.
        if (ApolloProxy.getInstance().config.gnssListenerEnabled) {
            OrderState.getInstance().addGnssMeasurementsListener(gnssMeasurementsListener)
            LogHelper.log("addGnssMeasurementsListener")
        }
    }

    fun stopGNSSListener() {
        if (ApolloProxy.getInstance().config.gnssListenerEnabled) {
            OrderState.getInstance().removeGnssMeasurementsListener(gnssMeasurementsListener)
            LogHelper.log("removeGnssMeasurementsListener")
        }
    }

    fun updateGps(location: Location) {
        if (!ApolloProxy.getInstance().config.coordConversionOff) {
            // the location is converted in place
            val gcj02 = CoordinateTransform.transform(location.longitude, location.latitude, location.altitude)
            location.longitude = gcj02[0]
            location.latitude = gcj02[1]
        }
        // Posting happens after conversion, so the task carries the converted longitude and
        // latitude; altitude is left as given.
        EskfWorkThreadDispatcher.getInstance().post(UpdateGpsTask(location))
    }

    fun setNaviStopInfo(flag: Int) {
        EskfWorkThreadDispatcher.getInstance().post(NaviStopInfoTask(flag))
    }

    fun setRGData(data: ByteArray) {
        EskfWorkThreadDispatcher.getInstance().post(RgDataTask(data))
        // This call carries only the byte data, so OrderState gets an empty id array and -1 as the
        // current id; updateRouteIds does the reverse with an empty byte array.
        OrderState.getInstance().updateRouteInfo(data, LongArray(0), -1L)
    }

    fun updateRouteIds(allRouteID: LongArray?, currentRouteID: Long) {
        EskfWorkThreadDispatcher.getInstance().post(RouteIdsTask(allRouteID, currentRouteID))
        OrderState.getInstance().updateRouteInfo(ByteArray(0), allRouteID, currentRouteID)
    }

    fun setOrderStageInfo(orderStage: Int) {
        EskfWorkThreadDispatcher.getInstance().post(OrderStageTask(orderStage))
    }

    fun setDidiWifiLocation(didiWifiLocation: DidiWifiLocation) {
        // When this is off, the location is only logged and dropped; no task is posted.
        if (!ApolloProxy.isOpenWifiLocationNav()) {
            LogUtils.log("[FLP] --> " + "isOpenWifiLocationNav:false")
            return
        }
        EskfWorkThreadDispatcher.getInstance().post(WifiLocationTask(didiWifiLocation))
    }

    fun setOrderIdInfo(orderStartFlag: Int, orderId: String) {
        EskfWorkThreadDispatcher.getInstance().post(OrderIdTask(orderStartFlag, orderId))
    }

    fun setDeviceModel() {
        EskfWorkThreadDispatcher.getInstance().post(DeviceModelTask)
    }

    /**
     * Kotlin's lazy builds the instance on first access and then reuses it, so stop unregisters
     * the same object that start registered.
     */
    private val mVDRSensorListener by lazy { VdrSensorListenerFactory() }

    private val mVDRSensorListenerV3 by lazy { VdrSensorListenerV3Factory() }

    private val gnssMeasurementsListener by lazy {
        object : GNSSMeasurementsListener {

            override fun onGnssMeasurementsReceived(eventArgs: String?) {
                // Null eventArgs is skipped inside the posted Runnable, so the JNI call runs only
                // for non-null data.
                EskfWorkThreadDispatcher.getInstance().post(Runnable {
                    eventArgs?.let {
                        JniUtils.setGNSSMeasurements(it)
                    }
                })
            }
        }
    }
}
