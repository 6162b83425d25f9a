package com.didi.map.location;

import com.didi.sdk.tools.utils.TimeUtil;
import com.didi.map.outer.model.LatLng;

/**
 * 位置信息: GPS 或 定位
 * <p>
 * 最小信息: 毫秒时间戳 + 经纬度
 * 扩展信息: bearing + speed + accuracy + provider..
 */
public class LocationInfo {

    public static final int STATE_UNSET = -1;
    public static final int STATE_DEFAULT = 0;
    public static final int STATE_ACTIVE = 2;

    public int type = -1;

    //获取纬度
    public double latitude = 0;
    //获取经度
    public double longitude = 0;

    //获取方向角
    public double bearing = 0;

    /**
     * 获取海拔
     */
    public double altitude = 0;

    /**
     * 获取精确度，不再使用
     */
    @Deprecated
    public double accuracy = 0;

    //获取速度
    public double speed = 0;
    // 方向角
    public double course = 0;
    //定位状态
    public int status = 0;
    //位置提供者
    public String provider = null;
    //当前位置地址
    public String address = null;
    //当前位置名称
    public String name = null;

    // 位置信息时间戳
    public long timestamp = 0;

    //位置信息创建时间
    public long createdTime = TimeUtil.currentTimeMillis();

    //定位水平方向精度
    public float horizontalAccuracy = -1;
    //定位垂直方向精度
    public float verticalAccuracy = -1;

    //楼层信息
    public int floor = -1;
    //定位来源信息
    public int level = 0;

    // 位置点对应的路网点编号
    public int routeIndex = -1;

    /**
     * Both stay -1 until something assigns them, like the other -1 defaults here.
     */
    public double distanceAlong = -1;
    public double distanceRemaining = -1;

    // Pitch angle for mobile, -1 for invalid value
    public float pitch = -1;

    // Roll angle for mobile, -1 for invalid value
    public float roll = -1;
    //路段ID
    public int linkId = -1;

    //位置信息是否有效
    public boolean valid = false;

    // 复制除 accuracy 与 level 以外的字段
    public void copyFrom(LocationInfo l) {
        // accuracy and level keep this object's own values, so a reused instance can mix fields
        // from two sources. createdTime is copied as well, so the copy reports when the source was
        // made. A null l throws NullPointerException.
        type = l.type;
        latitude = l.latitude;
        longitude = l.longitude;
        bearing = l.bearing;
        altitude = l.altitude;
        speed = l.speed;
        status = l.status;
        address = l.address;
        provider = l.provider;
        name = l.name;
        course = l.course;
        timestamp = l.timestamp;
        floor = l.floor;
        verticalAccuracy = l.verticalAccuracy;
        horizontalAccuracy = l.horizontalAccuracy;
        routeIndex = l.routeIndex;
        createdTime = l.createdTime;
        distanceAlong = l.distanceAlong;
        distanceRemaining = l.distanceRemaining;
        pitch = l.pitch;
        roll = l.roll;
        linkId = l.linkId;
        valid = l.valid;
    }

    /**
     * Only latitude and longitude change. timestamp, valid and provider keep their old values. A
     * null latLng throws NullPointerException.
     */
    public void setLatLng(LatLng latLng) {
        this.latitude = latLng.latitude;
        this.longitude = latLng.longitude;
    }
}
