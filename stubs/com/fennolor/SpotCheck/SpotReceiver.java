/*
 * Stand-in for the PC-300 vendor SDK (com.fennolor) written for this build: the receiving side of
 * the link to the PC-300 monitor. The monitor cannot run on this host, so nothing is decoded from
 * the link: the run sets the monitor's next reading with setNextReading(...), and it is handed once
 * to the callback of the open link (Start(...) until Stop()), as soon as both are there.
 */
package com.fennolor.SpotCheck;

import com.fennolor.base.BaseDate;

import java.util.List;

public class SpotReceiver {

    /** What the monitor reports to the app. */
    public interface CallBack {
        void sendSpO2Param(int nSpO2, int nPR, float fPI);

        void addSpO2Wave(List<BaseDate.Wave> wave);

        void sendTemperature(int nResultStatus, float nTmp);

        void sendGlucose(int nResultStatus, int nUnit, float value);

        void sendEcgHeartRate(int nHR);

        void sendNIBPRealtime(boolean bHeartbeat, int nPressure);

        void sendNIBPResult(boolean bHR, int nPulse, int nSYS, int nDIA, int nGrade, int nBPErr);

        void sendEcgLead(boolean bLeadoff);
    }

    /** One reading of the monitor: the reports it makes to the app. */
    public interface Reading {
        void sendTo(CallBack app);
    }

    private static CallBack started;
    private static Reading next;

    /** The link is open: readings go to callBack. */
    public static synchronized void Start(CallBack callBack) {
        started = callBack;
        deliver();
    }

    public static synchronized void Stop() {
        started = null;
    }

    public static synchronized void setNextReading(Reading reading) {
        next = reading;
        deliver();
    }

    private static void deliver() {
        if (started != null && next != null) {
            Reading reading = next;
            next = null;
            reading.sendTo(started);
        }
    }
}
