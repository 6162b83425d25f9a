/*
 * Renders a View into a bitmap and adds it to a DidiMap as a centred, non-draggable marker, with
 * taps optionally passed to a map click listener. A Builder holds the map, position, visibility,
 * z-index and listener, and build() wraps it. Each call to addViewMarker or addSilentViewMarker
 * then adds one marker. Both methods set the shared suppressClick flag on the builder before
 * calling createMarker, which copies the flag into the new marker's click handler.
 */
package com.didi.sdk.foundation.map.xmaprouter.viewmarker;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.MarkerOptions;
import com.didi.map.outer.model.BitmapDescriptorFactory;
import com.didi.sdk.foundation.map.xmaprouter.util.ViewBitmapUtil;

public class ViewMarkerFactory {

    private final Builder builder;

    public ViewMarkerFactory(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        public Context context;
        public DidiMap map;
        public LatLng position;
        /**
         * Defaults to false, so markers are added hidden unless setVisible(true) was called.
         */
        public boolean visible;
        // when true, clicks on the marker are not forwarded to clickListener
        public boolean suppressClick;
        public int zIndex;
        public DidiMap.OnMarkerClickListener clickListener;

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

        public Builder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public Builder setZIndex(int zIndex) {
            this.zIndex = zIndex;
            return this;
        }

        public Builder setClickListener(DidiMap.OnMarkerClickListener listener) {
            this.clickListener = listener;
            return this;
        }

        public ViewMarkerFactory build() {
            return new ViewMarkerFactory(Builder.this);
        }
    }

    /**
     * Returns null when the builder, map or view is missing; the context field is neither checked
     * nor read here.
     */
    public Marker addViewMarker(View markerView) {
        if (builder == null || builder.map == null || markerView == null)
            return null;
        Bitmap markerImage = ViewBitmapUtil.createBitmap(markerView);
        // suppressClick is read when the marker is made, so each marker keeps its own setting.
        builder.suppressClick = false;
        return createMarker(markerImage);
    }

    public Marker addSilentViewMarker(View markerView) {
        if (builder == null || builder.map == null || markerView == null)
            return null;
        Bitmap markerImage = ViewBitmapUtil.createBitmap(markerView);
        // Only the marker added here is silenced.
        builder.suppressClick = true;
        return createMarker(markerImage);
    }

    /**
     * The null checks repeat those of the callers, so this path also returns null rather than
     * throwing.
     */
    private Marker createMarker(Bitmap bm) {
        if (builder == null || builder.map == null)
            return null;
        MarkerOptions markerOptions = new MarkerOptions(builder.position)
                .visible(builder.visible)
                .icon(BitmapDescriptorFactory.fromBitmap(bm))
                .zIndex(builder.zIndex)
                .draggable(false);
        // The anchor is always the centre of the icon; this Builder has no setter to change it.
        markerOptions.anchor(0.5f, 0.5f);
        Marker marker = builder.map.addMarker(markerOptions);
        // Example: addSilentViewMarker then addViewMarker leaves the first marker silent (captured
        // true) and the second forwarding (captured false), even though the builder now holds
        // false.
        final boolean suppressClick = builder.suppressClick;
        marker.setOnClickListener(new DidiMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker clickedMarker) {
                // Unlike the flag, clickListener is read from the builder at tap time, so
                // replacing it later affects every marker already made.
                if (!suppressClick && builder.clickListener != null) {
                    builder.clickListener.onMarkerClick(clickedMarker);
                }
                return false;
            }
        });
        marker.hideInfoWindow();
        return marker;
    }
}
