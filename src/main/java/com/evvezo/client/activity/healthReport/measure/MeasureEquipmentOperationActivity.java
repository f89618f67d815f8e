/*
 * Shows one measuring device for the signed-in member and lets them bind it, measure over
 * Bluetooth, type in a reading by hand, or unbind it. loadDate fills the shared fields meassage,
 * result and bluetoothName, either from the JSON cached in SharedPreferences under "811" plus the
 * device name or from a PC811 request, and sets up the guide page and buttons. The click handlers
 * read those fields: the start button's text picks between binding and measuring, and the physical
 * item ID picks an input dialog whose Submit method posts the reading and opens a result screen.
 * Every request's sign joins its parameter values with "^" in the alphabetical order of their
 * keys.
 */
package com.evvezo.client.activity.healthReport.measure;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.example.baseinstallation.bean.MessageEvent;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.router.RouterUtils;
import com.example.baseinstallation.views.TitleBar;
import com.github.mzule.activityrouter.annotation.Router;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.AiaoLeBluethooth.AiaoLeBluethoothActivity;
import com.evvezo.client.activity.healthReport.measure.BloodFatBluethooth.BloodFatActivity;
import com.evvezo.client.activity.healthReport.measure.BloodFatBluethooth.BloodFat_KaDike_Activity;
import com.evvezo.client.activity.healthReport.measure.BloodOxygenBluethooth.BloodOxygenBluethoothActivity;
import com.evvezo.client.activity.healthReport.measure.BodyFatBluethooth.BodyFatAcitivity;
import com.evvezo.client.activity.healthReport.measure.MaiBoBoBluethooth.MiBoBO_BloodPressActvity;
import com.evvezo.client.activity.healthReport.measure.TemperatureBluethooth.TemperatureBluethoothActicity;
import com.evvezo.client.activity.healthReport.measure.chart.TendencyMultipleDetailsActivity;
import com.evvezo.client.activity.healthReport.measure.chart.TendencySignDetailsActivity;
import com.evvezo.client.base.BaseBindingActivity;
import com.evvezo.client.base.WebActivity;
import com.evvezo.client.bean.successMeasure.CommectBoayFat;
import com.evvezo.client.bean.successMeasure.MeasureSucces811;
import com.evvezo.client.bean.successMeasure.MeasureSucces813;
import com.evvezo.client.bean.successMeasure.MeasureSucces831;
import com.evvezo.client.bean.successMeasure.MeasureSucces833;
import com.evvezo.client.bean.successMeasure.MeasureSucces835;
import com.evvezo.client.bean.successMeasure.MeasureSucces837;
import com.evvezo.client.dao.JsonUtils.ParseJsonForPC300;
import com.evvezo.client.dao.PC300DetectorDao;
import com.evvezo.client.dao.RequestNet;
import com.evvezo.client.dao.http.HttpCallBack;
import com.evvezo.client.databinding.ActivityMeasureEquipmentOperationBinding;
import com.evvezo.client.utils.DialogUtil;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Router("MeasureEquipmentOperationActivity")
public class MeasureEquipmentOperationActivity extends BaseBindingActivity<ActivityMeasureEquipmentOperationBinding> {

    /**
     * Device description list, filled from the cache or from the PC811 response; only element 0 is
     * ever read.
     */
    private List<MeasureSucces811> meassage;
    /**
     * Member ID read from preferences, defaulting to 0; it is sent and signed in the 811 and 812
     * requests.
     */
    private int memberid;
    /**
     * Phone from preferences, defaulting to "", sent as the "Mobile" parameter of every Submit
     * request and part of each of their signs.
     */
    private String phone;
    /**
     * Router extra "device_id", sent as DeviceID and passed as MEASURETYPE to the equipment list
     * screen.
     */
    private String DeviceID;
    private String guidelinesContent;
    /**
     * Matched by substring in the start button handler to choose which Bluetooth screen opens.
     */
    private String bluetoothName;
    /**
     * Router extra "name", used for the title, the cache key suffix and the NickName extras.
     */
    private String name;
    private String height;
    /**
     * Stays null until loadDate gets a cached entry or a 200 response, so click handlers that use
     * it check for null first.
     */
    private MeasureSucces811.ResultBean result;
    private String user_birthday;
    /**
     * One shared Intent field, replaced by each navigation before it is started.
     */
    Intent intent;


    @Override
    public int getLayoutId() {
        return R.layout.activity_measure_equipment_operation;
    }

