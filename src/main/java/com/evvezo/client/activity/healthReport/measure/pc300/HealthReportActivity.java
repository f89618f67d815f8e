/*
 * Shows the latest health report for the logged-in phone number and lets the user upload it.
 * initView wires the buttons and starts ReceiveService, which onDestroy stops. Each onResume calls
 * getHealthReportData, which fetches the report through PC300DetectorDao, fills the blood
 * pressure, temperature, blood sugar, blood oxygen and ECG rows, and caches deviceList. A
 * measurement button click in initEvent picks a device class and opens
 * MeasureEquipmentOperationActivity for each matching device in that cached list. The upload
 * button sends the same phone-keyed request to the 806 call and, on status 200, resets every row
 * through clean().
 */
package com.evvezo.client.activity.healthReport.measure.pc300;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.DateUtil;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.MeasureEquipmentOperationActivity;
import com.evvezo.client.activity.healthReport.measure.pc300.receive.ReceiveService;
import com.evvezo.client.base.BaseBindingActivity;
import com.evvezo.client.bean.success.HealthReportSuccessInfo;
import com.evvezo.client.dao.PC300DetectorDao;
import com.evvezo.client.databinding.ActivityHealthReportBinding;
import com.evvezo.client.utils.DialogUtil;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;

import java.util.List;

public class HealthReportActivity extends BaseBindingActivity<ActivityHealthReportBinding> {


