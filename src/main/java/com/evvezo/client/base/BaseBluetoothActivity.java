/*
 * Base activity that looks for a Bluetooth LE device whose name contains getDevicename() and
 * passes its address to the subclass. Nothing in this class calls checkBluetoothPermission, so a
 * scan starts only when that method is called from outside. That method clears the remembered
 * address, secures the coarse-location permission and Bluetooth, then scans with the callback
 * suited to the SDK level. A match stops the scan; onPause also stops it, and onDestroy clears the
 * shared ViseBluetooth instance. A two-step health-task request that can end in a reward dialog is
 * also provided.
 */
package com.evvezo.client.base;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.example.baseinstallation.bean.SuccessInfo940;
import com.example.baseinstallation.bean.SuccessInfo943;
import com.example.baseinstallation.dialog.TaskDialog;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.StatusBarUtils;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.vise.baseble.ViseBluetooth;
import com.vise.baseble.callback.scan.PeriodLScanCallback;
import com.vise.baseble.callback.scan.PeriodScanCallback;
import com.vise.baseble.model.BluetoothLeDevice;
import com.vise.baseble.utils.BleUtil;
import com.vise.log.ViseLog;
import com.vise.log.inner.LogcatTree;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.MeasureEquipmentOperationActivity;
import com.evvezo.client.dao.HealthTreeDao;
import com.evvezo.client.utils.DialogUtil;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;

import java.util.List;

/**
 * Subclasses supply the layout, the target device name and the activity to close; T is the binding
 * class generated for getLayoutId().
 */