    /**
     * Reads member, phone and router extras before calling loadDate, because both the cache key
     * and the 811 request are built from them.
     */
    @Override
    public void initView() {
        mViewBinding.tilteBar.setRightImageView(R.mipmap.measur_tendency_ico);
        mViewBinding.tilteBar.setRightListener(new TitleBar.RightImageViewClickListener() {
            // Reads result, which loadDate assigns just before it calls showRight on the title
            // bar.
            @Override
            public void onClick(View v) {
                // 体温 uses the single-item chart, everything else the multi-item chart
                if (result.getPhysicalItemID() == 9 || result.getName().equals("体温")) {
                    intent = new Intent(MeasureEquipmentOperationActivity.this, TendencySignDetailsActivity.class);
                } else {
                    intent = new Intent(MeasureEquipmentOperationActivity.this, TendencyMultipleDetailsActivity.class);
                }
                intent.putExtra("PhysicalItemID", result.getPhysicalItemID());
                intent.putExtra("PhysicalItemName", result.getName());
                startActivity(intent);
            }
        });
        // The casts take for granted that these preference keys hold an Integer and a String.
        memberid = (int) SharedPreferencesUtil.getData("MemberID", 0);
        phone = (String) SharedPreferencesUtil.getData("USER_PHONE", "");
        DeviceID = RouterUtils.getRouterUtils().getValue(getIntent().getExtras(), "device_id");
        name = RouterUtils.getRouterUtils().getValue(getIntent().getExtras(), "name");
        // With an empty or missing name, the title set in the layout is kept.
        if (!TextUtils.isEmpty(name)) {
            mViewBinding.tilteBar.setTitle(name + getResources().getString(R.string.text));
        }
        mViewBinding.tilteBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initEvent switches on the ids of these four views to decide what a tap does.
        mViewBinding.tvBadingStatu.setOnClickListener(this);
        mViewBinding.btnStartMeasure.setOnClickListener(this);
        mViewBinding.btnInput.setOnClickListener(this);
        mViewBinding.btnNo.setOnClickListener(this);
        // Called again from onResume after a bind, so it has to be safe to run more than once.
        loadDate();

    }

    @Override
    protected Activity getChilderActivity() {
        return MeasureEquipmentOperationActivity.this;
    }


    /**
     * Another screen sets BluthoothIsBading to true once a bind finishes. Here every control is
     * hidden and loadDate is run again, and loadDate shows the buttons once more. The flag is then
     * reset so the reload happens only once per bind. If the "811" cache entry is still there, the
     * reload uses it and no request is sent.
     */
    @Override
    protected void onResume() {
        super.onResume();
        boolean isBading = (boolean) SharedPreferencesUtil.getData("BluthoothIsBading", false);
        if (isBading) {
            mViewBinding.tilteBar.hideRight();
            mViewBinding.tvBadingStatu.setVisibility(View.GONE);
            mViewBinding.btnStartMeasure.setVisibility(View.GONE);
            mViewBinding.btnInput.setVisibility(View.GONE);
            mViewBinding.btnNo.setVisibility(View.GONE);
            loadDate();
            SharedPreferencesUtil.saveData("BluthoothIsBading", false);
        }
    }

