/*
 * Runs one timed workout screen for running, riding or climbing: it counts down, starts trace
 * collection and a one-second timer thread, and polls the current location on a handler loop. Each
 * corrected location that comes back triggers a distance query, and the callback for that query
 * recomputes distance, pace and calories. The distance or time goal is chosen on a target screen
 * and comes back through onActivityResult, which starts the same countdown that the start button
 * starts. Ending the workout means holding the stop button until its ring fills; that stops
 * collection and uploads the totals. A second press-and-hold ring clears the lock overlay. State
 * is shared between the UI thread and the worker threads through plain fields such as timer,
 * isStart, aimsTime and the progress counters.
 */
package com.evvezo.client.activity.newSoprt;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adam.gpsstatus.GpsStatusProxy;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.trace.api.entity.OnEntityListener;
import com.baidu.trace.api.fence.FenceAlarmPushInfo;
import com.baidu.trace.api.fence.MonitoredAction;
import com.baidu.trace.api.track.DistanceRequest;
import com.baidu.trace.api.track.DistanceResponse;
import com.baidu.trace.api.track.LatestPoint;
import com.baidu.trace.api.track.LatestPointResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.SupplementMode;
import com.baidu.trace.model.LocationMode;
import com.baidu.trace.model.OnCustomAttributeListener;
import com.baidu.trace.model.OnTraceListener;
import com.baidu.trace.model.ProcessOption;
import com.baidu.trace.model.PushMessage;
import com.baidu.trace.model.TraceLocation;
import com.baidu.trace.model.TransportMode;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.DateUtil;
import com.example.baseinstallation.utils.HttpUtils;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.ViewUtil;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.evvezo.client.BaseApplication;
import com.evvezo.client.R;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.bean.SportStepData;
import com.evvezo.client.bean.success1.SuccessInfo343;
import com.evvezo.client.bean.success1.SuccessInfo344;
import com.evvezo.client.dao.HealthManageDao;
import com.evvezo.client.model.CurrentLocation;
import com.evvezo.client.receiver.TrackReceiver;
import com.evvezo.client.utils.BitmapUtil;
import com.evvezo.client.utils.CommonUtil;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.MapUtil;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;
import com.evvezo.client.widget.RoundProgressBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//进行时
public class StartRidingActivity extends BaseActivity {
    private ImageView iv_baidu_map;
    private ImageView iv_sport_trend;
    private Button btn_map_start, btn_close_map;
    private View mBtnStop;
    private LinearLayout mLayoutTracingBottom;
    private ImageView iv_top_shuo, iv_top_back;
    private Button btn_zanting, btn_jixu;
    private View rl_map_view, layout_jixu_stop, layout_chaozuo, layout_btn_shuo, layout_shijian, layout_peisu;
    private View rl_title_bar; //标题栏
    private TextView tv_top_title;
    private TextView tv_kilometer; //实时公里
    private View rl_sport_ing, rl_zanting_end_view, rl_progress_time, rl_progress_juli, layout_head_time_juli;   //进行时布局
    private RoundProgressBar progress_bar_gongli, mProgressBar, mRoundProgressLock;
    private LinearLayout layout_daojishi_number;
    private ImageView iv_daojishi_number;
    private TextView tv_map_kilometer, tv_map_shijian; //地图上实时公里，实时时间 时间距离布局中
    private TextView tv_times_zong, tv_kilometer_zong;
    private TextView tv_top_mubiao, tv_zong_shijian, tv_times_unit;
    private TextView tv_zanting, tv_peisu;
    private View layout_shuoping;
    private BaseApplication trackApp;
    private Thread mThread;
    private int mData;//会员ID
    private int sportType = 2;
    /**
     * Countdown value. It starts at 4, so the first post of myRunnable lowers it to 3 at once, and
     * it keeps falling below zero afterwards because the runnable keeps reposting itself.
     */
    private int time = 4;              //倒计时
    private NotificationManager notificationManager = null;
    private PowerManager powerManager = null;
    private PowerManager.WakeLock wakeLock = null;
    private TrackReceiver trackReceiver = null;
    private MapUtil mapUtil = null;
    private OnTraceListener traceListener = null;
    private OnTrackListener trackListener = null;
    private OnEntityListener entityListener = null;
    /**
     * Drives the location polling loop. No messages are handled beyond the base Handler;
     * RealTimeLocRunnable is posted and reposted on it.
     */
    private RealTimeHandler realTimeHandler = new RealTimeHandler();
    private RealTimeLocRunnable realTimeLocRunnable = null;
    /**
     * Id for the next fence alarm notification; it is increased after each notify, so each alarm
     * gets its own notification entry.
     */
    private int notifyId = 0;
    /**
     * Seconds between location polls once init has run; onActivityResult can replace it with the
     * pack interval that the target screen returns.
     */
    public int packInterval = 30;
    private ViewUtil viewUtil = null;
    private long startTime = 0;         //开始时间
    private long endTime = 0;           //结束时间
    private String loginName;           //登录名
    private String myLoginName;
    /**
     * Elapsed workout seconds, counted by the timer thread only while not paused; pace, calories
     * and the uploaded total time all derive from it.
     */
    private long timer = 0;//计时
    private boolean isStart = false;        //是否停止开始的标识，暂停时停止。

