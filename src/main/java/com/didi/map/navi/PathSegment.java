/*
 * Data holder for one road segment: endpoints, their waypoint indices and road level.
 */
package com.didi.map.navi;

import com.didi.map.outer.model.LatLng;

/**
 * 路段模型
 */
public class PathSegment {

    // 路段起点
    public LatLng startPoint;
    // 路段终点
    public LatLng endPoint;

    // 路段起点在路网点集(Waypoints)中的索引
    public int startIndex;

    // 路段终点在路网点集(Waypoints)中的索引
    public int endIndex;

    // 路网等级
    public int level;

    /**
     * pointX and pointY stay 0 until a caller assigns them.
     */
    public int pointX = 0;

    public int pointY = 0;

}