    /**
     * Two paths lead to the same screen state. A non-empty cache entry under "811" plus name is
     * parsed and applied, and the method returns without a request. Otherwise PC811 is requested
     * with DeviceID and MemberID and signed as DeviceID^MemberID. For example, device "5" and
     * member 12 give the sign "5^12". A loading dialog is shown only on this second path, and
     * every callback closes it.
     */
    private void loadDate() {
        // Prefixing "" turns whatever getData returns into a String; a missing key returns the
        // default "", which sends the code to the network request.
        String productNameStr = "" + SharedPreferencesUtil.getData("811" + name, "");
        if (!productNameStr.equals("")) {
            // Reads index 0 right away, so the cached JSON must parse into at least one element.
            meassage = ParseJsonForPC300.getJsonTolist811(productNameStr);
            result = meassage.get(0).getResult();
            mViewBinding.tilteBar.showRight();
            mViewBinding.tvPrject.setText(meassage.get(0).getResult().getDescription());
            // JavaScript is turned on before the HTML is loaded.
            mViewBinding.tvImager.getSettings().setJavaScriptEnabled(true);
            // Html.fromHtml decodes the escaped entities into a literal style tag, so the text
            // handed to loadData starts with a CSS rule that caps image width at the view's width.
            guidelinesContent = String.valueOf(Html.fromHtml("&lt;style&gt;img{max-width: 100%;}&lt;/style&gt;" + meassage.get(0).getResult().getDeviceImg()));
            mViewBinding.tvImager.loadData(guidelinesContent, "text/html", "utf-8");
            bluetoothName = meassage.get(0).getResult().getBluetoothName();
            height = (String) SharedPreferencesUtil.getData("Height", "");
            user_birthday = (String) SharedPreferencesUtil.getData("Birthday", "");

            // Item 1 is the weight item (see btn_input). Its BMI needs the stored height and
            // birthday, so the profile input screen opens first when height is "0.0" or empty, or
            // the birthday is empty, "0" or not the epoch milliseconds that the scale reads (the
            // guide questions store it as "1990年1月1日" text).
            if (meassage.get(0).getResult().getPhysicalItemID() == 1) {
                if (height.equals("0.0") || TextUtils.isEmpty(height) || TextUtils.isEmpty(user_birthday) || user_birthday.equals("0") || !TextUtils.isDigitsOnly(user_birthday)) {
                    startActivity(new Intent(MeasureEquipmentOperationActivity.this, InputMessageActivity.class));
                }
            }
            // A BindID of 0 means the device is not bound to this member. The start button then
            // shows to_bading, and initEvent compares the button text against the resource strings
            // to choose between binding and measuring.
            if (meassage.get(0).getResult().getBindID() == 0) {
                mViewBinding.btnStartMeasure.setText(getResources().getString(R.string.to_bading));
                mViewBinding.imNobading.setVisibility(View.VISIBLE);
                mViewBinding.btnNo.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.btnNo.setVisibility(View.GONE);
                mViewBinding.tvImager.setVisibility(View.VISIBLE);
                mViewBinding.tvBadingStatu.setText(getResources().getString(R.string.unbading));
                mViewBinding.tvBadingStatu.setVisibility(View.VISIBLE);
                mViewBinding.btnStartMeasure.setText(getResources().getString(R.string.startmeasure));
            }
            // Both branches end with the start and input buttons visible, and onResume relies on
            // that after it hid them.
            mViewBinding.btnStartMeasure.setVisibility(View.VISIBLE);
            mViewBinding.btnInput.setVisibility(View.VISIBLE);
            // A cache hit skips the network request below.
            return;
        }
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("DeviceID", DeviceID);
        jsonBuilder.addParam("MemberID", memberid);
        String sign = DeviceID + "^" + memberid;
        String JSONString = GsonUtils.getParameterGson(MeasureEquipmentOperationActivity.this, jsonBuilder, sign);
        DialogUtil.showDialog(MeasureEquipmentOperationActivity.this, getResources().getString(R.string.loading));
        // The callback keeps its own status and message fields; name is passed as the last
        // argument as well.
        PC300DetectorDao.requestPC811(JSONString, new BaseCallBack() {
            private int mStatus;
            private String mMsg;

            @Override
            public void success(Object o) {
                // Unchecked cast; this needs the success payload to be a list with at least one
                // MeasureSucces811.
                meassage = (List<MeasureSucces811>) o;
                mStatus = meassage.get(0).getBasis().getStatus();
                mMsg = meassage.get(0).getBasis().getMsg();

                // On any status other than 200 the screen is left as it was and mMsg is not shown;
                // only the dialog is closed.
                if (mStatus == 200) {
                    // These steps are the same as the cached branch in loadDate, so a change to
                    // one needs the same change in the other.
                    result = meassage.get(0).getResult();
                    mViewBinding.tilteBar.showRight();
                    mViewBinding.tvPrject.setText(meassage.get(0).getResult().getDescription());
                    mViewBinding.tvImager.getSettings().setJavaScriptEnabled(true);
                    guidelinesContent = String.valueOf(Html.fromHtml("&lt;style&gt;img{max-width: 100%;}&lt;/style&gt;" + meassage.get(0).getResult().getDeviceImg()));
                    mViewBinding.tvImager.loadData(guidelinesContent, "text/html", "utf-8");
                    bluetoothName = meassage.get(0).getResult().getBluetoothName();
                    height = (String) SharedPreferencesUtil.getData("Height", "");
                    user_birthday = (String) SharedPreferencesUtil.getData("Birthday", "");

                    if (meassage.get(0).getResult().getPhysicalItemID() == 1) {
                        if (height.equals("0.0") || TextUtils.isEmpty(height) || TextUtils.isEmpty(user_birthday) || user_birthday.equals("0") || !TextUtils.isDigitsOnly(user_birthday)) {
                            startActivity(new Intent(MeasureEquipmentOperationActivity.this, InputMessageActivity.class));
                        }
                    }
                    if (meassage.get(0).getResult().getBindID() == 0) {
                        mViewBinding.btnStartMeasure.setText(getResources().getString(R.string.to_bading));
                        mViewBinding.imNobading.setVisibility(View.VISIBLE);
                        mViewBinding.btnNo.setVisibility(View.VISIBLE);
                    } else {
                        mViewBinding.btnNo.setVisibility(View.GONE);
                        mViewBinding.tvImager.setVisibility(View.VISIBLE);
                        mViewBinding.tvBadingStatu.setText(getResources().getString(R.string.unbading));
                        mViewBinding.tvBadingStatu.setVisibility(View.VISIBLE);
                        mViewBinding.btnStartMeasure.setText(getResources().getString(R.string.startmeasure));
                    }
                    mViewBinding.btnStartMeasure.setVisibility(View.VISIBLE);
                    mViewBinding.btnInput.setVisibility(View.VISIBLE);


                }
                Log.d("Bill", "获取描述成功");
                DialogUtil.cancel();
            }

            @Override
            public void failed(Object o) {
                // Failure and finish both close the dialog without any message, so the screen
                // keeps whatever state it had.
                DialogUtil.cancel();
            }

            @Override
            public void onFinisheds(int code) {
                DialogUtil.cancel();
            }
        }, name);
    }

