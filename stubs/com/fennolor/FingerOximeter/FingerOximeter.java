/*
 * Stand-in for the finger-oximeter vendor SDK (com.fennolor) written for this build. It does not
 * talk to the device over the reader and sender it is given: once Start() is called it reports,
 * through the app's callback, the reading that the run sets with setNextReading(...) (and, with the
 * wave action on, the wave set with setNextWave(...)), each once. A value set after Start() goes to
 * the oximeter started last. Callbacks run on the main looper.
 */
package com.fennolor.FingerOximeter;

import android.os.Handler;
import android.os.Looper;

import com.fennolor.base.BaseDate;
import com.fennolor.base.IReader;
import com.fennolor.base.ISender;

import java.util.ArrayList;
import java.util.List;

public class FingerOximeter {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static FingerOximeter started;
    private static Reading nextReading;
    private static List<BaseDate.Wave> nextWave;

    private final IFingerOximeterCallBack callBack;
    private boolean waveAction;

    public FingerOximeter(IReader reader, ISender sender, IFingerOximeterCallBack callBack) {
        this.callBack = callBack;
    }

    /** The next reading, in the form OnGetSpO2Param reports it. */
    public static void setNextReading(int spo2, int pr, float pi, boolean status, int mode, float power,
                                      int softMajorVer) {
        nextReading = new Reading(spo2, pr, pi, status, mode, power, softMajorVer);
        deliverLater();
    }

    /** The next stretch of pulse wave. */
    public static void setNextWave(List<BaseDate.Wave> wave) {
        nextWave = new ArrayList<>(wave);
        deliverLater();
    }

    public void Start() {
        started = this;
        deliverLater();
    }

    /** Ends reporting: nothing more reaches this oximeter's callback. */
    public void Stop() {
        if (started == this) {
            started = null;
        }
    }

    /** True: the pulse wave is reported as well. */
    public void SetWaveAction(boolean waveAction) {
        this.waveAction = waveAction;
    }

    private static void deliverLater() {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                deliver();
            }
        });
    }

    private static void deliver() {
        FingerOximeter oximeter = started;
        if (oximeter == null) {
            return;
        }
        if (nextReading != null) {
            Reading r = nextReading;
            nextReading = null;
            oximeter.callBack.OnGetSpO2Param(r.spo2, r.pr, r.pi, r.status, r.mode, r.power, r.softMajorVer);
        }
        if (nextWave != null && oximeter.waveAction) {
            List<BaseDate.Wave> wave = nextWave;
            nextWave = null;
            oximeter.callBack.OnGetSpO2Wave(wave);
        }
    }

    private static class Reading {
        final int spo2;
        final int pr;
        final float pi;
        final boolean status;
        final int mode;
        final float power;
        final int softMajorVer;

        Reading(int spo2, int pr, float pi, boolean status, int mode, float power, int softMajorVer) {
            this.spo2 = spo2;
            this.pr = pr;
            this.pi = pi;
            this.status = status;
            this.mode = mode;
            this.power = power;
            this.softMajorVer = softMajorVer;
        }
    }
}
