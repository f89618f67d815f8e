/*
 * Stand-in for the Baidu track service SDK (com.baidu.trace) written for this build: what a
 * fence alarm reports.
 */
package com.baidu.trace.api.fence;

public enum MonitoredAction {
    enter, exit
}