    /**
     * Runs the base handler first, then acts on the clicked view's id. Button text and the result
     * field decide each action, so state set by loadDate and doUnbading controls what a tap does.
     */
    @Override
    public void initEvent(View view) {
        super.initEvent(view);
        switch (view.getId()) {
            case R.id.tv_bading_statu:
                // The bind-status text decides the action: if it equals the unbading string, the
                // device is unbound; otherwise the equipment list opens with request code 0.
                if (mViewBinding.tvBadingStatu.getText().toString().equals(getResources().getString(R.string.unbading))) {
                    doUnbading();
                } else {
                    intent = new Intent(this, MeasureEquipmentListActivity.class);
                    intent.putExtra("MEASURETYPE", DeviceID);
                    intent.putExtra("NickName", name);
                    startActivityForResult(intent, 0);
                }
                break;
            case R.id.btn_start_measure:
                // The button text is the bind state: startmeasure is set only when BindID is not
                // 0, and to_bading sends the tap to the else branch, which opens the list for
                // binding.
                if (mViewBinding.btnStartMeasure.getText().toString().equals(getResources().getString(R.string.startmeasure))) {
                    // Ignores taps until loadDate has set a result with a non-zero item ID.
                    if (result == null || result.getPhysicalItemID() == 0) return;

                    // The first substring match wins, so order matters. "Bioland-BPM" also
                    // contains "BP" and must be tested before the "BP" branch, or it would open
                    // MiBoBO_BloodPressActvity. For example, "Bioland-BPM" gives
                    // AiaoLeBluethoothActivity with type 1, "Bioland-BGM" gives type 2, and a name
                    // such as "XBP1" falls through to the blood pressure screen.
                    if (bluetoothName.contains("Bioland-BPM") || bluetoothName.contains("Bioland-BGM")) {
                        intent = new Intent(this, AiaoLeBluethoothActivity.class);


                        if (bluetoothName.contains("Bioland-BPM")) {
                            intent.putExtra("type", 1);
                        } else {
                            intent.putExtra("type", 2);
                        }
                    } else if (bluetoothName.contains("QN-Scale")) {
                        intent = new Intent(this, BodyFatAcitivity.class);
                    } else if (bluetoothName.contains("iGate")) {
                        intent = new Intent(this, BloodFatActivity.class);
                    } else if (bluetoothName.contains("POD")) {
                        intent = new Intent(this, BloodOxygenBluethoothActivity.class);
                    } else if (bluetoothName.contains("RBP") || bluetoothName.contains("BP")) {
                        intent = new Intent(this, MiBoBO_BloodPressActvity.class);
                    } else if (bluetoothName.contains("CardioChek")) {
                        intent = new Intent(this, BloodFat_KaDike_Activity.class);
                    } else if (bluetoothName.contains("HTD02")||bluetoothName.contains("HC-08")) {
                        intent = new Intent(this, TemperatureBluethoothActicity.class);
                    } else {
                        // A Bluetooth name that matches none of these does nothing.
                        return;
                    }
                    intent.putExtra("Bluethoothname", bluetoothName);
                    // Passes the title text, which is name plus the R.string.text suffix when name
                    // was not empty.
                    intent.putExtra("NickName", mViewBinding.tilteBar.getTilte());
                    startActivity(intent);
                } else {
                    // Unbound state: opens the equipment list so the user can bind a device of
                    // this type.
                    intent = new Intent(MeasureEquipmentOperationActivity.this, MeasureEquipmentListActivity.class);
                    intent.putExtra("MEASURETYPE", DeviceID);
                    intent.putExtra("productNameStr", name);
                    intent.putExtra("NickName", name);
                    startActivity(intent);
                }
                break;
            case R.id.btn_input:

                // Only the item IDs listed here open a dialog; any other ID falls through and
                // nothing happens. The first argument of each Submit call is the method code that
                // RequestNet.request sends.
                if (result == null || result.getPhysicalItemID() == 0) return;
                switch (result.getPhysicalItemID()) {
                    case 11: //11 血糖录入
                        DialogUtil.showBloodSugarInputDialog(MeasureEquipmentOperationActivity.this, true, new DialogUtil.BloodSugar() {
                            @Override
                            public void OnSucces(String GLU, int XHJL, String MEASURETYPE) {
                                // XHJL is passed on as the integer BloodSugarType, and MEASURETYPE
                                // becomes the label shown on the result screen.
                                SubmitBloodSugar("833", GLU, XHJL, MEASURETYPE);
                            }

                            @Override
                            public void OnFiled(String string) {
                                TipsToast.gank(string);
                            }
                        });
                        break;
                    case 12:     //12 血压录入

                        DialogUtil.showBloodPressInputDialog(MeasureEquipmentOperationActivity.this, true, new DialogUtil.Bloodpress() {
                            @Override
                            public void OnSucces(String SBP, String DBP, String hpr) {
                                // The third value from the dialog is submitted as Pulse.
                                SubmitBloodPress("831", SBP, DBP, hpr);
                            }

                            @Override
                            public void OnFiled(String string) {
                                TipsToast.gank(string);
                            }
                        });
                        break;
                    case 34:     //34 血脂录入

                        DialogUtil.showBloodFatInputDialog(MeasureEquipmentOperationActivity.this, true, new DialogUtil.BloodFat() {
                            @Override
                            public void OnSucces(String CHOL, String TG, String HDL, String LDL) {
                                SubmitBloodfat("835", CHOL, TG, HDL, LDL);
                            }

                            @Override
                            public void OnFiled(String string) {
                                TipsToast.gank(string);
                            }
                        });
                        break;
                    case 1: //1 体重录入
                        DialogUtil.showOneInputDialog(MeasureEquipmentOperationActivity.this, getResources().getString(R.string.hit_weight), getResources().getString(R.string.weight), true, new DialogUtil.OneInput() {
                            @Override
                            public void OnSucces(String weight) {
                                // Weight goes through SubmitBayFat, which works out BMI from the
                                // stored height.
                                SubmitBayFat("837", weight);

                            }

                            @Override
                            public void OnFiled(String string) {
                                TipsToast.gank(string);
                            }
                        });
                        break;
                    case 9://9 体温录入
                        DialogUtil.showOneInputDialog(MeasureEquipmentOperationActivity.this, getResources().getString(R.string.hit_temperature), getResources().getString(R.string.temperature), true, new DialogUtil.OneInput() {
                            @Override
                            public void OnSucces(String T) {
                                // The Chinese label is passed on to the result screen as
                                // MEASURETYPE, as in the pulse and oxygen cases below.
                                SubmitTempter("832", T, "体温");
                            }

                            @Override
                            public void OnFiled(String string) {
                                TipsToast.gank(string);
                            }
                        });
                        break;

                    case 51://51 脉率录入
                        DialogUtil.showOneInputDialog(MeasureEquipmentOperationActivity.this, getResources().getString(R.string.hit_PR), getResources().getString(R.string.PR), true, new DialogUtil.OneInput() {
                            @Override
                            public void OnSucces(String PR) {
                                SubmitPulse("804", PR, "脉率");
                            }

                            @Override
                            public void OnFiled(String string) {
                                TipsToast.gank(string);
                            }
                        });
                        break;

                    case 181: //181 血氧录入
                        DialogUtil.showOneInputDialog(MeasureEquipmentOperationActivity.this, getResources().getString(R.string.hit_bloodox), getResources().getString(R.string.bloodox), true, new DialogUtil.OneInput() {
                            @Override
                            public void OnSucces(String XY) {
                                SubmitBloodOxy("830", XY, "血氧");
                            }

                            @Override
                            public void OnFiled(String string) {
                                TipsToast.gank(string);
                            }
                        });
                        break;

                }
                break;
            case R.id.btn_no:
                // Prefixing "" makes Token a String even though getData's type is not known here.
                String Token = "" + SharedPreferencesUtil.getData("Token", "");
                intent = new Intent(this, WebActivity.class);
                // The parameters are appended with "&", so the shop URL must already carry a query
                // string. For example, "shop?id=3" becomes "shop?id=3&Token=abc&OSType=3". btnNo
                // is made visible only in branches that run after result is set.
                intent.putExtra("web_url", result.getShopUrl() + "&Token=" + Token + "&OSType=3");
                startActivity(intent);
                break;
        }


    }

