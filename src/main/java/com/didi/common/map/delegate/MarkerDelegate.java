/*
 * Specifies what a map marker implementation must offer. The groups are position and anchoring,
 * info-window control, and basic display, interaction, icon, animation and listener wiring. It
 * extends MapElement, which supplies level, id, visibility, removal and validity. Every method
 * declared here except setSpriteIcons throws MapNotExistApiException, so most calls need a
 * handler.
 */
package com.didi.common.map.delegate;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;

import com.didi.common.map.Map;
import com.didi.common.map.model.BitmapDescriptor;
import com.didi.common.map.model.InfoWindowOptions;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Marker;
import com.didi.common.map.model.MarkerOptions;
import com.didi.common.map.model.MarkerUpdate;
import com.didi.common.map.model.Sprite;
import com.didi.common.map.model.animation.Animation;
import com.didi.common.map.model.animation.AnimationSet;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

/**
 * Inherits getTag() returning Object from MapElement, while setTag below takes a String. The two
 * are separate signatures, not a getter and setter pair.
 */
public interface MarkerDelegate extends MapElement {

    /**
     * 获取点标记的坐标点列表
     */
    List<LatLng> getPoints() throws MapNotExistApiException;

    /**
     * 获取点标记对于InfoWindow的偏移
     */
    PointF getInfoOffset() throws MapNotExistApiException;

    /* **************************************
     *                MARKER                *
     * ************************************ */

    /**
     * 设置点标记位置
     */
    void setLocation(LatLng latLng) throws MapNotExistApiException;

    /**
     * 设置 InfoWindow 位置偏移
     */
    void setInfoOffset(PointF offset) throws MapNotExistApiException;

    /**
     * 设置锚点位置
     */
    void setAnchorPoint(PointF anchor) throws MapNotExistApiException;

    /**
     * 点标记携带的 标题
     */
    void setTitle(String title) throws MapNotExistApiException;

    /**
     * 设置 Marker 锚点的位置
     *
     * @param anchorU 水平方向权值
     * @param anchorV 垂直方向权值
     */
    void setAnchor(float anchorU, float anchorV) throws MapNotExistApiException;

    /**
     * 设置点标记的角度
     *
     * @param degree 点标记旋转的角度
     */
    void setRotation(float degree) throws MapNotExistApiException;

    /**
     * 设置 Marker 是否是平贴在地面上的
     */
    void setFlat(boolean flat) throws MapNotExistApiException;

    /* **************************************
     *              INFO WINDOW             *
     * ************************************ */

    /**
     * 设置 InfoWindow 的偏移
     */
    void setInfoWindowOffset(float x, float y) throws MapNotExistApiException;

    /**
     * 获取点标记信息窗口的参数
     */
    InfoWindowOptions getInfoWindowOptions() throws MapNotExistApiException;

    /**
     * 获取指定位置的 InfoWindow 参数
     */
    InfoWindowOptions getInfoWindowForPosition(Map.InfoWindowAdapter.Position position) throws MapNotExistApiException;

    /**
     * 设置 info window 是否可见
     */
    void setInfoWindowVisible(boolean visible) throws MapNotExistApiException;

    /**
     * 设置 info window 是否可用
     */
    void setInfoWindowEnabled(boolean enabled) throws MapNotExistApiException;

    /**
     * Info Window 的内容
     */
    void setSnippet(String snippet) throws MapNotExistApiException;

    /**
     * 设置 InfoWindow 是否展示给用户
     */
    void setInfoWindowShown(boolean shown) throws MapNotExistApiException;

    /**
     * Only the enabled state has a boolean query. The visible and shown states set above have no
     * getter in this interface.
     */
    boolean isInfoWindowEnabled() throws MapNotExistApiException;

    /* **************************************
     *                BASIC                 *
     * ************************************ */

    /**
     * 设置 Marker 的缩放
     */
    void setScale(float scale) throws MapNotExistApiException;

    /**
     * 设置点标记 尺寸
     *
     * @param width  宽度
     * @param height 高度
     */
    void setDimensions(int width, int height) throws MapNotExistApiException;

    /**
     * 获取当前点标记的 bound
     */
    Rect getBounds() throws MapNotExistApiException;

