/*
 * Shows a blood sugar reading from a PC300 device and uploads it under the meal timing picked in
 * the title bar. Readings arrive as messages on mHandler, which setStaticReceive hands to
 * StaticReceive. The handler stops the measuring animation, converts between mmol/L and mg/dL, and
 * passes the value to setGLU. setTVtext shows it and, when it is a real value and the title
 * matches one of three timing strings, SubmitBloodSugar posts it; a status 200 reply opens the
 * result screen and closes this one. The title doubles as state: the popup's radio buttons rewrite
 * it, and the submitted type code is read back from it.
 */
package com.evvezo.client.activity.healthReport.measure.pc300;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.MeasureBloodLipidsResultActivity;
import com.evvezo.client.activity.healthReport.measure.pc300.receive.StaticReceive;
import com.evvezo.client.base.BasePc300BluetoothActivity;
import com.evvezo.client.bean.successMeasure.MeasureSucces833;
import com.evvezo.client.dao.RequestNet;
import com.evvezo.client.dao.http.HttpCallBack;
import com.evvezo.client.databinding.ActivityMeasureOxgenTemSugarBinding;
import com.evvezo.client.utils.DialogUtil;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;

import java.util.Locale;

public class SugarMeasuringActivity extends BasePc300BluetoothActivity<ActivityMeasureOxgenTemSugarBinding> {
    /**
     * Latest reading in mg/dL, either the device value as received or the mmol/L value converted
     * with one decimal.
     */
    private String mGLU_Mgdl;
    /**
     * Latest reading in mmol/L, the form that is always shown and submitted for numeric readings.
     */
    private String mGLU_Mmol;
    /**
     * Drop-down list of meal timings, built once in initView and shown under the title bar.
     */
    private PopupWindow mPopuwind;
    /**
     * Reused for each navigation to the result screen.
     */
    Intent intent;
    /**
     * User's phone number read from preferences in initView; it goes into both the request body
     * and the signature string.
     */
    private String phone;


    @Override
    public int getLayoutId() {
        return R.layout.activity_measure_oxgen_tem_sugar;
    }


