/*
 * Holds one no-park event as a read-only value: display text, a flash state, start, end and icon
 * positions with their coordinate indices, start and end distances, an event id, a route id, a
 * link id and a force-update flag. The constructor is private, so instances come only from the
 * nested Builder. Each Builder setter stores one value and returns the same builder, so calls can
 * be chained before build() copies everything into a new event. The event has getters only, so its
 * fields cannot be changed through it after build().
 */
package com.didi.hawiinav.event;

import com.didi.map.outer.model.LatLng;

public class NoParkEvent {
    public static final int TYPE_START = 0;
    public static final int TYPE_MIDDLE = 1;
    public static final int TYPE_END_ALT = 2;
    public static final int TYPE_END = 3;
    /**
     * TYPE_DEFAULT has the same value, 0, as TYPE_START, so a stored 0 cannot tell the two apart.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_THREE = 3;
    public static final int LEVEL_FOUR = 4;
    /**
     * No int field is checked against the TYPE_ or LEVEL_ constants anywhere in this class;
     * whatever value the builder was given is kept as is.
     */
    private int state;
    private int flashState;
    private String topContent;
    private String bottomContent;
    private LatLng startPos;
    /**
     * A coordinate index that was never set reads 0, the same as a real index 0. Unset positions
     * and texts read null, unset distances 0.0f, and an unset forceUpdate reads false.
     */
    private int startCoorIdx;
    private LatLng endPos;
    private int endCoorIdx;
    private int iconCoorIdx;
    private LatLng iconPos;
    private int eventId;
    private long routeId;
    private long linkId;
    private boolean forceUpdate;
    private float startDistance;
    private float endDistance;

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

    public float getStartDistance() {
        return startDistance;
    }

    public float getEndDistance() {
        return endDistance;
    }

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
     * Being private, this can only be called from inside NoParkEvent, which includes its nested
     * Builder, so build() is the only way to get an instance.
     */
    private NoParkEvent() {

    }

    /**
     * Mirrors every field of NoParkEvent and starts with Java defaults. It can be reused: each
     * build() takes a snapshot of the current values.
     */
    public static class Builder {
        private int state;
        private int flashState;
        private String topContent;
        private String bottomContent;
        private LatLng startPos;
        private int startCoorIdx;
        private LatLng endPos;
        private int endCoorIdx;
        private int iconCoorIdx;
        private LatLng iconPos;
        private int eventId;
        private long routeId;
        private long linkId;
        private boolean forceUpdate;
        private float startDistance;
        private float endDistance;

        public Builder() {

        }

        /**
         * Like every setter here, this overwrites the earlier value, so the last call before
         * build() wins, and it returns this for chaining.
         */
        public Builder setState(int state) {
            this.state = state;
            return this;
        }

        public Builder setFlashState(int flashState) {
            this.flashState = flashState;
            return this;
        }

        public Builder setTopContent(String topContent) {
            this.topContent = topContent;
            return this;
        }

        public Builder setBottomContent(String bottomContent) {
            this.bottomContent = bottomContent;
            return this;
        }

        /**
         * The LatLng reference is stored as given, with no copy and no null check.
         */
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

        public Builder setStartDistance(float startDistance) {
            this.startDistance = startDistance;
            return this;
        }

        public Builder setEndDistance(float endDistance) {
            this.endDistance = endDistance;
            return this;
        }

        /**
         * Creates a new event on every call. Setter calls made after build() do not change events
         * that were already built, but the event and the builder still point to the same LatLng
         * objects.
         */
        public NoParkEvent build() {
            NoParkEvent event = new NoParkEvent();
            // Each assignment is independent of the others, so their order does not matter. A
            // field added to both classes must also be copied here, or it keeps its default in
            // every built event.
            event.state = this.state;
            event.topContent = this.topContent;
            event.bottomContent = this.bottomContent;
            event.startPos = this.startPos;
            event.startCoorIdx = this.startCoorIdx;
            event.startDistance = this.startDistance;
            event.endPos = this.endPos;
            event.endCoorIdx = this.endCoorIdx;
            event.endDistance = this.endDistance;
            event.iconPos = this.iconPos;
            event.iconCoorIdx = this.iconCoorIdx;
            event.flashState = this.flashState;
            event.eventId = this.eventId;
            event.routeId = this.routeId;
            event.linkId = this.linkId;
            event.forceUpdate = this.forceUpdate;
            return event;
        }
    }
}
