/*
 * Holds state for the whole app: onCreate keeps the application context and a main-thread Handler
 * in static fields, sets up the SDKs once, and creates the track-service client. The two tracing
 * flags are read back from the "track_conf" preferences, and getCurrentLocation uses them to
 * choose between the latest track point and a one-off real-time location. Each request built here
 * takes its tag from one shared counter, so every tag is distinct.
 */
package com.evvezo.client;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.Trace;
import com.baidu.trace.api.entity.LocRequest;
import com.baidu.trace.api.entity.OnEntityListener;
import com.baidu.trace.api.track.LatestPointRequest;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.model.BaseRequest;
import com.example.baseinstallation.utils.SharedPreferencesUtil;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.utils.universalimageloader.ImageLoaders;
import com.github.mzule.activityrouter.annotation.Modules;

import org.xutils.x;

import java.util.concurrent.atomic.AtomicInteger;

import cn.jpush.android.api.JPushInterface;

/**
 * 全局上下文、主线程Handler，一次性初始化各SDK，并持有轨迹服务的客户端及其开启状态
 */
@Modules({"app", "healthfile", "healthmonitoring"})
public class BaseApplication extends Application {
    // Null until onCreate runs, so getContext() returns null if it is called before the
    // application has been created.
    public static Context mContext;
    public static Handler handler;

    /*轨迹服务*/
    public Trace mTrace;
    public LBSTraceClient mClient;
    public long serviceId = 0;
    public String entityName = "";
    public SharedPreferences trackConf;
    public boolean isTraceStarted = false;
    public boolean isGatherStarted = false;
    public boolean isRegisterReceiver = false;
    // Shared by getTag() for every request tag: first 1, then 2, 3 and so on. The atomic increment
    // keeps tags distinct across threads.
    private AtomicInteger mSequenceGenerator = new AtomicInteger();

    public static Context getContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        // Anything posted through this handler runs on the UI thread, whichever thread posts it.
        handler = new Handler(Looper.getMainLooper());
        SharedPreferencesUtil.init(this);
        x.Ext.init(this);
        ImageLoaders.getInstance().init(this);
        MobclickAgentUtlis.getMobclickAgentUtlis().init(this, MobclickAgentUtlis.DEVICE_TYPE_PHONE, "YOUR_UMENG_KEY");
        JPushInterface.init(this);

        mClient = new LBSTraceClient(mContext);
        // Built from serviceId 0 and entityName "" as they stand now, so later changes to those
        // fields do not reach this Trace.
        mTrace = new Trace(serviceId, entityName);
        trackConf = getSharedPreferences("track_conf", MODE_PRIVATE);
        // Both flags are false when the keys were never stored.
        isTraceStarted = trackConf.getBoolean("is_trace_started", false);
        isGatherStarted = trackConf.getBoolean("is_gather_started", false);
    }

    /**
     * 获取当前位置：轨迹服务开启时查询最新轨迹点，否则做一次实时定位
     */
    public void getCurrentLocation(OnEntityListener entityListener, OnTrackListener trackListener) {
        // The stored latest point is asked for only when tracing and gathering are both on, and
        // then only trackListener is called; otherwise only entityListener gets the real-time
        // location.
        if (isTraceStarted && isGatherStarted) {
            LatestPointRequest request = new LatestPointRequest(getTag(), serviceId, entityName);
            mClient.queryLatestPoint(request, trackListener);
        } else {
            mClient.queryRealTimeLoc(new LocRequest(serviceId), entityListener);
        }
    }

    /**
     * 初始化请求公共参数
     */
    public void initRequest(BaseRequest request) {
        // Each call uses a new tag, so two requests set up here never share one.
        request.setTag(getTag());
        request.setServiceId(serviceId);
    }

    private int getTag() {
        return mSequenceGenerator.incrementAndGet();
    }
}
