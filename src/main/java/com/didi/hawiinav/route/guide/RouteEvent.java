/*
 * Plain data holder for one event on a route: its status, type and subtype, link index, level,
 * text, turn direction, main/side road mode, remaining distance and time, and start and end
 * points. Every field is public and no method here checks or derives any of them.
 */
package com.didi.hawiinav.route.guide;

import com.didi.map.core.point.GeoPoint;

/**
 * 路线事件信息
 */
public class RouteEvent {
    /**
     * The values KIND_0 to KIND_4 are not tied to any field by the code in this class.
     */
    public static final int KIND_0            = 0;
    public static final int KIND_1            = 1;
    public static final int KIND_2            = 2;
    public static final int KIND_3            = 3;
    public static final int KIND_4            = 4;
    // 事件状态
    public int              status;
    // 事件大类型
    public int              type;
    // 事件子类型
    public int              subType;
    // 事件所在的第几个链接
    public int              linkIndex;
    // 事件等级
    public int              level;
    // 事件名字或描述
    public String           name;
    // 事件的转向
    public int              direction;
    // 事件的主辅路状态
    public int              mode;
    // 剩余距离
    public int              distance;
    // 剩余时间
    public long             timeMillis;
    // 事件的起点
    public GeoPoint         startPoint;
    // 事件的终点
    public GeoPoint         endPoint;

    /**
     *          主辅路事件的状态。
     */
    public static final int MODE_0            = 0;
    public static final int MODE_1            = 1;


}
