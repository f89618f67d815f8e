/*
 * Stand-in for the Baidu track service SDK (com.baidu.trace) written for this build: the caller's
 * own attributes of a track, and of each gathered point.
 */
package com.baidu.trace.model;

import java.util.Map;

public interface OnCustomAttributeListener {
    Map<String, String> onTrackAttributeCallback();

    /** Asked for each gathered point; locTime in seconds since 1970. */
    Map<String, String> onTrackAttributeCallback(long locTime);
}
