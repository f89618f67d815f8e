/*
 * Stand-in for the Baidu track service SDK (com.baidu.trace) written for this build: receives the
 * phone's current position (LBSTraceClient.queryRealTimeLoc).
 */
package com.baidu.trace.api.entity;

import com.baidu.trace.model.TraceLocation;

public class OnEntityListener {

    public void onReceiveLocation(TraceLocation location) {
    }
}
