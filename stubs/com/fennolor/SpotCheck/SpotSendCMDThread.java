/*
 * Stand-in for the PC-300 vendor SDK (com.fennolor) written for this build: the commands the app
 * sends to the PC-300 monitor. The monitor cannot run on this host, so the commands are accepted
 * and go nowhere; its readings come from the run through SpotReceiver.
 */
package com.fennolor.SpotCheck;

public class SpotSendCMDThread {

    public static void SendStartECG() {
    }

    public static void SendStopECG() {
    }

    /** Starts a cuff (blood-pressure) measurement. */
    public static void SendStartMeasure() {
    }

    public static void SendStopMeasure() {
    }
}
