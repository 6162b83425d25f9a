/*
 * Read-only contract for one order's data: start, end and intermediate points, several boolean
 * flags, counts, the price type and vehicle level, the driver state and identifying strings. It
 * has no setters, so how each value is produced is left to the implementation.
 */
package com.didi.sdk.business.core.broadorder.api.order;

import com.didi.sdk.business.api.MapServiceProvider;

import java.util.List;

public interface BroadOrderInfo {

    int VALUE_TWO = 2;

    boolean isNewOrder();

    MapServiceProvider.Poi getEndPoi();

    boolean isCarpool();

    String getRemark();

    String getToken();

    MapServiceProvider.Poi getStartPoi();

    boolean isUrgent();

    boolean isPreferred();

    int getRemainTime();

    int getPassengerCount();

    boolean isFree();

    int getPriceType();

    int getVehicleLevel();

    boolean isShared();

    String getOrderNo();

    boolean isValid();

    boolean isSelected();

    boolean isCancelable();

    int getDriverState();

    List<MapServiceProvider.Poi> getPoiList();

    String getCityName();
}