    @Override
    public boolean getType() {
        return false;
    }


    /**
     * 提交体脂json
     */
    private void SubmitBayFat(String getMethod837, String weight) {

        // Builds a body-fat record that holds only weight, BMI, height and the current time, with
        // zeros for the rest. It is sent as JSON in StrJson next to Mobile and signed as
        // phone^json. On status 200 it opens the body-fat result screen with both the local record
        // and the response. "#.00" gives two decimals with no forced leading zero, so 0.5 formats
        // as ".50".
        DecimalFormat df = new DecimalFormat("#.00");
        // Reads height again here, with "0" as the default, instead of using the field from
        // loadDate.
        height = "" + SharedPreferencesUtil.getData("Height", "" + 0);
        String BMI = "0";
        if (!TextUtils.isEmpty(weight) && !TextUtils.isEmpty(height)) {
            // BMI = weight / (height in metres)^2, formatted with two decimals. For example,
            // height 170 and weight 65 give 65 / (1.7 * 1.7) = 22.49. If either string is empty,
            // or the height is not above zero, BMI stays "0".
            double size = Double.valueOf(height) / 100;
            // This double division runs before the size check. With a size of 0 it gives Infinity
            // or NaN instead of throwing, and that value is thrown away.
            double weight1 = Double.valueOf(weight) / (size * size);
            if (size > 0) {
                BMI = df.format(weight1);
            }
        }


        CommectBoayFat commectBoayFat = new CommectBoayFat();
        commectBoayFat.setWeight(weight);
        commectBoayFat.setBMI(BMI);
        commectBoayFat.setFatLevel("0.0");
        commectBoayFat.setFatRate("0.0");
        commectBoayFat.setWaterMass("0.0");
        commectBoayFat.setMuscleMass("0.0");
        commectBoayFat.setHight("" + height);
        commectBoayFat.setSubcutaneousFatRate("0.0");
        commectBoayFat.setSkeletalMuscleRate("0.0");
        commectBoayFat.setLeanWeight("0.0");
        commectBoayFat.setProteins("0.0");
        commectBoayFat.setMetabolism("0.0");
        commectBoayFat.setBoneMass("0.0");
        commectBoayFat.setScore(0.0f);
        commectBoayFat.setBodyType("");
        commectBoayFat.setBodyAge(0);
        // Test time is the device clock in epoch milliseconds.
        commectBoayFat.setTestTime(System.currentTimeMillis());
        //Getjson
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        // Plain Gson with default settings, so field names in the JSON follow CommectBoayFat's
        // fields.
        String commect = gson.toJson(commectBoayFat, CommectBoayFat.class);

        JsonBuilder jsonBuilder = getJsonBuilder();

        jsonBuilder.addParam("StrJson", commect);

        // Keys Mobile and StrJson in alphabetical order, so phone comes first and the JSON text
        // second.
        String sign = phone + "^" + commect;
        String getPostJSONString = GsonUtils.getParameterGson(MeasureEquipmentOperationActivity.this, jsonBuilder, sign);
        RequestNet.request(getPostJSONString, getMethod837, new HttpCallBack<MeasureSucces837>() {
            @Override
            public void onSuccess(MeasureSucces837 measureSucces) {

                if (measureSucces.getBasis().getStatus() == 200) {
                    intent = new Intent(MeasureEquipmentOperationActivity.this, MeasureBodyFatResultActivity.class);
                    // The extra keys "830" and "837" are the ones the result screen has to read.
                    intent.putExtra("830", commectBoayFat);
                    intent.putExtra("837", measureSucces);
                    startActivity(intent);
                }
                // The dialog is closed whatever the status, so a non-200 reply just leaves the
                // user on this screen.
                DialogUtil.cancel();
            }

            @Override
            public void onFailed(String string) {
                DialogUtil.cancel();
            }
        });

    }

