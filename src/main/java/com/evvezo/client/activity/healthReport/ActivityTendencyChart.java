/*
 * Loads the member's last seven detection records and turns them into one chart row per health
 * indicator in a list. loadData starts getRequest, which sends the member id with a count of 7. On
 * a 200 status with records, getMyJson regroups the records by indicator into mlist and posts
 * message 1 to mHandler, which then binds the adapter. An empty record list shows the empty view
 * instead, and any other status shows a server error toast.
 */
package com.evvezo.client.activity.healthReport;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.HttpUtils;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.evvezo.client.R;
import com.evvezo.client.adapter.base.MyDemoAdapter;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.bean.success.DemoBean;
import com.evvezo.client.bean.success.TendencychatSuccess;
import com.evvezo.client.dao.DetectReportDao;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;

import java.util.ArrayList;
import java.util.List;

public class ActivityTendencyChart extends BaseActivity {

    /**
     * Member id read from preferences under "MemberID", 0 when absent; it is both a request
     * parameter and part of the signing string.
     */
    private int mDate;
    /**
     * Seven fixed x-axis labels, matching the ShowCount of 7 sent in the request; every chart row
     * shares this one array.
     */
    String[] xlabels = {"1", "2", "3", "4","5", "6", "7"};
    private List<TendencychatSuccess.ResultBean> mResult;
    private TextView tv_top_title;
    private ListView mylistView;
    private MyDemoAdapter mdemo;
    /**
     * Chart rows for MyDemoAdapter; getMyJson appends to it and getAdapter binds it.
     */
    private List<DemoBean> mlist = new ArrayList<>();

    String[] SJbin = new String[]{

    };
    String[] SJbin2 = new String[]{

    };
    private String[] provinces = new String[]{"血压管理", "脂肪比例", "体重管理", "水份含量", "骨密度值",
            "血红蛋白", "血尿酸值", "血糖管理", "血红蛋白", "总胆固醇", "高密蛋白", "低密蛋白", "甘油三酯","全选"};
    private RelativeLayout empty;
    /**
     * Created with the default constructor while the activity is constructed, so it runs on that
     * thread's looper; message 1 is the only one handled, and it builds the list adapter there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    getAdapter();
                    break;
                }

            }
        }
    };

    @Override
    protected int setViewId() {
        return R.layout.activity_tendency_chart;
    }

    @Override
    protected void findViews() {
        tv_top_title=(TextView) findViewById(R.id.tv_top_title);
        tv_top_title.setText("趋势图");
        mylistView = (ListView) findViewById(R.id.mylistView);
        empty = (RelativeLayout) findViewById(R.id.empty);

        findViewById(R.id.iv_top_return).setOnClickListener(this);

    }

    @Override
    protected void initEvent(View view) {
        switch (view.getId()){
            case R.id.iv_top_return://返回
                finish();
                break;
        }
    }

    private void getAdapter() {
        mdemo = new MyDemoAdapter(mlist, R.layout.item_demo);
        mylistView.setAdapter(mdemo);
        mylistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {

            }
        });
    }


    @Override
    protected void init() {
    }

    @Override
    protected void loadData() {
        getRequest();
    }


    /**
     * 获取趋势图数据
     */
    private void getRequest() {
        if (HttpUtils.isNetWorkConnected(this)) {
            mDate = (int) SharedPreferencesUtil.getData("MemberID", 0);
            initDialog(this);
            JsonBuilder create = JsonBuilder.create();
            create.addParam("MemberID", mDate);
            create.addParam("ShowCount", 7);
            // The signing string joins the parameters with "^" in the order they were added, so
            // member 42 gives "42^7".
            String parameterGess = mDate+ "^7";
            String parameterGson = GsonUtils.getParameterGson(ActivityTendencyChart.this, create, parameterGess);
            DetectReportDao.requestTendenyChart(parameterGson, new BaseCallBack() {
                private String mMsg;
                private int mStatus;

                @Override
                public void success(Object data) {
                    // Only the first element of the response list is read for status, message and
                    // records.
                    List<TendencychatSuccess> sms = (List<TendencychatSuccess>) data;
                    mStatus = sms.get(0).getBasis().getStatus();
                    mMsg = sms.get(0).getBasis().getMsg();
                    mResult = sms.get(0).getResult();
                    if (mStatus == 200) {
                        if (mResult.isEmpty()) {
                            empty.setVisibility(View.VISIBLE);
                            mylistView.setVisibility(View.GONE);
                        } else {
                            getMyJson(mResult);
                            empty.setVisibility(View.GONE);
                            mylistView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        TipsToast.gank(getResources().getString(R.string.server_err));
                    }
                    cancelDialog();
                }

                @Override
                public void failed(Object data) {
                    cancelDialog();

                }

                @Override
                public void onFinisheds(int data) {
                    cancelDialog();

                }
            });
        } else {
            TipsToast.gank(getResources().getString(R.string.network_err));
        }


    }

    private void getMyJson(List<TendencychatSuccess.ResultBean> result) {
        // Rows are indicators and columns are records: 14 rows, each as long as the result list,
        // so 7 records give a 14 by 7 table of strings.
        String[][] mValue = new String[14][result.size()];
        for (int i = 0; i < result.size(); i++) {
            mValue[0][i] = result.get(i).getBMI() + "";//bmi
            mValue[1][i] = result.get(i).getWeight() + "";//体重
            mValue[2][i] = result.get(i).getMC() + "";
            mValue[3][i] = result.get(i).getTS() + "";
            mValue[4][i] = result.get(i).getBo() + "";//骨密度
            mValue[5][i] = result.get(i).getUc() + "";//血尿酸
            mValue[6][i] = result.get(i).getGlu() + "";
            mValue[7][i] = result.get(i).getHb() + "";//血红蛋白
            mValue[8][i] = result.get(i).getChol() + "";
            mValue[9][i] = result.get(i).getHDL() + "";
            mValue[10][i] = result.get(i).getLDL() + "";
            mValue[11][i] = result.get(i).getTC() + "";
            mValue[12][i] = result.get(i).getSBP() + "";
            mValue[13][i] = result.get(i).getDBP() + "";

        }

        // provinces has 14 entries, so i runs from 0 to 12 and 13 beans are made; the last entry
        // gets no bean.
        for (int i = 0; i < provinces.length-1; i++) {
            DemoBean db = new DemoBean();
            //设置Y轴坐标上的点
            db.yDatas = mValue[i];
            //设置X轴坐标上的点
            db.xlabels = xlabels;
            // At i == 12 the bean also gets row 13 as a second series, so the final chart carries
            // rows 12 and 13, the SBP and DBP values, together.
            if (i == (provinces.length)-2){
                db.yDatas2=mValue[13];
            }
            mlist.add(db);
        }
        // Posted rather than called directly, so the adapter is built on mHandler's thread once
        // mlist is filled.
        mHandler.sendEmptyMessage(1);

    }

    public void onResume() {
        super.onResume();
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(ActivityTendencyChart.this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(ActivityTendencyChart.this);
    }

}
