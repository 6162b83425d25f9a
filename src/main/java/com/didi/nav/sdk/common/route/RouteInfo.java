/*
 * Holds the live navigation state of one route: lane, speed, road name, remaining distance and
 * time, summary, parallel road, highway facilities, ETA, segment status, link ids and traffic
 * status. Every setter simply assigns the given value and every getter returns it, with no checks
 * or copies, so callers share the same object and array instances. clear() drops most
 * object-valued details but keeps the scalar fields, names, ids and timestamps. Three nested
 * static classes bundle the segment status, route key and ETA figures stored here.
 */
package com.didi.nav.sdk.common.route;

import com.didi.navi.core.model.NavHighwayFacility;
import com.didi.navi.core.model.NavSpeedInfo;
import com.didi.navi.core.model.ParallelRoadInfo;
import com.didi.navi.outer.navigation.DynamicRouteListener;
import com.didi.navi.outer.navigation.RouteSummary;

import java.util.ArrayList;

public class RouteInfo {

    private String routeDesc;
    private String routeName;
    /**
     * Starts at -1, unlike the other int fields, which start at 0, and keeps that value until
     * setLaneIndex is called; clear() does not reset it.
     */
    private int laneIndex = -1;
    private NavSpeedInfo speedInfo;
    private String roadName;
    private int remainDistance;
    private int remainTime;
    private RouteSummary routeSummary;
    private ParallelRoadInfo parallelRoad;
    private String routeUuid;
    private int segmentIndex;//当前所在段索引
    private SegmentStatus segmentStatus;
    private RouteKey routeKey;
    private EtaInfo etaInfo;
    /**
     * Stored by reference: setFacilities keeps the caller's list and getFacilities returns that
     * same list, so edits made through either side are shared.
     */
    private ArrayList<NavHighwayFacility> facilities;
    private boolean naviActive; //是否进入引导

    /**
     * Stays -1 until setLastUpdateTime is called, and clear() leaves it unchanged.
     */
    private long lastUpdateTime = -1;//上次更新时间
    /**
     * The setter keeps the caller's array and the getter returns it, so writing into the returned
     * array changes this object's link ids.
     */
    private long[] linkIds;
    private int trafficStatus;

    public EtaInfo getEtaInfo() {
        return etaInfo;
    }

    public void setEtaInfo(EtaInfo etaInfo) {
        this.etaInfo = etaInfo;
    }

    public RouteKey getRouteKey() {
        return routeKey;
    }

    public void setRouteKey(RouteKey routeKey) {
        this.routeKey = routeKey;
    }

    public SegmentStatus getSegmentStatus() {
        return segmentStatus;
    }

    public void setSegmentStatus(SegmentStatus segmentStatus) {
        this.segmentStatus = segmentStatus;
    }

    public ArrayList<NavHighwayFacility> getFacilities() {
        return facilities;
    }

    public void setFacilities(ArrayList<NavHighwayFacility> facilities) {
        this.facilities = facilities;
    }

    public NavSpeedInfo getSpeedInfo() {
        return speedInfo;
    }

    public void setSpeedInfo(NavSpeedInfo speedInfo) {
        this.speedInfo = speedInfo;
    }

    public int getSegmentIndex() {
        return segmentIndex;
    }

    public void setSegmentIndex(int segmentIndex) {
        this.segmentIndex = segmentIndex;
    }

    public int getTrafficStatus() {
        return trafficStatus;
    }

    public void setTrafficStatus(int trafficStatus) {
        this.trafficStatus = trafficStatus;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }


    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public RouteSummary getRouteSummary() {
        return routeSummary;
    }

    public void setRouteSummary(RouteSummary routeSummary) {
        this.routeSummary = routeSummary;
    }

    public ParallelRoadInfo getParallelRoad() {
        return parallelRoad;
    }

    public void setParallelRoad(ParallelRoadInfo parallelRoad) {
        this.parallelRoad = parallelRoad;
    }

    public boolean isNaviActive() {
        return naviActive;
    }

    public void setNaviActive(boolean naviActive) {
        this.naviActive = naviActive;
    }

    public String getRouteUuid() {
        return routeUuid;
    }

    public void setRouteUuid(String routeUuid) {
        this.routeUuid = routeUuid;
    }

    public int getLaneIndex() {
        return laneIndex;
    }

    public void setLaneIndex(int laneIndex) {
        this.laneIndex = laneIndex;
    }

    public long[] getLinkIds() {
        return linkIds;
    }

    public void setLinkIds(long[] linkIds) {
        this.linkIds = linkIds;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setRouteDesc(String routeDesc) {
        this.routeDesc = routeDesc;
    }

    public String getRouteDesc() {
        return routeDesc;
    }

    /**
     * Nulls only speed info, road name, summary, parallel road, facilities, ETA and route key.
     * Segment status, description, name, uuid, link ids, lane and segment indexes, remaining
     * distance and time, traffic status, the navigation flag and the last update time keep their
     * values, so getRemainDistance still returns the last distance that was set.
     */
    public void clear() {
        speedInfo = null;
        roadName = null;
        routeSummary = null;
        parallelRoad = null;
        facilities = null;
        etaInfo = null;
        routeKey = null;
    }

    public int getRemainDistance() {
        return remainDistance;
    }

    public void setRemainDistance(int remainDistance) {
        this.remainDistance = remainDistance;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    /**
     * 路段类型
     */
    public static class SegmentStatus {
        /**
         * Public mutable fields; the constructor stores the four values as given, without range
         * checks.
         */
        public int code;
        public boolean enabled;
        public int level;
        public int count;

        public SegmentStatus(int code, boolean enabled, int level, int count) {
            this.code = code;
            this.enabled = enabled;
            this.level = level;
            this.count = count;
        }
    }

    /**
     * 路线的key
     */
    public static class RouteKey {
        /**
         * The constructor copies the id, both names and the mode unchanged, with no null checks on
         * the names.
         */
        public long routeId;
        public String sourceName;
        public String destName;
        public int mode;

        public RouteKey(long routeId, String sourceName, String destName, int mode) {
            this.routeId = routeId;
            this.sourceName = sourceName;
            this.destName = destName;
            this.mode = mode;
        }
    }

    /**
     * 预计到达时间
     */
    public static class EtaInfo {
        /**
         * etaSeconds, diffEdaText and diffJamLength are copied out of textParam once, in the
         * constructor, and textParam itself is also kept, so later changes to textParam show
         * through textParam but not in these three copies.
         */
        public long etaSeconds;
        public String diffEdaText;
        public int diffJamLength;
        public int routeIndex;
        public int distance;
        public DynamicRouteListener.TextParam textParam;

        /**
         * textParam must not be null, because its fields are read at once; routeIndex and distance
         * come from the arguments, not from textParam.
         */
        public EtaInfo(int routeIndex, int distance, DynamicRouteListener.TextParam textParam) {
            this.etaSeconds = textParam.eta;
            this.diffEdaText = textParam.diffEda;
            this.diffJamLength = textParam.diffJamLen;
            this.routeIndex = routeIndex;
            this.distance = distance;
            this.textParam = textParam;
        }
    }

}
