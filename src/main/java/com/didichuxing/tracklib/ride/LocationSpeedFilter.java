/*
 * Keeps location fixes whose accuracy value is within the configured maximum and judges them as
 * one batch: the batch is marked not speed-ok if any fix is faster than the configured maximum
 * speed, if the average is below the configured minimum, or if nothing was kept. The flag is set
 * only by filterLocations, so call it before isSpeedOk.
 */
package com.didichuxing.tracklib.ride;

import com.didichuxing.tracklib.ILocation;

import java.util.ArrayList;
import java.util.List;

/**
 * 滤波[最大速度，平均速度]
 */

public class LocationSpeedFilter {

    private boolean                    speedOk;

    private List<ILocation>            locations = new ArrayList<>(10);

    public void addLocation(ILocation location) {
        if (location != null && location.getAccuracy() <= RideConfig.getInstance().getMaxAccuracy()) {
            locations.add(location);
        }
    }

    public void clear() {
        locations.clear();
    }

    /**
     * 超过最大速度时标记为不合格；平均速度低于下限时返回空列表，否则返回已收集的定位点
     */
    public List<ILocation> filterLocations() {
        speedOk = true;
        if (!locations.isEmpty()) {

            double totalSpeed = 0;
            for (ILocation location : locations) {
                // The 3.6 factor turns metres per second into kilometres per hour, so 10 becomes
                // 36. An over-speed fix only clears the flag: it stays in the list and still
                // counts in the average.
                if (location.getSpeed() * 3.6 > RideConfig.getInstance().getMaxSpeed()) {
                    speedOk = false;
                }
                totalSpeed += location.getSpeed() * 3.6;
            }

            if (totalSpeed / locations.size() < RideConfig.getInstance().getMinAvgSpeed()) {
                speedOk = false;
                return new ArrayList<>();
            }
        } else {
            speedOk = false;
        }
        return locations;
    }

    public boolean isSpeedOk() {
        return speedOk;
    }
}
