/*
 * Stand-in for the Baidu location SDK (com.baidu.location) written for this build: how a
 * LocationClient locates. The stand-in answers the position the run sets in any case, so only the
 * scan span changes what it does.
 */
package com.baidu.location;

public class LocationClientOption {
    int scanSpan;

    /** Coordinate system of the fixes, e.g. "bd09ll"; the run's position is taken as given. */
    public void setCoorType(String coorType) {
    }

    /** The run's position always carries its address. */
    public void setIsNeedAddress(boolean isNeedAddress) {
    }

    /** The run's position stands for the GPS fix as well. */
    public void setOpenGps(boolean openGps) {
    }

    /** Milliseconds between fixes: below 1000, one fix after start(); from 1000, each new position while started. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
