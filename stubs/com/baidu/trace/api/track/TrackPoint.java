/*
 * Stand-in for the Baidu track service SDK (com.baidu.trace) written for this build: a point of a
 * recorded track.
 */
package com.baidu.trace.api.track;

import com.baidu.trace.model.LatLng;
import com.baidu.trace.model.Point;

public class TrackPoint extends Point {

    public TrackPoint(LatLng location, long locTime) {
        super(location, locTime);
    }
}
