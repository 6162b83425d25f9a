/*
 * Implements the business-layer MapServiceProvider contract by delegating to the map, POI,
 * navigation and report-history libraries. Map pages go through MapPageRouter, navigation through
 * DMapNavi, and map views are constructed directly. The address-page and reverse-geocoding paths
 * convert request models with PoiParamConverter and hand them to a new PoiPageHelper on each call.
 * setMapCallback stores the callback both in this instance and in MapManager.
 */
package com.didi.sdk.foundation.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.map.setting.sdk.MapSettingNavigationActivity;
import com.didi.nav.driving.sdk.params.PoiPageHelper;
import com.didi.sdk.business.api.AppConfig;
import com.didi.sdk.business.api.AppContextProvider;
import com.didi.sdk.business.api.LocationProvider;
import com.didi.sdk.business.api.LogService;
import com.didi.sdk.business.api.LoginProvider;
import com.didi.sdk.business.api.MapCallback;
import com.didi.sdk.business.api.MapParams;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.listener.IReverseGeoPoiCallback;
import com.didi.sdk.business.api.model.AddressPageParam;
import com.didi.sdk.business.api.model.ReverseGeoRequest;
import com.didi.sdk.foundation.map.navi.CarInfoManager;
import com.didi.sdk.foundation.map.navi.DMapNavi;
import com.didi.sdk.foundation.map.poi.PoiParamConverter;
import com.didi.sdk.foundation.map.widgets.BroadOrderMapView;
import com.didi.sdk.foundation.map.widgets.ReserveOrderMapView;
import com.didi.sdk.keyreport.history.ReportHistoryParameter;
import com.didi.sdk.keyreport.history.ReportHistoryRouter;
import com.didi.sdk.map.common.MapTokenManager;
import com.didi.sdk.map.common.TokenProvider;
import com.didi.sdk.tools.utils.ActivityUtils;
import com.didi.sdk.tools.utils.ktx.ContextKt;
import com.didichuxing.foundation.service.annotation.ServingBinding;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.ResultCallback;
import com.sdk.poibase.model.city.RpcCity;
import com.sdk.poibase.model.reversegeo.ReverseGeoParam;
import com.sdk.poibase.model.reversegeo.ReverseGeoResult;

import java.io.IOException;

/**
 * Registers this class as the implementation served for MapServiceProvider.
 */
@ServingBinding(value = MapServiceProvider.class)
public class MapServiceProviderImpl implements MapServiceProvider {

    /**
     * Last callback given to setMapCallback; null until then, and returned as-is by
     * getMapCallback.
     */
    private MapCallback mapCallback;
    /**
     * Sent as the provider type when opening report history.
     */
    public static final String PROVIDER_TYPE = "1";
    private final static String LOG_TAG = "MapServiceProviderImpl";

    @Override
    public void setMapCallback(MapCallback mapCallback) {
        this.mapCallback = mapCallback;
        // MapManager receives the same callback, so its code and getMapCallback refer to one
        // instance.
        MapManager.setCallback(mapCallback);
    }

    @Override
    public MapCallback getMapCallback() {
        return mapCallback;
    }
    
    @Override
    public void startAddressPage(Fragment fragment, AddressPageParam params, int requestCode) {
        // Conversion and token-provider setup sit outside the try block, so an exception from
        // either reaches the caller instead of being logged.
        PoiSelectParam<Object, RpcCity> selectParam = PoiParamConverter.toPoiSelectParam(params);
        // The provider asks LoginProvider on every getToken call rather than capturing a token
        // now, so a token refreshed later is still used.
        MapTokenManager.getInstance().setTokenProvider(new TokenProvider() {
            @Override
            public String getToken() {
                return LoginProvider.getInstance().getToken();
            }
        });
        try {
            // Logs and returns without opening a page when ActivityUtils reports the fragment's
            // activity invalid.
            if(ActivityUtils.isActivityInvalid(fragment.getActivity())){
                LogService.getInstance().error(LOG_TAG, "startAddressPage fail, activity is illegal");
                return;
            }
            // Any exception from starting the page is logged and swallowed, so the caller gets no
            // failure signal; the request code lets the caller match the result later.
            new PoiPageHelper().startPoiSelectPage(fragment, selectParam, requestCode, true);
        } catch (Exception e) {
            LogService.getInstance().error(LOG_TAG, "startAddressPage:" + e);
        }
    }

    /**
     * Same flow as the Fragment overload, with the activity itself checked and used to start the
     * page.
     */
    @Override
    public void startAddressPage(Activity activity, AddressPageParam params, int requestCode) {
        PoiSelectParam<Object, RpcCity> selectParam = PoiParamConverter.toPoiSelectParam(params);
        MapTokenManager.getInstance().setTokenProvider(new TokenProvider() {
            @Override
            public String getToken() {
                return LoginProvider.getInstance().getToken();
            }
        });
        try {
            if(ActivityUtils.isActivityInvalid(activity)){
                LogService.getInstance().error(LOG_TAG, "startAddressPage fail, activity is illegal");
                return;
            }
            new PoiPageHelper().startPoiSelectPage(activity, selectParam, requestCode, true);
        } catch (Exception e) {
            LogService.getInstance().error(LOG_TAG, "startAddressPage:" + e);
        }
    }

    @Override
    public void initPoi() {
        // Initializes the POI helper with the application context from ContextKt, not an activity.
        new PoiPageHelper().init(ContextKt.appContext);
    }

