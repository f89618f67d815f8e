/*
 * Runs a timed punching test: pressing start begins a 5-second countdown, then a 10-second window
 * counts shakes reported by SensorManagerHelper, and at the end the count becomes a score shown on
 * a report panel. Two Handler/Runnable pairs drive the stages. myRunnable ticks the countdown and,
 * at zero, posts myRunnable2 and registers the shake listener through getHuiQuanCount. myRunnable2
 * ticks the test window and, at zero, stops itself and the sensor and fills in the report. The
 * counters time, time2 and huiquanCount are shared by these callbacks, and onDestroy cancels both
 * runnables and the sensor.
 */
package com.evvezo.client.activity.game;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.github.mzule.activityrouter.annotation.Router;
import com.evvezo.client.R;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.widget.RoundProgressBar;

/************************
 * 大力士
 ************************/
@Router(value = "HuiQuanGameActivity")
public class HuiQuanGameActivity extends BaseActivity {
    private TitleBar titleBar;
    private RelativeLayout huiquanOne;
    private ImageView imHuiquan;
    private TextView textTite;
    private RoundProgressBar progress_huiquan;
    private TextView tv_score_result;
    private TextView tv_number;
    private TextView tv_daojishi;
    private Button btStart;
    private LinearLayout huiquan_three;
    private RelativeLayout reTop;
    private TextView textTites;
    private int huiquanCount = 0;
    private SensorManagerHelper sensorHelper;
    /**
     * Seconds left in the countdown before the test; myRunnable lowers it by one per tick and acts
     * when it reaches 0.
     */
    private int time = 5;
    /**
     * Length of the shake test in seconds, counted down by myRunnable2 and shown on the start
     * button.
     */
    private int time2 = 10;

    /**
     * 前5秒倒计时
     */
    Handler handler = new Handler();
    private Runnable myRunnable = new Runnable() {

        @Override
        public void run() {
            // The first run happens as soon as start is pressed, so the display shows 4 at once
            // and reaches 0 after four more one-second ticks.
            time--;
            // The next tick is scheduled before the zero check; within this class myRunnable is
            // removed only in onDestroy.
            handler.postDelayed(this, 1000);// 每隔1秒执行一次
            tv_daojishi.setText(time + "");
            // At zero the test stage begins: myRunnable2 starts ticking right away and the shake
            // listener is registered, so shakes count from this point.
            if (time == 0) {
                handler2.post(myRunnable2);
                tv_daojishi.setVisibility(View.GONE);
                getHuiQuanCount();
            }

        }
    };

    /**
     * 5秒后进行10秒测试
     */
    Handler handler2 = new Handler();
    private Runnable myRunnable2 = new Runnable() {
        @Override
        public void run() {
            time2--;
            // Because the next tick is scheduled first, the removeCallbacks call on the last tick
            // cancels that just-posted run and ends the loop.
            handler2.postDelayed(this, 1000);// 每隔1秒执行一次
            btStart.setText("还剩下" + time2 + "秒");
            if (time2 == 0) {
                huiquanOne.setVisibility(View.GONE);
                huiquan_three.setVisibility(View.VISIBLE);
                //停止倒计时
                handler2.removeCallbacks(myRunnable2);
                sensorHelper.stop();
                //进度条
                int resultCount = huiquanCount * 6;
                tv_number.setText(resultCount + "");
                // The progress ring gets the raw score, before the text branches below cap the
                // shown number at 100.
                progress_huiquan.setProgress(resultCount);
                titleBar.setTitle("大力士测试报告");
                //下面文字的变化以及总成绩变化
                if (resultCount < 20) {
                    // Bands are checked in order, so a score of exactly 60 is caught by the 40–60
                    // branch before the 60–79 one.
                    tv_score_result.setText("您的挥拳检测结果为：" + resultCount + "分，" + "您的身体急需锻炼！");
                } else if (20 <= resultCount && resultCount < 40) {
                    tv_score_result.setText("您的挥拳检测结果为" + resultCount + "分，身体素质有待提高。");
                } else if (40 <= resultCount && resultCount <= 60) {
                    tv_score_result.setText("您的挥拳测试成绩是" + resultCount + "分，不错的成绩，请保持！");
                } else if (60 <= resultCount && resultCount <= 79) {
                    tv_score_result.setText("您的挥拳测试成绩是" + resultCount + "分，身体素质超越大部分人！");
                } else if (80 <= resultCount && resultCount <= 100) {
                    tv_score_result.setText("您的挥拳测试成绩是" + resultCount + "分，与世界拳王媲美！");
                } else {
                    // Only scores above 100 reach here, and both the text and the number show 100.
                    tv_score_result.setText("您的挥拳测试成绩是100分，与世界拳王媲美！");
                    tv_number.setText("100");
                }
                getHealthShield943(HuiQuanGameActivity.this, 1, 10);
            }

        }
    };
    //摇一摇赋值
    public void getHuiQuanCount() {
        // Each shake reported by the helper adds one to huiquanCount while the test runs; the
        // helper is stopped when the test ends or the screen goes.
        sensorHelper = new SensorManagerHelper(this);
        sensorHelper.setOnShakeListener(new SensorManagerHelper.OnShakeListener() {
            @Override
            public void onShake() {
                // Runs for each shake the helper reports; the total is read only when myRunnable2
                // reaches its last tick.
                huiquanCount++;
                Log.e("Bill", huiquanCount + "挥拳次数");
            }
        });
        // This log runs once, at registration, before any shake of this test has been counted.
        Log.e("Bill", huiquanCount + "这是最后值");
    }

    @Override
    protected int setViewId() {
        return R.layout.activity_huiquan_game;
    }

    @Override
    protected void findViews() {
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        //设置左上角的标题
        titleBar.setTitle("大力士");
        //去掉标题栏右上角按钮存在则调用此方法
        titleBar.hideRight();
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        huiquanOne = (RelativeLayout) findViewById(R.id.huiquan_one);
        imHuiquan = (ImageView) findViewById(R.id.im_huiquan);
        textTite = (TextView) findViewById(R.id.text_tite);
        progress_huiquan = (RoundProgressBar) findViewById(R.id.progress_huiquan);
        tv_score_result = (TextView) findViewById(R.id.tv_score_result);
        tv_number = (TextView) findViewById(R.id.tv_number);
        tv_daojishi = (TextView) findViewById(R.id.tv_daojishi);
        btStart = (Button) findViewById(R.id.bt_start);
        huiquan_three = (LinearLayout) findViewById(R.id.huiquan_three);
        reTop = (RelativeLayout) findViewById(R.id.re_top);
        textTites = (TextView) findViewById(R.id.text_tites);
        //在此完成标题栏左上角"返回"点击事件的设置
        titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initEvent(View source) {

    }

    @Override
    protected void init() {
        btStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the button keeps a second press from posting myRunnable again, which
                // would make the countdown tick twice per second.
                tv_daojishi.setVisibility(View.VISIBLE);
                handler.post(myRunnable);
                btStart.setEnabled(false);
            }
        });


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void loadData() {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing both runnables keeps pending ticks from touching views after the screen is
        // destroyed. The sensor exists only once the test stage has started, because it is created
        // in getHuiQuanCount.
        handler.removeCallbacks(myRunnable);
        handler2.removeCallbacks(myRunnable2);
        if (sensorHelper != null) {
            sensorHelper.stop();
        }
        huiquanCount = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(HuiQuanGameActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(HuiQuanGameActivity.this);

    }

}
