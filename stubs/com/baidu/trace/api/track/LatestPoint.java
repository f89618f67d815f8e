/*
 * Stand-in for the Baidu track service SDK (com.baidu.trace) written for this build: the last point
 * recorded for an entity.
 */
package com.baidu.trace.api.track;

import com.baidu.trace.model.LatLng;
import com.baidu.trace.model.Point;

public class LatestPoint extends Point {

    public LatestPoint(LatLng location, long locTime) {
        super(location, locTime);
    }
}
