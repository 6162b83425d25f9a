/*
 * Collects startup and first-location timing figures for the map screen into one keyed map and
 * sends them as a single analytics event through Omega. A lazily created singleton holds the map.
 * Each record method is synchronized on it and stores its values only if its guard key is still
 * absent, so the first call wins and later calls are ignored. recordAnnotationUpdate() triggers
 * reportEvent(), which fills missing times with -1 and sends once. reset() clears both the values
 * and the sent flag so a new round can be collected.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class MapPerformanceTracker {

    /**
     * Keys of the attribute map; putAllAttrs copies them as the event's attribute names.
     */
    public static final String APP_LAUNCH_TYPE = "app_launch_type";
    public static final String HOT_START = "hot";
    public static final String COLD_START = "cold";
    public static final String APP_LAUNCH_TIME = "app_launch_time";
    public static final String MAP_CREATE_TIME = "map_create_time";
    public static final String MAP_SHOW_TIME = "map_show_time";
    public static final String LOC_FIRST_SHOW_TIME = "loc_first_show_time";
    public static final String LOC_FIRST_SHOW_LAT = "loc_first_show_lat";
    public static final String LOC_FIRST_SHOW_LNG = "loc_first_show_lng";
    public static final String PIN_REQUEST_LAT = "pin_request_lat";
    public static final String PIN_REQUEST_LNG = "pin_request_lng";
    public static final String PIN_REQUEST_TIME = "pin_request_time";
    public static final String PIN_RESPONSE_LAT = "pin_response_lat";
    public static final String PIN_RESPONSE_LNG = "pin_response_lng";
    public static final String PIN_RESPONSE_STATE = "pin_response_state";
    public static final String PIN_RESULT_LAT1 = "pin_result_lat1";
    public static final String PIN_RESULT_LNG1 = "pin_result_lng1";
    public static final String PIN_RESULT_LAT2 = "pin_result_lat2";
    public static final String PIN_RESULT_LNG2 = "pin_result_lng2";
    public static final String PIN_RESPONSE_TIME = "pin_response_time";
    public static final String PIN_RESULT_LAT3 = "pin_result_lat3";
    public static final String PIN_RESULT_LNG3 = "pin_result_lng3";
    public static final String BUBBLE_SHOW_TIME = "bubble_show_time";
    public static final String BUBBLE_ETA_SHOW_TIME = "bubble_eta_show_time";
    public static final String BUBBLE_ETA_SHOW_CONTENT = "bubble_eta_show_content";
    public static final String ANNOTATION_UPDATE_LAT = "annotation_update_lat";
    public static final String ANNOTATION_UPDATE_LNG = "annotation_update_lng";
    public static final String ANNOTATION_UPDATE_TIME = "annotation_update_time";
    public static final String MAP_VENDOR = "map_vendor";
    /**
     * Created on first getInstance(); the class-level lock on that method keeps two threads from
     * building separate instances.
     */
    private static MapPerformanceTracker instance = null;
    public static final String MAP_INITIALIZE_TIME = "map_initialize_time";
    public static final String PRODUCT_ID = "productid";
    public static final String ADD_PRODUCTID_TIME = "add_productid_time";
    public static final String LOC_FIRST_CALLBACK_TIME = "loc_first_callback_time";
    public static final String LOC_FIRST_ERR_TIME = "loc_first_err_time";
    public static final String LOC_FIRST_ERR_CODE = "loc_first_err_code";
    public static final String INTERNAL_MAP_INITIALIZED_TIME = "internal_map_initialized_time";
    public static final String LOCATIONPOI_REQUEST_TIME = "locationpoi_request_time";
    public static final String LOCATIONPOI_RESPONSE_TIME = "locationpoi_response_time";
    public static final String LOCATIONPOI_RESPONSE_CODE = "locationpoi_response_code";
    public static final String MAPFRAGMENT_CREATE_TIME = "mapfragment_create_time";
    public static final String MAINACTIVITY_ONSTART_TIME = "mainactivity_onstart_time";
    public static final String MAINACTIVITY_CREATE_TIME = "mainactivity_create_time";
    public static final String LOC_START_TIME = "loc_start_time";
    public static final String MAPVIEW_ADJUST_COUNT = "mapview_adjust_count";
    public static final String MAPVIEW_ADJUST_END_TIME = "mapview_adjust_end_time";
    public static final String SPLASH_START_TIME = "splash_start_time";

    /**
     * Set after the first send, so reportEvent() sends at most once per reset() cycle.
     */
    private boolean reported = false;
    /**
     * Values are millisecond timestamps, coordinates, codes or the launch type; an absent key
     * means no record call for it has run since the last reset().
     */
    private Map<String, Object> attributes = new HashMap<String, Object>();

    private MapPerformanceTracker() {

    }

    public static synchronized MapPerformanceTracker getInstance() {
        if (instance == null) {
            instance = new MapPerformanceTracker();
        }
        return instance;
    }

    /**
     * Logs every call at info level but stores only the first timestamp for a tag, e.g.
     * recordTime(SPLASH_START_TIME) twice keeps the earlier value while both calls appear in the
     * log.
     */
    public synchronized void recordTime(String tag) {
        long currentTimeMillis = System.currentTimeMillis();
        MapLog.info("Track", "%s=%s", tag, currentTimeMillis);
        if (!attributes.containsKey(tag)) {
            attributes.put(tag, currentTimeMillis);
        }
    }

    public synchronized void ensureAttributes() {
        if (this.attributes == null) {
            return;
        }
    }

    /**
     * The launch type is the guard key; once it is set, both it and its timestamp are fixed until
     * reset().
     */
    public synchronized void recordAppLaunch(String launchType) {
        if (null == attributes.get(APP_LAUNCH_TYPE)) {
            attributes.put(APP_LAUNCH_TYPE, launchType);
            attributes.put(APP_LAUNCH_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapCreate() {
        if (null == attributes.get(MAP_CREATE_TIME)) {
            attributes.put(MAP_CREATE_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapInitialize() {
        if (null == attributes.get(MAP_INITIALIZE_TIME)) {
            attributes.put(MAP_INITIALIZE_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapShow() {
        if (null == attributes.get(MAP_SHOW_TIME)) {
            attributes.put(MAP_SHOW_TIME, System.currentTimeMillis());
        }
    }

    /**
     * The vendor code is stored as given; the first call wins.
     */
    public synchronized void recordMapVendor(int vendor) {
        if (null == attributes.get(MAP_VENDOR)) {
            attributes.put(MAP_VENDOR, vendor);
        }
    }

    /**
     * Guarded by the longitude key alone, so longitude, latitude and time are always written
     * together or not at all.
     */
    public synchronized void recordLocFirstShow(double lng, double lat) {
        if (null == attributes.get(LOC_FIRST_SHOW_LNG)) {
            attributes.put(LOC_FIRST_SHOW_LNG, lng);
            attributes.put(LOC_FIRST_SHOW_LAT, lat);
            attributes.put(LOC_FIRST_SHOW_TIME, System.currentTimeMillis());
        }
    }

    /**
     * Unlike the clock-stamped methods, the time comes from the caller, so it can mark when the
     * request was issued rather than when this runs.
     */
    public synchronized void recordPinRequest(double lng, double lat, long time) {
        if (null == attributes.get(PIN_REQUEST_LNG)) {
            attributes.put(PIN_REQUEST_LNG, lng);
            attributes.put(PIN_REQUEST_LAT, lat);
            attributes.put(PIN_REQUEST_TIME, time);
        }
    }

    /**
     * The response state is stored alongside the point; any state value counts as recorded,
     * because the guard checks only the longitude key.
     */
    public synchronized void recordPinResponse(double lng, double lat,
                                               int responseState, long time) {
        if (null == attributes.get(PIN_RESPONSE_LNG)) {
            attributes.put(PIN_RESPONSE_LNG, lng);
            attributes.put(PIN_RESPONSE_LAT, lat);
            attributes.put(PIN_RESPONSE_STATE, responseState);
            attributes.put(PIN_RESPONSE_TIME, time);
        }
    }

    /**
     * Three separate slots keep up to three result points, each guarded by its own latitude key,
     * so calling recordPinResult1() twice leaves the first point.
     */
    public synchronized void recordPinResult1(double lng, double lat) {
        if (null == attributes.get(PIN_RESULT_LAT1)) {
            attributes.put(PIN_RESULT_LAT1, lat);
            attributes.put(PIN_RESULT_LNG1, lng);
        }
    }

    public synchronized void recordPinResult2(double lng, double lat) {
        if (null == attributes.get(PIN_RESULT_LAT2)) {
            attributes.put(PIN_RESULT_LAT2, lat);
            attributes.put(PIN_RESULT_LNG2, lng);
        }
    }

    public synchronized void recordPinResult3(double lng, double lat) {
        if (null == attributes.get(PIN_RESULT_LAT3)) {
            attributes.put(PIN_RESULT_LAT3, lat);
            attributes.put(PIN_RESULT_LNG3, lng);
        }
    }

    /**
     * Records the first annotation point and then calls reportEvent() on every call, so the event
     * goes out on the first annotation update even if earlier steps never ran; their times are
     * then -1.
     */
    public synchronized void recordAnnotationUpdate(double lng, double lat, long time) {
        if (null == attributes.get(ANNOTATION_UPDATE_LNG)) {
            attributes.put(ANNOTATION_UPDATE_LNG, lng);
            attributes.put(ANNOTATION_UPDATE_LAT, lat);
            attributes.put(ANNOTATION_UPDATE_TIME, time);
        }
        reportEvent();
    }

    /**
     * PRODUCT_ID guards both values; ADD_PRODUCTID_TIME is the clock at the first call.
     */
    public synchronized void recordProductId(int productId) {
        if (null == attributes.get(PRODUCT_ID)) {
            attributes.put(PRODUCT_ID, productId);
            attributes.put(ADD_PRODUCTID_TIME, System.currentTimeMillis());
        }
    }

    /**
     * Only the first location error code is kept, with the time it arrived.
     */
    public synchronized void recordLocFirstErr(int code) {
        if (null == attributes.get(LOC_FIRST_ERR_CODE)) {
            attributes.put(LOC_FIRST_ERR_CODE, code);
            attributes.put(LOC_FIRST_ERR_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordLocationPoiResponse(int code) {
        if (null == attributes.get(LOCATIONPOI_RESPONSE_CODE)) {
            attributes.put(LOCATIONPOI_RESPONSE_CODE, code);
            attributes.put(LOCATIONPOI_RESPONSE_TIME, System.currentTimeMillis());
        }
    }

    /**
     * Clears all values, including -1 placeholders, and re-arms the report; without this, a second
     * round would be neither recorded nor sent.
     */
    public synchronized void reset() {
        attributes.clear();
        reported = false;
    }

    // Fills unrecorded times with -1 and sends the event once until reset().
    public synchronized void reportEvent() {
        // The placeholders stay in the map, so a record call made after reportEvent() finds its
        // key present and is ignored. For example, recordMapCreate() after a report that set
        // MAP_CREATE_TIME to -1 leaves -1 until reset(). Only these ten time keys are filled;
        // missing coordinates, codes and APP_LAUNCH_TIME are simply absent from the event.
        if (null == attributes.get(MAP_CREATE_TIME))
            attributes.put(MAP_CREATE_TIME, -1);
        if (null == attributes.get(MAP_INITIALIZE_TIME))
            attributes.put(MAP_INITIALIZE_TIME, -1);
        if (null == attributes.get(LOC_FIRST_SHOW_TIME))
            attributes.put(LOC_FIRST_SHOW_TIME, -1);
        if (null == attributes.get(MAP_SHOW_TIME))
            attributes.put(MAP_SHOW_TIME, -1);
        if (null == attributes.get(PIN_REQUEST_TIME))
            attributes.put(PIN_REQUEST_TIME, -1);
        if (null == attributes.get(PIN_RESPONSE_TIME))
            attributes.put(PIN_RESPONSE_TIME, -1);
        if (null == attributes.get(ANNOTATION_UPDATE_TIME))
            attributes.put(ANNOTATION_UPDATE_TIME, -1);
        if (null == attributes.get(ADD_PRODUCTID_TIME))
            attributes.put(ADD_PRODUCTID_TIME, -1);
        if (null == attributes.get(LOC_FIRST_ERR_TIME))
            attributes.put(LOC_FIRST_ERR_TIME, -1);
        if (null == attributes.get(INTERNAL_MAP_INITIALIZED_TIME))
            attributes.put(INTERNAL_MAP_INITIALIZED_TIME, -1);
        // Filling runs on every call, but the event is built and tracked only while reported is
        // false; putNetType() is called before tracking.
        if (!reported) {
            Event event = Omega.newEvent("map_element_show_time");
            event.putAllAttrs(attributes);
            event.putNetType();
            Omega.trackEvent(event);
            reported = true;
        }
    }
}
