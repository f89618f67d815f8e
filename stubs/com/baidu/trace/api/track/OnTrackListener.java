/*
 * Stand-in for the Baidu track service SDK (com.baidu.trace) written for this build: receives the
 * answers of track queries. Callers override the ones they ask for.
 */
package com.baidu.trace.api.track;

public class OnTrackListener {

    public void onLatestPointCallback(LatestPointResponse response) {
    }

    public void onDistanceCallback(DistanceResponse response) {
    }

    public void onHistoryTrackCallback(HistoryTrackResponse response) {
    }
}
