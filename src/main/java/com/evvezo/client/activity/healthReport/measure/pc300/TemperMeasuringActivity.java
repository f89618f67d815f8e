/*
 * Shows a body temperature reading from a PC300 device and uploads it. Readings come as message
 * 517 on mHandler, registered with StaticReceive in setStaticReceive; the bundle's nResultStatus
 * picks a value, "L" or "H", and setTMP either toasts it or displays it, submits it through
 * SubmitTempter and stops the animation. A status 200 reply opens the result screen with the value
 * and a fixed label and closes this screen. The title comes from the NickName extra of the
 * launching intent.
 */
package com.evvezo.client.activity.healthReport.measure.pc300;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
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
import com.evvezo.client.utils.TipsToast;

public class TemperMeasuringActivity extends BasePc300BluetoothActivity<ActivityMeasureOxgenTemSugarBinding> {
    /**
     * Read from preferences in initView; used in the request body and the signature.
     */
    private String phone;




    @Override
    public int getLayoutId() {
        return R.layout.activity_measure_oxgen_tem_sugar;
    }


    private Handler mHandler = new Handler() {

        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 517:
                    Bundle bundle = msg.getData();
                    // For code 517, status 0 carries the reading as float nTmp, turned into text
                    // by string concatenation, e.g. 36.5f gives "36.5"; status 1 maps to "L", 2 to
                    // "H", and any other status is ignored.
                    if (bundle.getInt("nResultStatus")==0){
                        setTMP(""+msg.getData().getFloat("nTmp"));
                    }else if (bundle.getInt("nResultStatus")==1){
                        setTMP("L");
                    }else if (bundle.getInt("nResultStatus")==2){
                        setTMP("H");
                    }

                    break;
            }
        }
    };



    @Override
    public void initView() {
        phone = (String) SharedPreferencesUtil.getData( "USER_PHONE", "");
        mViewBinding.titleBar.setTitle(getIntent().getStringExtra("NickName"));
        mViewBinding.ivHit.setBackgroundResource(R.mipmap.measure_pc300temper);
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
        // Registers this screen's handler so StaticReceive's readings reach handleMessage, and
        // starts the animation that runs until a usable reading arrives.
        StaticReceive.setmHandler(mHandler);
        startAnim();
    }

    @Override
    protected Activity getChilderActivity() {
        return this;
    }

    private void setTMP(String itemp) {
        // An empty string or "L" is only shown as a toast; the animation keeps running and nothing
        // is uploaded.
        if (itemp.equals("")|| itemp.equals("L")){
            TipsToast.gank(itemp);
        }else {
            // Any other text, including "H", is displayed, uploaded with the fixed label as its
            // type, and ends the animation.
            mViewBinding.tvOxgenValue.setText(itemp);
            SubmitTempter(itemp,"体温");
            stopAnim();

        }

    }
    public void startAnim(){
        mViewBinding.imMeasure.startAnimation(getstartAnim());
    }
    public void stopAnim(){
        mViewBinding.imMeasure.clearAnimation();
    }


    private void setTVtext(TextView tv, String msg){
        if(tv != null && msg != null){
            if(msg.equals("0") || msg.equals("")|| msg.equals("0.0")){
                tv.setText("--");
            }else{
                tv.setText(msg);
            }
        }
    }

    /**
     * Builds a body with phone and temperature, signs it with value and phone joined by a caret,
     * e.g. "36.5^" followed by the phone, and posts it through RequestNet with code "800".
     */
    private void SubmitTempter(final String number, final String type) {



        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("Mobile", phone);
        jsonBuilder.addParam("BodyTemperature", number);
        String sign = number + "^" + phone;
        String json = GsonUtils.getParameterGson(this,jsonBuilder,sign);
        RequestNet.request(json, "800", new HttpCallBack<MeasureSucces833>() {
            @Override
            public void onSuccess(MeasureSucces833 measureSucces833) {
                // Only status 200 opens the result screen, passing the reply, the value under
                // NickName and the label under MEASURETYPE, then finishes; DialogUtil.cancel runs
                // in every callback.
                if (measureSucces833.getBasis().getStatus() == 200){
                    Intent intent = new Intent(TemperMeasuringActivity.this, MeasureBloodLipidsResultActivity.class);
                    intent.putExtra("833", measureSucces833);
                    intent.putExtra("NickName", number);
                    intent.putExtra("MEASURETYPE", type);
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