    @Override
    public void reverseGeoPoi(ReverseGeoRequest params, final IReverseGeoPoiCallback callback) {

        // A request without a location fails at once, on the caller's thread, before any
        // conversion or reverse-geocode request; params and callback must be non-null.
        if(params.getLocation() == null){
            callback.onFail();
            return;
        }
        ReverseGeoParam reverseGeoParam =
                PoiParamConverter.toReverseGeoParam(params);
        new PoiPageHelper().reverseGeo(ContextKt.appContext, reverseGeoParam, new ResultCallback<ReverseGeoResult>() {
            @Override
            public void onSuccess(ReverseGeoResult result) {
                // A null result, a null list or an empty list all report failure, so onSuccess
                // only ever receives the list's first element; later entries are dropped.
                if(result == null || result.rego_result == null || result.rego_result.isEmpty()){
                    callback.onFail();
                }else{
                    callback.onSuccess(result.rego_result.get(0));
                }
            }

            @Override
            public void onFail(IOException e) {
                // The IOException is discarded; callers see the same onFail as for an empty
                // result.
                callback.onFail();
            }
        });
    }

    @Override
    public void startMapPage(Fragment fragment, int reqCode) {
        MapPageRouter.startPage(fragment, reqCode);
    }

    @Override
    public void startMapPage(Fragment fragment, int reqCode, String routeName) {
        // MapPageRouter takes the route name before the request code, the reverse of this method's
        // parameter order.
        MapPageRouter.startPage(fragment, routeName, reqCode);
    }

    @Override
    public void startMapPage(Fragment fragment, int requestCode, String categoryName, MapParams.Destination selectOptions, PageCallback callback) {
        // Passes no route id and false for the flag, the short form of the overload below.
        MapPageRouter.startPage(fragment, categoryName, requestCode, selectOptions, null,false, callback);
    }

    @Override
    public void startMapPage(Fragment fragment, int requestCode, String categoryName, MapParams.Destination selectOptions, PageCallback callback, String routeId, boolean goH5ShowBtn) {
        MapPageRouter.startPage(fragment, categoryName, requestCode,selectOptions, routeId, goH5ShowBtn,callback);
    }

    @Override
    public void startMapPage(FragmentActivity fragmentActivity, int request, String categoryName, MapParams.Destination selectOptions, PageCallback callback, String routeId, boolean appNav) {
        // The appNav flag fills the same position that goH5ShowBtn fills in the Fragment overload.
        MapPageRouter.startPage(fragmentActivity,categoryName,request,selectOptions,routeId, appNav,callback);
    }

    @Override
    public Poi getPoiFromIntent(Intent data) {
        // Extracts the POI a map page returned in its result intent.
        return MapPageRouter.parsePoi(data);
    }

    @Override
    public void startNavigation(FragmentActivity activity, NavInfo navInfo) {
        // Types 1 through 6 pass through unchanged; any other value falls back to 0. For example,
        // type 4 gives naviType 4 and type 7 gives 0.
        int naviType = 0;
        switch (navInfo.type) {
            case 1:
                naviType = 1;
                break;
            case 2:
                naviType = 2;
                break;
            case 3:
                naviType = 3;
                break;
            case 4:
                naviType = 4;
                break;
            case 5:
                naviType = 5;
                break;
            case 6:
                naviType = 6;
                break;
        }

        // The destination is built from navInfo's raw latitude and longitude, with the address
        // passed alongside.
        DMapNavi.start(activity,new MapParams.Destination(navInfo.lat,navInfo.lng),navInfo.address,naviType);
    }

    @Override
    public void updateDriverLocation(double driverLat, double driverLng, DriverLocationCallback callback) {

    }

    @Override
    public boolean isShowCarSelectButton() {
        // Answer comes from the CarInfoManager singleton.
        return CarInfoManager.getInstance().showCarSelectButton();
    }

    @Override
    public MapView createBroadOrderMapView(Context applicationContext, AttributeSet attributeSet, int i) {
        // A new view is created on every call; the caller owns it.
        return new BroadOrderMapView(applicationContext,attributeSet,i);
    }

    @Override
    public RishMapView createReserveOrderMapView(Context applicationContext, AttributeSet attributeSet, int i) {
        return new ReserveOrderMapView(applicationContext,attributeSet,i);
    }

    @Override
    public void releaseMap() {
        // Releases map state through MapManager; the mapCallback field here is left unchanged.
        MapManager.release();
    }

    @Override
    public void openReportHistory(String pageId) {
        // Uses the app-wide context rather than a caller's activity, and reads city, version,
        // country and user id from the provider singletons at call time.
        Context context = AppContextProvider.getInstance().getContext();
        ReportHistoryParameter.Builder builder = new ReportHistoryParameter.Builder()
                .setContext(context)
                .setCityId(LocationProvider.getInstance().getCityId())
                .setAppVersion(AppConfig.getInstance().getAppVersionName())
                .setCountryCode(LocationProvider.getInstance().getCountryCode())
                .setUid(LoginProvider.getInstance().getUid())
                .setPageId(pageId)
                .setProviderType(PROVIDER_TYPE)
                ;
        ReportHistoryRouter.open(builder.build());
    }

    @Override
    public void openNavigationSetting(Context context, String cityId) {
        // Only a FragmentActivity can launch the settings screen; any other context, including
        // null, makes this a silent no-op.
        if(context instanceof FragmentActivity) {
            MapSettingNavigationActivity.launch((FragmentActivity) context, cityId);
        }
    }


    @Override
    public void exitNavigation() {
        // Ends navigation through DMapNavi, the same class startNavigation uses to begin it.
        DMapNavi.exit();
    }
}
