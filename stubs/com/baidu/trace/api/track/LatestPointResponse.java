/*
 * Stand-in for the Baidu track service SDK (com.baidu.trace) written for this build: the answer to a
 * LatestPointRequest.
 */
package com.baidu.trace.api.track;

import com.baidu.trace.model.BaseResponse;

public class LatestPointResponse extends BaseResponse {
    private final LatestPoint latestPoint;

    public LatestPointResponse(int tag, int status, String message, LatestPoint latestPoint) {
        super(tag, status, message);
        this.latestPoint = latestPoint;
    }

    /** Null when the status is not 0. */
    public LatestPoint getLatestPoint() {
        return latestPoint;
    }
}