    /**
     * A second Rect accessor beside getBounds. Both return android.graphics.Rect, so callers read
     * integer left, top, right and bottom edges.
     */
    Rect getDisplayBounds() throws MapNotExistApiException;

    /**
     * This interface declares no setter for this boolean.
     */
    boolean isPinned() throws MapNotExistApiException;

    /**
     * 设置是否支持拖动
     *
     * @param draggable true, 可拖动, false 不可拖动
     */
    void setDraggable(boolean draggable) throws MapNotExistApiException;

    /**
     * 设置 Marker 是否可被点击
     */
    void setClickable(boolean clickable) throws MapNotExistApiException;

    /**
     * 设置 Marker 是否被选中
     *
     * @param selected 点标记是否被选中
     */
    void setSelected(boolean selected) throws MapNotExistApiException;

    /**
     * 设置 Marker priority
     */
    void setPriority(int priority) throws MapNotExistApiException;

    /**
     * 设置点标记内容
     *
     * @param tag 点标记内容
     */
    void setTag(String tag) throws MapNotExistApiException;

    /**
     * 是否支持拖动
     */
    boolean isDraggable() throws MapNotExistApiException;

    /**
     * There are three ways to set the marker image. This one takes an Android resource id, setIcon
     * takes a BitmapDescriptor plus a Context, and setSpriteIcons takes a Sprite with its
     * BitmapDescriptor.
     */
    void setIconRes(int resId) throws MapNotExistApiException;

    /**
     * Unlike setIconRes, this variant requires a Context alongside the descriptor.
     */
    void setIcon(Context context, BitmapDescriptor bitmap) throws MapNotExistApiException;

    /**
     * 刷新点标记
     */
    void refresh() throws MapNotExistApiException;

    /**
     * No stop or cancel method is declared here. Callers can start animations through
     * startAnimation or startAnimationSet and poll this flag.
     */
    boolean isAnimating() throws MapNotExistApiException;

    /**
     * 开始 Marker 动画
     */
    void startAnimation(Animation animation) throws MapNotExistApiException;

    /**
     * 开始 Marker 动画
     */
    void startAnimationSet(AnimationSet animationSet) throws MapNotExistApiException;

    /**
     * Several listener setters take the Marker next to the listener or adapter, as this one does.
     * getInfoWindowForPosition uses the Position type nested in this same Map.InfoWindowAdapter.
     */
    void setInfoWindowAdapter(Map.InfoWindowAdapter adapter, Marker marker) throws MapNotExistApiException;


    /**
     * Map.OnInfoWindowClickListener is also the return type of getMarkerView, which takes a Marker
     * as its argument.
     */
    void setOnInfoWindowClickListener(Map.OnInfoWindowClickListener listener, Marker marker) throws MapNotExistApiException;

    /**
     * 设置渲染的 sprite 与位图
     */
    void setSpriteIcons(Sprite sprite, BitmapDescriptor spriteUrl);

    /**
     * 设置配置信息
     */
    void setMarkerOptions(MarkerOptions options) throws MapNotExistApiException;

    /**
     * 设置 Marker 状态拖动监听
     *
     * @param listener Marker 拖动监听对象
     */
    void setDragListener(Map.OnMarkerDragListener listener, final Marker marker) throws MapNotExistApiException;

    /**
     * 更新 Marker 参数
     */
    void setInfoPanel(MarkerUpdate updateObject) throws MapNotExistApiException;

    /**
     * Returns a Map.OnInfoWindowClickListener, the type registered through
     * setOnInfoWindowClickListener, and takes the Marker as its only argument.
     */
    Map.OnInfoWindowClickListener getMarkerView(Marker marker) throws MapNotExistApiException;

    /**
     * Follows the same shape as the other listener setters: the Marker instance is passed beside
     * the listener.
     */
    void setAnimationListener(Map.OnAnimationListener listener, Marker marker) throws MapNotExistApiException;

    /**
     * Returns a Map.OnMarkerDragListener for the given Marker. This is the same type registered
     * through setDragListener.
     */
    Map.OnMarkerDragListener findListener(final Marker marker) throws MapNotExistApiException;

    /**
     * The last per-marker listener setter. Like setDragListener and setAnimationListener, it
     * receives both the listener and the Marker.
     */
    void setMarkerListener(Map.OnMarkerListener listener, Marker marker) throws MapNotExistApiException;
}
