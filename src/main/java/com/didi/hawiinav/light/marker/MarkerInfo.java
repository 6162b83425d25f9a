/*
 * Carries the settings of one map marker. Callers chain Builder setters, each returning the same
 * Builder, then call build(), whose constructor copies every builder field once. MarkerInfo has no
 * setters, but its fields are package-private, so code in this package can still change a built
 * instance; the public getters only read.
 */
package com.didi.hawiinav.light.marker;

import com.didi.map.outer.model.LatLng;

public class MarkerInfo {
    int anchorX;
    int anchorY;

    int width;
    int height;

    boolean visible;
    boolean draggable;//可拖拽
    boolean flat;
    LatLng position;
    String title;
    boolean clickable;

    int zIndex;
    int alpha;
    int rotation;

    /**
     * Copies each field from the builder as it stands now, so later builder changes don't reach
     * this instance; position is the same LatLng reference, not a copy.
     */
    public MarkerInfo(Builder builder) {
        anchorX = builder.anchorX;
        anchorY = builder.anchorY;

        width = builder.width;
        height = builder.height;

        visible = builder.visible;
        draggable = builder.draggable;//可拖拽
        flat = builder.flat;
        position = builder.position;
        title = builder.title;
        clickable = builder.clickable;
        zIndex = builder.zIndex;
        alpha = builder.alpha;
        rotation = builder.rotation;
    }

    public int getAnchorX() {
        return anchorX;
    }

    public int getAnchorY() {
        return anchorY;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public boolean isFlat() {
        return flat;
    }

    /**
     * Returns the stored LatLng reference itself, so a caller holding it shares the object the
     * builder was given.
     */
    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public boolean isClickable() {
        return clickable;
    }

    public int getZIndex() {
        return zIndex;
    }

    public int getAlpha() {
        return alpha;
    }

    public int getRotation() {
        return rotation;
    }

    /**
     * Fields start at Java defaults: zero for every int, false for every flag and null for
     * position and title. A builder with nothing set yields visible false, clickable false and
     * alpha 0.
     */
    public static class Builder {

        int anchorX;
        int anchorY;

        int width;
        int height;

        boolean visible;
        boolean draggable;//可拖拽
        boolean flat;
        LatLng position;
        String title;
        boolean clickable;

        int zIndex;
        int alpha;
        int rotation;


        public Builder setAnchorX(int anchorX) {
            this.anchorX = anchorX;
            return this;
        }

        public Builder setAnchorY(int anchorY) {
            this.anchorY = anchorY;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public Builder setDraggable(boolean draggable) {//可拖拽
            this.draggable = draggable;
            return this;
        }

        public Builder setFlat(boolean flat) {
            this.flat = flat;
            return this;
        }

        public Builder setPosition(LatLng position) {
            this.position = position;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setClickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }

        public Builder setZIndex(int zindex) {
            this.zIndex = zindex;
            return this;
        }

        public Builder setAlpha(int alpha) {
            this.alpha = alpha;
            return this;
        }

        public Builder setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        /**
         * Each call makes a new MarkerInfo, so one builder can produce several markers with fields
         * changed between calls.
         */
        public MarkerInfo build() {
            return new MarkerInfo(this);
        }
    }

}
