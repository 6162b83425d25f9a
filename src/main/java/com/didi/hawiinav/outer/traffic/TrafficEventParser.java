/*
 * Turns traffic payloads into route events and traffic times that stay on the instance for callers
 * to read. parse hands raw response bytes to RouteSearchParser. If the first event group has at
 * least one event, it replaces routeEvents and informType and returns that group's arrowPicUrl;
 * otherwise, or on any exception, it returns null. parseJson takes either JSON text or
 * already-built lists, and runs events through checkEvents before they replace the stored list.
 * Both methods clear and refill the same list objects, so references held elsewhere see the newest
 * contents.
 */
package com.didi.hawiinav.outer.traffic;

import com.didi.hawiinav.outer.navigation.NavigationWrapper_V2;
import com.didi.hawaii.utils.JsonUtils;
import com.didi.hawiinav.route.guide.RouteEventGroup;
import com.didi.hawiinav.route.search.RouteSearchResult;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.core.model.traffic.RouteEvent;
import com.didi.navi.core.model.traffic.TrafficTime;
import com.didi.navi.outer.json.JsonPayload;
import com.didi.util.ErrorReporter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrafficEventParser {
    private final NavigationWrapper_V2 navigationWrapper;
    /**
     * Cleared and refilled in place by parse and parseJson rather than reassigned, so a reference
     * taken earlier keeps tracking the latest successful result.
     */
    public ArrayList<RouteEvent> routeEvents = new ArrayList<>();
    /**
     * Set only by parse, from the first event group; it stays null until a parse finds events, and
     * parseJson never changes it.
     */
    public String informType = null;
    public ArrayList<TrafficTime> trafficTimes = new ArrayList<>();

    public TrafficEventParser(NavigationWrapper_V2 navigationWrapper) {
        this.navigationWrapper = navigationWrapper;
    }

    /**
     * Synchronized so that two concurrent calls cannot interleave the clear and addAll on
     * routeEvents.
     */
    public synchronized byte[] parse(byte[] trafficData) {
        try {
            RouteSearchResult routeSearchResult = RouteSearchParser.parseRoute(trafficData, null, -1, navigationWrapper, -1L);
            if (routeSearchResult != null && routeSearchResult.routeEventGroups != null && routeSearchResult.routeEventGroups.size() >= 1) {
                RouteEventGroup routeEventGroup = routeSearchResult.routeEventGroups.get(0);
                // Only the first group is read, and the stored events are replaced only when it
                // holds events, so an empty result leaves the previous events and informType in
                // place.
                if (routeEventGroup != null && routeEventGroup.events != null && routeEventGroup.events.size() >= 1) {
                    routeEvents.clear();
                    routeEvents.addAll(routeEventGroup.events);
                    informType = routeEventGroup.getInformType();
                    return routeEventGroup.arrowPicUrl;
                }
            }
        } catch (Exception e) {
            // The exception is reported and swallowed, so callers see only a null return and the
            // fields keep their previous values.
            ErrorReporter.report(e);
        }
        return null;
    }


    private static final String SHAPE_TYPE_KEY = "shapeType";
    private static final String COORDINATE_START_KEY = "coordinateStart";
    private static final String ARROW_PIC_URL_KEY = "arrowPicUrl";
    private static final String TRAFFIC_TIMES_KEY = "trafficTimes";
    private static final String EVENT_TYPE_KEY = "eventType";
    private static final String Y_KEY = "y";
    private static final String END_X_KEY = "endX";
    private static final String END_Y_KEY = "endY";
    private static final String SPEED_KEY = "speed";
    private static final String EVENT_ID_KEY = "eventID";
    private static final String INFORM_TYPE_KEY = "informType";
    private static final String ROUTE_EVENTS_KEY = "routeEvents";
    private static final String TRAFFIC_TIME_KEY = "trafficTime";
    private static final String COORDINATE_END_KEY = "coordinateEnd";
    private static final String X_KEY = "x";

    private void parseJson(JsonPayload payload) throws Exception {
        if (payload.data != null) {
            // The bytes are decoded with the payload's own charset before JSON parsing, so a
            // mismatched charset surfaces as a JSONException thrown to the caller.
            String jsonStr = new String(payload.data, payload.charset);
            JSONObject object = new JSONObject(jsonStr);
            if (object.has(ROUTE_EVENTS_KEY)) {
                JSONArray eventArray = JsonUtils.getJsonArray(object, ROUTE_EVENTS_KEY);
                if (eventArray != null) {
                    ArrayList<RouteEvent> events = new ArrayList<>();
                    for (int i = 0; i < eventArray.length(); i++) {
                        JSONObject item = eventArray.getJSONObject(i);
                        RouteEvent event = new RouteEvent();
                        event.eventId = JsonUtils.getValue(item, EVENT_ID_KEY);
                        event.eventType = JsonUtils.getValue(item, EVENT_TYPE_KEY);
                        event.informType = JsonUtils.getValue(item, INFORM_TYPE_KEY);
                        event.shapeType = JsonUtils.getValue(item, SHAPE_TYPE_KEY);
                        event.speed = JsonUtils.getValue(item, SPEED_KEY);
                        event.coordinateStart = JsonUtils.getValue(item, COORDINATE_START_KEY);
                        event.coordinateEnd = JsonUtils.getValue(item, COORDINATE_END_KEY);
                        // LatLng takes latitude first, so y becomes latitude and x longitude; the
                        // end point follows the same order with endY and endX.
                        event.startPoint = new LatLng(JsonUtils.getDouble(item, Y_KEY), JsonUtils.getDouble(item, X_KEY));
                        event.endPoint = new LatLng(JsonUtils.getDouble(item, END_Y_KEY), JsonUtils.getDouble(item, END_X_KEY));
                        events.add(event);
                    }
                    // Validation runs before the clear, so a list that fails checkEvents throws
                    // IOException and leaves the existing routeEvents untouched; an empty
                    // routeEvents array also throws.
                    checkEvents(events);
                    routeEvents.clear();
                    routeEvents.addAll(events);
                }
            }

            if (object.has(TRAFFIC_TIMES_KEY)) {
                JSONArray timeArray = JsonUtils.getJsonArray(object, TRAFFIC_TIMES_KEY);
                if (timeArray != null) {
                    ArrayList<TrafficTime> times = new ArrayList<>();
                    for (int i = 0; i < timeArray.length(); i++) {
                        JSONObject item = timeArray.getJSONObject(i);
                        TrafficTime time = new TrafficTime();
                        times.add(time);
                    }
                    trafficTimes.clear();
                    trafficTimes.addAll(times);
                }
            }

        } else {
            // Without raw data the payload's prebuilt lists are used directly, and each list is
            // replaced only when it is non-null.
            if (payload.routeEvents != null) {
                checkEvents(payload.routeEvents);
                routeEvents.clear();
                routeEvents.addAll(payload.routeEvents);
            }
            if (payload.trafficTimes != null) {
                trafficTimes.clear();
                trafficTimes.addAll(payload.trafficTimes);
            }
        }
    }

    // Rejects empty lists and events whose coordinates are inverted or out of order.
    private void checkEvents(List<RouteEvent> events) throws IOException {
        if (events == null || events.size() == 0) {
            throw new IOException("Traffic exception: empty traffic");
        }
        // Both trackers start at 0, so the first event must have coordinateStart of at least 0.
        // For example, (start 0, end 5) followed by (start 3, end 8) passes the start-order check
        // because 3 is at least 0.
        int end = 0;
        int start = 0;
        for (RouteEvent event : events) {
            if (event.coordinateEnd < event.coordinateStart) {
                throw new IOException("Traffic exception: the end is less than the start");
            }
            if (event.coordinateStart < start) {
                throw new IOException("Traffic exception: the start is less than the last start");
            }
            // Overlap with the previous event's end is rejected only for shapeType 1. Continuing
            // the example, the second event fails here because 3 is less than 5, but it would pass
            // with any other shapeType.
            if (event.coordinateStart < end && event.shapeType == 1) {
                throw new IOException("Traffic exception: the start is less than the last end");
            }
            end = event.coordinateEnd;
            start = event.coordinateStart;
        }
    }


}
