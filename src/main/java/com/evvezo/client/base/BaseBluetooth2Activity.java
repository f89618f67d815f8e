/*
 * Base activity for screens that find a Bluetooth LE device by name and then hand its address to a
 * subclass. Each resume clears the remembered address and checks the coarse-location permission.
 * Once Bluetooth is on, it starts a ViseBluetooth scan through the callback that fits the SDK
 * level. A callback that sees a device whose name contains getDevicename() stops the scan and, for
 * the first match, calls setBluetoothlist. Pausing stops the scan, and destruction clears the
 * shared ViseBluetooth instance. The class also chains two health-task server requests that may
 * end in a reward dialog.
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
import com.example.baseinstallation.utils.LogUtils;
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
 * Subclasses supply the layout, the device name to match and the activity to close; T is the
 * binding class generated for getLayoutId().
 */
public abstract class BaseBluetooth2Activity<T extends ViewDataBinding> extends FragmentActivity implements View.OnClickListener {
    /**
     * Set in onCreate from DataBindingUtil.setContentView, so it is null before that and ready by
     * the time initView runs.
     */
    public  T mViewBinding;
    /**
     * Request code shared by requestPermissions and doNext; a grant result is acted on only when
     * this value comes back.
     */
    private static final int MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION = 100;

    public abstract void initView();
    public abstract int getLayoutId();//初始化DataBinding
    /**
     * Called at the end of onResume, after the permission check may already have started a scan.
     */
    protected abstract void ActivityOnResume();//当页面resume
    protected abstract void ActivityOnPause();//当页面pause


    /**
     * The activity that finshed closes and uses as the Intent source.
     */
    protected abstract Activity getChilderActivity();//返回当前的context
    /**
     * Matched as a substring of scanned device names; while it is empty, no device is accepted.
     */
    public abstract String getDevicename();//返回当前相连接的设置名称（传型）
    /**
     * Receives the address of the first matching device after each reset of address.
     */
    public abstract void setBluetoothlist(String address);//传入找到的设备地址
    /**
     * When true, finshed returns to the measurement screen before closing.
     */
    public abstract boolean getType();//测量返回