    /**
     * Copied from the server's isUpload value on each successful load; 0 enables the upload
     * button, and any other value greys it out.
     */
    private int isUpload = 0;
    /**
     * The login name read in initView; every request sends it both as the Mobile parameter and as
     * the signing value.
     */
    private String my_phone = "";
    private HealthReportSuccessInfo.ResultBean mResult;
    /**
     * Cached pieces of the last successful response; they stay null until a status-200 reply
     * arrives and keep their values after an upload.
     */
    private List<HealthReportSuccessInfo.ResultBean.ListBean> listBeen;
    private List<HealthReportSuccessInfo.ResultBean.XyListBean> xylistBeen;
    private List<HealthReportSuccessInfo.ResultBean.DeviceListBean> deviceList;
    /**
     * Rebuilt on every measurement click, so it carries no extras over from an earlier click.
     */
    Intent intent;
/**
 * Device class chosen by the last measurement button, where 0 means none yet; it is never reset,
 * so it keeps its value between clicks.
 */
int type = 0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_health_report;
    }


    @Override
    public void initView() {
        mViewBinding.tilteBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                HealthReportActivity.this.finish();
            }
        });
        mViewBinding.tilteBar.setTitle(getResources().getString(R.string.multifunction));
        // Appending "" turns whatever getData returns into a String; the "" default covers a
        // missing login name.
        my_phone = SharedPreferencesUtil.getData("LOGIN_NAME", "") + "";
        // The activity itself is the listener for these five measurement buttons. The upload
        // button below gets its own listener instead.
        mViewBinding.btToBloodoxy.setOnClickListener(this);
        mViewBinding.btToBloodpress.setOnClickListener(this);
        mViewBinding.btToHr.setOnClickListener(this);
        mViewBinding.btToTempte.setOnClickListener(this);
        mViewBinding.btToBloodsugar.setOnClickListener(this);
        mViewBinding.btnUploadReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getuploadZongReport();


            }


        });
        // Paired with stopService in onDestroy, so the service runs only while this screen exists.
        startService(new Intent(HealthReportActivity.this, ReceiveService.class));
    }

    @Override
    protected Activity getChilderActivity() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The report is fetched on every resume, so values measured on the equipment screen appear
        // when the user comes back.
        getHealthReportData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopService(new Intent(HealthReportActivity.this, ReceiveService.class));
    }

    @Override
    public void initEvent(View view) {
        super.initEvent(view);
        // Maps each button to a device class code: blood pressure 1, heart rate 2, temperature 3,
        // blood oxygen 4, blood sugar 5.
        switch (view.getId()) {
            case R.id.bt_to_bloodoxy:
                type = 4;
                break;
            case R.id.bt_to_bloodpress:
                type = 1;
                break;
            case R.id.bt_to_bloodsugar:
                type = 5;
                break;
            case R.id.bt_to_hr:
                type = 2;
                break;
            case R.id.bt_to_tempte:
                type = 3;
                break;
        }
        intent = new Intent(HealthReportActivity.this, MeasureEquipmentOperationActivity.class);
        // Before the first successful load, or when the server lists no devices, a click does
        // nothing.
        if (deviceList==null||deviceList.size() == 0)
            return;

        // Every device whose class equals type is launched with the same intent. For example, with
        // type 4 and one class-4 device there is one launch, and two class-4 devices would start
        // the screen twice.
        for (HealthReportSuccessInfo.ResultBean.DeviceListBean item : deviceList) {
            if (type != 0) {
                if(item.getDeviceClass() == type){
                    // The matched device bean travels under the key "814", next to MeasuressType
                    // 1.
                    intent.putExtra("814", item);
                    intent.putExtra("MeasuressType", 1);
                    startActivity(intent);
                }
            }
        }

    }

    @Override
    public boolean getType() {
        return false;
    }

    /**
     * Builds the Mobile request, shows a loading dialog and fills the screen from the 807
     * response. The dialog is dismissed in each of the three callbacks.
     */
    public void getHealthReportData() {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("Mobile", my_phone);
        String sign = my_phone;
        String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        DialogUtil.showDialog(this, getResources().getString(R.string.loading));
        PC300DetectorDao.requestPC300_807(json, new BaseCallBack() {
            private int mStatus;
            private String mMsg;

            @Override
            public void success(Object data) {
                // Only the first element of the returned list is read, so the list must hold at
                // least one entry.
                List<HealthReportSuccessInfo> meassage = (List<HealthReportSuccessInfo>) data;
                mStatus = meassage.get(0).getBasis().getStatus();
                mMsg = meassage.get(0).getBasis().getMsg();
                mResult = meassage.get(0).getResult();
                // These fields are filled only once the status check passes. deviceList stays null
                // until the first successful response arrives.
                if (mStatus == 200) {
                    isUpload = mResult.getIsUpload();
                    listBeen = mResult.getList();
                    xylistBeen = mResult.getXyList();
                    deviceList = mResult.getDeviceList();
                    // Only a not-yet-uploaded report gets an active upload button and a
                    // measurement date in yyyy/MM/dd form. When the report is already uploaded,
                    // the date text is left as it was.
                    if (isUpload == 0) {
                        mViewBinding.btnUploadReport.setEnabled(true);
                        mViewBinding.tvMeasureTime.setText(DateUtil.formatDate(mResult.getTestTime(), "yyyy/MM/dd"));
                        mViewBinding.btnUploadReport.setBackgroundColor(getResources().getColor(R.color.color_val_3cc9db));
                    } else {

                        mViewBinding.btnUploadReport.setEnabled(false);
                        mViewBinding.btnUploadReport.setBackgroundColor(getResources().getColor(R.color.color_val_d4daddc));

                    }
                    mViewBinding.btnUploadReport.setVisibility(View.VISIBLE);
                    // At least three entries are needed. Index 0 fills the Sys row, 1 fills Dia
                    // and 2 fills Plues. With only two entries the whole block is skipped, and
                    // these rows keep their earlier text.
                    if (xylistBeen.size() > 2) {
                        mViewBinding.tvSysValue.setText(getEmty(xylistBeen.get(0).getItemValue()));
                        mViewBinding.tvDiaValue.setText(getEmty(xylistBeen.get(1).getItemValue()));
                        mViewBinding.tvPluesValue.setText(getEmty(xylistBeen.get(2).getItemValue()));
                        mViewBinding.tvSysValue.setTextColor(getResources().getColor(getColorState(xylistBeen.get(0).getParameterStatus())));
                        mViewBinding.tvDiaValue.setTextColor(getResources().getColor(getColorState(xylistBeen.get(1).getParameterStatus())));
                        mViewBinding.tvPluesValue.setTextColor(getResources().getColor(getColorState(xylistBeen.get(2).getParameterStatus())));
                        mViewBinding.tvSysJieguo.setText(getJieGuoStr(xylistBeen.get(0).getParameterStatus()));
                        mViewBinding.tvDiaJieguo.setText(getJieGuoStr(xylistBeen.get(1).getParameterStatus()));
                        mViewBinding.tvPluesJieguo.setText(getJieGuoStr(xylistBeen.get(2).getParameterStatus()));
                        mViewBinding.tvSysJieguo.setTextColor(getResources().getColor(getColorState(xylistBeen.get(0).getParameterStatus())));
                        mViewBinding.tvDiaJieguo.setTextColor(getResources().getColor(getColorState(xylistBeen.get(1).getParameterStatus())));
                        mViewBinding.tvPluesJieguo.setTextColor(getResources().getColor(getColorState(xylistBeen.get(2).getParameterStatus())));
                    }
                    // Each item is routed by its identifier, and a later item with the same kind
                    // overwrites an earlier one. Any of BG_001, BG_002 or BG_003 fills the single
                    // sugar row and also sets its type label from the item name.
                    for (int i = 0; i < listBeen.size(); i++) {
                        if (listBeen.get(i).getPhysicalItemIdentifier().equals("TC")) {
                            mViewBinding.tvTiwenValue.setText(getEmty(listBeen.get(i).getItemValue()));
                            mViewBinding.tvTiwenJieguo.setText(getJieGuoStr(listBeen.get(i).getParameterStatus()));
                            mViewBinding.tvTiwenJieguo.setTextColor(getResources().getColor(getColorState(listBeen.get(i).getParameterStatus())));
                            mViewBinding.tvTiwenValue.setTextColor(getResources().getColor(getColorState(listBeen.get(i).getParameterStatus())));
                        }
                        if (listBeen.get(i).getPhysicalItemIdentifier().equals("BG_001") || listBeen.get(i).getPhysicalItemIdentifier().equals("BG_002") || listBeen.get(i).getPhysicalItemIdentifier().equals("BG_003")) {
                            mViewBinding.tvXuetangValue.setText(getEmty(listBeen.get(i).getItemValue()));
                            mViewBinding.tvXuetangJieguo.setText(getJieGuoStr(listBeen.get(i).getParameterStatus()));
                            mViewBinding.tvSugarTypeName.setText(listBeen.get(i).getItemName());
                            mViewBinding.tvXuetangValue.setTextColor(getResources().getColor(getColorState(listBeen.get(i).getParameterStatus())));
                            mViewBinding.tvXuetangJieguo.setTextColor(getResources().getColor(getColorState(listBeen.get(i).getParameterStatus())));

                        }
                        if (listBeen.get(i).getPhysicalItemIdentifier().equals("BO")) {
                            mViewBinding.tvXueyangValue.setText(getEmty(listBeen.get(i).getItemValue()));
                            mViewBinding.tvXueyangValue.setTextColor(getResources().getColor(getColorState(listBeen.get(i).getParameterStatus())));
                            mViewBinding.tvXueyangJieguo.setText(getJieGuoStr(listBeen.get(i).getParameterStatus()));
                            mViewBinding.tvXueyangJieguo.setTextColor(getResources().getColor(getColorState(listBeen.get(i).getParameterStatus())));

                        }
                        if (listBeen.get(i).getPhysicalItemIdentifier().equals("ECG_001")) {
                            mViewBinding.tvMailvValue.setText(getEmty(listBeen.get(i).getItemValue()));
                            mViewBinding.tvMailvValue.setTextColor(getResources().getColor(getColorState(listBeen.get(i).getParameterStatus())));
                            mViewBinding.tvMailvJieguo.setText(getJieGuoStr(listBeen.get(i).getParameterStatus()));
                            mViewBinding.tvMailvJieguo.setTextColor(getResources().getColor(getColorState(listBeen.get(i).getParameterStatus())));

                        }
                    }


                }
                // The dialog is dismissed after any reply, whether or not the status was 200.
                DialogUtil.cancel();
            }

            @Override
            public void failed(Object data) {
                DialogUtil.cancel();
            }

            @Override
            public void onFinisheds(int data) {
                DialogUtil.cancel();

            }
        });


    }

    /**
     * Asks the server to upload the current report for this phone number. On status 200 the screen
     * is cleared and a result dialog is shown.
     */
    public void getuploadZongReport() {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("Mobile", my_phone);
        String sign = my_phone;
        String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        DialogUtil.showDialog(this, getResources().getString(R.string.loading));
        PC300DetectorDao.requestPC300_806(json, new BaseCallBack() {
            private int mStatus;
            private String mMsg;
            // Set on success, so that once the result dialog is up, the later failed and
            // onFinisheds callbacks skip DialogUtil.cancel().
            boolean isSucess;

            @Override
            public void success(Object data) {
                List<HealthReportSuccessInfo> meassage = (List<HealthReportSuccessInfo>) data;
                mStatus = meassage.get(0).getBasis().getStatus();
                mMsg = meassage.get(0).getBasis().getMsg();
                if (mStatus == 200) {
                    DialogUtil.cancel();
                    isSucess = true;
                    // Clearing disables the upload button, so the same report cannot be sent again
                    // from this screen until the next onResume reload.
                    clean();
                    // Both dialog callbacks are empty, so closing the dialog triggers nothing
                    // here.
                    DialogUtil.showPc300Dialog(HealthReportActivity.this, true, new DialogUtil.BlutoothFaile() {


                        @Override
                        public void onFila() {

                        }

                        @Override
                        public void onfinsh() {

                        }
                    });

                }

            }

            @Override
            public void failed(Object data) {
                if (!isSucess) {
                    DialogUtil.cancel();
                }
            }

            @Override
            public void onFinisheds(int data) {
                if (!isSucess) {
                    DialogUtil.cancel();
                }

            }
        });
    }

    /**
     * Resets the screen after an upload: it clears the date, greys out the upload button and sets
     * every value and result view to "--" in the default color. The sugar type label and the
     * cached lists are left untouched.
     */
    private void clean() {
        mViewBinding.tvMeasureTime.setText("");
        mViewBinding.btnUploadReport.setEnabled(false);
        mViewBinding.btnUploadReport.setBackgroundColor(getResources().getColor(R.color.color_val_d4daddc));
        clean(mViewBinding.tvSysValue);
        clean(mViewBinding.tvDiaValue);
        clean(mViewBinding.tvPluesValue);
        clean(mViewBinding.tvSysJieguo);
        clean(mViewBinding.tvDiaJieguo);
        clean(mViewBinding.tvPluesJieguo);
        clean(mViewBinding.tvTiwenValue);
        clean(mViewBinding.tvTiwenJieguo);
        clean(mViewBinding.tvXuetangValue);
        clean(mViewBinding.tvXuetangJieguo);
        clean(mViewBinding.tvXueyangValue);
        clean(mViewBinding.tvXueyangJieguo);
        clean(mViewBinding.tvMailvValue);
        clean(mViewBinding.tvMailvJieguo);
    }

    /**
     * Statuses 1, 2 and 3 map to labels for high, normal and low. Any other status, including 0,
     * gives "--".
     */
    public String getJieGuoStr(int result) {
        switch (result) {
            case 1:
                result_value = "偏高";
                break;
            case 2:
                result_value = "正常";
                break;
            case 3:
                result_value = "偏低";
                break;
            default:

                result_value = "--";
                break;
        }

        return result_value;
    }
    /**
     * Scratch field used only by getJieGuoStr. Each call overwrites it before returning it.
     */
    private String result_value;
    /**
     * Null or empty values are shown as "--", so a missing reading looks the same as a cleared
     * row.
     */
    private String getEmty(String itemValue) {
        return TextUtils.isEmpty(itemValue) ? "--" : itemValue;
    }

    /**
     * Status 1 and status 3 each get their own color. Anything else, including normal status 2,
     * uses the default color_val_333333 that clean also applies.
     */
    private int getColorState(int parameterStatus) {

        return parameterStatus == 1 ? R.color.color_valf63332 : parameterStatus == 3 ? R.color.color_valfEBC120 : R.color.color_val_333333;
    }

    /**
     * Restores one view to the blank "--" state in the default color.
     */
    private void clean(TextView itemValue) {
        itemValue.setText("--");
        itemValue.setTextColor(getResources().getColor(R.color.color_val_333333));
    }
}
