/*
 * Stand-in for the Baidu track service SDK (com.baidu.trace) written for this build: where the
 * positions come from (chosen by name in the track settings).
 */
package com.baidu.trace.model;

public enum LocationMode {
    High_Accuracy, Battery_Saving, Device_Sensors
}
