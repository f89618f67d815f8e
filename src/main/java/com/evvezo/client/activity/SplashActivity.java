/*
 * Launch screen that waits two seconds and then routes the user. On the first run, when no version
 * code is stored, it records the current version and opens the guide. Otherwise it checks the
 * stored token with the server on another thread and opens the main screen for status 200, or the
 * login screen in every other case. The Timer created in initView is cancelled in onDestroy, and
 * onResume and onPause forward lifecycle events to the push and analytics helpers. Two private
 * helpers also swap the enabled launcher component and store the step count whose StepOrder is 7.
 */
package com.evvezo.client.activity;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.GsonUtils;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.ThreadTask;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.github.mzule.activityrouter.annotation.Router;
import com.evvezo.client.R;
import com.evvezo.client.bean.success.StepNumberSuccessInfo;
import com.evvezo.client.bean.success.TokenSuccessInfo;
import com.evvezo.client.dao.HealthManageDao;
import com.evvezo.client.dao.LoginDao;
import com.evvezo.client.databinding.ActivitySplashBinding;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.SystemUtil;
import com.evvezo.client.utils.TipsToast;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@Router("SplashActivity")
public class SplashActivity extends BaseBindingActivity<ActivitySplashBinding> {
    private ImageView rootLayout;
    /**
     * Preference key for the last stored version code; a missing value reads as -1, which marks
     * the first run.
     */
    private final String VERSION_CODE = "VERSION_CODE";
    private List<StepNumberSuccessInfo> mSuccessInfoList;
    private Timer timer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        // The task runs on the Timer's own background thread after the 2000 ms delay scheduled
        // below.
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                int oldVersionCode = SystemUtil.getSharedInt(VERSION_CODE, -1);
                int newVersionCode = SystemUtil.getSystemVersionCode();
                /*首次启动时进入引导页*/
                if (oldVersionCode == -1) {
                    // Saving the version here means the guide opens only once, since later
                    // launches read a value other than -1.
                    SystemUtil.setSharedInt(VERSION_CODE, newVersionCode);
                    startActivity(new Intent(SplashActivity.this, GuideActivity.class));
                    finish();
                } else {
                    // The token check is handed to ThreadTask's other-thread executor, with 10
                    // passed through as given.
                    ThreadTask.getInstance().executorOtherThread(new Runnable() {
                        @Override
                        public void run() {
                            /*获取到本地的全局token*/
                            String tokenStr = SharedPreferencesUtil.getData("Token", "").toString();
                            JsonBuilder jsonBuilder = JsonBuilder.create();
                            jsonBuilder.addParam("Token", tokenStr);
                            // The token itself is used as the sign string.
                            String json = GsonUtils.getParameterGson(SplashActivity.this, jsonBuilder, tokenStr);
                            LoginDao.compareTokenInfo(json, new BaseCallBack() {
                                private List<TokenSuccessInfo> mSms;
                                private int mStatus;
                                private TokenSuccessInfo.BasisBean mBasis;

                                @Override
                                public void success(Object data) {
                                    mSms = (List<TokenSuccessInfo>) data;
                                    mBasis = mSms.get(0).getBasis();
                                    mStatus = mBasis.getStatus();
                                    // Only status 200 leads to the main screen, resuming push
                                    // first if it was stopped; every other status opens login, and
                                    // both paths finish the splash screen.
                                    switch (mStatus) {
                                        case 200:
                                            if (JPushInterface.isPushStopped(SplashActivity.this)) {
                                                JPushInterface.resumePush(SplashActivity.this);
                                            }
                                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                                            break;
                                        default:
                                            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                                            break;
                                    }
                                    finish();
                                }

                                @Override
                                public void failed(Object data) {
                                    /*未拿到结果时回到登录界面*/
                                    if (mSms == null || mSms.size() == 0) {
                                        TipsToast.gank(getResources().getString(R.string.loging_faile));
                                        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                                        finish();
                                    }
                                }

                                @Override
                                public void onFinisheds(int data) {
                                    // With no parsed response, 30000 shows the loging_overtime
                                    // string and also falls back to login.
                                    if (mSms == null && data == 30000) {
                                        TipsToast.gank(getResources().getString(R.string.loging_overtime));
                                        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                                        finish();
                                    }
                                }

                            });
                        }
                    }, 10);
                }
            }
        };
        timer.schedule(task, 2000);

    }

    /**
     * Disables this activity's component and enables the named one without killing the app; the
     * loop below then ends the home-screen processes so the new entry point takes effect.
     */
    private void changeLuncher(String name) {
        PackageManager pm = getPackageManager();

        pm.setComponentEnabledSetting(getComponentName(),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(new ComponentName(this, name),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

      /*结束桌面进程，使入口切换生效*/
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        List<ResolveInfo> resolves = pm.queryIntentActivities(intent, 0);
        for (ResolveInfo res : resolves) {
            if (res.activityInfo != null) {
                ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).killBackgroundProcesses(res.activityInfo.packageName);
            }
        }

    }

    /*加载当前步数*/
    private void loadDataStep(String mMember) {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("MemberID", mMember);
        jsonBuilder.addParam("StatisticsType", 1);
        // The sign pairs the member with the statistics type, so member "12" gives "12^1".
        String sign = mMember + "^" + 1;
        String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        HealthManageDao.requestStepNumber(json, new BaseCallBack() {
            @Override
            public void success(Object data) {
                mSuccessInfoList = (List<StepNumberSuccessInfo>) data;
                StepNumberSuccessInfo.BasisBean basis = mSuccessInfoList.get(0).getBasis();
                if (basis.getStatus() == 200) {
                    List<StepNumberSuccessInfo.ResultBean> result = mSuccessInfoList.get(0).getResult();
                    // Scans every result and saves the one whose StepOrder is 7; if several match,
                    // the last one wins. stepCount is a double, so 5234 is stored as "5234.0".
                    for (int i = 0; i < result.size(); i++) {
                        int stepOrder = result.get(i).getStepOrder();
                        if (stepOrder == 7) {
                            double stepCount = result.get(i).getStepCount();
                            //变化步数
                            SharedPreferencesUtil.saveData("Step", stepCount + "");
                            LogUtils.i("Splash保存的步数" + stepCount);
                        }
                    }
                }
            }

            @Override
            public void onFinisheds(int data) {
            }

            @Override
            public void failed(Object data) {
                super.failed(data);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Timer.cancel discards the scheduled task if it has not run yet, so leaving within two
        // seconds opens no further screen.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