    /**
     * 提交脉率json
     */
    private void SubmitPulse(String method804, String weight, String type) {

        // The weight parameter carries the pulse value. It is posted as Pulse and signed as
        // phone^value, because Mobile sorts before Pulse. On 200 the value and its label go to
        // MeasureBloodLipidsResultActivity as NickName and MEASURETYPE.
        JsonBuilder jsonBuilder = getJsonBuilder();

        jsonBuilder.addParam("Pulse", weight);

        String sign = phone + "^" + weight;
        String getPostJSONString = GsonUtils.getParameterGson(MeasureEquipmentOperationActivity.this, jsonBuilder, sign);
        RequestNet.request(getPostJSONString, method804, new HttpCallBack<MeasureSucces833>() {
            @Override
            public void onSuccess(MeasureSucces833 measureSucces) {

                if (measureSucces.getBasis().getStatus() == 200) {
                    intent = new Intent(MeasureEquipmentOperationActivity.this, MeasureBloodLipidsResultActivity.class);
                    intent.putExtra("833", measureSucces);
                    intent.putExtra("NickName", weight);
                    intent.putExtra("MEASURETYPE", type);
                    startActivity(intent);
                }
                DialogUtil.cancel();
            }

            @Override
            public void onFailed(String string) {
                DialogUtil.cancel();
            }
        });
    }


