/*
 * Stand-in for the Baidu track service SDK (com.baidu.trace) written for this build: how a
 * distance is completed over gaps in the track.
 */
package com.baidu.trace.api.track;

public enum SupplementMode {
    walking, riding, no_supplement
}