    private double licheng_m = 0;       //里程米
    private double licheng_km = 0;      //里程公里
    private String peisuStr;            //配速
    private int mTotalProgress = 100; //进度条
    private int mCurrentProgress = 0;
    /**
     * Set once the countdown has been started; onKeyDown uses it to refuse the back key during a
     * workout.
     */
    private boolean isOpenSport = false;    //是否开始了，判断回退键
    // 开始运动倒计时
    Handler handler = new Handler();
    /**
     * Posted once when a workout starts. It reposts itself every 1000 ms for as long as the
     * activity lives, first to show the 3-2-1 images and later to refresh the time labels once per
     * second.
     */
    private Runnable myRunnable = new Runnable() {
        @Override
        public void run() {
            // The decrement runs before the checks, so the values seen here are 3, 2, 1, 0 and
            // then negative numbers on later ticks.
            time = time - 1;
            handler.postDelayed(this, 1000);
            if (time == 3) {
                iv_daojishi_number.setBackgroundResource(R.mipmap.time_3);
            }
            if (time == 2) {
                iv_daojishi_number.setBackgroundResource(R.mipmap.time_2);
            }
            if (time == 1) {
                iv_daojishi_number.setBackgroundResource(R.mipmap.time_1);
            }
            // Runs exactly once, on the tick where the countdown reaches zero. Gathering starts
            // here rather than at the button press, so no points are collected during the
            // countdown.
            if (time == 0) {
                rl_map_view.setVisibility(View.GONE);
                layout_daojishi_number.setVisibility(View.GONE);
                rl_sport_ing.setVisibility(View.VISIBLE);

                // 启动轨迹采集
                trackApp.mClient.startGather(traceListener);
                startTime = System.currentTimeMillis();
                // The null check keeps a second countdown, for example one started from
                // onActivityResult after the button, from creating a second counting thread.
                if (thread == null) {
                    thread = new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            // This loop ends when the thread is interrupted. It ticks once per
                            // second and skips counting while isStart is true.
                            while (true) {
                                try {
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                    return;
                                }
                                if (!isStart) {
                                    Message msg = new Message();
                                    // startTime is only set when the countdown ends, so seconds
                                    // are not counted before that point.
                                    if (startTime > 0) {
                                        // Every goal counts elapsed seconds up in timer. Time
                                        // goals also count aimsTime down.
                                        if (aimsType == 1) {
                                            timer++;
                                        } else {
                                            timer++;
                                            aimsTime--;
                                            // With a time goal the workout ends on its own when
                                            // aimsTime reaches zero. Trace and polling are stopped
                                            // here, but no upload is made from this path.
                                            if (aimsTime == 0) {
                                                trackApp.mClient.stopGather(traceListener);
                                                trackApp.mClient.stopTrace(trackApp.mTrace, traceListener);
                                                stopRealTimeLoc();

                                                endTime = System.currentTimeMillis();
                                                handler.removeCallbacks(myRunnable);
                                                TipsToast.gank(StartRidingActivity.this, "运动结束！");
                                            }
                                        }
                                        handler.sendMessage(msg);
                                    }
                                }
                            }
                        }
                    };
                    thread.start();
                }
            } else {
                // Any tick other than the zero tick lands here and redraws the labels from the
                // values that the timer thread last wrote.
                if (aimsType == 1) {
                    tv_zong_shijian.setText(getFormatTime(timer));
                    tv_map_shijian.setText(getFormatTime(timer));
                } else {
                    // Example: a 90-minute goal gives aimsTime 5400, which is above 3600, so the
                    // hour-minute-second unit label is used; a 30-minute goal (1800) uses the
                    // minute-second label.
                    if (aimsTime > 3600) {
                        tv_times_unit.setText("时：分：秒");
                    } else {
                        tv_times_unit.setText("分：秒");
                    }
                    tv_times_zong.setText(getFormatTime(aimsTime));
                    tv_map_shijian.setText(getFormatTime(aimsTime));
                    tv_zong_shijian.setText(getFormatTime(timer));
                }
            }
        }
    };
    /**
     * Timer thread, created once in myRunnable and interrupted in onDestroy; the interrupt makes
     * its sleep throw, and the thread then returns.
     */
    private Thread thread;
    private double kcal = 0;
    /**
     * 1 selects a distance goal, where time counts up. Any other value selects a time goal, where
     * aimsTime counts down. It is a double but is compared against whole numbers only.
     */
    private double aimsType = 1;   //目标条件，设置成初始可以开始的是按条件
    private double aimsLicheng = 10; //目标里程
    /**
     * Time goal in seconds. onActivityResult converts the chosen minutes by multiplying by 60; the
     * default of 30 is only counted down if the target type is changed without a new time.
     */
    private long aimsTime = 30; //目标时间

    public StartRidingActivity() {
    }

    /**
     * Set true on finger down and false on finger up; the hold-to-stop and hold-to-unlock worker
     * loops read these flags to decide whether to keep filling or to reset.
     */
    private boolean isActton = true, isActtonLock = true;
    private int mCurrentProgressLock = 0;

    /**
     * Request code for the target screen. onActivityResult tests the result code against 11 rather
     * than the request code.
     */
    private static final int TargetIdentifier = 11;

    @Override
    protected int setViewId() {
        return R.layout.activity_start_riding;
    }

    @Override
    protected void findViews() {
        // The application object holds the shared trace client, trace settings and state flags
        // that every trace call in this screen goes through.
        trackApp = (BaseApplication) getApplicationContext();
        myLoginName = SharedPreferencesUtil.getData("LOGIN_NAME", "") + "";
        BitmapUtil.init();
        //进行时布局
        layout_daojishi_number = (LinearLayout) findViewById(R.id.layout_daojishi_number);
        iv_daojishi_number = (ImageView) findViewById(R.id.iv_daojishi_number);
        rl_zanting_end_view = findViewById(R.id.rl_zanting_end_view);
        rl_sport_ing = findViewById(R.id.rl_sport_ing);
        layout_head_time_juli = findViewById(R.id.layout_head_time_juli);
        tv_peisu = (TextView) findViewById(R.id.tv_peisu);
        rl_progress_time = findViewById(R.id.rl_progress_time);
        rl_progress_juli = findViewById(R.id.rl_progress_juli);
        layout_peisu = findViewById(R.id.layout_peisu);
        layout_shijian = findViewById(R.id.layout_shijian);

        tv_kilometer_zong = (TextView) findViewById(R.id.tv_kilometer_zong);
        tv_times_zong = (TextView) findViewById(R.id.tv_times_zong);
        tv_map_kilometer = (TextView) findViewById(R.id.tv_map_kilometer);
        tv_map_shijian = (TextView) findViewById(R.id.tv_map_shijian);
        iv_baidu_map = (ImageView) findViewById(R.id.iv_baidu_map);
        iv_sport_trend = (ImageView) findViewById(R.id.iv_sport_trend);
        btn_map_start = (Button) findViewById(R.id.btn_map_start);
        btn_close_map = (Button) findViewById(R.id.btn_close_map);
        mBtnStop = findViewById(R.id.rl_btn_stop);  //结束按钮

        tv_zanting = (TextView) findViewById(R.id.tv_zanting_title);

        btn_zanting = (Button) findViewById(R.id.btn_zanting);

        btn_jixu = (Button) findViewById(R.id.btn_jixu);
        iv_top_shuo = (ImageView) findViewById(R.id.iv_top_shuo);
        iv_top_back = (ImageView) findViewById(R.id.iv_top_back);
        tv_zong_shijian = (TextView) findViewById(R.id.tv_zong_shijian);
        tv_times_unit = (TextView) findViewById(R.id.tv_times_unit);
        tv_top_mubiao = (TextView) findViewById(R.id.tv_top_mubiao);
        layout_shuoping = findViewById(R.id.layout_shuoping);
        rl_map_view = findViewById(R.id.rl_map_view);
        layout_jixu_stop = findViewById(R.id.layout_jixu_stop);
        layout_chaozuo = findViewById(R.id.layout_chaozuo);
        layout_btn_shuo = findViewById(R.id.layout_btn_shuo);
        rl_title_bar = findViewById(R.id.rl_title_bar);
        tv_top_title = (TextView) findViewById(R.id.tv_top_title);
        tv_kilometer = (TextView) findViewById(R.id.tv_kilometer);
        //圆形进度条
        mProgressBar = (RoundProgressBar) findViewById(R.id.roundProgress);
        progress_bar_gongli = (RoundProgressBar) findViewById(R.id.progress_bar_gongli);
        progress_bar_gongli.setProgress(0);
        mRoundProgressLock = (RoundProgressBar) findViewById(R.id.roundProgress_lock);
        //点击事件
        btn_map_start.setOnClickListener(this);
        btn_close_map.setOnClickListener(this);
        btn_zanting.setOnClickListener(this);
        btn_jixu.setOnClickListener(this);
        layout_btn_shuo.setOnClickListener(this);
        iv_top_shuo.setOnClickListener(this);
        iv_top_back.setOnClickListener(this);
        mBtnStop.setOnClickListener(this);
        iv_baidu_map.setOnClickListener(this);
        btn_close_map.setOnClickListener(this);
        tv_top_mubiao.setOnClickListener(this);
        iv_sport_trend.setOnClickListener(this);

        // Missing extra defaults to 2. Only 2, 3 and 4 set a title, and queryDistances treats 3 as
        // riding and every other value as walking.
        sportType = getIntent().getIntExtra("SPORT_TYPE", 2);
        if (sportType == 2) {
            tv_top_title.setText("跑步");
        }
        if (sportType == 3) {
            tv_top_title.setText("骑行");
        }
        if (sportType == 4) {
            tv_top_title.setText("登山");
        }
        mLayoutTracingBottom = (LinearLayout) findViewById(R.id.layout_tracing_bottom);
        // Shows the default 10 km distance goal until the target screen returns a different one.
        tv_map_kilometer.setText(aimsLicheng + "");
        tv_kilometer_zong.setText(aimsLicheng + "");
        tv_peisu.setText("00'00\"");
    }

    @Override
    protected void initEvent(View view) {
        // Dispatches the click listeners registered in findViews by view id; each branch swaps
        // visible layouts and, where needed, starts or stops gathering.
        switch (view.getId()) {
            case R.id.btn_close_map: {
                rl_map_view.setVisibility(View.GONE);
                layout_daojishi_number.setVisibility(View.GONE);
                rl_sport_ing.setVisibility(View.VISIBLE);
                rl_title_bar.setVisibility(View.VISIBLE);
                btn_map_start.setVisibility(View.VISIBLE);
                layout_head_time_juli.setVisibility(View.GONE);
                btn_close_map.setVisibility(View.GONE);
                break;
            }
            case R.id.btn_jixu: {
                //继续点击,遮罩的状态切换
                btn_zanting.setVisibility(View.VISIBLE);
                tv_zanting.setVisibility(View.VISIBLE);
                rl_zanting_end_view.setVisibility(View.GONE);
                layout_jixu_stop.setVisibility(View.GONE);
                //暂停后再启动轨迹
                trackApp.mClient.startGather(traceListener);
                // Clearing the flag lets the timer thread resume counting on its next one-second
                // tick.
                isStart = false;
                break;
            }
            case R.id.btn_map_start: {
                rl_map_view.setVisibility(View.GONE);
                layout_daojishi_number.setVisibility(View.VISIBLE);
                iv_top_back.setVisibility(View.INVISIBLE);


                //----启动鹰眼
                trackApp.mClient.startTrace(trackApp.mTrace, traceListener);

                // Starts the countdown. The trace service must be started before gathering begins,
                // and gathering begins when the countdown reaches zero.
                handler.post(myRunnable);
                isOpenSport = true;//成功开始后，定时器开始

                break;
            }
            case R.id.btn_zanting: {
                // 普通点击，停止轨迹 暂停，暂停遮罩
                btn_zanting.setVisibility(View.GONE);
                tv_zanting.setVisibility(View.GONE);
                rl_zanting_end_view.setVisibility(View.VISIBLE);
                layout_jixu_stop.setVisibility(View.VISIBLE);
                //停止上传位置、轨迹
                trackApp.mClient.stopGather(traceListener);
                // The timer thread skips counting while this is true, so elapsed time freezes
                // during a pause even though the countdown runnable keeps running.
                isStart = true;
                break;
            }
            case R.id.iv_baidu_map: {
                rl_map_view.setVisibility(View.VISIBLE);
                layout_daojishi_number.setVisibility(View.GONE);
                rl_sport_ing.setVisibility(View.GONE); //进行时布局
                rl_title_bar.setVisibility(View.GONE);
                btn_map_start.setVisibility(View.GONE);
                layout_head_time_juli.setVisibility(View.VISIBLE);
                btn_close_map.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.iv_sport_trend: {
                getSportStepData();
                break;
            }
            case R.id.iv_top_back: {
                //图像返回
                trackApp.mClient.stopGather(traceListener);
                finish();
                break;
            }
            case R.id.iv_top_shuo: {
                iv_top_shuo.setVisibility(View.INVISIBLE);
                showShuoDialog();
                break;
            }
            case R.id.tv_top_mubiao: {
                Intent intent = new Intent();
                intent.setClass(StartRidingActivity.this, SportsTargetActivity.class);
                intent.putExtra("SPORTS_TYPE", sportType);
                // The target screen replies through onActivityResult with result code 11 to set
                // the goal and start the workout.
                startActivityForResult(intent, TargetIdentifier);
                break;
            }
        }
        // These listeners are installed again on every call of this method, so they take effect
        // only after the first call has run.
        mBtnStop.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 长按开始计时，离开停止
                new Thread(new ProgressRunable()).start();
                return false;
            }
        });

        mBtnStop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event unconsumed, so the long-click listener still
                // fires.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isActton = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        isActton = false;
                        break;
                }
                return false;
            }
        });

        layout_btn_shuo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 长按开始计时，离开停止
                new Thread(new ProgressRunableLock()).start();
                return false;
            }
        });

        layout_btn_shuo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isActtonLock = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        isActtonLock = false;
                        break;
                }
                return false;
            }
        });


        //---------百度地图
        trackApp.mClient.setOnCustomAttributeListener(new OnCustomAttributeListener() {
            //自定义属性参数，选传
            @Override
            public Map<String, String> onTrackAttributeCallback() {
                Map<String, String> customTrackAttribute = new HashMap<String, String>();
                customTrackAttribute.put("key1", "value1");
                customTrackAttribute.put("key2", "value2");
                return customTrackAttribute;
            }

            //自定义属性参数，选传
            @Override
            public Map<String, String> onTrackAttributeCallback(long locTime) {
                System.out.println("onTrackAttributeCallback, locTime : " + locTime);

                // The login name is re-read on every location-time callback and set as the trace
                // entity name, so the trace follows whatever name is stored at that moment.
                loginName = SharedPreferencesUtil.getData("LOGIN_NAME", "") + "";
                trackApp.mTrace.setEntityName(loginName);//轨迹服务的ID

                trackApp.entityName = loginName;
                Map<String, String> customTrackAttribute = new HashMap<String, String>();
                customTrackAttribute.put("key1", "value1");
                customTrackAttribute.put("key2", "value2");

                return customTrackAttribute;
            }
        });
    }


    @Override
    protected void init() {
        // Requests location permission or registers GPS status updates before anything else; if
        // permission is missing, registration waits for onRequestPermissionsResult.
        GpsStatus();
        mData = (Integer) SharedPreferencesUtil.getData("MemberID", 0);
        // The listeners must exist before polling starts below, because RealTimeLocRunnable passes
        // entityListener and trackListener to each location request.
        initListener();
        //-------百度地图使用
        trackApp = (BaseApplication) getApplicationContext();
        viewUtil = new ViewUtil();
        mapUtil = MapUtil.getInstance();
        mapUtil.init(((MapView) findViewById(R.id.tracing_mapView)));
        mapUtil.setCenter(trackApp);

        // Polls every 10 seconds at first. Because packInterval is still 30 at this point, the
        // restart below does not run and the 10-second loop stays.
        startRealTimeLoc(10);
        powerManager = (PowerManager) trackApp.getSystemService(POWER_SERVICE);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        loginName = SharedPreferencesUtil.getData("LOGIN_NAME", "") + "";
        if (30 != packInterval) {
            stopRealTimeLoc();

            startRealTimeLoc(packInterval);
        }
    }

    @Override
    protected void loadData() {

    }

    //上传运动数据
    public void uploadSportData() {
        // Only with a network connection is anything sent; otherwise a network error toast is
        // shown and nothing is queued.
        if (HttpUtils.isNetWorkConnected(this)) {
            JsonBuilder mBuilder = JsonBuilder.create();
            mBuilder.addParam("AvgPace", peisuStr);
            mBuilder.addParam("EndTime", endTime);
            mBuilder.addParam("KilocalorieCount", kcal);
            // Distance and total time are read from the on-screen labels, so the uploaded values
            // match what was last displayed rather than the raw fields.
            mBuilder.addParam("KilometerCount", tv_kilometer.getText().toString());
            mBuilder.addParam("MemberID", mData);
            mBuilder.addParam("PatternType", sportType + "");
            mBuilder.addParam("StartTime", startTime);
            mBuilder.addParam("TotalUseTime", tv_zong_shijian.getText().toString());

            // The signature string joins the same eight values with caret separators, in the same
            // order in which the params are added above, and is handed with the params to
            // getParameterGson.
            String sign = peisuStr + "^"
                    + endTime + "^"
                    + kcal + "^"
                    + tv_kilometer.getText().toString() + "^"
                    + mData + "^"
                    + sportType + "^"
                    + startTime + "^"
                    + tv_zong_shijian.getText().toString();

            String json = GsonUtils.getParameterGson(StartRidingActivity.this, mBuilder, sign);

            HealthManageDao.requestSports343(json, new BaseCallBack() {
                private List<SuccessInfo343> meassage;
                private String mMsg;
                private int mStatus;

                @Override
                public void onFinisheds(int action) {
                }

                @Override
                public void success(Object data) {
                    // The response is a list whose first element carries the status; a status of
                    // 200 counts as success.
                    meassage = (List<SuccessInfo343>) data;
                    mMsg = meassage.get(0).getBasis().getMsg();
                    mStatus = meassage.get(0).getBasis().getStatus();
                    if (mStatus == 200) {
                        TipsToast.gank("上传成功！");
                        StartRidingActivity.this.finish();
                        // Clears the stored preference entry under that key after a successful
                        // upload.
                        SharedPreferencesUtil.saveData("SharedPreferencesDate", "");
                    } else {
                        TipsToast.gank(StartRidingActivity.this.getResources().getString(R.string.server_err));
                    }

                }

                @Override
                public void failed(Object data) {
                    TipsToast.gank(StartRidingActivity.this.getResources().getString(R.string.server_err));
                }
            });
        } else {
            TipsToast.gank(getResources().getString(R.string.network_err));
        }
    }

    //锁屏
    public void showShuoDialog() {
        // Shows the lock overlay and disables the workout buttons; only the hold-to-unlock button,
        // handled by ProgressRunableLock, brings them back through openShuoDialog.
        layout_shuoping.setVisibility(View.VISIBLE);
        btn_zanting.setEnabled(false);
        iv_baidu_map.setEnabled(false);
        iv_sport_trend.setEnabled(false);
        btn_jixu.setEnabled(false);
        mBtnStop.setEnabled(false);
    }

    //解除锁屏
    public void openShuoDialog() {
        layout_shuoping.setVisibility(View.GONE);
        btn_zanting.setEnabled(true);
        iv_baidu_map.setEnabled(true);
        iv_sport_trend.setEnabled(true);
        btn_jixu.setEnabled(true);
        mBtnStop.setEnabled(true);
    }


    /**
     * Replaces the stored runnable before posting it, so stopRealTimeLoc and onRestart act on the
     * most recent interval.
     */
    public void startRealTimeLoc(int interval) {
        realTimeLocRunnable = new RealTimeLocRunnable(interval);
        realTimeHandler.post(realTimeLocRunnable);
    }

    /**
     * Removes only the current runnable's pending posts; a runnable replaced without being stopped
     * would keep its own loop.
     */
    public void stopRealTimeLoc() {
        if (null != realTimeHandler && null != realTimeLocRunnable) {
            realTimeHandler.removeCallbacks(realTimeLocRunnable);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent, such as when the target screen is closed without a result, leaves all
        // settings unchanged and starts nothing.
        if (data != null) {
            if (data.hasExtra("locationMode")) {
                // valueOf throws if the string does not name a LocationMode constant.
                LocationMode locationMode = LocationMode.valueOf(data.getStringExtra("locationMode"));
                trackApp.mClient.setLocationMode(locationMode);
            }

            if (data.hasExtra("isNeedObjectStorage")) {
                boolean isNeedObjectStorage = data.getBooleanExtra("isNeedObjectStorage", false);
                trackApp.mTrace.setNeedObjectStorage(isNeedObjectStorage);
            }

            // Both intervals must be present; then the gather and pack intervals go to the trace
            // client, and the pack interval is kept for later polling.
            if (data.hasExtra("gatherInterval") && data.hasExtra("packInterval")) {
                int gatherInterval = data.getIntExtra("gatherInterval", 5);
                int packInterval = data.getIntExtra("packInterval", 30);
                //设置采集和打包间隔
                this.packInterval = packInterval;
                trackApp.mClient.setInterval(gatherInterval, packInterval);
            }

            // Result code 11 means a goal was chosen. This branch starts trace and countdown
            // exactly as the start button does.
            if (11 == resultCode) {
                //目标的是按里程还是按时间
                aimsType = data.getIntExtra("aimsType", 1);
                if (aimsType == 1) {
                    rl_progress_juli.setVisibility(View.VISIBLE);
                    rl_progress_time.setVisibility(View.GONE);
                    layout_shijian.setVisibility(View.VISIBLE);
                    layout_peisu.setVisibility(View.GONE);
                    aimsLicheng = data.getDoubleExtra("sportsdistance", 10);
                    tv_map_kilometer.setText(aimsLicheng + "");
                    tv_kilometer_zong.setText(aimsLicheng + "");
                } else {
                    rl_progress_juli.setVisibility(View.GONE);
                    rl_progress_time.setVisibility(View.VISIBLE);
                    layout_shijian.setVisibility(View.GONE);
                    layout_peisu.setVisibility(View.VISIBLE);
                    tv_map_kilometer.setText("00");
                    // Converts the chosen minutes into seconds for the countdown. Example: 45
                    // minutes gives 2700, which the timer thread lowers by one each second.
                    aimsTime = data.getLongExtra("sportsTime", 30) * 60;
                }
                //设置时间重新计数
                rl_map_view.setVisibility(View.GONE);
                layout_daojishi_number.setVisibility(View.VISIBLE);
                iv_top_back.setVisibility(View.INVISIBLE);


                //----启动鹰眼
                trackApp.mClient.startTrace(trackApp.mTrace, traceListener);

                handler.post(myRunnable);
                isOpenSport = true;//成功开始后，定时器开始
            }

        }
    }

    private void initListener() {
        // 轨迹监听器(用于接收纠偏后实时位置回调)
        trackListener = new OnTrackListener() {
            @Override
            public void onLatestPointCallback(LatestPointResponse response) {
                // Only status 0 is treated as a valid latest point; any other status drops the
                // callback without updating position or distance.
                int status = response.getStatus();
                if (0 != status) {
                    return;
                }

                // Points at latitude and longitude zero are treated as no fix and ignored.
                LatestPoint point = response.getLatestPoint();
                if (null == point || CommonUtil.isZeroPoint(point.getLocation().getLatitude(),
                        point.getLocation().getLongitude())) {
                    return;
                }

                // Converts the trace coordinate to a map coordinate; a null result means no usable
                // point.
                LatLng currentLatLng = MapUtil.convertTrace2Map(point.getLocation());
                if (null == currentLatLng) {
                    return;
                }

                // Updates the static current-location holder that other map code reads.
                CurrentLocation.locTime = point.getLocTime();
                CurrentLocation.latitude = currentLatLng.latitude;
                CurrentLocation.longitude = currentLatLng.longitude;
                // Each accepted corrected point triggers a fresh distance query from startTime to
                // now, so distance and pace refresh at the polling rate.
                queryDistances();
                if (null != mapUtil) {
                    mapUtil.updateStatus(currentLatLng, true);
                }
            }

        };

        // 实体状态监听器(用于接收实体上报位置回调)
        entityListener = new OnEntityListener() {
            //位置上报回调
            @Override
            public void onReceiveLocation(TraceLocation location) {
                // Same filtering as the corrected-point callback, but a reported raw position only
                // moves the map and never triggers a distance query.
                if (0 != location.getStatus() || CommonUtil.isZeroPoint(location.getLatitude(),
                        location.getLongitude())) {
                    return;
                }
                LatLng currentLatLng = MapUtil.convertTraceLocation2Map(location);
                if (null == currentLatLng) {
                    return;
                }

                // The raw location carries a time string, which is converted to a timestamp here;
                // the corrected point already has a numeric time.
                CurrentLocation.locTime = CommonUtil.toTimeStamp(location.getTime());
                CurrentLocation.latitude = currentLatLng.latitude;
                CurrentLocation.longitude = currentLatLng.longitude;

                if (null != mapUtil) {
                    mapUtil.updateStatus(currentLatLng, true);
                }
            }
        };

        traceListener = new OnTraceListener() {
            // 绑定服务回调接口
            @Override
            public void onBindServiceCallback(int errorNo, String message) {
                Log.e("Bill", String.format("绑定服务回调, errorNo:%d, message:%s ", errorNo, message));
                System.out.println(String.format("绑定服务回调, errorNo:%d, message:%s ", errorNo, message));
            }

            // 开启服务回调接口
            @Override
            public void onStartTraceCallback(int errorNo, String message) {
                // Error code 0 and any code of 10003 or above are both treated as a started trace,
                // and each sets the shared flag, persists it and registers the power and GPS
                // receiver.
                if (0 == errorNo || 10003 <= errorNo) {
                    trackApp.isTraceStarted = true;
                    SharedPreferences.Editor editor = trackApp.trackConf.edit();
                    editor.putBoolean("is_trace_started", true);
                    editor.apply();
                    registerReceiver();
                }
                Log.e("Bill", String.format("开启服务回调, errorNo:%d, message:%s ", errorNo, message));
                System.out.println(String.format("开启服务回调, errorNo:%d, message:%s ", errorNo, message));
            }

            // 停止服务回调接口
            @Override
            public void onStopTraceCallback(int errorNo, String message) {
                // Codes 0 and 11004 both count as stopped. Both trace and gather flags are
                // cleared, because stopping the trace also ends gathering.
                if (0 == errorNo || 11004 == errorNo) {
                    trackApp.isTraceStarted = false;
                    trackApp.isGatherStarted = false;
                    SharedPreferences.Editor editor = trackApp.trackConf.edit();
                    editor.remove("is_trace_started");
                    editor.remove("is_gather_started");
                    editor.apply();
                    unregisterPowerReceiver();
                }
                Log.e("Bill", String.format("停止服务回调, errorNo:%d, message:%s ", errorNo, message));
                System.out.println(String.format("停止服务回调, errorNo:%d, message:%s ", errorNo, message));
            }

            // 开启采集回调接口
            @Override
            public void onStartGatherCallback(int errorNo, String message) {
                // 12003 still marks gathering as started. Any other nonzero code then shows the
                // toast and closes the screen.
                if (0 == errorNo || 12003 == errorNo) {
                    trackApp.isGatherStarted = true;
                    SharedPreferences.Editor editor = trackApp.trackConf.edit();
                    editor.putBoolean("is_gather_started", true);
                    editor.apply();
                }
                Log.e("Bill", String.format("开始采集回调, errorNo:%d, message:%s ", errorNo, message));
                if (0 != errorNo && 12003 != errorNo) {
                    TipsToast.gank("采集数据延迟、请退出重试！");
                    finish();

                }

            }

            // 停止采集回调接口
            @Override
            public void onStopGatherCallback(int errorNo, String message) {
                // Codes 0 and 13003 both clear the gather flag; other codes leave it set.
                if (0 == errorNo || 13003 == errorNo) {
                    trackApp.isGatherStarted = false;
                    SharedPreferences.Editor editor = trackApp.trackConf.edit();
                    editor.remove("is_gather_started");
                    editor.apply();
                }
                Log.e("Bill", String.format("停止采集回调, errorNo:%d, message:%s ", errorNo, message));
                System.out.println(String.format("停止采集回调, errorNo:%d, message:%s ", errorNo, message));
            }

            // 推送消息回调接口
            @Override
            public void onPushCallback(byte messageNo, PushMessage message) {
                // Message numbers 3 and 4 are handled as fence alarms; any other number just shows
                // the message text in a toast.
                if (messageNo < 0x03 || messageNo > 0x04) {
                    viewUtil.showToast(StartRidingActivity.this, message.getMessage());
                    return;
                }

                // A fence message without alarm info falls back to a toast with the raw type and
                // content.
                FenceAlarmPushInfo alarmPushInfo = message.getFenceAlarmPushInfo();
                if (null == alarmPushInfo) {
                    viewUtil.showToast(StartRidingActivity.this,
                            String.format("onPushCallback, messageType:%d, messageContent:%s ", messageNo, message));
                } else {
                    StringBuffer alarmInfo = new StringBuffer();
                    // The point time is in seconds and is multiplied by 1000 to give milliseconds
                    // for the hour-minute-second format.
                    alarmInfo.append("您于").append(CommonUtil.getHMS(alarmPushInfo.getCurrentPoint().getLocTime() * 1000L))
                            .append(alarmPushInfo.getMonitoredAction() == MonitoredAction.enter ? "进入" : "离开")
                            .append(messageNo == 0x03 ? "云端" : "本地").append("围栏：").append(alarmPushInfo.getFenceName());
                    // Notifications are posted only on API level 17 and above; on older levels the
                    // alarm text is built but not shown.
                    if (Build.VERSION.SDK_INT > 16) {
                        Notification notification = new Notification.Builder(trackApp)
                                .setContentTitle(getResources().getString(R.string.alarm_push_title))
                                .setContentText(alarmInfo.toString()).setSmallIcon(R.mipmap.ic_launcher)
                                .setWhen(System.currentTimeMillis()).build();
                        notificationManager.notify(notifyId++, notification);
                    }
                }
            }

            // 初始化BOS回调接口
            @Override
            public void onInitBOSCallback(int i, String s) {

            }

        };
    }

    /**
     * 注册广播（电源锁、GPS状态）
     */
    private void registerReceiver() {
        // The flag lives on the application object, so at most one registration exists across
        // screens that share it.
        if (trackApp.isRegisterReceiver) {
            return;
        }
        // The partial wake lock and the receiver are each created once and reused; the receiver is
        // given the wake lock to manage when the screen turns on or off.
        if (null == wakeLock) {
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "track upload");
        }
        if (null == trackReceiver) {
            trackReceiver = new TrackReceiver(wakeLock);
        }
        // Listens for screen off, screen on and user unlock, plus the trace client's GPS status
        // broadcast.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction("com.baidu.trace.action.GPS_STATUS");
        // Registered on the application context, so unregisterPowerReceiver must use the same
        // context, which it does.
        trackApp.registerReceiver(trackReceiver, filter);
        trackApp.isRegisterReceiver = true;
    }

    /**
     * 注销广播
     */
    private void unregisterPowerReceiver() {
        // Returns early when nothing is registered, so a second stop callback does not try to
        // unregister twice.
        if (!trackApp.isRegisterReceiver) {
            return;
        }
        if (null != trackReceiver) {
            trackApp.unregisterReceiver(trackReceiver);
        }
        trackApp.isRegisterReceiver = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapUtil.onResume();
        // On API 23 and above, if the app is not exempt from battery optimisation, the system
        // request screen opens on every resume until it is exempted.
        if (Build.VERSION.SDK_INT >= 23) {
            String packageName = trackApp.getPackageName();
            boolean isIgnoring = powerManager.isIgnoringBatteryOptimizations(packageName);
            if (!isIgnoring) {
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
                // The catch covers devices where no activity handles the request intent.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapUtil.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Polling stops while hidden, and onRestart starts it again.
        stopRealTimeLoc();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes the last polling runnable with its old interval; nothing is posted if polling
        // was never started.
        if (null != realTimeLocRunnable) {
            realTimeHandler.post(realTimeLocRunnable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 停止服务和采集
        trackApp.mClient.stopGather(traceListener);
        // Stops both gathering and the trace service whether or not a workout ran, so an exit by
        // any route ends collection.
        trackApp.mClient.stopTrace(trackApp.mTrace, traceListener);
        stopRealTimeLoc();
        mapUtil.clear();
        stopRealTimeLoc();
        // Removes the pending countdown tick; the countdown runnable would otherwise keep
        // reposting after the screen is gone.
        handler.removeCallbacks(myRunnable);
        // Interrupting the timer thread makes its sleep throw, so it returns instead of looping
        // forever.
        if (thread != null) {
            thread.interrupt();
        }

        // GPS updates were only registered if permission was granted, so they are removed under
        // the same permission check.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //注销gpsstatus-----------------
            locationManager.removeUpdates(listener);
            proxy.unRegister();
        }

    }

    /**
     * Formats a count of seconds. Example: 3725 gives hour 1, minute 2, second 5 and returns
     * "01:02:05"; 125 has hour 0 and returns "02:05".
     */
    private String getFormatTime(long time) {
        long second = time % 60;
        long minute = (time % 3600) / 60;
        // The hour is not wrapped. Taking the last two digits below means 100 hours would print as
        // "00" and drop to the minute-second form.
        long hour = time / 3600;
        String strSecond = ("00" + second);
        String strMinute = ("00" + minute);
        String strHour = ("00" + hour);
        // 只保留后两位
        strSecond = strSecond.substring(strSecond.length() - 2);
        strMinute = strMinute.substring(strMinute.length() - 2);
        strHour = strHour.substring(strHour.length() - 2);

        // The hour is shown only when it is nonzero, so workouts under an hour get the short form.
        if (Integer.parseInt(strHour) > 0) {
            return strHour + ":" + strMinute + ":" + strSecond;
        } else {
            return strMinute + ":" + strSecond;
        }
    }

    /**
     * One polling step: asks the application for the current location with both listeners, then
     * reposts itself after the stored interval in seconds.
     */
    class RealTimeLocRunnable implements Runnable {
        private int interval = 0;

        public RealTimeLocRunnable(int interval) {
            this.interval = interval;
        }

        @Override
        public void run() {
            trackApp.getCurrentLocation(entityListener, trackListener);
            // Example: an interval of 10 reposts after 10000 ms. The loop runs until
            // stopRealTimeLoc or onStop removes it.
            realTimeHandler.postDelayed(this, interval * 1000);
        }

    }

    /**
     * A plain Handler subclass on the main looper; handleMessage adds nothing to the base
     * behaviour.
     */
    static class RealTimeHandler extends Handler {

        public RealTimeHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    //--------------------------GPS状态-----------------------//
    private GpsStatusProxy proxy;
    private LocationManager locationManager = null;
    /**
     * Forwards each GPS fix to the status proxy; the other provider callbacks are left empty.
     */
    private LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            proxy.notifyLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };
    private final int CODE_LOCATION_PERMISSION = 1;

    public void GpsStatus() {

        // The proxy and location manager are obtained before the permission check so that
        // onRequestPermissionsResult and onDestroy can use them later.
        proxy = GpsStatusProxy.getInstance(getApplicationContext());
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only fine location is requested; until it is granted, no GPS updates or proxy
        // registration happen.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //动态申请permission
            List<String> permissionsNeeded = new ArrayList<>();
            permissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
            ActivityCompat.requestPermissions(this, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), CODE_LOCATION_PERMISSION);
        } else {

            proxy.register();
            // GPS updates at most once per second and only after moving at least 1 metre.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, listener);
            //注销 在ondestroy
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Handles only this screen's location request code; the registration mirrors the granted
        // branch of GpsStatus.
        switch (requestCode) {
            case CODE_LOCATION_PERMISSION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length == 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //申请后注册
                    proxy.register();

                    // Re-checks permission right before the update request, because
                    // requestLocationUpdates requires it.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, listener);
                    }
                }
            }
        }
    }

    public void queryDistances() {
        int tag = 2;

        // Queries total distance for the stored login name from the trace service identified by
        // serviceId.
        DistanceRequest distanceReques = new DistanceRequest(tag, trackApp.serviceId, myLoginName);


        // endTime is refreshed on every query, so it always holds the time of the last distance
        // update or the moment of stopping.
        endTime = System.currentTimeMillis();
        //开始时间
        distanceReques.setStartTime(startTime / 1000);
        // The trace API takes seconds, so both millisecond times are divided by 1000.
        distanceReques.setEndTime(endTime / 1000);
        // 设置需要纠偏
        distanceReques.setProcessed(true);
        // Denoising and map matching are requested for every sport type. Riding uses riding mode,
        // the other types walking mode.
        ProcessOption processOption = new ProcessOption();
        processOption.setNeedDenoise(true);
        processOption.setNeedMapMatch(true);

        processOption.setTransportMode(sportType == 3 ? TransportMode.riding : TransportMode.walking);
        distanceReques.setProcessOption(processOption);

        // 里程补偿方式
        distanceReques.setSupplementMode(sportType == 3 ? SupplementMode.riding : SupplementMode.walking);

        // The callback runs asynchronously and writes licheng_m, licheng_km, kcal and peisuStr,
        // which the stop and upload paths later read.
        trackApp.mClient.queryDistance(distanceReques, new OnTrackListener() {
            @Override
            public void onDistanceCallback(DistanceResponse distanceResponse) {
                super.onDistanceCallback(distanceResponse);
                // 行程总距离 备注单位是米
                licheng_m = distanceResponse.getDistance();
                // The service returns metres. Example: 2500 m gives licheng_km 2.5.
                licheng_km = distanceResponse.getDistance() / 1000.0;
                // Minutes and hours come from the paused-aware timer, not from wall-clock time.
                // Example: timer 600 gives 10 minutes and about 0.1667 hours.
                double shijian_min = Double.parseDouble(timer + "") / 60.0;
                double shijian_hour = Double.parseDouble(timer + "") / 3600.0;

                /*********3小时 提示*************/
                if (shijian_hour > 3) {
                    // Past three hours of counted time the workout is ended here: collection stops
                    // and the data is uploaded without the hold-to-stop gesture.
                    TipsToast.gank(StartRidingActivity.this, "运动时间过久，请注意休息!");
                    trackApp.mClient.stopGather(traceListener);
                    trackApp.mClient.stopTrace(trackApp.mTrace, traceListener);
                    stopRealTimeLoc();

                    endTime = System.currentTimeMillis();
                    uploadSportData();

                }

                System.out.println("打印米值：" + licheng_m);
                System.out.println("打印公里km值：" + licheng_km);
                System.out.println("打印小时值：" + shijian_hour);
                System.out.println("打印分钟值：" + shijian_min);
                // The ring takes whole kilometres, so 3.7 km shows as 3.
                progress_bar_gongli.setProgress((int) licheng_km);
                DecimalFormat df = new DecimalFormat("#0.00");
                df.setMaximumFractionDigits(2);

                // Example: 2000 m in 10 minutes gives 30 * 2000 / (10 * 400) = 15.
                double kkk = (30 * licheng_m) / (shijian_min * 400);
                System.out.println("打印KKK值：" + kkk);

                // Running uses 70 * hours * kkk; for the example, 70 * (1/6) * 15 = 175.
                if (sportType == 2) {
                    kcal = 70 * shijian_hour * kkk;
                } else {
                    // Other sports use speed. Example: 2 km over 1/6 hour is 12 km/h, so 70 * 12 *
                    // 1.05 * (1/6) = 147.
                    double sudu = licheng_km / shijian_hour;//每小时速度
                    System.out.println("打印速度值：" + sudu);
                    kcal = 70 * sudu * 1.05 * shijian_hour;
                }
                System.out.println("打印卡路里值：" + kcal);

                // Both distance and counted time must be positive before any label is updated, so
                // the labels keep their last values while either is zero.
                if (licheng_m > 0 && timer > 0) {
                    if (licheng_m > 0) {
                        tv_kilometer.setText(df.format(licheng_km));//运动页面上公里数值

                        if (aimsType == 2) {
                            tv_map_kilometer.setText(df.format(licheng_km));//运动页面上公里数值
                            tv_kilometer_zong.setText(df.format(licheng_km));//运动页面上公里数值
                        }
                    }

                    // Pace is minutes and seconds per kilometre, so 22 min over 4 km formats as
                    // "5.30". After the split the minutes go before ' and the seconds before ".
                    long peisuMiao = Math.round(timer / licheng_km);
                    // Example: 1500 s over 3.2 km gives 468.75, which rounds to 469 seconds per km
                    // and formats as "7.49", later shown as 7'49".
                    peisuStr = peisuMiao / 60 + "." + String.format("%02d", peisuMiao % 60);//运动页面上配速
                    if (TextUtils.isEmpty(peisuStr)) {
                        //设置默认
                        peisuStr = "00'00\"";
                    } else if (peisuStr.length() > 0) {
                        // A single part is shown with 00 in the seconds slot.
                        String temp[] = peisuStr.split("\\.");
                        // Splitting on the dot yields the minutes and the two-digit seconds used
                        // in the display form.
                        if (temp.length == 1) {
                            peisuStr = temp[0] + "'00\"";
                        } else if (temp.length == 2) {
                            peisuStr = temp[0] + "\'" + temp[1] + "\"";
                        }
                    } else {
                        peisuStr = "00'00\"";
                    }
                    tv_peisu.setText(peisuStr);
                    if (kcal > 0) {
                        // Rounds calories to two decimals by formatting and parsing back, so the
                        // uploaded value matches what the format would show.
                        kcal = Double.parseDouble(df.format(kcal));
                    }
                }
            }
        });
    }

    class ProgressRunable implements Runnable {
        @Override
        public void run() {
            // Runs on its own thread. It adds 4 every 50 ms while the finger stays down, so a full
            // ring of 100 takes 25 steps, about 1.25 seconds.
            while (mCurrentProgress < mTotalProgress) {
                if (isActton) {
                    // The progress counter is a field, not a local, so it keeps its value between
                    // presses unless a release or a completed stop resets it.
                    mCurrentProgress += 4;

                    mProgressBar.setProgress(mCurrentProgress);
                    try {
                        Thread.sleep(50);//控制速度
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Lifting the finger resets the ring to zero and leaves the loop without
                    // stopping the workout.
                    mCurrentProgress = 0;
                    mProgressBar.setProgress(0);
                    break;
                }
            }

            // A full ring ends the workout: gathering, trace and polling stop, and endTime is
            // fixed before the upload reads it.
            if (mCurrentProgress >= 100) {
                //--------停止采集------结束-
                trackApp.mClient.stopGather(traceListener);
                trackApp.mClient.stopTrace(trackApp.mTrace, traceListener);
                stopRealTimeLoc();

                endTime = System.currentTimeMillis();
                // Workouts of 0.01 km (10 m) or less are not uploaded; the screen shows a toast
                // and closes instead.
                if (licheng_km > 0.01) {
                    uploadSportData();
                } else {
                    mProgressBar.setProgress(0);
                    mCurrentProgress = 0;
                    // The toast and finish are posted to the UI thread because this code runs on
                    // the worker thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TipsToast.gank(StartRidingActivity.this, "本次运动未达标，继续加油！");
                            finish();
                        }
                    });
                }
            }
        }
    }

    class ProgressRunableLock implements Runnable {
        @Override
        public void run() {
            // Same fill timing as ProgressRunable, 4 every 50 ms, but on the separate lock counter
            // and flag, so holding to unlock cannot end the workout.
            while (mCurrentProgressLock < mTotalProgress) {

                if (isActtonLock) {
                    mCurrentProgressLock += 4;
                    LogUtils.e(String.valueOf(mCurrentProgressLock) + ">" + isActtonLock);
                    mRoundProgressLock.setProgress(mCurrentProgressLock);
                    try {
                        Thread.sleep(50);//控制速度
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    mCurrentProgressLock = 0;
                    mRoundProgressLock.setProgress(0);
                    break;
                }
            }

            // A full ring clears the counter and re-enables the buttons on the UI thread, and
            // shows the lock icon again.
            if (mCurrentProgressLock >= 100) {
                // 完全解锁。
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mRoundProgressLock.setProgress(0);
                        mCurrentProgressLock = 0;
                        iv_top_shuo.setVisibility(View.VISIBLE);
                        openShuoDialog();
                    }
                });
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Once a workout has started, back shows a toast and the screen stays open; before that,
        // back closes it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {  //是否触发按键为back键
            if (isOpenSport) {
                TipsToast.gank(getResources().getString(R.string.sports_exit));
            } else {
                finish();
            }
            // super is not called for back, so the default back handling never runs from this
            // method.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    //跳转步数详情界面
    public void getSportStepData() {
        // Uses the member id stored in preferences; the id also serves as the whole signature
        // string for this request.
        Integer memberid = (Integer) SharedPreferencesUtil.getData("MemberID", 0);
        JsonBuilder jsonbuidler = JsonBuilder.create();
        jsonbuidler.addParam("MemberID", memberid);
        String sign=memberid+"";
        String json = GsonUtils.getParameterGson(this, jsonbuidler, sign);
        HealthManageDao.requestSports344(json, new BaseCallBack() {
            @Override
            public void onFinisheds(int action) {
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void success(Object result) {
                // The first element's basis carries the status; only 200 goes on to build the
                // chart data.
                List<SuccessInfo344> data = (List<SuccessInfo344>) result;
                SuccessInfo344.BasisBean basis = data.get(0).getBasis();
                if (basis.getStatus() == 200) {
                    //结果信息
                    List<SuccessInfo344.ResultBean> mResult = data.get(0).getResult();
                    ArrayList xItemArray = new ArrayList<String>(); //横坐标值
                    ArrayList yItemArray = new ArrayList<Integer>(); //纵坐标值
                    ArrayList xWeek = new ArrayList<String>(); //周几某天。

                    // Builds three parallel lists from each result in order: a day label, a
                    // weekday and the step count, so index i in each list describes the same
                    // record.
                    for (int i = 0; i < mResult.size(); i++) {
                        xItemArray.add(" " + DateUtil.getDay(new Date(mResult.get(i).getCreateTime())) + "");
                        xWeek.add(DateUtil.getWeekOfDate(mResult.get(i).getCreateTime()));
                        yItemArray.add((int) mResult.get(i).getStepCount());
                    }

                    SportStepData sportStepData = new SportStepData();
                    sportStepData.setBeanList(mResult);
                    sportStepData.setxItemArray(xItemArray);
                    sportStepData.setxWeek(xWeek);
                    sportStepData.setyItemArray(yItemArray);

                    Intent intent = new Intent(StartRidingActivity.this, SportsStepDetails.class);
                    Bundle bundle = new Bundle();
                    // The chart data travels to the details screen as a serializable bundle extra
                    // under this key.
                    bundle.putSerializable("sportStepData", sportStepData);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    Log.d("Bill", basis.getMsg());  //这里是下载失败
                }
            }

        });
    }
}