    /**
     * 提交血氧json
     */
    private void SubmitBloodOxy(String getMethod801, String weight, String type) {

        // Posts the oxygen value as Bo. The sign puts the value before the phone because Bo sorts
        // before Mobile, the reverse of the pulse sign. For example, 98 gives "98^" followed by
        // the phone.
        JsonBuilder jsonBuilder = getJsonBuilder();

        jsonBuilder.addParam("Bo", weight);

        String sign = weight + "^" + phone;
        String getPostJSONString = GsonUtils.getParameterGson(MeasureEquipmentOperationActivity.this, jsonBuilder, sign);
        RequestNet.request(getPostJSONString, getMethod801, new HttpCallBack<MeasureSucces833>() {
            @Override
            public void onSuccess(MeasureSucces833 measureSucces) {

                if (measureSucces.getBasis().getStatus() == 200) {
                    intent = new Intent(MeasureEquipmentOperationActivity.this, MeasureBloodLipidsResultActivity.class);
                    intent.putExtra("833", measureSucces);
                    intent.putExtra("NickName", weight);
                    intent.putExtra("MEASURETYPE", type);
                    startActivity(intent);
                }
                DialogUtil.cancel();
            }

            @Override
            public void onFailed(String string) {
                DialogUtil.cancel();
            }
        });
    }

    /**
     * 显示加载框并创建带手机号的参数
     */
    private JsonBuilder getJsonBuilder() {
        // Shows the loading dialog as a side effect. Every caller's callbacks must close it, and
        // each Submit method does so on both success and failure.
        DialogUtil.showDialog(MeasureEquipmentOperationActivity.this, getResources().getString(R.string.loading));
        JsonBuilder jsonbuiler = JsonBuilder.create();
        jsonbuiler.addParam("Mobile", phone);
        return jsonbuiler;
    }

    /**
     * 提交体温
     */
    private void SubmitTempter(String getMethod800, String T, String type) {
        // Signs as T^phone because BodyTemperature sorts before Mobile; a reading of 36.5 gives
        // "36.5^" followed by the phone.
        JsonBuilder jsonBuilder = getJsonBuilder();

        jsonBuilder.addParam("BodyTemperature", T);

        String sign = T + "^" + phone;
        String getPostJSONString = GsonUtils.getParameterGson(MeasureEquipmentOperationActivity.this, jsonBuilder, sign);
        RequestNet.request(getPostJSONString, getMethod800, new HttpCallBack<MeasureSucces833>() {
            @Override
            public void onSuccess(MeasureSucces833 measureSucces) {

                if (measureSucces.getBasis().getStatus() == 200) {
                    intent = new Intent(MeasureEquipmentOperationActivity.this, MeasureBloodLipidsResultActivity.class);
                    intent.putExtra("833", measureSucces);
                    intent.putExtra("NickName", T);
                    intent.putExtra("MEASURETYPE", type);
                    startActivity(intent);
                }
                DialogUtil.cancel();
            }

            @Override
            public void onFailed(String string) {
                DialogUtil.cancel();
            }
        });
    }

    /**
     * 血糖
     */
    private void SubmitBloodSugar(String getMethod833, String BloodSugar, int BloodSugarType, String type) {
        // The sign order BloodSugar, BloodSugarType, Mobile follows the keys; for example, 5.6
        // with type 1 gives "5.6^1^" followed by the phone. The result screen gets the value and
        // the label taken from the dialog.
        JsonBuilder jsonBuilder = getJsonBuilder();

        jsonBuilder.addParam("BloodSugarType", BloodSugarType);
        jsonBuilder.addParam("BloodSugar", BloodSugar);

        String sign = BloodSugar + "^" + BloodSugarType + "^" + phone;
        String getPostJSONString = GsonUtils.getParameterGson(MeasureEquipmentOperationActivity.this, jsonBuilder, sign);
        RequestNet.request(getPostJSONString, getMethod833, new HttpCallBack<MeasureSucces833>() {
            @Override
            public void onSuccess(MeasureSucces833 measureSucces) {
                if (measureSucces.getBasis().getStatus() == 200) {
                    intent = new Intent(MeasureEquipmentOperationActivity.this, MeasureBloodLipidsResultActivity.class);
                    intent.putExtra("833", measureSucces);
                    intent.putExtra("NickName", BloodSugar);
                    intent.putExtra("MEASURETYPE", type);
                    startActivity(intent);
                }
                DialogUtil.cancel();
            }

            @Override
            public void onFailed(String string) {
                DialogUtil.cancel();
            }
        });
    }

