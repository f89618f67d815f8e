package com.evvezo.client.service;

import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.example.baseinstallation.utils.DbUtils;
import com.evvezo.client.service.pojo.StepData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Counts today's steps with the phone's step-counter sensor, or with the accelerometer where there
 * is none, keeps the total in the step database (one StepData row per day) and answers step
 * requests over a Messenger: a message with what 0 is answered to its replyTo with what 1 and
 * the Bundle int "step".
 */
public class StepCounterService extends Service implements SensorEventListener {

    private static final String TAG = "StepCounterService";

    public static String DB_NAME = "xiekanstep";

    private static final int MSG_FROM_CLIENT = 0;
    private static final int MSG_FROM_SERVER = 1;
    /** Steps between two writes of today's total. */
    private static final int SAVE_EVERY_STEPS = 30;
    /** Accelerometer: rise above gravity (m/s^2) that makes a step, and the shortest step time. */
    private static final float STEP_THRESHOLD = 2.0f;
    private static final long MIN_STEP_INTERVAL = 250;

    private SensorManager mSensorManager;
    private String mToday;
    private int mStep;
    private int mStepsSinceSave;
    /** Last value of the step-counter sensor (steps since boot), -1 before the first reading. */
    private float mLastCounterValue = -1;
    /** Accelerometer step detection state. */
    private boolean mAbove;
    private long mLastStepTime;

    private final Messenger mMessenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != MSG_FROM_CLIENT || msg.replyTo == null) {
                super.handleMessage(msg);
                return;
            }
            checkDay();
            Message reply = Message.obtain(null, MSG_FROM_SERVER);
            Bundle data = new Bundle();
            data.putInt("step", mStep);
            reply.setData(data);
            try {
                msg.replyTo.send(reply);
            } catch (RemoteException e) {
                Log.w(TAG, "client gone", e);
            }
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
        mToday = getTodayDate();
        mStep = loadSteps(mToday);
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (mSensorManager != null) {
            Sensor counter = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            if (counter != null) {
                mSensorManager.registerListener(this, counter, SensorManager.SENSOR_DELAY_NORMAL);
            } else {
                Sensor accelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                if (accelerometer != null) {
                    mSensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
                }
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mMessenger.getBinder();
    }

    @Override
    public void onDestroy() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
        saveSteps();
        super.onDestroy();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            float value = event.values[0];
            // The sensor counts since boot; a smaller value means the phone was restarted.
            if (mLastCounterValue >= 0 && value >= mLastCounterValue) {
                addSteps((int) (value - mLastCounterValue));
            }
            mLastCounterValue = value;
        } else if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            double rise = Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH;
            if (!mAbove && rise > STEP_THRESHOLD) {
                mAbove = true;
                long now = System.currentTimeMillis();
                if (now - mLastStepTime >= MIN_STEP_INTERVAL) {
                    mLastStepTime = now;
                    addSteps(1);
                }
            } else if (mAbove && rise < 0) {
                mAbove = false;
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void addSteps(int steps) {
        if (steps <= 0) {
            return;
        }
        checkDay();
        mStep += steps;
        mStepsSinceSave += steps;
        if (mStepsSinceSave >= SAVE_EVERY_STEPS) {
            saveSteps();
        }
    }

    /**
     * At a new day the old day's total is written and counting starts again from 0.
     */
    private void checkDay() {
        String today = getTodayDate();
        if (!today.equals(mToday)) {
            saveSteps();
            mToday = today;
            mStep = loadSteps(today);
        }
    }

    private int loadSteps(String day) {
        DbUtils.createDb(this, DB_NAME);
        List<StepData> list = DbUtils.getQueryByWhere(StepData.class, "today", new String[]{day});
        if (list != null && list.size() > 0 && list.get(0).getStep() != null) {
            return Integer.parseInt(list.get(0).getStep());
        }
        return 0;
    }

    /**
     * One row per day: inserted when missing, otherwise overwritten with the current total.
     */
    private void saveSteps() {
        mStepsSinceSave = 0;
        DbUtils.createDb(this, DB_NAME);
        List<StepData> list = DbUtils.getQueryByWhere(StepData.class, "today", new String[]{mToday});
        if (list == null || list.isEmpty()) {
            StepData data = new StepData();
            data.setToday(mToday);
            data.setStep(String.valueOf(mStep));
            DbUtils.insert(data);
        } else {
            StepData data = list.get(0);
            data.setStep(String.valueOf(mStep));
            DbUtils.update(data);
        }
    }

    private static String getTodayDate() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
