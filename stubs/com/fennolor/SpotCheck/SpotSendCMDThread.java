/*
 * Stand-in for the PC-300 vendor SDK (com.fennolor) written for this build: the commands the app
 * sends to the PC-300 monitor. There is no PC-300 link in this build (no SDK receive side that a
 * reading could come back through), so the commands are accepted and go nowhere.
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
