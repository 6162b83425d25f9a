/*
 * Base contract shared by the map element interfaces: z-level, id, visibility, tag, removal and
 * validity. Every method here except getTag declares the checked MapNotExistApiException.
 */
package com.didi.common.map.delegate;

import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface MapElement {

    /**
     * 设置 Z 轴属性
     */
    void setLevel(int zIndex) throws MapNotExistApiException;

    /**
     * 获取 Z 轴属性
     */
    int getLevel() throws MapNotExistApiException;

    /**
     * 获取元素的唯一标识
     */
    String getId() throws MapNotExistApiException;

    /**
     * 设置当前元素是否可见
     */
    void setVisible(boolean visible) throws MapNotExistApiException;

    /**
     * 判断当前元素是否可见
     */
    boolean isVisible() throws MapNotExistApiException;

    /**
     * Returns an untyped Object and declares no checked exception.
     */
    Object getTag();

    /**
     * 从地图上移除当前元素
     */
    void remove() throws MapNotExistApiException;

    /**
     * 判断当前元素是否有效
     */
    boolean isValid()throws MapNotExistApiException;
}
