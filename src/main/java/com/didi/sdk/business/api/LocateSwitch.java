package com.didi.sdk.business.api;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.didi.map.sdk.assistant.AppContextHolder;

import java.io.IOException;
import java.util.List;

/**
 * The driver's location, from Android's LocationManager. With auto-locate on it follows GPS updates
 * once the location permission is granted, and looks up the city through Geocoder no more often
 * than the provider's settings allow.
 */
public final class LocateSwitch {
    private static final String TAG = "LocateSwitch";
    private static final LocateSwitch INSTANCE = new LocateSwitch();

    private LocateConfig config;
    /**
     * Written by location updates on the main looper, read from any thread.
     */
    private volatile String cityName;
    /**
     * elapsedRealtime of the last successful look-up; it keeps counting through deep sleep and
     * ignores wall-clock changes.
     */
    private long lastCityUpdate;

    public static LocateSwitch getInstance() {
        return INSTANCE;
    }

    public void init(LocateConfig config) {
        // The config is kept even when no updates are requested, so getConfig still returns it.
        this.config = config;
        Application app = config.getApp();
        // Permission is checked only here; granting it later starts no updates until init runs
        // again.
        if (!config.isAutoLocate() || app.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        // minTime 0 and minDistance 0 ask for every GPS fix; the look-up rate is limited in
        // onLocationChanged instead.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f,
                this::onLocationChanged, Looper.getMainLooper());
    }

    public LocateConfig getConfig() {
        return config;
    }

    /**
     * The city of the latest looked-up location, or null before the first look-up succeeds.
     */
    public String getCityName() {
        return cityName;
    }

    /**
     * Android's last known GPS fix, or null without one or without the location permission.
     */
    public Location getLastLocation() {
        Context context = AppContextHolder.getAppContext();
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return context.getSystemService(LocationManager.class).getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }

    void onLocationChanged(Location location) {
        LocateConfig.Provider.Settings settings = config.getProvider().getSettings();
        long now = SystemClock.elapsedRealtime();
        // Example: interval 600000 ms, last look-up at 1000000, now 1300000: skipped. Before the
        // first success every fix looks up.
        if (cityName != null && now - lastCityUpdate < settings.getUpdateCityInterval()) {
            return;
        }
        Geocoder geocoder = new Geocoder(config.getApp());
        // A result without a locality counts as a failed attempt, just like an IOException.
        for (int i = 0; i < settings.getMaxRetryGeoCount(); i++) {
            try {
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(),
                        location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty() && addresses.get(0).getLocality() != null) {
                    cityName = addresses.get(0).getLocality();
                    // The time is set only on success, so a failed look-up is tried again at the
                    // next fix.
                    lastCityUpdate = now;
                    return;
                }
            } catch (IOException e) {
                Log.w(TAG, "City look-up failed", e);
            }
        }
    }
}
