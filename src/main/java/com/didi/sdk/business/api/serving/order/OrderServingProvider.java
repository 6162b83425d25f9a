/*
 * Declares a read-only view of one served order: boolean state checks, the order id, driver name,
 * phone, route count, and the start, end and listed points. Through its parent interfaces it also
 * acts as an IM listener and a common-service callback.
 */
package com.didi.sdk.business.api.serving.order;

import com.didi.sdk.business.api.CommonServiceProvider;
import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;

import java.util.List;

public interface OrderServingProvider
   extends IMServiceProvider.Listener, CommonServiceProvider.Callback {
    public static final int STATUS_NONE = 0;
    public static final int STATUS_ACTIVE = 1;
    /**
     * The default status is an alias, so it equals STATUS_ACTIVE, which is 1.
     */
    public static final int STATUS_DEFAULT = STATUS_ACTIVE;

    @Override
    public int getType();

    @Override
    public int getPriority();

    public boolean isInService();

    public boolean isLocked();

    public String getOrderId();

    public boolean isOnline();

    public boolean isTimeout();

    public boolean isReady();

    public boolean isWaiting();

    public boolean isCarpool();

    public boolean isDone();

    public boolean isSharing();

    public boolean isFavorite();

    public boolean isSwitched();

    public boolean isVip();

    public boolean isPaid();

    public boolean isRated();

    public boolean isRefundable();

    public boolean isCancelled();

    public boolean isCancelable();

    public boolean isEnabled();

    public boolean isNavigating();

    public boolean isExpired();

    public int getServiceStatus();

    public String getDriverName();

    public String getPhone();

    public int getRouteCount();

    public MapServiceProvider.Poi getStartPoi();

    public MapServiceProvider.Poi getEndPoi();

    public List<MapServiceProvider.Poi> getPoiList();
}
