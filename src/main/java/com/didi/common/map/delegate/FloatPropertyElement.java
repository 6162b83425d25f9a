package com.didi.common.map.delegate;

import com.didi.common.map.model.throwable.MapNotExistApiException;

/**
 * 支持设置透明度的地图元素
 *
 */
public interface FloatPropertyElement extends MapElement {

    /**
     * 设置透明度
     */
    void setAlpha(float alpha) throws MapNotExistApiException;
}
