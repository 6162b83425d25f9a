package com.didi.common.map.delegate;

import android.graphics.Bitmap;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraPosition;
import com.didi.common.map.model.GeoPoint;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.MapEventTarget;
import com.didi.common.map.model.animation.Animation;
import com.didi.common.map.model.animation.AnimationSet;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

/**
 * The map itself is modelled as a MapElement, so it shares the level, visibility, id and removal
 * contract with overlays on it.
 */
public interface MapDelegate extends MapElement {
    /**
     * 设置地图 type
     *
     * @param type 地图类型
     */
    void setMapType(int type) throws MapNotExistApiException;

    /**
     * 设置地图缩放等级
     *
     * @param zoom 地图的缩放等级
     */
    void setZoomLevel(float zoom) throws MapNotExistApiException;

    /**
     * 设置地图最小缩放等级
     */
    void setMinZoom(int zoom) throws MapNotExistApiException;

    /**
     * 设置地图最大缩放等级
     */
    void setMaxZoom(int zoom) throws MapNotExistApiException;

    /**
     * 设置地图的 zoom 等级
     */
    void setZoomAt(int zoom, LatLng center);

    /**
     * 设置 camera 的可见范围
     */
    void setBoundsPadded(int zoom, LatLng center, int paddingLeft, int paddingRight);

    /**
     * 设置地图自定义位图
     *
     * @param bitmap
     */
    void setCustomBitmap(Bitmap bitmap) throws MapNotExistApiException;

    /**
     * 设置地图事件监听
     */
    void setOnEventListener(Map.OnMapEventListener listener, MapEventTarget target) throws MapNotExistApiException;

    /**
     * 设置地图旋转 Bearing
     */
    void setBearing(double bearing) throws MapNotExistApiException;

    /**
     * 设置地图的倾斜角度
     */
    void setTilt(float tilt) throws MapNotExistApiException;

    /**
     * 移动地图
     */
    void animate(Animation animation) throws MapNotExistApiException;

    /**
     * camera animation
     */
    void setCameraUpdate(AnimationSet animationSet) throws MapNotExistApiException;

    /**
     * 设置用户的 camera position
     *
     * @param position camera 位置设置
     */
    void setCameraPosition(CameraPosition position) throws MapNotExistApiException;

    /**
     * 设置地图显示的最佳视野
     */
    void fitPoints(List<LatLng> points) throws MapNotExistApiException;

    /**
     * 设置地图的 mode
     *
     * @param mode 显示模式
     */
    void setDisplayMode(int mode) throws MapNotExistApiException;

    /**
     * 设置地图的 overlay
     *
     * @param overlays 要设置的 overlays
     */
    void setOverlays(CameraPosition.Overlay[] overlays) throws MapNotExistApiException;

    /**
     * 获取地图的中心点
     *
     * @return 返回地图的中心点位置
     */
    GeoPoint getCenterPoint();

    /**
     * 设置是否开启路况
     */
    void setTrafficEnabled(boolean enable);
}
