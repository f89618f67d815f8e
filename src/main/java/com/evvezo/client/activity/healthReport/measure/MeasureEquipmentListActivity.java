/*
 * Shows the devices for one measurement type, fetched from the server, and lets the user open a
 * binding screen or a web page for each entry. initView reads the type ID, nickname and product
 * name from the launching intent and hands the shared list field to the adapter. It then calls
 * loadDate, which posts the type ID and, on status 200, refills that same list in place and
 * notifies the adapter. Item clicks index the same list, so adapter positions match the data.
 * Coming back from the binding screen under request code 0 reloads the list.
 */
package com.evvezo.client.activity.healthReport.measure;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.adapter.measure.MeasureEquimentAdapter;
import com.evvezo.client.base.BaseBindingActivity;
import com.evvezo.client.base.WebActivity;
import com.evvezo.client.bean.successMeasure.MeasureSucces809;
import com.evvezo.client.dao.PC300DetectorDao;
import com.evvezo.client.databinding.ActivityMeasureEquipmentBinding;
import com.evvezo.client.utils.DialogUtil;
import com.evvezo.client.utils.GsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功    能： //用户未绑定的设备列表
 */


public class MeasureEquipmentListActivity extends BaseBindingActivity<ActivityMeasureEquipmentBinding> {
    /**
     * Passed to the adapter by reference. It is refilled in place rather than reassigned so the
     * adapter keeps showing this same object.
     */
    private List<MeasureSucces809.ResultBean> list = new ArrayList<>();
    private MeasureEquimentAdapter measureEquimentAdapter;
    /**
     * Measurement type ID from the "MEASURETYPE" extra. It is sent as the DeviceID request
     * parameter and is also the signature input.
     */
    private String DeviceID;
    /**
     * Shared by both click handlers; each click builds a new Intent into it.
     */
    private Intent intent;
    private String titename;
    private String productNameStr;
    @Override
    public int getLayoutId() {
        return R.layout.activity_measure_equipment;
    }

    @Override
    protected Activity getChilderActivity() {
        return this;
    }

    @Override
    public void initView() {
        DeviceID = getIntent().getStringExtra("MEASURETYPE");//测量类型ID
        titename = getIntent().getStringExtra("NickName");//接受昵称
        productNameStr = getIntent().getStringExtra("productNameStr");
        mViewBinding.tilteBar.setTitle(titename + getResources().getString(R.string.bound));
        mViewBinding.tilteBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //设置适配器展示数据
        measureEquimentAdapter = new MeasureEquimentAdapter(this, list);
        mViewBinding.reList.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.reList.setAdapter(measureEquimentAdapter);
        measureEquimentAdapter.setListener(new MeasureEquimentAdapter.OnItemButtonClickListener() {
            @Override
            public void onItemButtonClick(RecyclerView parent, View view, int position) {
                // Started for a result with request code 0, which onActivityResult checks to
                // trigger a reload once the binding screen closes.
                intent = new Intent(MeasureEquipmentListActivity.this, MeasureEquipmentBindingActivity.class);
                // The tapped bean is passed under the key "809". The cast means the bean class
                // must implement Serializable, or the click throws.
                intent.putExtra("809", (Serializable) list.get(position));
                // The next screen's title is the nickname followed by the R.string.text suffix.
                intent.putExtra("NickName", titename+getResources().getString(R.string.text));
                intent.putExtra("productNameStr",productNameStr);
                startActivityForResult(intent,0);
            }

            @Override
            public void onItemTextViewClick(RecyclerView parent, View view, final int position) {
                intent = new Intent(MeasureEquipmentListActivity.this, WebActivity.class);
                // Opens the entry's getHpptUrl in WebActivity under the "web_url" key that
                // WebActivity reads.
                intent.putExtra("web_url", list.get(position).getHpptUrl());
                startActivity(intent);
            }
        });
        // Runs after the adapter is attached, so notifyDataSetChanged in the callback has a view
        // to refresh.
        loadDate();
    }

    @Override
    public boolean getType() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so any result code from the binding screen, including
        // a cancel, reloads the list.
        if (requestCode == 0) {
            loadDate();
        }
    }

    /**
     * 获取用户未绑定的设备列表
     */
    private void loadDate() {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("DeviceID", DeviceID);
        // The signature input is the type ID as text, matching the single request parameter.
        String sign = DeviceID + "";
        String json = GsonUtils.getParameterGson(MeasureEquipmentListActivity.this, jsonBuilder, sign);
        DialogUtil.showDialog(this, getResources().getString(R.string.loading));
        PC300DetectorDao.requestPC809(json, new BaseCallBack() {
            private String mMsg;
            private int mStatus;
            @Override
            public void success(Object data) {
                // The callback delivers a list, and only its first element's status, message and
                // result are read.
                List<MeasureSucces809> meassger = (List<MeasureSucces809>) data;
                mStatus = meassger.get(0).getBasis().getStatus();
                mMsg = meassger.get(0).getBasis().getMsg();
                if (mStatus == 200) {//		当status为200是查询成功
                    // Clearing first makes a reload replace the entries instead of appending
                    // duplicates after each return from binding.
                    list.clear();
                    list.addAll(meassger.get(0).getResult());
                    measureEquimentAdapter.notifyDataSetChanged();
                } else {
                    // On any status other than 200 the server message is shown and the current
                    // list is left unchanged.
                    Toast.makeText(MeasureEquipmentListActivity.this, mMsg, Toast.LENGTH_SHORT).show();
                }
                Log.d("Bill", "获取描述成功");
                // The loading dialog is cancelled on the success, failure and finish paths alike.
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

}
