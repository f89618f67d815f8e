/*
 * Stand-in for the Baidu track service SDK (com.baidu.trace) written for this build: how a track is
 * corrected. The stand-in answers the recorded points as they are, so these choices are accepted
 * and not applied.
 */
package com.baidu.trace.model;

public class ProcessOption {

    public void setNeedDenoise(boolean needDenoise) {
    }

    public void setNeedMapMatch(boolean needMapMatch) {
    }

    public void setNeedVacuate(boolean needVacuate) {
    }

    public void setRadiusThreshold(int radiusThreshold) {
    }

    public void setTransportMode(TransportMode transportMode) {
    }
}
