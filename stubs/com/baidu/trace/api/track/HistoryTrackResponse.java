/*
 * Stand-in for the Baidu track service SDK (com.baidu.trace) written for this build: one page of a
 * recorded track, with the number of points of the whole track.
 */
package com.baidu.trace.api.track;

import com.baidu.trace.model.BaseResponse;

import java.util.List;

public class HistoryTrackResponse extends BaseResponse {
    private final int total;
    private final List<TrackPoint> trackPoints;

    public HistoryTrackResponse(int tag, int status, String message, int total, List<TrackPoint> trackPoints) {
        super(tag, status, message);
        this.total = total;
        this.trackPoints = trackPoints;
    }

    /** Points of the whole track, all pages together. */
    public int getTotal() {
        return total;
    }

    /** The points of this page. */
    public List<TrackPoint> getTrackPoints() {
        return trackPoints;
    }
}
