/*
 * Turns an Android View into a bitmap icon and places it as a marker on a DidiMap, passing taps on
 * that marker to an optional callback. Callers fill a Builder with the map, position, view,
 * z-index, anchor and listener, and call build(). They then call addMarker(), which returns the
 * new Marker, or null when the builder, context or map is missing. The placer keeps the builder
 * itself, so its fields are read again on every addMarker call and on each click.
 */
package com.didi.sdk.foundation.map.xmaprouter.commonmarker;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.MarkerOptions;
import com.didi.map.outer.model.BitmapDescriptorFactory;
import com.didi.nav.sdk.common.utils.LogUtils;
import com.didi.sdk.foundation.map.xmaprouter.util.ViewBitmapUtil;

public class CommonMarkerPlacer {
    private static final String logTag = "CommonMarkerView";
    /**
     * Refers to the caller's Builder rather than a copy, so changing its public fields after
     * build() changes what later addMarker calls and click forwarding use.
     */
    private final Builder builder;

    public CommonMarkerPlacer(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        public Context context;
        public DidiMap map;
        public LatLng position;
        public View view;
        public int zIndex;
        /**
         * Both stay 0f unless setAnchor is called, and zIndex likewise stays 0 unless setZIndex is
         * called.
         */
        public float anchorX, anchorY;
        public CommonMarkerClickListener clickListener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMap(DidiMap map) {
            this.map = map;
            return this;
        }

        public Builder setPosition(LatLng position) {
            this.position = position;
            return this;
        }

        public Builder setZIndex(int zIndex) {
            this.zIndex = zIndex;
            return this;
        }


        /**
         * set the marker anchor
         *
         * @param anchorX the x value of the anchor
         * @param anchorY the y value of the anchor
         */
        public Builder setAnchor(float anchorX, float anchorY) {
            this.anchorX = anchorX;
            this.anchorY = anchorY;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /**
         * set the click listener for marker
         *
         * @param clickListener Listener for marker is clicked
         */
        public Builder setClickListener(CommonMarkerClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public CommonMarkerPlacer build() {
            return new CommonMarkerPlacer(Builder.this);
        }
    }


    /**
     * listener for marker click events
     */
    public interface CommonMarkerClickListener {
        /**
         * marker click event
         * @param marker marker added
         */
        void onMarkerClicked(Marker marker);
    }

    public Marker addMarker() {
        // Context is checked here though nothing below reads it; a missing builder, context or map
        // gives null instead of an exception.
        if (builder == null || builder.context == null || builder.map == null) {
            return null;
        }

        Bitmap icon = ViewBitmapUtil.createBitmap(builder.view);
        // A null icon is only logged; the marker is still created with it.
        if(icon == null){
            LogUtils.log(logTag,"addMarker，icon is null ,view width："+builder.view.getWidth()+ " ，height："+builder.view.getHeight());
        }
        MarkerOptions markerOptions = new MarkerOptions(builder.position)
                .visible(true)
                .icon(BitmapDescriptorFactory.fromBitmap(icon))
                .zIndex(builder.zIndex)
                .draggable(false)
                .anchor(builder.anchorX, builder.anchorY);

        Marker marker = builder.map.addMarker(markerOptions);
        // The listener is looked up on the builder when a tap happens, not when the marker is
        // added, so calling setClickListener after addMarker still takes effect.
        marker.setOnClickListener(new DidiMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker clickedMarker) {

                if (builder.clickListener != null) {
                    builder.clickListener.onMarkerClicked(clickedMarker);
                }
                return false;
            }
        });
        marker.hideInfoWindow();
        return marker;
    }

}
