/*
 * Bundles the data for one event: a top and bottom text, a state and a flash state, start, end and
 * icon positions each paired with a coordinate index, start and end offsets, event, route and link
 * ids, and a force-update flag. The private constructor means an instance can only come from the
 * nested Builder. Callers chain Builder setters in any order and then call build(), which copies
 * every collected value into a fresh event. The event has getters only, so its fields do not
 * change after build.
 */
package com.didi.hawiinav.noparkevent;

import com.didi.map.outer.model.LatLng;

public class NoParkEvent {

    public static final int CODE_0 = 0;

    public static final int CODE_1 = 1;

    public static final int CODE_2 = 2;

    /**
     * The B-suffixed constants reuse the values 0 to 3 of the unsuffixed ones. CODE_0B equals
     * CODE_0, and CODE_1B equals CODE_1. A bare int therefore cannot show which group it was taken
     * from; the field it is stored in has to tell.
     */
    public static final int CODE_0B = 0;

    public static final int CODE_3 = 3;

    public static final int CODE_4 = 4;

    public static final int CODE_1B = 1;

    public static final int CODE_2B = 2;

    public static final int CODE_3B = 3;

    /**
     * No setters exist and build() is the only writer, so these fields hold whatever the Builder
     * had at the moment build() ran.
     */
    private int state;
    private int flashState;
    private String topContent;
    private String bottomContent;
    private LatLng startPos;
    private int startCoorIdx;
    private LatLng endPos;
    private int endCoorIdx;
    private float startOffset;
    private float endOffset;
    private LatLng iconPos;
    private int iconCoorIdx;
    private int eventId;
    private long routeId;
    private long linkId;
    private boolean forceUpdate;

    /**
     * Private so that Builder.build(), which as a nested class may call it, is the only way to
     * create an event.
     */
    private NoParkEvent() {
    }

    public int getState() {
        return state;
    }

    public int getFlashState() {
        return flashState;
    }

    public String getTopContent() {
        return topContent;
    }

    public String getBottomContent() {
        return bottomContent;
    }

    public LatLng getStartPos() {
        return startPos;
    }

    public int getStartCoorIdx() {
        return startCoorIdx;
    }

    public LatLng getEndPos() {
        return endPos;
    }

    public int getEndCoorIdx() {
        return endCoorIdx;
    }

    public int getIconCoorIdx() {
        return iconCoorIdx;
    }

    public LatLng getIconPos() {
        return iconPos;
    }

    public int getEventId() {
        return eventId;
    }

    public long getRouteId() {
        return routeId;
    }

    public long getLinkId() {
        return linkId;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public float getStartOffset() {
        return startOffset;
    }

    public float getEndOffset() {
        return endOffset;
    }

    /**
     * Java string concatenation prints a null text or position as "null" here instead of throwing,
     * so this can be logged for an event with fields left unset.
     */
    @Override
    public String toString() {
        return "NoParkEvent{" +
                "state=" + state +
                ", flashState=" + flashState +
                ", topContent='" + topContent + '\'' +
                ", bottomContent='" + bottomContent + '\'' +
                ", startPos=" + startPos +
                ", startCoorIdx=" + startCoorIdx +
                ", endPos=" + endPos +
                ", endCoorIdx=" + endCoorIdx +
                ", iconCoorIdx=" + iconCoorIdx +
                ", iconPos=" + iconPos +
                ", eventId=" + eventId +
                ", routeId=" + routeId +
                ", linkId=" + linkId +
                ", forceUpdate=" + forceUpdate +
                '}';
    }

    /**
     * A mutable collector whose setters each store one value and return this, so calls can be
     * chained in any order. Setters do no checking: null, negative or repeated values are stored
     * as given, and a later call to the same setter overwrites the earlier one.
     */
    public static class Builder {
        /**
         * Any field whose setter is never called keeps the Java default (0, 0.0f, null or false),
         * and build() passes that default on unchanged.
         */
        private int state;
        private int flashState;
        private String topContent;
        private String bottomContent;
        private LatLng startPos;
        private int startCoorIdx;
        private LatLng endPos;
        private int endCoorIdx;
        private float startOffset;
        private float endOffset;
        private LatLng iconPos;
        private int iconCoorIdx;
        private int eventId;
        private long routeId;
        private long linkId;
        private boolean forceUpdate;

        public Builder setState(int state) {
            this.state = state;
            return this;
        }

        public Builder setFlashState(int flashState) {
            this.flashState = flashState;
            return this;
        }

        public Builder setTopContent(String content) {
            this.topContent = content;
            return this;
        }

        public Builder setBottomContent(String bottomContent) {
            this.bottomContent = bottomContent;
            return this;
        }

        public Builder setStartPos(LatLng startPos) {
            this.startPos = startPos;
            return this;
        }

        public Builder setStartCoorIdx(int startCoorIdx) {
            this.startCoorIdx = startCoorIdx;
            return this;
        }

        public Builder setEndPos(LatLng endPos) {
            this.endPos = endPos;
            return this;
        }

        public Builder setEndCoorIdx(int endCoorIdx) {
            this.endCoorIdx = endCoorIdx;
            return this;
        }

        public Builder setIconCoorIdx(int iconCoorIdx) {
            this.iconCoorIdx = iconCoorIdx;
            return this;
        }

        public Builder setIconPos(LatLng iconPos) {
            this.iconPos = iconPos;
            return this;
        }

        public Builder setEventId(int eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder setRouteId(long routeId) {
            this.routeId = routeId;
            return this;
        }

        public Builder setLinkId(long linkId) {
            this.linkId = linkId;
            return this;
        }

        public Builder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public Builder setStartOffset(float startOffset) {
            this.startOffset = startOffset;
            return this;
        }

        public Builder setEndOffset(float endOffset) {
            this.endOffset = endOffset;
            return this;
        }

        /**
         * Each call makes a new event, so one builder can produce several events, and changing it
         * later does not alter events already built. The LatLng fields are assigned by reference,
         * though, so the builder and every event built from it refer to the same position objects.
         * Field assignment order here has no effect because no field depends on another.
         */
        public NoParkEvent build() {
            NoParkEvent noParkEvent = new NoParkEvent();
            noParkEvent.state = this.state;
            noParkEvent.topContent = this.topContent;
            noParkEvent.bottomContent = this.bottomContent;
            noParkEvent.startPos = this.startPos;
            noParkEvent.startCoorIdx = this.startCoorIdx;
            noParkEvent.startOffset = this.startOffset;
            noParkEvent.endPos = this.endPos;
            noParkEvent.endCoorIdx = this.endCoorIdx;
            noParkEvent.endOffset = this.endOffset;
            noParkEvent.iconPos = this.iconPos;
            noParkEvent.iconCoorIdx = this.iconCoorIdx;
            noParkEvent.flashState = this.flashState;
            noParkEvent.eventId = this.eventId;
            noParkEvent.routeId = this.routeId;
            noParkEvent.linkId = this.linkId;
            noParkEvent.forceUpdate = this.forceUpdate;
            return noParkEvent;
        }
    }

}
