/*
 * Shows a live blood-oxygen (SpO2) reading and waveform from a PC300 device and uploads one value.
 * initView finds the DrawThreadPC300 view, which is also run as a Runnable on its own thread.
 * setStaticReceive clears its wave data, gives it and StaticReceive the same mHandler, and starts
 * that thread, while onPause and onResume pause and continue it. mHandler shows each SpO2 value
 * from message 515, and a positive value schedules an upload as service 801 ten seconds later. The
 * resultsueccss flag lets that upload happen only once; it is also cleared when the user goes back
 * or the activity is destroyed, so delayed uploads then do nothing.
 */
package com.evvezo.client.activity.healthReport.measure.pc300;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.MeasureBloodLipidsResultActivity;
import com.evvezo.client.activity.healthReport.measure.pc300.draw.DrawThreadPC300;
import com.evvezo.client.activity.healthReport.measure.pc300.receive.StaticReceive;
import com.evvezo.client.base.BasePc300BluetoothActivity;
import com.evvezo.client.bean.successMeasure.MeasureSucces833;
import com.evvezo.client.dao.RequestNet;
import com.evvezo.client.dao.http.HttpCallBack;
import com.evvezo.client.databinding.ActivityMeasureOxgenTemSugarBinding;
import com.evvezo.client.utils.DialogUtil;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;

public class OxgenMeasuringActivity extends BasePc300BluetoothActivity<ActivityMeasureOxgenTemSugarBinding> {
    /**
     * Message code shared by incoming finger-off messages and by the message that showPulse posts
     * to mHandler itself.
     */
    public static final int RECEIVEMSG_PULSE_OFF = 277;
    private DrawThreadPC300 drawRunablePC300;
    private Thread drawThread;
    private String phone;
    /**
     * Stays true until the first delayed upload runs, the back button is pressed or onDestroy
     * runs; every pending upload checks it first.
     */
    private boolean resultsueccss = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_measure_oxgen_tem_sugar;
    }

    @Override
    public void initView() {
        phone = (String) SharedPreferencesUtil.getData("USER_PHONE", "");
        mViewBinding.titleBar.setTitle(getIntent().getStringExtra("NickName"));
        mViewBinding.ivHit.setBackgroundResource(R.mipmap.measure_pc300_oxy);
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                resultsueccss = false;
                finish();
            }
        });
        mViewBinding.layoutTop.setVisibility(View.VISIBLE);
        mViewBinding.layoutBloodpress.setVisibility(View.GONE);

        mViewBinding.realpalyPc300ViewDraw.setVisibility(View.VISIBLE);
        // The view is cast to DrawThreadPC300, so the layout entry with this id must be that
        // class.
        drawRunablePC300 = (DrawThreadPC300) findViewById(R.id.realpaly_pc300_view_draw);
    }

    @Override
    protected void setStaticReceive() {
        StaticReceive.setmHandler(mHandler);
        drawRunablePC300.cleanWaveData();
        drawRunablePC300.setmHandler(mHandler);
        startAnim();
        drawThread = new Thread(drawRunablePC300, "DrawPC300SNT");
        drawThread.start();
    }

    @Override
    protected Activity getChilderActivity() {
        return this;
    }

    /**
     * 血氧handler
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case RECEIVEMSG_PULSE_OFF:
                    //手指脱落
                    showPulse(false);
                    break;
                // Code 527 leads, through showPulse, to a 277 message 50 ms later on this same
                // handler.
                case 527:
                    showPulse(true);
                    break;
                case 515:
                    //血氧值
                    Bundle d = msg.getData();
                    // A missing nSpO2 key reads as 0, which is shown but never scheduled for
                    // upload.
                    setSPO2(d.getInt("nSpO2") + "");
                    break;
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // drawThread stays null until a thread has been started, so nothing is paused before the
        // first start.
        if (drawThread != null) {
            if (!drawRunablePC300.isPause()) {
                drawRunablePC300.Pause();
            }

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // With no thread yet, a new one is started; otherwise a paused runnable is continued, so
        // no second thread is created here.
        if (drawThread == null) {
            drawThread = new Thread(drawRunablePC300, "DrawPC300Thread");
            drawThread.start();
        } else if (drawRunablePC300.isPause()) {
            drawRunablePC300.Continue();
        }
    }

    /**
     * 显示脉搏时延迟50ms发送手指脱落消息
     */
    private void showPulse(boolean isShow) {
        // Only the true case acts: a short-lived thread sleeps 50 ms and then sends
        // RECEIVEMSG_PULSE_OFF, which reaches showPulse(false), where no branch runs.
        if (isShow) {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    mHandler.sendEmptyMessage(RECEIVEMSG_PULSE_OFF);
                }
            }.start();
        }
    }

    /**
     * 设置血氧值
     */
    private void setSPO2(String itemp) {
        mViewBinding.tvOxgenValue.setText(itemp);
        final int pressager = Integer.parseInt(itemp);
        // Each positive reading posts its own 10-second runnable, and the first one to run wins
        // because it clears the flag. For example, readings of 97 at 0 s and 98 at 1 s upload 97
        // at 10 s, and the runnable at 11 s does nothing.
        if (pressager > 0) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (resultsueccss) {
                        resultsueccss = false;
                        SubmitBloodOxy(pressager + "", "血氧");
                    }
                }
            }, 10000);
        }

    }

    public void startAnim() {
        mViewBinding.imMeasure.startAnimation(getstartAnim());
    }

    public void stopAnim() {
        mViewBinding.imMeasure.clearAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending delayed runnables stay queued on mHandler, so clearing the flag is what keeps
        // them from uploading after the activity is destroyed.
        resultsueccss = false;
    }

    //血氧
    private void SubmitBloodOxy(final String number, final String type) {
        DialogUtil.showDialog(OxgenMeasuringActivity.this, getResources().getString(R.string.loading));
        JsonBuilder jsonbuiler = JsonBuilder.create();
        jsonbuiler.addParam("Mobile", phone);
        jsonbuiler.addParam("Bo", number);
        // Here the sign is the value first and then the phone, e.g. "97^" + phone, the reverse of
        // the order SubmitPulse uses.
        String sign = number + "^" + phone;
        String json = GsonUtils.getParameterGson(this, jsonbuiler, sign);
        RequestNet.request(json, "801", new HttpCallBack<MeasureSucces833>() {
            @Override
            public void onSuccess(MeasureSucces833 measureSucces833) {
                // Status 200 opens the result screen with the response, the value and the type
                // label, then finishes. Because resultsueccss is already false, a failed or
                // rejected upload is not retried.
                if (measureSucces833.getBasis().getStatus() == 200) {
                    Intent intent = new Intent(OxgenMeasuringActivity.this, MeasureBloodLipidsResultActivity.class);
                    intent.putExtra("833", measureSucces833);
                    intent.putExtra("NickName", number);
                    intent.putExtra("MEASURETYPE", type);
                    startActivity(intent);
                    finish();
                }
                DialogUtil.cancel();
            }

            @Override
            public void onFailed(String message) {
                DialogUtil.cancel();
            }
        });
    }
}
