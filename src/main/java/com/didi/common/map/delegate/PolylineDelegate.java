/*
 * Contract for a polyline map element. It extends MapElement and adds setters for the point list,
 * width, pattern, color and style, each declaring MapNotExistApiException.
 */
package com.didi.common.map.delegate;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.PolylineStyle;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

/**
 * 线元素
 *
 */
public interface PolylineDelegate extends MapElement {

    /**
     * 设置轨迹点串
     */
    void setPoints(List<LatLng> points) throws MapNotExistApiException;

    /**
     * 设置线宽
     */
    void setWidth(int width) throws MapNotExistApiException;

    /**
     * 设置绘制的线型
     */
    void setPattern(int type) throws MapNotExistApiException;

    /**
     * 设置绘制的颜色
     */
    void setColor(int color) throws MapNotExistApiException;

    /**
     * Takes a whole PolylineStyle object, alongside the separate width, pattern and color setters
     * above.
     */
    void setStyle(PolylineStyle style) throws MapNotExistApiException;
}
