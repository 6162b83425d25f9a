/*
 * Holds the intersections to avoid for the current route along with a dirty flag:
 * setAvoidInterList marks a change, isDirty reports whether one happened since the last clearDirty
 * or clearAll, and clearAll also empties the list.
 */
package com.didi.hawiinav.request.avoid;

import com.didi.sdk.util.collection.CollectionUtils;
import com.didi.map.base.bubble.outroute.NavRouteAvoidInterInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于管理避让
 */
public class AvoidInterHolder {

    /**
     * 当前路由的所需要避让的路口
     */
    public List<NavRouteAvoidInterInfo> avoidInterList = new ArrayList<>();

    private boolean dirty = false;

    public synchronized void setAvoidInterList(List<NavRouteAvoidInterInfo> avoidInterList) {
        // The list is kept by reference, so a later clearAll empties the caller's list too.
        this.avoidInterList = avoidInterList;
        this.dirty = true;
    }

    public synchronized List<NavRouteAvoidInterInfo> getAvoidInterList() {
        return avoidInterList;
    }

    public synchronized void clearDirty() {
        this.dirty = false;
    }

    public synchronized boolean isDirty() {
        return dirty;
    }

    public synchronized void clearAll() {
        if (!CollectionUtils.isEmpty(avoidInterList)) {
            avoidInterList.clear();
        }

        dirty = false;
    }

}
