/*
 * Stand-in for the blood-pressure meter library (iknetbluetoothlibrary) written for this build: one
 * finished measurement.
 */
package com.evvezo.client.activity.healthReport.measure.MaiBoBoBluethooth.iknetbluetoothlibrary.iknetbluetoothlibrary;

public class MeasurementResult {
    private final int checkShrink;
    private final int checkDiastole;
    private final int checkHeartRate;

    /** Systolic and diastolic pressure in mmHg, pulse per minute. */
    public MeasurementResult(int checkShrink, int checkDiastole, int checkHeartRate) {
        this.checkShrink = checkShrink;
        this.checkDiastole = checkDiastole;
        this.checkHeartRate = checkHeartRate;
    }

    public int getCheckShrink() {
        return checkShrink;
    }

    public int getCheckDiastole() {
        return checkDiastole;
    }

    public int getCheckHeartRate() {
        return checkHeartRate;
    }
}
