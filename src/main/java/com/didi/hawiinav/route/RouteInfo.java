/*
 * Holds one route's display data: roundabout and straight items, car ranges and segments, notice
 * lists, a toll mode with its label, and text fields, on top of the title and code from RouteItem.
 * equals compares the scalar and string fields first, then walks the notices and extras lists
 * element by element. setMode keeps modeLabel in step with mode, and the string constants give
 * fixed Chinese maneuver phrases.
 */
package com.didi.hawiinav.route;

import com.didi.hawiinav.core.model.car.CarRange;
import com.didi.hawiinav.core.model.car.CarRoadEvent;
import com.didi.hawiinav.core.model.car.CarRoundaboutItem;
import com.didi.hawiinav.core.model.car.CarStraightItem;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;

public class RouteInfo extends RouteItem {
    public ArrayList<CarRoundaboutItem> roundabouts;
    public ArrayList<CarStraightItem> straights;
    public ArrayList<CarRange> carRanges;
    public ArrayList<CarRange> carSegments;

    private CarRoadEvent carRoute;
    public int segmentCount;

    public int mode;         // 1: 全路段收费   2: 部分路段收费
    /**
     * Kept in step with mode only by setMode; assigning mode directly leaves this label unchanged.
     */
    public String modeLabel;

    public String subLabel;

    /**
     * Fixed maneuver phrases; nothing in this class reads them.
     */
    public static final String TURN_SLIGHT_LEFT = "偏左转";
    public static final String EXIT_ROUNDABOUT = "出环岛";
    public static final String TURN_BACK_LEFT = "左后转";
    public static final String ENTER_RIGHT_FORK = "进入右岔路";
    public static final String TURN_BACK_RIGHT = "右后转";
    public static final String HEAD_FRONT_LEFT = "向左前方行驶";
    public static final String HEAD_BACK_LEFT = "向左后方行驶";
    public static final String ENTER_ROUNDABOUT = "进入环岛";
    public static final String KEEP_RIGHT = "靠右";
    public static final String EXIT_MAIN_ROAD = "出主路";
    public static final String GO_STRAIGHT = "直行";
    public static final String KEEP_LEFT = "靠左";
    public static final String START_POINT = "起点";
    public static final String ENTER_LEFT_FORK = "进入左岔路";
    public static final String ENTER_MAIN_ROAD = "进入主路";
    public static final String HEAD_FRONT_RIGHT = "向右前方行驶";
    public static final String END_POINT = "终点";
    public static final String TURN_SLIGHT_RIGHT = "偏右转";
    public static final String TURN_LEFT = "左转";
    public static final String ENTER_MIDDLE_FORK = "进入中间岔路";
    public static final String TURN_RIGHT = "右转";
    public static final String ENTER_SIDE_ROAD = "进入辅路";
    public static final String WAY_POINT = "途经点";
    public static final String HEAD_BACK_RIGHT = "向右后方行驶";
    public static final String U_TURN_LEFT = "左转调头";

    /**
     * Values for mode; MODE_ZERO is the constructor default and maps to an empty label in setMode.
     */
    public static final int MODE_ZERO = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;

    public boolean ready;

    public String routeName;
    public String summary;
    public String tag;

    public int distance;

    public int extraCount;

    public ArrayList<RouteNotice> notices;

    public ArrayList<RouteNotice> extras;

    public String destination;

    public ArrayList<RouteNotice> warnings;

    public String note;

    /**
     * These strings start empty rather than null because equals calls equals on them; the list
     * fields stay null until assigned.
     */
    public RouteInfo() {
        this.mode = MODE_ZERO;
        this.modeLabel = "";
        this.subLabel = "";
        this.ready = false;
        this.routeName = "";
        this.summary = "";
        this.tag = "";
    }

    @Override
    public void write(DataOutputStream writer) throws Exception {
    }

    @Override
    public void read(DataInputStream reader) throws Exception {
    }

    public void readFields(DataInputStream in) throws Exception {
    }

    @Override
    public boolean equals(Object other) {
        // Any other argument, including null, falls back to Object identity, since RouteItem does
        // not override equals.
        if (other == null || !(other instanceof RouteInfo)) {
            return super.equals(other);
        }
        RouteInfo otherInfo = (RouteInfo) other;
        // The int checks run before the string and list checks; code is inherited from RouteItem.
        if (otherInfo.mode != this.mode || otherInfo.distance != this.distance || otherInfo.code != this.code) {
            return false;
        }
        // Fields outside these checks, such as type, description, ready, destination, note,
        // warnings, carRoute and the car lists, do not affect equality.
        if (!otherInfo.tag.equals(this.tag) || !otherInfo.subLabel.equals(this.subLabel) || !otherInfo.summary.equals(this.summary)
                || !otherInfo.routeName.equals(this.routeName) || !otherInfo.title.equals(this.title)) {
            return false;
        }
        // The lists are compared only when both are non-null; if either is null this step is
        // skipped, so a null list matches any list.
        if (otherInfo.notices != null && this.notices != null) {
            if (otherInfo.notices.size() != this.notices.size()) {
                return false;
            }
            for (int i = 0; i < otherInfo.notices.size(); i++) {
                RouteNotice notice = otherInfo.notices.get(i);
                RouteNotice targetNotice = this.notices.get(i);
                // Two null slots at the same index match; one null slot or differing ids fail, and
                // id is checked before RouteNotice.equals.
                if (notice != null || targetNotice != null) {
                    if (notice == null || targetNotice == null
                            || !notice.id.equals(targetNotice.id)
                            || !notice.equals(targetNotice)) {
                        return false;
                    }
                }
            }
        }
        // Same rule as for notices, applied to extras.
        if (otherInfo.extras != null && this.extras != null) {
            if (otherInfo.extras.size() != this.extras.size()) {
                return false;
            }
            for (int i = 0; i < otherInfo.extras.size(); i++) {
                RouteNotice extra = otherInfo.extras.get(i);
                RouteNotice targetExtra = this.extras.get(i);
                if (extra != null || targetExtra != null) {
                    if (extra == null || targetExtra == null
                            || !extra.id.equals(targetExtra.id)
                            || !extra.equals(targetExtra)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Example: setMode(2) stores 2 and the label listed for 2 in the mode field comment; any value
     * other than 1 or 2, including 0, sets modeLabel to empty.
     */
    public void setMode(final int mode) {
        this.mode = mode;
        if (mode == 1) {
            this.modeLabel = "全路段收费";
        } else if (mode == 2) {
            this.modeLabel = "部分路段收费";
        } else {
            this.modeLabel = "";
        }
    }

    /**
     * carRoute is private and reached only through this setter and getCarRoute.
     */
    public void setCarRoute(final CarRoadEvent carRoute) {
        this.carRoute = carRoute;
    }

    public CarRoadEvent getCarRoute() {
        return this.carRoute;
    }
}
