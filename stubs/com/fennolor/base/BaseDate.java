/*
 * Stand-in for the oximeter / PC-300 vendor SDK (com.fennolor) written for this build: the data
 * records the SDK hands to the app.
 */
package com.fennolor.base;

public class BaseDate {

    /** One sample of the pulse wave: its height, and flag 1 on the sample where a pulse beats. */
    public static class Wave {
        public int data;
        public int flag;

        public Wave(int data, int flag) {
            this.data = data;
            this.flag = flag;
        }
    }

    /** One received ECG packet; frameNum counts the packets, so gaps show lost ones. */
    public static class ECGData {
        public int frameNum;
    }
}
