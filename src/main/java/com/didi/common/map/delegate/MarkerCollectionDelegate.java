package com.didi.common.map.delegate;

import com.didi.common.map.model.Marker;
import com.didi.common.map.model.MarkerUpdate;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

/**
 * A group of markers that is itself a MapElement; members can be addressed either by Marker object
 * or by markerId string.
 */
public interface MarkerCollectionDelegate extends MapElement {

    /* ************************************************************** */
    /*                      MarkerGroup增删改查                       */
    /* ************************************************************** */

    /**
     * MarkerGroup 中是否包含经 markerId 传入的 marker
     */
    boolean containsMarkerId(String markerId)throws MapNotExistApiException;

    /**
     * 检测 Marker 是否存在于 MarkerGroup 中
     */
    boolean containsMarker(Marker marker)throws MapNotExistApiException;

    /**
     * 向 MarkerGroup 分组中添加 list Marker 列表
     *
     * @param markers 要添加的 markers
     */
    void addMarkers(List<Marker> markers)throws MapNotExistApiException;

    /**
     * Adds by id alone and returns nothing, unlike the boolean id-based update, visibility and
     * removal methods.
     */
    void addMarkerId(String markerId)throws MapNotExistApiException;

    /**
     * 将指定 id 的点标记的可见状态设置为 visibility 参数
     */
    boolean setMarkerVisibilityById(String markerId, boolean visibility)throws MapNotExistApiException;

    /**
     * 更新指定 Marker 参数
     */
    boolean updateMarkerById(String markerId, MarkerUpdate partialMarker)throws MapNotExistApiException;

    /* ******************************************************* */
    /*                      Marker增删改查                      */
    /* ******************************************************* */

    /**
     * 向 MarkerGroup 分组中添加 Marker
     *
     * @param marker 要添加的 marker
     */
    void addMarker(Marker marker)throws MapNotExistApiException;

    /**
     * 将指定 Marker 设置为 visibility 参数指定的可见状态
     */
    boolean setMarkerVisibility(Marker marker, boolean visibility)throws MapNotExistApiException;

    /**
     * 用传入的 partialMarker 更新指定 Marker
     */
    boolean updateMarker(Marker marker, MarkerUpdate partialMarker)throws MapNotExistApiException;

    /**
     * 获取 markerCollectionImpl 的 marker 的 IDs
     */
    List<String> getMarkerIds()throws MapNotExistApiException;

    /* ***********************************************************************************************************  */
    /*                                               Collection操作                                                 */
    /* ***********************************************************************************************************  */

    /**
     * 通过 marker id 从 markerCollection 中移除
     */
    boolean removeMarkerById(String markerId)throws MapNotExistApiException;

    /**
     * 将 MarkerCollection 设置为可见
     */
    void setCollectionVisible(boolean visible)throws MapNotExistApiException;

    /**
     * 将 MarkerCollection 设置为可点击
     */
    void setAllClickable(boolean clickable)throws MapNotExistApiException;

    /**
     * 通过 Marker 从 markerCollection 中移除
     */
    boolean removeMarker(Marker marker)throws MapNotExistApiException;

}
