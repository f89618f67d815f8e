package com.evvezo.client.activity.healthReport.measure.pc300.receive;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fennolor.SpotCheck.SpotReceiver;
import com.fennolor.base.BaseDate;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the PC-300 readings that the SDK reports (to the instance ReceiveService gives it for the
 * open link) to the measuring screen in front: each screen registers its Handler with
 * {@link #setmHandler(Handler)} once the device is connected, and every reading is sent to it with
 * the message codes below. The SpO2 wave is not sent as messages; it is queued in
 * {@link #SPO2_WAVE} for DrawThreadPC300, which posts {@link #MSG_PULSE} on each beat it draws.
 */
public class StaticReceive implements SpotReceiver.CallBack {

    /** SpO2 reading: Bundle int "nSpO2" (%), int "nPR" (pulse rate), float "fPI". */
    public static final int MSG_SPO2_PARAM = 515;
    /**
     * Temperature: Bundle int "nResultStatus" (0 = reading, 1 = too low, 2 = too high) and float
     * "nTmp" (degrees Celsius).
     */
    public static final int MSG_TEMP = 517;
    /**
     * Blood glucose: arg1 the status (0 = reading, 1 = too low, 2 = too high), arg2 the unit
     * (0 = mmol/L, 1 = mg/dL), obj the reading as a Float.
     */
    public static final int MSG_GLU = 518;
    /** Pulse rate: arg1 its source ({@link #PULSE_FROM_ECG}), obj the rate per minute as an Integer. */
    public static final int MSG_PULSE_RATE = 521;
    /** Cuff pressure during a blood-pressure measurement: arg1 1 on a heartbeat, else 0; arg2 mmHg. */
    public static final int MSG_NIBP_REALTIME = 523;
    /**
     * Blood-pressure result: Bundle boolean "bHR" (irregular heartbeat), ints "nPulse", "nSYS",
     * "nDIA", "nGrade" and "nBPErr" (StatusMsg.NIBP_ERROR_NO_ERROR = 10 when the values are valid).
     */
    public static final int MSG_NIBP_RESULT = 524;
    /** ECG lead state: Bundle boolean "bLeadoff". */
    public static final int MSG_ECG_LEAD = 525;
    /** A pulse beat on the SpO2 wave (posted by DrawThreadPC300). */
    public static final int MSG_PULSE = 527;

    /** Source of a {@link #MSG_PULSE_RATE}: the heart rate of an ECG measurement. */
    public static final int PULSE_FROM_ECG = 2;

    /** SpO2 wave samples not drawn yet; DrawThreadPC300 takes them from the front. */
    public static final List<BaseDate.Wave> SPO2_WAVE = new ArrayList<>();

    private static Handler mHandler;

    /** The Handler of the screen that now receives the readings. */
    public static void setmHandler(Handler handler) {
        mHandler = handler;
    }

    private static void send(Message msg) {
        Handler handler = mHandler;
        if (handler != null) {
            msg.setTarget(handler);
            msg.sendToTarget();
        }
    }

    @Override
    public void sendSpO2Param(int nSpO2, int nPR, float fPI) {
        Bundle bundle = new Bundle();
        bundle.putInt("nSpO2", nSpO2);
        bundle.putInt("nPR", nPR);
        bundle.putFloat("fPI", fPI);
        Message msg = Message.obtain();
        msg.what = MSG_SPO2_PARAM;
        msg.setData(bundle);
        send(msg);
    }

    @Override
    public void addSpO2Wave(List<BaseDate.Wave> wave) {
        synchronized (SPO2_WAVE) {
            SPO2_WAVE.addAll(wave);
        }
    }

    @Override
    public void sendTemperature(int nResultStatus, float nTmp) {
        Bundle bundle = new Bundle();
        bundle.putInt("nResultStatus", nResultStatus);
        bundle.putFloat("nTmp", nTmp);
        Message msg = Message.obtain();
        msg.what = MSG_TEMP;
        msg.setData(bundle);
        send(msg);
    }

    @Override
    public void sendGlucose(int nResultStatus, int nUnit, float value) {
        send(Message.obtain(null, MSG_GLU, nResultStatus, nUnit, Float.valueOf(value)));
    }

    @Override
    public void sendEcgHeartRate(int nHR) {
        send(Message.obtain(null, MSG_PULSE_RATE, PULSE_FROM_ECG, 0, Integer.valueOf(nHR)));
    }

    @Override
    public void sendNIBPRealtime(boolean bHeartbeat, int nPressure) {
        send(Message.obtain(null, MSG_NIBP_REALTIME, bHeartbeat ? 1 : 0, nPressure));
    }

    @Override
    public void sendNIBPResult(boolean bHR, int nPulse, int nSYS, int nDIA, int nGrade, int nBPErr) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("bHR", bHR);
        bundle.putInt("nPulse", nPulse);
        bundle.putInt("nSYS", nSYS);
        bundle.putInt("nDIA", nDIA);
        bundle.putInt("nGrade", nGrade);
        bundle.putInt("nBPErr", nBPErr);
        Message msg = Message.obtain();
        msg.what = MSG_NIBP_RESULT;
        msg.setData(bundle);
        send(msg);
    }

    @Override
    public void sendEcgLead(boolean bLeadoff) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("bLeadoff", bLeadoff);
        Message msg = Message.obtain();
        msg.what = MSG_ECG_LEAD;
        msg.setData(bundle);
        send(msg);
    }
}
