/*
 * Main screen of personalised measurement: it lists measurement items, opens an operation screen
 * for a tapped item, and opens a report screen from the multifunction row. initView reads the
 * stored MemberID before calling getProjectMiaoShuData, because the network request sends it.
 * getProjectMiaoShuData fills the shared list in one of two ways. If a JSON string is cached in
 * SharedPreferences under "808", it is parsed. If that cache is empty, the member's items are
 * requested from the server. Both paths append to the list and notify the adapter.
 */
package com.evvezo.client.activity.healthReport.measure;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.pc300.HealthReportActivity;
import com.evvezo.client.adapter.measure.MeasureAdapter;
import com.evvezo.client.base.BaseBindingActivity;
import com.evvezo.client.bean.successMeasure.MeasureSuccess808;
import com.evvezo.client.dao.JsonUtils.ParseJsonForPC300;
import com.evvezo.client.dao.PC300DetectorDao;
import com.evvezo.client.databinding.ActivityMeasureMainBinding;
import com.evvezo.client.utils.DialogUtil;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功    能： //个性化测量
 */

public class MeasureMainActivity extends BaseBindingActivity<ActivityMeasureMainBinding> {
    /**
     * MemberID read from SharedPreferences, 0 when absent. It is both the request parameter and
     * the signature input.
     */
    private int member;
    private MeasureAdapter measureAdapter;
    private List<MeasureSuccess808.ResultBean> list = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_measure_main;
    }

    @Override
    protected Activity getChilderActivity() {
        return this;
    }

    @Override
    public void initView() {
        mViewBinding.tilteBar.setTitle(getResources().getString(R.string.home_tite));
        // getData returns Object, so the cast relies on the value having been stored as an
        // Integer.
        member = (Integer) SharedPreferencesUtil.getData("MemberID", 0);
        mViewBinding.reMultifunction.setOnClickListener(this);
        mViewBinding.tilteBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //设置适配器展示数据
        measureAdapter = new MeasureAdapter(this, list);
        mViewBinding.reList.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.reList.setAdapter(measureAdapter);
        measureAdapter.setListener(new MeasureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, final int position) {
                // A tapped item opens MeasureEquipmentOperationActivity with the item passed under
                // the key "811"; the bean must be Serializable for the cast.
                Intent intent = new Intent(MeasureMainActivity.this, MeasureEquipmentOperationActivity.class);
                intent.putExtra("811", (Serializable) list.get(position));
                startActivity(intent);
            }

        });
        // Runs after the adapter is attached, so both the cached and the network path can notify
        // it.
        getProjectMiaoShuData();
        // A view keeps only one click listener, so this one replaces the activity listener set at
        // the start of initView.
        mViewBinding.reMultifunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MeasureMainActivity.this, HealthReportActivity.class));
            }
        });
    }

    @Override
    public void initEvent(View view) {
        super.initEvent(view);

        Intent intent = new Intent();
        switch (view.getId()) {

        }
    }

    @Override
    public boolean getType() {
        return false;
    }


    @Override
    protected void onDestroy() {
        // Only delegates; the screen has no resources of its own to release.
        super.onDestroy();
    }

    /**
     * 获取描述信息
     */
    public void getProjectMiaoShuData() {
        // Appending "" turns the stored Object into a String for the emptiness check.
        String getSuccess808 = SharedPreferencesUtil.getData("808","")+"";
        if(!getSuccess808.equals("")){
            // The cached text is parsed into a list, and only the first element's result entries
            // are shown.
            List<MeasureSuccess808> jsonTolist808 = ParseJsonForPC300.getJsonTolist808(getSuccess808);
            list.addAll(jsonTolist808.get(0).getResult());
            measureAdapter.notifyDataSetChanged();
            Log.d("Bill", "获取描述成功");
            DialogUtil.cancel();
        }else {
            JsonBuilder jsonBuilder = JsonBuilder.create();
            // The member ID is the only parameter and, as text, also the signature input.
            jsonBuilder.addParam("MemberID", member);//请求参数为MemberID
            String json = GsonUtils.getParameterGson(MeasureMainActivity.this, jsonBuilder, member+"");
            DialogUtil.showDialog(this, getResources().getString(R.string.loading));
            PC300DetectorDao.requestPC808(json, new BaseCallBack() {
                private int mStatus;
                private String mMsg;
                @Override
                public void success(Object data) {
                    List<MeasureSuccess808> meassage = (List<MeasureSuccess808>) data;
                    mStatus = meassage.get(0).getBasis().getStatus();
                    mMsg = meassage.get(0).getBasis().getMsg();
                    // Only status 200 adds entries; other statuses leave the list as it is and
                    // just close the dialog.
                    if (mStatus == 200) {//	当status为200是查询成功
                        list.addAll(meassage.get(0).getResult());
                        measureAdapter.notifyDataSetChanged();
                    }
                    Log.d("Bill", "获取描述成功");
                    DialogUtil.cancel();
                }

                @Override
                public void failed(Object data) {
                    // Failure and finish callbacks only close the loading dialog, so the list
                    // keeps whatever it already held.
                    DialogUtil.cancel();
                }

                @Override
                public void onFinisheds(int data) {
                    DialogUtil.cancel();

                }
            });
        }

    }

}