    /**
     * Created while the activity is built on the main thread, so readings are handled on that
     * thread's looper, where changing views is allowed.
     */
    private Handler mHandler = new Handler() {

        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Only message code 518 is handled; arg2 picks the unit the device reported in (0
                // for mmol/L, else mg/dL) and arg1 the status (1 shows "L", 2 shows "H", 0 carries
                // a value in obj). Any other arg1 stops the animation and shows nothing.
                case 518:
                    stopAnim();
                    if (msg.arg2 == 0) {//mmol/L
                        if (msg.arg1 == 1) {
                            setGLU("L");
                        } else if (msg.arg1 == 2) {
                            setGLU("H");
                        } else if (msg.arg1 == 0) {
                            // obj must be a boxed Float for the cast below to succeed; the raw
                            // value is shown as it came, e.g. 5.5f becomes "5.5".
                            mGLU_Mmol = String.valueOf(msg.obj);
                            setGLU(mGLU_Mmol);
                            // Converted after setGLU has already displayed and possibly submitted
                            // the value; e.g. 5.5 mmol/L gives "99.0".
                            mGLU_Mgdl = switchGLUUnit(false, (float) msg.obj);
                        }
                    } else {//mg/dL
                        if (msg.arg1 == 1) {
                            setGLU("L");
                        } else if (msg.arg1 == 2) {
                            setGLU("H");
                        } else if (msg.arg1 == 0) {
                            mGLU_Mgdl = String.valueOf(msg.obj);
                            // An mg/dL reading is divided down before display, e.g. 99f gives
                            // "5.5", so the screen and the upload stay in mmol/L.
                            mGLU_Mmol = switchGLUUnit(true, (float) msg.obj);
                            setGLU(mGLU_Mmol);
                        }
                    }
                    break;
            }
        }
    };


    @Override
    public void initView() {
        // An empty string is the default when no phone was stored.
        phone = (String) SharedPreferencesUtil.getData( "USER_PHONE", "");
        // The starting title selects the before type, so a reading that arrives before any choice
        // is submitted with type 1.
        mViewBinding.titleBar.setTitle(getResources().getString(R.string.before));
        mViewBinding.ivHit.setBackgroundResource(R.mipmap.measure_pc300_bloodsugar);
        mViewBinding.titleBar.setTitleRightImager(R.mipmap.pulldown_down);
        initPopuwind();
        // Tapping the title opens the timing list.
        mViewBinding.titleBar.setTvTitle(new TitleBar.titleListen() {
            @Override
            public void onClick(View view) {
                showSpinWindow();
            }
        });
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewBinding.layoutTop.setVisibility(View.VISIBLE);
        mViewBinding.layoutBloodpress.setVisibility(View.GONE);


    }


    @Override
    protected void setStaticReceive() {
        // Registers this screen's handler on StaticReceive so readings posted there reach
        // handleMessage, then starts the measuring animation that runs until a result arrives.
        StaticReceive.setmHandler(mHandler);
        startAnim();
    }

    @Override
    protected Activity getChilderActivity() {
        return this;
    }


    /**
     * Each radio button copies its own label into the title, which is the value setTVtext later
     * compares against the three timing strings, then closes the popup.
     */
    private void initPopuwind() {
        View v= getLayoutInflater().inflate(R.layout.bloodsuger_popuwind,null);
        // The last argument makes the window focusable, which together with outside touch lets a
        // tap outside close it.
        mPopuwind = new PopupWindow(v,WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT,true);
        mPopuwind.setTouchable(true);
        mPopuwind.setOutsideTouchable(true);
        RadioButton  radio_after= v.findViewById(R.id.radio_after);
        RadioButton radio_befo= v.findViewById(R.id.radio_befo);
        RadioButton  radio_radom= v.findViewById(R.id.radio_radom);
        radio_after.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.titleBar.setTitle(radio_after.getText().toString());
                mPopuwind.dismiss();
            }
        });
        radio_radom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.titleBar.setTitle(radio_radom.getText().toString());
                mPopuwind.dismiss();
            }
        });

        radio_befo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.titleBar.setTitle(radio_befo.getText().toString());
                mPopuwind.dismiss();
            }
        });

        // 设置PopupWindow的背景
        mPopuwind.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        mPopuwind.setAnimationStyle(R.style.PopupAnimation);
        // However the popup closes, the arrow icon is set back to point down to match the
        // collapsed state.
        mPopuwind.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewBinding.titleBar.setTitleRightImager(R.mipmap.pulldown_down);
                mPopuwind.dismiss();
            }
        });

    }

    private void showSpinWindow() {
        // Width is matched to the title bar at each show, when the bar has been laid out and
        // reports its real width.
        mPopuwind.setWidth(mViewBinding.titleBar.getWidth());
        mPopuwind.showAsDropDown(mViewBinding.titleBar);
        mViewBinding.titleBar.setTitleRightImager(R.mipmap.pullup_up);
    }


    /**
     * isL true converts mg/dL to mmol/L by dividing by 18, false goes the other way; Locale.US
     * keeps a dot as decimal separator, e.g. (true, 126f) gives "7.0" and (false, 7f) gives
     * "126.0".
     */
    public String switchGLUUnit(boolean isL, float data) {
        if (isL) {
            return String.format(Locale.US, "%.1f", data / 18f);
        } else {
            return String.format(Locale.US, "%.1f", data * 18f);
        }

    }

    private void setGLU(String data) {
        setTVtext(mViewBinding.tvOxgenValue, data);

    }
    private void setTVtext(TextView tv, String msg){
        if(tv != null && msg != null){
            // Zero or empty readings show "--" and are never submitted.
            if(msg.equals("0") || msg.equals("")|| msg.equals("0.0")){
                tv.setText("--");
            }else{
                tv.setText(msg);
                // The title string decides the type code: before maps to 1, after to 2, suiji to
                // 3; any other title shows the value but sends nothing. "L" and "H" reach here too
                // and are submitted like numbers.
                if(mViewBinding.titleBar.getTilte().equals(getResources().getString(R.string.before))){
                    SubmitBloodSugar(msg,1,getResources().getString(R.string.before));
                }else if (mViewBinding.titleBar.getTilte().equals(getResources().getString(R.string.after))){
                    SubmitBloodSugar(msg,2,getResources().getString(R.string.after));
                }else if (mViewBinding.titleBar.getTilte().equals(getResources().getString(R.string.suiji))){
                    SubmitBloodSugar(msg,3,getResources().getString(R.string.suiji));
                }

            }
        }
    }
    public void startAnim(){
        mViewBinding.imMeasure.startAnimation(getstartAnim());
    }
    public void stopAnim(){
        mViewBinding.imMeasure.clearAnimation();
    }



    /**
     * Shows a loading dialog, builds a body with phone, type code and value, signs it and posts it
     * through RequestNet; the dialog is cancelled on both success and failure.
     */
    private void SubmitBloodSugar(String number, int type, final String measureType) {
        DialogUtil.showDialog(this, getResources().getString(R.string.loading));
        JsonBuilder jsonbuiler = JsonBuilder.create();
        jsonbuiler.addParam("Mobile", phone);
        jsonbuiler.addParam("BloodSugarType", type);
        jsonbuiler.addParam("BloodSugar", number);
        // Signature input joins value, type and phone with carets, e.g. "5.5^1^" followed by the
        // phone.
        String sign =  number + "^" + type+"^"+phone;
        String json = GsonUtils.getParameterGson(this,jsonbuiler,sign);
        RequestNet.request(json, "833", new HttpCallBack<MeasureSucces833>() {
            @Override
            public void onSuccess(MeasureSucces833 measureSucces833) {
                // Only a status of 200 moves on: the reply, the value (under the NickName key) and
                // the timing label go to the result screen, and this screen finishes so Back does
                // not return to it.
                if (measureSucces833.getBasis().getStatus() == 200){
                    intent = new Intent(SugarMeasuringActivity.this, MeasureBloodLipidsResultActivity.class);
                    intent.putExtra("833", measureSucces833);
                    intent.putExtra("NickName", number);
                    intent.putExtra("MEASURETYPE", measureType);
                    startActivity(intent);
                    finish();
                }
                DialogUtil.cancel();

            }

            @Override
            public void onFailed(String string) {
                DialogUtil.cancel();
            }
        });
    }


}
