/*
 * Stand-in for the Baidu track service SDK (com.baidu.trace) written for this build: order of
 * track points, by time.
 */
package com.baidu.trace.model;

public enum SortType {
    asc
}