public abstract class BaseBluetoothActivity<T extends ViewDataBinding> extends FragmentActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate before initView, so subclasses can use it from initView onward.
     */
    public  T mViewBinding;
    /**
     * Ties requestPermissions to doNext; grant results carrying any other code are ignored.
     */
    private static final int MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION = 100;

    public abstract void initView();
    public abstract int getLayoutId();//初始化DataBinding


    /**
     * The activity that finshed finishes and uses as the Intent source.
     */
    protected abstract Activity getChilderActivity();//返回当前的context
    /**
     * Substring that scanned device names must contain; while it is empty, every device is
     * ignored.
     */
    public abstract String getDevicename();//返回当前相连接的设置名称（传型）
    /**
     * Called with the address of the first matching device after each checkBluetoothPermission.
     */
    public abstract void setBluetoothlist(String address);//传入找到的设备地址
    /**
     * When true, finshed reopens the measurement screen before closing.
     */
    public abstract boolean getType();//测量返回
    /**
     * When getType() is true, it first brings MeasureEquipmentOperationActivity forward, clearing
     * activities above it. It then cancels the DialogUtil dialog and finishes
     * getChilderActivity().
     */
    public void finshed(){
        if(getType()){
            Intent intent = new Intent(getChilderActivity(), MeasureEquipmentOperationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        DialogUtil.cancel();
         getChilderActivity().finish();
    }
    /**
     * Callback used below SDK 21; periodLScanCallback repeats its logic, so the two must be
     * changed together.
     */
    private PeriodScanCallback periodScanCallback = new PeriodScanCallback() {
        @Override
        public void scanTimeout() {
            ViseLog.i("scan timeout");
            // Neither timeout callback restarts the scan, so a search that finds nothing ends when
            // the startScan timeout runs out.
            if(TextUtils.isEmpty(address)){

            }
        }

        @Override
        public void onDeviceFound(BluetoothLeDevice bluetoothLeDevice) {
            // Unnamed devices are skipped before any comparison.
            if (!TextUtils.isEmpty(bluetoothLeDevice.getName())&&!TextUtils.isEmpty(getDevicename())) {
                // Substring test, e.g. "Scale-A7" matches a target of "Scale".
                if(bluetoothLeDevice.getName().contains(getDevicename())){
                    stopScan();
                    // Only the first match since address was cleared reaches the subclass; later
                    // ones just overwrite address.
                    if(TextUtils.isEmpty(address)){
                        setBluetoothlist(bluetoothLeDevice.getAddress());
                    }
                    address =bluetoothLeDevice.getAddress();
                }
            }
        }
    };
    /**
     * Built in init only on SDK 21 and above; startScan and stopScan pick it only on those
     * versions.
     */
    private PeriodLScanCallback periodLScanCallback;
    /**
     * Remembered match; null means no device has matched since the last checkBluetoothPermission.
     */
    private String address;
    /**
     * Must run before the first scan on SDK 21 and above; onCreate calls it before initView.
     */
    private void init(){

        if (Build.VERSION.SDK_INT >= 21) {
            periodLScanCallback = new PeriodLScanCallback() {
                @Override
                public void scanTimeout() {
                    ViseLog.i("scan timeout");
                    if(TextUtils.isEmpty(address)){

                    }
                }

                @Override
                public void onDeviceFound(BluetoothLeDevice bluetoothLeDevice) {
                    if (!TextUtils.isEmpty(bluetoothLeDevice.getName())&&!TextUtils.isEmpty(getDevicename())) {
                        if(bluetoothLeDevice.getName().contains(getDevicename())){
                            stopScan();
                            if(TextUtils.isEmpty(address)){
                                setBluetoothlist(bluetoothLeDevice.getAddress());
                            }
                            address =bluetoothLeDevice.getAddress();
                        }
                    }
                }
            };
        }
    }

    /**
     * Stopping here keeps the callbacks from firing while the activity is in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        stopScan();
    }

    /**
     * Clears the shared ViseBluetooth instance that onCreate initialised.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ViseBluetooth.getInstance().clear();
    }

    /**
     * A positive result for request code 1, the code used by BleUtil.enableBluetooth, starts the
     * scan. A canceled result for any request finishes the activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                startScan();
            }
        } else if (resultCode == RESULT_CANCELED) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Entry point for a search. From Android 6.0 (M) it requests the location permission first and
     * continues in onRequestPermissionsResult; on earlier versions it goes straight to
     * scanBluetooth.
     */
    public void checkBluetoothPermission() {
        // Reset so the next matching device is reported to setBluetoothlist again.
        address =null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(BaseBluetoothActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(BaseBluetoothActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION);
            } else {
                scanBluetooth();
            }
        } else {
            scanBluetooth();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }
    /**
     * An empty grantResults array counts as a refusal, as does a denial.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                scanBluetooth();
            } else {
                denyPermission();
            }
        }
    }
    /**
     * Unlike BaseBluetooth2Activity, a refusal here calls finish() directly, without finshed, so
     * the measurement screen is not reopened.
     */
    private void denyPermission(){
        finish();
    }
    /**
     * If Bluetooth is off, asks the user to turn it on with request code 1; the scan then starts
     * from onActivityResult.
     */
    private void scanBluetooth() {
        if (BleUtil.isBleEnable(this)) {
            startScan();
        } else {
            BleUtil.enableBluetooth(this, 1);
        }
    }

    /**
     * The timeout 30 * 60 * 1000 evaluates to 1,800,000 and is set on the shared instance before
     * each scan.
     */
    private void startScan(){
        //开始扫描
        if (Build.VERSION.SDK_INT >= 21) {
            ViseBluetooth.getInstance().setScanTimeout( 30 * 60 * 1000 ).startScan(periodLScanCallback);
        } else {
            ViseBluetooth.getInstance().setScanTimeout( 30 * 60 * 1000 ).startScan(periodScanCallback);
        }
    }
    /**
     * Passes the same callback object startScan registered, chosen by the same SDK test.
     */
    private void stopScan(){
        if (Build.VERSION.SDK_INT >= 21) {
            ViseBluetooth.getInstance().stopScan(periodLScanCallback);
        } else {
            ViseBluetooth.getInstance().stopScan(periodScanCallback);
        }
    }

    /**
     * Binding comes first so initView can use mViewBinding; ViseBluetooth and init() are set up
     * before any scan can be requested.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(getLayoutId(), null, false);
        mViewBinding= DataBindingUtil.setContentView(this,getLayoutId());
        StatusBarUtils.with(this).init();//初始化状态栏
        ViseLog.getLogConfig().configAllowLog(true);//配置日志信息
        ViseLog.plant(new LogcatTree());//添加Logcat打印信息
        ViseBluetooth.getInstance().init(getApplicationContext());//初始化ViseBluetooth
        init();
        initView();

    }
    /**
     * Empty click hook; onClick forwards every click here for subclasses to override.
     */
    public void initEvent(View view){

    }
    /**
     * super finishes this activity, then finshed may reopen the measurement screen and cancel
     * dialogs.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finshed();
    }
    @Override
    public void onClick(View v) {
        initEvent(v);
    }
    /**
     * Loads measure_rotae with a linear interpolator so it runs at an even speed.
     */
    public Animation getstartAnim(){
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.measure_rotae);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        return operatingAnim;
    }
    /**
     * Calls request 943 with the stored member id, task type and type id. Only on status 200 with
     * iscomplete 0 and isExistsTask 1 does it move on to getHealthShield940.
     */
    public void getHealthShield943(final Activity context, final int taskType, final int typeId){
        JsonBuilder jsonBuilder = JsonBuilder.create();
        // Read from shared preferences with 0 as the default when nothing is stored.
        Integer MemberID = (Integer) SharedPreferencesUtil.getData("MemberID",0);
        jsonBuilder.addParam("MemberID", MemberID);
        jsonBuilder.addParam("TaskType", taskType);
        jsonBuilder.addParam("TypeID", typeId);
        // Fields joined by "^", e.g. member 8, task 1, type 2 gives "8^1^2"; GsonUtils combines it
        // with the params into the request string.
        String sign=MemberID+"^"+taskType+"^"+typeId;
        String parameterGson = GsonUtils.getParameterGson(context,jsonBuilder,sign);
        HealthTreeDao.request943(parameterGson, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // Only the first element is read; an empty list would throw at get(0).
                List<SuccessInfo943> success= (List<SuccessInfo943>) data;
                SuccessInfo943.BasisBean basis = success.get(0).getBasis();
                int status = basis.getStatus();
                if(status==200){
                    int taskdos=success.get(0).getResult().getIscomplete();
                    int isExistsTask=success.get(0).getResult().getIsExistsTask();
                    if(taskdos==0&&isExistsTask==1){
                        getHealthShield940(context,taskType,typeId);
                    }
                }
            }

            @Override
            public void onFinisheds(int data) {
            }
        });
    }
    /**
     * Sends the same parameters to request 940 and, on status 200, shows a TaskDialog with the
     * tree, K and coin values from the first result.
     */
    public void getHealthShield940(final Context context,final int taskType,final int typeId){
        JsonBuilder jsonBuilder = JsonBuilder.create();
        Integer MemberID = (Integer) SharedPreferencesUtil.getData("MemberID",0);
        jsonBuilder.addParam("MemberID", MemberID);
        jsonBuilder.addParam("TaskType", taskType);
        jsonBuilder.addParam("TypeID", typeId);
        String sign=MemberID+"^"+taskType+"^"+typeId;
        String parameterGson = GsonUtils.getParameterGson(context,jsonBuilder,sign);
        HealthTreeDao.request940(parameterGson, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<SuccessInfo940> success = (List<SuccessInfo940>) data;
                SuccessInfo940.BasisBean basis = success.get(0).getBasis();
                int status = basis.getStatus();
                if(status==200){
                    int treeValue=success.get(0).getResult().getSKValue();
                    int kValue=success.get(0).getResult().getKvalue();
                    int kangBi=success.get(0).getResult().getKCurrency();//康币
                    // Shown on the passed context when the reply arrives, so that context must
                    // still be able to display a window then.
                    Dialog dialog = new TaskDialog(context,treeValue,kValue,kangBi);
                    dialog.show();
                }

            }

            @Override
            public void onFinisheds(int data) {
            }
        });

    }
}
