/*
 * Measures body composition with a Bluetooth scale and uploads the result. initView reads the
 * user's phone, height, sex and birthday from shared preferences, takes the scale name and the
 * mode flag from the intent, and gets the scale API. Once setBluetoothlist hands over a non-empty
 * address, doConnect opens the connection with that profile and with this activity as the
 * callback. Live weight readings update two text views. A finished reading goes through Resolve
 * into a CommectBoayFat bean, which SubmitBayFat serialises and posts under request code 837
 * before opening the result screen.
 */
package com.evvezo.client.activity.healthReport.measure.BodyFatBluethooth;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.DateUtil;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kitnew.ble.QNApiManager;
import com.kitnew.ble.QNBleApi;
import com.kitnew.ble.QNBleCallback;
import com.kitnew.ble.QNBleDevice;
import com.kitnew.ble.QNData;
import com.kitnew.ble.QNItemData;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.MeasureBodyFatResultActivity;
import com.evvezo.client.base.BaseBluetooth2Activity;
import com.evvezo.client.bean.successMeasure.CommectBoayFat;
import com.evvezo.client.bean.successMeasure.MeasureSucces837;
import com.evvezo.client.dao.RequestNet;
import com.evvezo.client.dao.http.HttpCallBack;
import com.evvezo.client.databinding.ActivityMeasureBodyfatBinding;
import com.evvezo.client.utils.DialogUtil;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BodyFatAcitivity extends BaseBluetooth2Activity<ActivityMeasureBodyfatBinding> implements QNBleCallback{
    private boolean isconnecd;
    /**
     * Scale API, obtained in initView; doConnect, onUnsteadyWeight and onDestroy all use it, so
     * none of them may run before initView.
     */
    private QNBleApi qnBleApi;
    /**
     * Sex id read from preferences, 0 when none is stored, and passed unchanged to connectDevice.
     */
    private int SEXID;
    private String name;

    /**
     * Profile values kept as text: birthday holds a number that doConnect parses with
     * Long.valueOf, and height a decimal that doConnect rounds.
     */
    private String phone,birthday,height;
    /**
     * Flag from the intent extra BluthoothIsBading; getType returns it and it is forwarded to the
     * result screen.
     */
    private boolean isDecevilist;
    @Override
    public int getLayoutId() {
        return R.layout.activity_measure_bodyfat;
    }

    @Override
    public void initView() {

        // The dialog's close callback ends the activity through finshed, so closing it leaves the
        // measurement screen.
        DialogUtil.showBluethoothDialog(BodyFatAcitivity.this, new DialogUtil.BlutoothcloseFaile() {
            @Override
            public void OnClose() {
                finshed();
            }
        });
        // Each read supplies a fallback: an empty string for the text values and 0 for the sex id;
        // an empty birthday or height later makes doConnect fail and close the screen.
        phone = (String) SharedPreferencesUtil.getData("USER_PHONE", "");
        height = (String) SharedPreferencesUtil.getData("Height","");
        SEXID = (int) SharedPreferencesUtil.getData("SexID", 0);
        birthday = (String) SharedPreferencesUtil.getData("Birthday", "");
        mViewBinding.titleBar.setTitle(getIntent().getStringExtra("NickName"));

        isDecevilist=getIntent().getBooleanExtra("BluthoothIsBading",false);
        if (isDecevilist){

        }


        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finshed();
            }
        });
        name = getIntent().getStringExtra("Bluethoothname");
        qnBleApi = QNApiManager.getApi(this);
    }


    @Override
    public boolean getType() {
        return isDecevilist;
    }

    @Override
    protected Activity getChilderActivity() {
        return this;
    }

    @Override
    public String getDevicename() {
        return name;
    }

    /**
     * Scale address, null until setBluetoothlist is called; onDestroy checks it before
     * disconnecting.
     */
    private String address;

    @Override
    public void setBluetoothlist(String address) {
        this.address = address;
        // A null or empty address is still stored but skips the connection attempt.
        if (!TextUtils.isEmpty(address)){
            doConnect();
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only disconnect when an address was received; while it is null no connection was started
        // here.
        if (address!=null){
            qnBleApi.disconnectDevice(address);
        }
    }

    private void doConnect() {
        Date birthday;
        int heights;
        // Pattern used to parse the text that DateUtil.compareTime returns for the stored
        // birthday.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-M-d");

        // Any failure here, such as Long.valueOf throwing NumberFormatException on the empty
        // birthday default or parseFloat rejecting a non-numeric height, lands in the catch before
        // connectDevice is reached.
        try {
             birthday = dateFormat.parse(DateUtil.compareTime(Long.valueOf(this.birthday)));
             // Height is rounded to a whole number, e.g. "172.6" becomes 173 and "172.4" becomes
             // 172.
             heights = Math.round(Float.parseFloat(height));

            qnBleApi.connectDevice(address, phone, heights,SEXID, birthday, this);
        } catch (Exception e) {
            // On failure the user is asked to complete their basic information and the screen
            // closes, so no connection is made.
            LogUtils.d(e.toString());
            TipsToast.gank("请完善基本信息！");
            finshed();
        }
    }

    /**
     * 解析测量数据并提交
     * @param all
     */
    private void Resolve(List<QNItemData> all) {
        CommectBoayFat commectBoayFat=new CommectBoayFat();

        // These defaults keep the fields filled when the reading lacks the matching item; weight
        // and BMI get no default here.
        commectBoayFat.setFatLevel("0.0");//内脏脂肪等级
        commectBoayFat.setFatRate("0.0");//体脂率%
        commectBoayFat.setWaterMass("0.0");//体水分%
        commectBoayFat.setMuscleMass("0.0");//肌肉量
        commectBoayFat.setSubcutaneousFatRate("0.0");//皮下脂肪率
        commectBoayFat.setSkeletalMuscleRate("0.0");//骨骼肌率
        commectBoayFat.setLeanWeight("0.0");//去脂体重
        commectBoayFat.setProteins("0.0");//蛋白质
        commectBoayFat.setMetabolism("0.0");//代谢率
        commectBoayFat.setBoneMass("0.0");//骨量
        commectBoayFat.setScore(0);//分数
        commectBoayFat.setBodyType("");//体型
        commectBoayFat.setBodyAge(0);//体年龄

        // Items are matched by their name; if a name repeats, the later value wins, and names with
        // empty cases or no case leave the bean unchanged.
        for (QNItemData item : all) {
            switch (item.name) {
                case "体重":
                    commectBoayFat.setWeight(item.value+"");
                    break;
                case "BMI":
                    commectBoayFat.setBMI(item.value+"");
                    break;
                case "体脂率":
                    commectBoayFat.setFatRate(item.value+"");//体脂肪率

                    break;
                case "皮下脂肪率":
                    commectBoayFat.setSubcutaneousFatRate(item.value+"");//皮下脂肪率
                   break;
                case "内脏脂肪等级":
                    commectBoayFat.setFatLevel(item.value+"");//内脏脂肪等级

                    break;
                case "体水分":
                    commectBoayFat.setWaterMass(item.value+"");//体水分%
                    break;
                case "骨骼肌率":
                    commectBoayFat.setSkeletalMuscleRate(item.value+"");//骨骼肌率
                    break;
                case "骨量":
                    commectBoayFat.setBoneMass(item.value+"");//骨量
                    break;
                case "蛋白质":
                    commectBoayFat.setProteins(item.value+"");//蛋白质
                    break;
                case "基础代谢量":
                    commectBoayFat.setMetabolism(item.value+"");//代谢率
                    break;
                case "体型":
                    // Body type is the only item taken from valueStr rather than from the numeric
                    // value.
                    commectBoayFat.setBodyType(item.valueStr + "");//体型
                    break;
                case "去脂体重":
                    commectBoayFat.setLeanWeight(item.value+"");//去脂体重
                    break;
                case "体年龄":
                    // The cast drops the fraction, so 28.7 becomes 28.
                    commectBoayFat.setBodyAge((int) item.value);//体年龄
                    break;
                case "肌肉量":
                    commectBoayFat.setMuscleMass(item.value+"");//肌肉量

                    break;
                case "腰臀比":

                    break;
                case "分数":
                    commectBoayFat.setScore(item.value);//分数
                    break;
                case "脂肪肝风险":

                    break;
                case "阻抗":

                    break;
                case "阻抗2":

                    break;
                default:
                    break;
            }
        }
        // Height is the raw preference text, not the rounded value sent to the scale.
        commectBoayFat.setHight(String.valueOf(height));
        // Test time is taken when the reading is resolved on the phone, not from the scale.
        commectBoayFat.setTestTime(System.currentTimeMillis());
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
      SubmitBayFat(gson.toJson(commectBoayFat,CommectBoayFat.class),commectBoayFat);
    }


    /**
     * 提交体脂秤数据
     * @param json
     * @param commectBoayFat
     */
    private void SubmitBayFat(String json, CommectBoayFat commectBoayFat) {
        // The loading dialog stays up until the callback cancels it, on success and on failure.
        DialogUtil.showDialog(this,getResources().getString(R.string.loading));
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("Mobile",phone);
        jsonBuilder.addParam("StrJson",json);
        // Phone and JSON joined with ^ are passed to getParameterGson together with the params,
        // and the body it returns replaces json as the request payload.
        String str = phone + "^" + json;
        json =  GsonUtils.getParameterGson(this,jsonBuilder,str);
        RequestNet.request(json, "837", new HttpCallBack<MeasureSucces837>() {
            @Override
            public void onSuccess(MeasureSucces837 measureSucces830) {
                // Only status 200 opens the result screen, passing the bean, the response and the
                // mode flag, and then closes this one; any other status only removes the dialog
                // and leaves the user on this screen.
                if (measureSucces830.getBasis().getStatus()==200){
                    //成功
                    Intent intent = new Intent(BodyFatAcitivity.this, MeasureBodyFatResultActivity.class);
                    intent.putExtra("830",commectBoayFat);
                    intent.putExtra("837",measureSucces830);
                    intent.putExtra("BluthoothIsBading",isDecevilist);
                    startActivity(intent);
                    finish();
                }
                DialogUtil.cancel();
            }
            @Override
            public void onFailed(String error) {
                // A network failure just removes the dialog, with no retry or message.
                DialogUtil.cancel();
            }
        });
    }



    //开始动画
    public void startAnim() {
        mViewBinding.imMeasure.startAnimation(getstartAnim());
    }
    //停止动画
    public void stopAnim() {
        mViewBinding.imMeasure.clearAnimation();
    }

    @Override
    public void onConnectStart(QNBleDevice bleDevice) {
        LogUtils.d("onConnectStart"+"正在连接,断开");
    }

    @Override
    public void onConnected(QNBleDevice bleDevice) {
        LogUtils.d("onConnected"+"连接成功");
        // A successful connection shows the connected dialog and starts the measuring animation.
        DialogUtil.BluethoothConnnect(BodyFatAcitivity.this);
        startAnim();
        LogUtils.d("onConnected"+ bleDevice.getModel());
    }

    @Override
    public void onDisconnected(QNBleDevice bleDevice, int disconnectType) {
        LogUtils.d("onDisconnected"+"连接已断开");
    }

    @Override
    public void onUnsteadyWeight(QNBleDevice qnBleDevice, float v) {
        qnBleApi.getWeightUnit();
        // Each provisional weight overwrites both weight labels, shown as received without unit
        // conversion.
        mViewBinding.tvWeight.setText(v+"");
        mViewBinding.tvWeightTop.setText(v+"");
    }

    @Override
    public void onReceivedData(QNBleDevice qnBleDevice, QNData qnScaleData) {
        LogUtils.d("onReceivedData"+"测量完成");
        LogUtils.d("onReceivedData"+qnScaleData);
        // Each completed reading triggers a full parse and upload, so a second reading in the same
        // session submits again.
        Resolve(qnScaleData.getAll());


    }

    @Override
    public void onReceivedStoreData(QNBleDevice qnBleDevice, List<QNData> list) {
        // Stored readings are only logged, not parsed or submitted.
        LogUtils.d("onReceivedData"+"测量完成");
        LogUtils.d("onReceivedData"+list);
    }

    @Override
    public void onDeviceModelUpdate(QNBleDevice qnBleDevice) {
        Log.d("hdr", "读取到了新的型号："+qnBleDevice.getModel());
    }

    @Override
    public void onLowPower() {
        // 电量低
        TipsToast.gank(getResources().getString(R.string.bluetooth_battery_low));
        // Low battery ends the measurement after the toast.
        finshed();
    }


    @Override
    public void onCompete(int i) {
        Log.d("onCompete", i+"完成");
    }

    @Override
    protected void ActivityOnResume() {
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
    }

    @Override
    protected void ActivityOnPause() {
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);

    }
}
