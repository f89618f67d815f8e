/*
 * Counts steps in a long-running started service by watching the accelerometer magnitude for
 * alternating rises and falls of more than 10. The count lives in static fields that the listener
 * and the upload method share. Each counted step posts a sticky DayBean event and schedules a
 * delayed upload of the count to the server. onCreate fetches the sensor manager. Counting begins
 * only after onStartCommand registers the listener, puts the service in the foreground and sets a
 * repeating wake-up broadcast.
 */
package com.evvezo.client.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import cn.jpush.android.service.DaemonService;

import com.coolerfall.daemon.Daemon;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.MD5Util;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.google.gson.Gson;
import com.evvezo.client.bean.DayBean;
import com.evvezo.client.bean.RequestStepNumber;
import com.evvezo.client.dao.HealthManageDao;
import com.evvezo.client.utils.CommonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;

public class StepNumberService extends Service {
    // 系统距离最后一次的偏移值
    private static double _oriValue = 0.00;
    // 最后的速度方向
    private static boolean _motiveState = true;
    /**
     * Set in onCreate and used by onStartCommand to register the listener; because it is public
     * and static, it holds the manager of the most recently created instance.
     */
    public static SensorManager _accSensorManager;
    /**
     * Running step count shared by the listener, the delayed upload and any outside reader; on the
     * first counted step in a process it is reloaded from the saved "Step" value.
     */
    public static int _step = 0;
    /**
     * Extreme of the current phase: the highest magnitude seen while rising, the lowest while
     * falling; a phase change needs a reading more than 10 away from it.
     */
    private static double _lstValue = 0.00;
    private static double _curValue = 0.00;
    private static boolean _processState = true;
    private static final String TAG = StepNumberService.class.getSimpleName();
    private static final int GRAY_SERVICE_ID = -1001;
    private static String mStepNum;
    /**
     * Number of steps counted in this process; while it is zero the next step first reloads the
     * saved count, so the restore happens once per process.
     */
    private static int temp = 0;
    private static final int WAKE_REQUEST_CODE = 6666;    //定时唤醒的请求码
    /**
     * 5 * 60 * 1000 = 300000 ms; the alarm is set as inexact, so the system may shift or batch
     * these wake-ups.
     */
    private static final int ALARM_INTERVAL = 5 * 60 * 1000;//定时唤醒的时间间隔，5分钟
    AlarmManager mAlarmManager = null;
    PendingIntent mPendingIntent = null;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("TAG", "ExampleService-onCreate创建");
        Daemon.run(this, DaemonService.class, 60);
        _accSensorManager = (SensorManager) getSystemService(Service.SENSOR_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("TGA", "ExampleService-onStartCommand启动");

        // Below API 18 the service goes to the foreground directly with an empty notification;
        // from 18 on it first starts GrayInnerService, which calls startForeground with the same
        // id and then stops itself.
        if (Build.VERSION.SDK_INT < 18) {
            //android4.3以下
            startForeground(GRAY_SERVICE_ID, new Notification());
        } else {
            Intent innerIntent = new Intent(this, GrayInnerService.class);
            startService(innerIntent);
            startForeground(GRAY_SERVICE_ID, new Notification());
        }

        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent i = new Intent();
        i.setAction("com.wake.gray");
        // The same request code and FLAG_UPDATE_CURRENT make repeated starts reuse one
        // PendingIntent, so setting the alarm again replaces the earlier schedule instead of
        // adding a second one.
        PendingIntent operation = PendingIntent.getBroadcast(this, WAKE_REQUEST_CODE, i, PendingIntent.FLAG_UPDATE_CURRENT);
        //定时发送唤醒广播
        am.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), ALARM_INTERVAL, operation);

        // Registration is done per start command, so every call to onStartCommand registers the
        // same listener again; readings arrive at the UI sensor rate.
        _accSensorManager.registerListener(mySensorListener, //加速度传感器
                SensorManager.SENSOR_ACCELEROMETER,
                SensorManager.SENSOR_DELAY_UI);

        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onStartCommand again and re-registers the listener.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("TAG", "ExampleService-onDestroy");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }


    /**
     * Length of the acceleration vector, e.g. (3, 4, 0) gives 5.0; the squares are computed in
     * float before the sum is widened to double.
     */
    public static double magnitude(float x, float y, float z) {
        double magnitude = Math.sqrt(x * x + y * y + z * z);
        return magnitude;
    }


    /**
     * 隐藏与前台服务通知栏重的服务内部类
     */
    public static class GrayInnerService extends Service {

        @Override
        public void onCreate() {
            Log.i(TAG, "InnerService -> onCreate");
            super.onCreate();
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            Log.i(TAG, "InnerService -> onStartCommand");
            // Uses GRAY_SERVICE_ID, the same id as the outer service's startForeground call, then
            // stops itself on its first start.
            startForeground(GRAY_SERVICE_ID, new Notification());
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        @Override
        public IBinder onBind(Intent intent) {
            throw new UnsupportedOperationException("Not yet implemented");
        }

        @Override
        public void onDestroy() {
            Log.i(TAG, "InnerService -> onDestroy");
            super.onDestroy();
        }
    }

    /**
     * Two-phase peak detector. While rising it tracks the maximum and switches to falling once a
     * reading drops more than 10 below it; while falling it tracks the minimum and counts one step
     * once a reading climbs more than 10 above it. Example: after a peak of 20, a reading of 9
     * switches to falling, 8 lowers the minimum, and 19 is 11 above it and counts a step.
     */
    private SensorListener mySensorListener = new SensorListener() {

        @Override
        public void onAccuracyChanged(int sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(int sensor, float[] values) {
            if (sensor == SensorManager.SENSOR_ACCELEROMETER) {
                _curValue = magnitude(values[0], values[1], values[2]);
                if (_motiveState == true) {
                    if (_curValue >= _lstValue)
                        _lstValue = _curValue;
                    else {
                        if (Math.abs(_curValue - _lstValue) > 10.0) {
                            _oriValue = _curValue;
                            _motiveState = false;
                        }
                    }

                }
                // Not an else: after a switch in the block above, this block runs with the same
                // reading, which is below the peak and so becomes the new minimum at once.
                if (_motiveState == false) {
                    if (_curValue <= _lstValue)
                        _lstValue = _curValue;
                    else {
                        if (Math.abs(_curValue - _lstValue) > 10.0) {
                            _oriValue = _curValue;
                            if (_processState == true) {
                                String str = (String) SharedPreferencesUtil.getData("Step", "");
                                // A non-empty saved count is parsed as a double and truncated,
                                // e.g. "1520.0" gives 1520, before this step is added.
                                if (str != null && str.length() > 0 && temp == 0) {
                                    _step = (int) Double.parseDouble(str);
                                }
                                // An empty saved string keeps the in-memory count; only null
                                // resets it to 0.
                                if (str == null){
                                    _step = 0;
                                }

                                temp++;
                                _step++;
                                mStepNum = String.valueOf(_step);
                                if (_processState == true) {
                                    LogUtils.i("服务里的", "" + mStepNum);
                                    // Every step posts its own upload 3000000 ms (50 minutes)
                                    // later on the current thread's looper; the runnable reads the
                                    // static mStepNum when it runs, so it sends the count at that
                                    // moment, not at this step.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            UploadingStep(mStepNum);
                                        }
                                    }, 3000000);
                                    DayBean dayBean = new DayBean();
                                    dayBean.mStepNum = mStepNum;
                                    // Posted as sticky, so a subscriber that registers later still
                                    // receives the latest count.
                                    EventBus.getDefault().postSticky(dayBean);
                                }
                            }

                            _motiveState = true;
                        }
                    }
                }
            }
        }
    };

    /**
     * Derives two values from the count by fixed factors and keeps the first three characters of
     * each float's text. Example: "2220" gives 2220 / 1110 = 2.0, so kilometer is "2.0"; 2.0 * 65
     * = 130.0, so kiloc is "130".
     */
    public void UploadingStep(String mStepNum) {
        // Falls back to 0 when no MemberID has been saved.
        int memberID = (int)SharedPreferencesUtil.getData("MemberID" , 0);
        float parseFloat = Float.parseFloat(mStepNum);
        float v = parseFloat / 1110;
        String s = v + "";
        String kilometer = s.substring(0, 3);
        float v1 = v * 65;
        String l = v1 + "";
        String kiloc = l.substring(0, 3);
        LogUtils.i("公里", kiloc + "");
        String toke = (String) SharedPreferencesUtil.getData("Token" ,"");
        RequestStepNumber step = new RequestStepNumber();
        RequestStepNumber.GlobalBean globalBean = new RequestStepNumber.GlobalBean();
        RequestStepNumber.QueryBean queryBean = new RequestStepNumber.QueryBean();
        globalBean.setIP(CommonUtils.getLocalIpAddress(this));
        globalBean.setOS(3);
        globalBean.setToken(toke);
        // The sign is the upper-case MD5 of kiloc, kilometer, member id and step count joined by
        // '^' with a fixed suffix appended, so the field order is part of the signed text.
        globalBean.setSign(MD5Util.Md5UpperCase(kiloc + "^"  + kilometer + "^" + memberID + "^" +mStepNum +  "YOUR_SIGN_SALT", "UTF-8"));
        queryBean.setMemberID(memberID);
        queryBean.setStepCount(mStepNum);
        queryBean.setKilocalorieCount(kiloc);
        queryBean.setKilometerCount(kilometer);
        step.setGlobal(globalBean);
        step.setQuery(queryBean);
        Gson gson = new Gson();
        String json = gson.toJson(step);
        // 只记录查询部分，避免令牌进入日志
        LogUtils.i("json", gson.toJson(queryBean));
        // The body carries both the global block with the token and the query block; only success
        // is handled, by logging the reply with the current static count.
        HealthManageDao.requestUploadingStepNumber(json, new BaseCallBack() {
            @Override
            public void onFinisheds(int responseCode) {

            }

            @Override
            public void success(Object object) {
                Log.i("service", object.toString() + "当前步数" + StepNumberService.mStepNum);
            }

            @Override
            public void failed(int responseCode, Object object) {

            }
        });
    }
}
