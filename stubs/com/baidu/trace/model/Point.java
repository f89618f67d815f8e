/*
 * Stand-in for the Baidu track service SDK (com.baidu.trace) written for this build: a recorded
 * position and its time.
 */
package com.baidu.trace.model;

public class Point {
    private final LatLng location;
    private final long locTime;

    /** locTime in seconds since 1970. */
    public Point(LatLng location, long locTime) {
        this.location = location;
        this.locTime = locTime;
    }

    public LatLng getLocation() {
        return location;
    }

    /** Seconds since 1970. */
    public long getLocTime() {
        return locTime;
    }
}
