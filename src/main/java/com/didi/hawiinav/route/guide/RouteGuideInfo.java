/*
 * Guidance record that extends RouteItem with a sequence number, titles and texts, toll info,
 * primary, secondary and detail segment lists, markers, and the car route, steps and events it
 * belongs to. setTollType keeps the toll text matched to the toll code. equals compares the
 * inherited name and level, several of the texts here, and both segment lists element by element.
 */
package com.didi.hawiinav.route.guide;

import com.didi.hawiinav.core.model.car.CarEvent;
import com.didi.hawiinav.core.model.car.CarMarker;
import com.didi.hawiinav.core.model.car.CarRoute;
import com.didi.hawiinav.core.model.car.CarStep;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;

/**
 * 引导信息
 */
public class RouteGuideInfo extends RouteItem {

    /**
     * 顺序
     */
    public int                              seqNo;

    public int                              routeType;

    public String                           title;
    public String                           subtitle;

    public String                           description = "";

    public String                           summary     = "";

    public String                           hint        = "";
    /**
     * 是否高亮显示
     */
    public boolean                          highlighted = false;

    public String                           remark      = "";

    public int                              priority;

    /**
     * 收费标记，0：不收费，1：全路段收费，２：部分路段收费
     */
    public int                              tollType    = 0;
    public String                           tollDesc    = "";

    public ArrayList<RouteSegment>          segmentList;
    public ArrayList<RouteSegment>          secondarySegments;
    public ArrayList<RouteSegment>          detailSegments;

    public ArrayList<CarMarker>             markers;

    public ArrayList<CarMarker>             secondaryMarkers;

    /**
     * The code is stored as given and the text is chosen from it: 1 gives the whole-route toll
     * text, 2 the partial toll text, and 0 or any other value such as 3 gives "".
     */
    public void setTollType(int tollType) {
        this.tollType = tollType;
        if (tollType == 1) {
            tollDesc = "全路段收费";
        } else if (tollType == 2) {
            tollDesc = "部分路段收费";
        } else {
            tollDesc = "";
        }

    }

    public void readExtra(DataInputStream fis) throws Exception {

    }

    /**
     * Fixed Chinese maneuver phrases for turns, U-turns, forks, roundabouts, entering or leaving
     * main and side roads, and start, waypoint and end points, plus three small int codes.
     */
    public static final String TEXT_01 = "左后转";
    public static final String TEXT_02 = "直行";
    public static final int    CODE_1  = 1;
    public static final String TEXT_03 = "向右后方行驶";
    public static final String TEXT_04 = "向右前方行驶";
    public static final String TEXT_05 = "向左后方行驶";
    public static final int    CODE_0  = 0;
    public static final String TEXT_06 = "途经点";
    public static final String TEXT_07 = "终点";
    public static final String TEXT_08 = "偏左转";
    public static final String TEXT_09 = "靠右";
    public static final String TEXT_10 = "进入环岛";
    public static final String TEXT_11 = "出主路";
    public static final String TEXT_12 = "进入左岔路";
    public static final String TEXT_13 = "起点";
    public static final String TEXT_14 = "右后转";
    public static final String TEXT_15 = "进入右岔路";
    public static final String TEXT_16 = "右转";
    public static final String TEXT_17 = "向左前方行驶";
    public static final String TEXT_18 = "进入中间岔路";
    public static final String TEXT_19 = "偏右转";
    public static final int    CODE_2  = 2;
    public static final String TEXT_20 = "进入辅路";
    public static final String TEXT_21 = "出环岛";
    public static final String TEXT_22 = "左转";
    public static final String TEXT_23 = "进入主路";
    public static final String TEXT_24 = "左转调头";
    public static final String TEXT_25 = "靠左";


    /**
     * Set and read only through setCarRoute and getCarRoute.
     */
    private CarRoute carRoute;

    public void setCarRoute(CarRoute carRoute) {
        this.carRoute = carRoute;
    }

    public CarRoute getCarRoute() {
        return carRoute;
    }

    public ArrayList<CarStep> carSteps;


    public ArrayList<CarEvent> carEventList;

    /**
     * Only tollType, seqNo, level, description, summary, hint, remark, name and the two segment
     * lists decide equality. Title, subtitle, routeType, priority, highlighted, tollDesc,
     * detailSegments, markers and the car fields are ignored.
     */
    @Override
    public boolean equals(Object other) {
        if (other instanceof RouteGuideInfo) {
            RouteGuideInfo guide = (RouteGuideInfo) other;
            if (guide.tollType != tollType || guide.seqNo != seqNo
                    || guide.level != level
                    || !guide.description.equals(description)
                    || !guide.summary.equals(summary)
                    || !guide.hint.equals(hint)
                    || !guide.remark.equals(remark)
                    || !guide.name.equals(name)) {
                return false;
            }
            RouteSegment segmentOth;
            RouteSegment segmentOwn;
            // The list is only compared when both sides have one, so a null list on either side
            // counts as a match. For example, null against [a, b] passes this check.
            if (guide.segmentList != null && segmentList != null) {
                if (guide.segmentList.size() != segmentList.size()) {
                    return false;
                }
                for (int i = 0; i < guide.segmentList.size(); i++) {
                    segmentOth = guide.segmentList.get(i);
                    segmentOwn = segmentList.get(i);
                    // At each index, two null elements match and one null element against a
                    // non-null one fails.
                    if (segmentOth != null || segmentOwn != null) {
                        if (segmentOth != null && segmentOwn != null) {
                            // Keys are compared first and the segment's own equals runs only when
                            // they match.
                            if (!segmentOth.key.equals(segmentOwn.key)) {
                                return false;
                            }
                            if (!segmentOth.equals(segmentOwn)) {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    }
                }
            }
            // The same rules as for segmentList apply: both lists must be non-null to be compared,
            // sizes must agree, and elements are matched by null state, key and equals.
            if (guide.secondarySegments != null && secondarySegments != null) {
                if (guide.secondarySegments.size() != secondarySegments.size()) {
                    return false;
                }
                for (int i = 0; i < guide.secondarySegments.size(); i++) {
                    segmentOth = guide.secondarySegments.get(i);
                    segmentOwn = secondarySegments.get(i);
                    if (segmentOth != null || segmentOwn != null) {
                        if (segmentOth != null && segmentOwn != null) {
                            if (!segmentOth.key.equals(segmentOwn.key)) {
                                return false;
                            }
                            if (!segmentOth.equals(segmentOwn)) {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    }
                }
            }
            return true;
        }
        // RouteItem does not override equals, so this is identity. Since other is not a
        // RouteGuideInfo it can't be this object, and the result is false.
        return super.equals(other);
    }

    @Override
    public void readFrom(DataInputStream fis) throws Exception {

    }

    @Override
    public void writeTo(DataOutputStream fos) throws Exception {

    }
}
