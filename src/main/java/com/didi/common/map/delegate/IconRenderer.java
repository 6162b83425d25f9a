package com.didi.common.map.delegate;

import android.graphics.Bitmap;

import com.didi.common.map.model.Sprite;

/**
 * 位图绘制工具
 *
 */
public interface IconRenderer {

    /**
     * 获取绘制位图的名称
     */
    String getName();

    /**
     * 绘制图标
     *
     * @param bmp  要进行绘制的位图
     * @param sprite 绘制使用的 Sprite
     */
    void draw(Bitmap bmp, Sprite sprite);

    /**
     * 回收资源
     */
    void recycle();
}