    /**
     * 提交血脂json
     */
    private void SubmitBloodfat(String getMethod835, String CHOL, String TG, String HDL, String LDL) {
        // The sign order Chol, HDL, LDL, Mobile, Triglycerides follows the keys, so phone sits
        // between LDL and TG. On 200 the four values and MEASURETYPE 4 go to
        // MeasureBloodPressureResultActivity.
        JsonBuilder jsonBuilder = getJsonBuilder();

        jsonBuilder.addParam("Chol", CHOL);
        jsonBuilder.addParam("HDL", HDL);
        jsonBuilder.addParam("LDL", LDL);
        jsonBuilder.addParam("Triglycerides", TG);

        String sign = CHOL + "^" + HDL + "^" + LDL + "^" + phone + "^" + TG;
        String getPostJSONString = GsonUtils.getParameterGson(MeasureEquipmentOperationActivity.this, jsonBuilder, sign);
        RequestNet.request(getPostJSONString, getMethod835, new HttpCallBack<MeasureSucces835>() {
            @Override
            public void onSuccess(MeasureSucces835 measureSucces) {

                if (measureSucces.getBasis().getStatus() == 200) {
                    intent = new Intent(MeasureEquipmentOperationActivity.this, MeasureBloodPressureResultActivity.class);
                    intent.putExtra("Chol", CHOL);
                    intent.putExtra("HDL", HDL);
                    intent.putExtra("LDL", LDL);
                    intent.putExtra("Triglycerides", TG);
                    // The integer 4 here and the 3 in SubmitBloodPress both go to the same result
                    // screen, next to the "835" and "831" responses.
                    intent.putExtra("MEASURETYPE", 4);
                    intent.putExtra("835", measureSucces);
                    startActivity(intent);
                }
                DialogUtil.cancel();
            }

            @Override
            public void onFailed(String string) {
                DialogUtil.cancel();
            }
        });
    }

    /**
     * 提交血压json
     */
    private void SubmitBloodPress(String method831, String SBP, String DBP, String Pulse) {
        // The sign order DBP, Mobile, Pulse, SBP follows the keys. For example, 120/80 with pulse
        // 70 gives "80^" followed by the phone, then "^70^120".
        JsonBuilder jsonBuilder = getJsonBuilder();

        jsonBuilder.addParam("SBP", SBP);
        jsonBuilder.addParam("DBP", DBP);
        jsonBuilder.addParam("Pulse", Pulse);

        String sign = DBP + "^" + phone + "^" + Pulse + "^" + SBP;
        String getPostJSONString = GsonUtils.getParameterGson(MeasureEquipmentOperationActivity.this, jsonBuilder, sign);
        RequestNet.request(getPostJSONString, method831, new HttpCallBack<MeasureSucces831>() {
            @Override
            public void onSuccess(MeasureSucces831 measureSucces) {

                if (measureSucces.getBasis().getStatus() == 200) {
                    intent = new Intent(MeasureEquipmentOperationActivity.this, MeasureBloodPressureResultActivity.class);
                    intent.putExtra("SBP", SBP);
                    intent.putExtra("DBP", DBP);
                    intent.putExtra("Pulse", Pulse);
                    intent.putExtra("MEASURETYPE", 3);
                    intent.putExtra("831", measureSucces);
                    startActivity(intent);
                }
                DialogUtil.cancel();
            }

            @Override
            public void onFailed(String string) {
                DialogUtil.cancel();
            }
        });
    }

//////////////////////////////////////////////////////////////////解绑设备812/////////////////////////////////////////////////////////

    private void doUnbading() {

        // Unbinds using the BindID from the loaded description, signed as BindID^MemberID; this
        // needs meassage to have been filled by loadDate.
        JsonBuilder jsonbuiler = JsonBuilder.create();
        jsonbuiler.addParam("BindID", meassage.get(0).getResult().getBindID());
        jsonbuiler.addParam("MemberID", memberid);
        String sign = meassage.get(0).getResult().getBindID() + "^" + memberid;
        String JSONString = GsonUtils.getParameterGson(MeasureEquipmentOperationActivity.this, jsonbuiler, sign);
        DialogUtil.showDialog(MeasureEquipmentOperationActivity.this, getResources().getString(R.string.loading));
        RequestNet.request(JSONString, "812", new HttpCallBack<MeasureSucces813>() {
            @Override
            public void onSuccess(MeasureSucces813 measureSucces813) {
                if (measureSucces813.getBasis().getStatus() == 200) {
                    // Puts the screen into the same unbound layout that loadDate uses for BindID
                    // 0, so the next start tap opens the equipment list.
                    mViewBinding.tvBadingStatu.setVisibility(View.GONE);
                    mViewBinding.btnStartMeasure.setText(getResources().getString(R.string.to_bading));
                    mViewBinding.btnNo.setVisibility(View.VISIBLE);
                    mViewBinding.tvImager.setVisibility(View.GONE);
                    mViewBinding.imNobading.setVisibility(View.VISIBLE);
                    // Empties the cache entry so the next loadDate requests fresh data instead of
                    // showing the old binding.
                    SharedPreferencesUtil.saveData("811" + name, "");
                    // A sticky event is kept by EventBus and also handed to subscribers that
                    // register later.
                    EventBus.getDefault().postSticky(new MessageEvent(true));
                    TipsToast.gank("解绑成功");
                } else {
                    // Status other than 200 shows the failure toast; a transport failure shows the
                    // network error toast instead.
                    TipsToast.gank("解绑失败");
                }

                DialogUtil.cancel();
            }

            @Override
            public void onFailed(String string) {

                DialogUtil.cancel();
                TipsToast.gank("网络异常");
            }
        });
    }

}