    /**
     * Closes the screen: when getType() is true it first brings MeasureEquipmentOperationActivity
     * forward, then cancels any DialogUtil dialog and finishes getChilderActivity().
     */
    public void finshed(){
        if(getType()){
            Intent intent = new Intent(getChilderActivity(), MeasureEquipmentOperationActivity.class);
            // CLEAR_TOP removes the activities above an existing MeasureEquipmentOperationActivity
            // in the task rather than stacking a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        DialogUtil.cancel();
         getChilderActivity().finish();
    }

    /**
     * Callback used below SDK 21; periodLScanCallback repeats the same logic, so a change here
     * must be made in both.
     */
    private PeriodScanCallback periodScanCallback = new PeriodScanCallback() {
        @Override
        public void scanTimeout() {
            ViseLog.i("scan timeout");
            // Restarts only while no device has matched since the last reset, so the search
            // continues until something is found.
            if(TextUtils.isEmpty(address)){
                startScan();
            }
        }

        @Override
        public void onDeviceFound(BluetoothLeDevice bluetoothLeDevice) {
            LogUtils.e("getDevicename()" + getDevicename());
            // Devices without a name are skipped, and so is every device while no target name is
            // set.
            if (!TextUtils.isEmpty(bluetoothLeDevice.getName())&&!TextUtils.isEmpty(getDevicename())) {
                LogUtils.e("bluetoothLeDevice.getName()" + bluetoothLeDevice.getName());
                // Substring match, e.g. a device named "BP-Meter-01" matches a target of
                // "BP-Meter".
                if(bluetoothLeDevice.getName().contains(getDevicename())){
                    stopScan();
                    // Only the first match after a reset reaches the subclass; later matches just
                    // refresh the stored address.
                    if(TextUtils.isEmpty(address)){
                        setBluetoothlist(bluetoothLeDevice.getAddress());
                    }
                    address =bluetoothLeDevice.getAddress();
                }
            }
        }
    };
    /**
     * Created in init only on SDK 21 and above; on older devices it stays null, and startScan and
     * stopScan never use it there.
     */
    private PeriodLScanCallback periodLScanCallback;
    /**
     * Address of the matched device; checkBluetoothPermission nulls it, and that is how the
     * callbacks tell whether a match has been seen yet.
     */
    private String address;
    /**
     * Must run before startScan on SDK 21 and above, which onCreate ensures by calling it before
     * the first onResume.
     */
    private void init(){

        if (Build.VERSION.SDK_INT >= 21) {
            periodLScanCallback = new PeriodLScanCallback() {
                @Override
                public void scanTimeout() {
                    ViseLog.i("scan timeout");
                    if(TextUtils.isEmpty(address)){
                        startScan();
                    }
                }

                @Override
                public void onDeviceFound(BluetoothLeDevice bluetoothLeDevice) {
                    LogUtils.e("getDevicename()" + getDevicename());
                    if (!TextUtils.isEmpty(bluetoothLeDevice.getName())&&!TextUtils.isEmpty(getDevicename())) {
                        LogUtils.e("bluetoothLeDevice.getName()" + bluetoothLeDevice.getName());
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
     * Each return to the foreground resets address and starts a new search, so setBluetoothlist
     * can fire again after the activity comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkBluetoothPermission();
        ActivityOnResume();
    }
    /**
     * Stops the scan before the subclass hook so no device callback arrives while the screen is
     * paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        stopScan();
        ActivityOnPause();
    }

    /**
     * Releases the state held by the shared ViseBluetooth instance that onCreate initialised.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ViseBluetooth.getInstance().clear();
    }

    /**
     * Request code 1 is the one passed to BleUtil.enableBluetooth; a positive result there starts
     * scanning, while a canceled result for any request finishes the activity.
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
     * Gate before scanning. On Android 6.0 (M) and above, the location permission must be granted
     * first; otherwise the answer arrives later in onRequestPermissionsResult. Older versions scan
     * at once.
     */
    public void checkBluetoothPermission() {
        // Clearing first makes the next matching device count as a new first match.
        address =null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(BaseBluetooth2Activity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(BaseBluetooth2Activity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION);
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
     * An empty grantResults array is treated the same as a refusal.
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
     * A refused permission leaves through finshed, so the measurement screen comes back when
     * getType() is true.
     */
    private void denyPermission(){
        finshed();
    }
    /**
     * If Bluetooth is off, asks the user to enable it with request code 1 and leaves scanning to
     * onActivityResult.
     */
    private void scanBluetooth() {
        if (BleUtil.isBleEnable(this)) {
            startScan();
        } else {
            BleUtil.enableBluetooth(this, 1);
        }
    }

    /**
     * Picks the callback for the SDK level; the timeout 30 * 60 * 1000 equals 1,800,000, and after
     * it scanTimeout restarts the scan while no device has matched.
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
     * Must pass the same callback object that startScan used, which is why the SDK check mirrors
     * the one there.
     */
    private void stopScan(){
        if (Build.VERSION.SDK_INT >= 21) {
            ViseBluetooth.getInstance().stopScan(periodLScanCallback);
        } else {
            ViseBluetooth.getInstance().stopScan(periodScanCallback);
        }
    }

    /**
     * Order matters: the binding is set before initView reads mViewBinding, and ViseBluetooth and
     * the scan callbacks are ready before onResume starts a scan.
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
     * Click hook, empty here; onClick forwards every click to it, so subclasses override it to
     * react to views.
     */
    public void initEvent(View view){

    }
    /**
     * super finishes this activity, then finshed may bring back the measurement screen and cancel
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
     * Loads the measure_rotae animation and sets a linear interpolator so it runs at a constant
     * rate.
     */
    public Animation getstartAnim(){
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.measure_rotae);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        return operatingAnim;
    }
    /**
     * First step of a two-request chain: asks the server (request 943) about a task for the stored
     * member. Only when the reply has status 200, iscomplete 0 and isExistsTask 1 does it call
     * getHealthShield940.
     */
    public void getHealthShield943(final Activity context, final int taskType, final int typeId){
        JsonBuilder jsonBuilder = JsonBuilder.create();
        // The member id comes from shared preferences and defaults to 0 when none is stored.
        Integer MemberID = (Integer) SharedPreferencesUtil.getData("MemberID",0);
        jsonBuilder.addParam("MemberID", MemberID);
        jsonBuilder.addParam("TaskType", taskType);
        jsonBuilder.addParam("TypeID", typeId);
        // Joins the fields with "^" in the order they were added, e.g. member 12, task 3, type 5
        // gives "12^3^5"; GsonUtils receives it with the params to build the request body.
        String sign=MemberID+"^"+taskType+"^"+typeId;
        String parameterGson = GsonUtils.getParameterGson(context,jsonBuilder,sign);
        HealthTreeDao.request943(parameterGson, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // Reads only the first element; an empty list would make get(0) throw
                // IndexOutOfBoundsException.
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
     * Second step: sends the same three parameters to request 940 and, on status 200, shows a
     * TaskDialog with the three values from the reply.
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
                    // The dialog is built on the passed context, which must still be able to show
                    // windows when the reply arrives.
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
