/*
 * Base activity for measurement screens that use a Bluetooth device. It binds the subclass layout
 * through data binding, sets up the status bar and calls initView. If MyBluetooth.isConnected is
 * false, it starts ConnectActivity with device extra 0 under request code 256 and waits. A result
 * code of 1 then triggers setStaticReceive, and any other result closes the screen. When the
 * device is already connected, setStaticReceive runs at once, and clicks are forwarded to the
 * initEvent hook.
 */
package com.evvezo.client.base;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.example.baseinstallation.utils.StatusBarUtils;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.pc300.bluetooth.ConnectActivity;
import com.evvezo.client.activity.healthReport.measure.pc300.bluetooth.MyBluetooth;

public abstract class BasePc300BluetoothActivity<T extends ViewDataBinding> extends FragmentActivity implements View.OnClickListener {

    /**
     * Supplies the context for the connect intent and for loading the rotation animation.
     */
    protected abstract Activity getChilderActivity();

    public T mViewBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLayoutInflater().inflate(getLayoutId(), null, false);
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutId());

        StatusBarUtils.with(this).init();
        initView();
        // 未连接时先进入连接页面
        if (!MyBluetooth.isConnected) {
            Intent i = new Intent(getChilderActivity(), ConnectActivity.class);
            i.putExtra("device", 0);
            startActivityForResult(i, 256);
        } else {
            setStaticReceive();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not compared, so every returned result goes through this test; a
        // cancelled connect screen returns 0 and finishes this activity.
        if (resultCode == 1) {
            setStaticReceive();
        } else {
            finish();
        }
    }

    public void initEvent(View view) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        initEvent(v);
    }

    protected abstract void setStaticReceive();

    public abstract int getLayoutId();

    public abstract void initView();

    /**
     * Loads the rotation animation and sets a linear interpolator, so the spin keeps a constant
     * speed with no easing.
     */
    public Animation getstartAnim() {
        Animation operatingAnim = AnimationUtils.loadAnimation(getChilderActivity(), R.anim.measure_rotae);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        return operatingAnim;
    }
}
